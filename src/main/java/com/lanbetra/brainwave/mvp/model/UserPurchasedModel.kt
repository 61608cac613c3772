/*
 * Builds lists of recordable sessions from the local product database: every product for the
 * catalog, and only the user's purchases from their order records. The two suspend methods share
 * one pipeline. They sort orders by buyType, batch-query products and package details by
 * normalized English name, and index the results into maps keyed by English name. Each sorted
 * order name then becomes an output bean, with a "(Bi)" variant where isBnSession holds for the
 * ordered name.
 */
package com.lanbetra.brainwave.mvp.model

import android.content.Context
import android.text.TextUtils

import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.bean.AddRecordings
import com.lanbetra.brainwave.bean.Product
import com.lanbetra.brainwave.bean.ProductDetail
import com.lanbetra.brainwave.bean.PurchasedSessionBean
import com.lanbetra.brainwave.repository.OrderRepository
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.lanbetra.brainwave.utils.getBnEnglishName
import com.lanbetra.brainwave.utils.getCustomPackageEnglishName
import com.lanbetra.brainwave.utils.changeBnEnglish
import com.lanbetra.brainwave.utils.isBnSession
import com.lanbetra.brainwave.utils.getUserInfo

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

class UserPurchasedModel {


    /**
     * Created on first use and shared by all three methods; the type-5 branches instead build a
     * new ProductDetailRepository for each order.
     */
    private val productDetailRepository: ProductDetailRepository by lazy { ProductDetailRepository() }

    /**
     * Returns one entry per product, plus a second entry for each product whose price_bn is
     * non-empty. That entry gets a "(Bi)" title and a Bi English name, so a product with a Bi
     * price yields two entries one after the other.
     */
    fun getAllSessions(): MutableList<AddRecordings> {
        val allSessions = mutableListOf<AddRecordings>()

        val findProduct = productDetailRepository.queryAllProduct()

        findProduct.map {  product ->
            val recording = AddRecordings().apply {
                sessionTime = product.length
                title = product.name
                englishName = product.englishname
            }
            allSessions.add(recording)
            if (!TextUtils.isEmpty(product.price_bn)){
                val recording = AddRecordings().apply {
                    title = product.name+"(Bi)"
                    sessionTime = product.length
                    englishName = getBnEnglishName(product.englishname)
                }
                allSessions.add(recording)
            }
        }

        return allSessions
    }


    /**
     * Expands orders into individual recordings: a package order adds every session in that
     * package, and a single or custom-package order adds its own session. An order whose
     * normalized name matches nothing in the database adds nothing.
     */
    suspend fun getUserBuySessions(): HashSet<AddRecordings> {
        val allBuySessions = hashSetOf<AddRecordings>()

        // Stays -1 when there is no user info or its user_id is null; the order query still runs
        // with -1.
        var user_id = -1
        getUserInfo()?.run {
            user_id = this.user_id ?: -1
        }

        val repository = OrderRepository()
        val buySessionOrders = repository.querySessionOrder(user_id)

        val pl = HashSet<String>()  //套餐
        val ss = HashSet<String>() // 专项

        val outdoorSession = ArrayList<String>() // 套餐
        val cat_ids = ArrayList<String>() // 专项

        val subCatMap = HashMap<String, ProductDetail>() // 套餐缓存
        val productMap = HashMap<String, Product>() // 专项缓存
        // 区分order中session属于那一类
        buySessionOrders.map { order ->
            when(order.buyType){
                // The raw name goes into pl so isBnSession can test it later; the batch query only
                // needs the normalized name.
                3 -> {pl.add(order.englishName) ;outdoorSession += changeBnEnglish(order.englishName)}
                // The custom package is resolved to its session names, and each one is recorded
                // exactly like a single purchase.
                5 ->{
                    // 自定义系列中的session按专项处理
                    for (name in getCustomPackageEnglishName(ProductDetailRepository().queryBrainwavesIdsByPackageName(order.englishName))) {
                        ss.add(name)
                        cat_ids += changeBnEnglish(name)
                    }
                   }
                // Single-session orders; any buyType other than 2, 3 or 5 is skipped.
                2 -> ss.add(order.englishName).also { cat_ids += changeBnEnglish(order.englishName) }
            }
        }

        // 查找专项
        val allProduct = productDetailRepository.queryProductByEnglishNames(cat_ids)

        // 查找套餐下的专项session
        val allProductDetail = productDetailRepository.queryProductDetailBySubCatEnglishNames(outdoorSession)

        // 将套餐英文名字作为key ， 专项内容bean 类作为 value ， 缓存起来，方便下面的map查询
        allProductDetail.map {
            // If two details share a subcat English name, the later one overwrites the earlier.
            subCatMap[it.subcat.englishname] = it
        }

        // 将专项英文名字作为key ， 具体的session 内容 作为value ，
        allProduct.map {
            productMap[it.englishname] = it
        }


        // Lookup uses the normalized name, so a Bi order and a plain order of the same package
        // find the same ProductDetail. isBnSession on the ordered name decides whether each
        // session is emitted with the Bi English name and a "(Bi)" title.
        pl.map {
            ss ->
            val productDetail = subCatMap[changeBnEnglish(ss)]
            productDetail?.run {
                this.product.map { item ->
                    //  添加进录音的list中
                    allBuySessions.add(AddRecordings().apply {
                        sessionTime = item.length
                        if (isBnSession(ss)){
                            englishName = getBnEnglishName(item.englishname)
                            title = item.name + "(Bi)"
                        }else{
                            englishName = item.englishname
                            title = item.name
                        }
                    })
                }
            }
        }

        // 查找专项的上的session
        ss.map { orderEnname ->
            val product = productMap[changeBnEnglish(orderEnname)]
            // Example: a session bought both plain and as Bi gives two names in ss that normalize
            // to one key. Both find the same product and yield two recordings, one suffixed
            // "(Bi)".
            product?.run {
                //  将录音添加进list
                allBuySessions.add(AddRecordings().apply {
                    sessionTime = this@run.length
                    if (isBnSession(orderEnname)){
                        englishName = getBnEnglishName(this@run.englishname)
                        title = this@run.name + "(Bi)"
                    }else{
                        englishName = this@run.englishname
                        title = this@run.name
                    }
                })
            }
        }

        // Iteration over HashSets gives the caller no particular order.
        return allBuySessions
    }


    /**
     * Builds one bean per purchase rather than per session: one for each package (buyType 3) and
     * one for each single or custom-package session (buyType 2).
     */
    suspend fun getUserPurchasedSession(context: Context): MutableList<PurchasedSessionBean> {

        val purchasedSession = mutableListOf<PurchasedSessionBean>()

        var user_id = -1
        getUserInfo()?.run {
            user_id = this.user_id ?: -1
        }

        val repository = OrderRepository()
        val buySessionOrders = repository.querySessionOrder(user_id)

        val pl = HashSet<String>()  //套餐
        val ss = HashSet<String>() // 专项

        // pl_ids collects normalized single-session names and feeds the product query; ss_ids
        // collects normalized package names and feeds the package-detail query.
        val pl_ids = ArrayList<String>()
        val ss_ids = ArrayList<String>()

        val subCatMap = HashMap<String, ProductDetail>() // 套餐
        val productMap = HashMap<String, Product>() // session
        // 区分order中session属于那一类
        buySessionOrders.map { order ->
            when(order.buyType){
                3 -> {pl.add(order.englishName) ;ss_ids += changeBnEnglish(order.englishName); }
                5 ->{
                    // 自定义系列中的session按专项处理
                    for (name in getCustomPackageEnglishName(ProductDetailRepository().queryBrainwavesIdsByPackageName(order.englishName))) {
                        ss.add(name)
                        pl_ids += changeBnEnglish(name)
                    }
                   }
                2 -> ss.add(order.englishName).also { pl_ids += changeBnEnglish(order.englishName) }
            }
        }

        // 查找专项
        val allProduct = productDetailRepository.queryProductByEnglishNames(pl_ids)

        // 查找套餐下的专项session
        val allProductDetail = productDetailRepository.queryProductDetailBySubCatEnglishNames(ss_ids)

        // 将套餐英文名字作为key ， 专项内容bean 类作为 value ， 缓存起来，方便下面的map查询
        allProductDetail.map {
            subCatMap[it.subcat.englishname] = it
        }

        // 将专项英文名字作为key ， 具体的session 内容 作为value ，
        allProduct.map {
            productMap[it.englishname] = it
        }
        // Packages whose name finds no detail are skipped silently.
        pl.map {  name ->
            val productDetail = subCatMap[changeBnEnglish(name)]
            productDetail?.run {
                purchasedSession.add(
                    PurchasedSessionBean().apply {
                        if (isBnSession(name)){
                            this.name = this@run.subcat.name + "(Bi)"
                        }else{
                            this.name = this@run.subcat.name
                        }
                        subCatId = this@run.subcat.id
                        buyType = 3
                        // The length text is the session_number string formatted with the
                        // package's session count; a package holding 5 products passes 5.
                        lenght = context.getString(R.string.session_number,this@run.product.size)
                    }
                )
            }
        }

        ss.map {  name ->
            val product = productMap[changeBnEnglish(name)]
            product?.run {
                // Copied out because inside the apply block below, this refers to the new bean.
                val sub_catId = this.cat_id
                purchasedSession.add(
                    PurchasedSessionBean().apply {
                        buyType = 2
                        if (isBnSession(name)){
                            this.name = this@run.name + "(Bi)"
                        }else{
                            this.name = this@run.name
                        }
                        lenght = this@run.length
                        // A missing cat_id becomes -1.
                        subCatId = sub_catId ?: -1
                    }
                )
            }
        }

        // Package beans come first, then single sessions, each group in HashSet iteration order.
        return purchasedSession;
    }

}
