/*
 * Turns the current user's session orders into display records, and can also list every catalogue
 * product with no orders needed. Both order-based methods follow the same steps. First they sort
 * orders by buyType into name collections. Then they query products and sub categories by the
 * changeBnEnglish form of those names, index the results by stored englishname, and look each
 * purchased name back up. Names for which isBnSession holds get a getBnEnglishName name and a
 * "(Bi)" title. getUserBuySessions expands a sub category into its products, while
 * getUserPurchasedSession keeps one entry per sub category with a product count.
 */
package com.lanbetra.brainwave.viewmodel

import android.content.Context
import android.text.TextUtils

import com.lanbetra.brainwave.entity.AddRecordings
import com.lanbetra.brainwave.entity.PurchasedSessionBean
import com.lanbetra.brainwave.entity.db.Product
import com.lanbetra.brainwave.entity.db.ProductDetail
import com.lanbetra.brainwave.repository.OrderRepository
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.utils.changeBnEnglish
import com.lanbetra.brainwave.utils.getBnEnglishName
import com.lanbetra.brainwave.utils.getCustomPackageEnglishName
import com.lanbetra.brainwave.utils.isBnSession
import com.lanbetra.brainwave.R
import com.ok.common.base.BaseViewModel

import java.util.HashSet

class UserPurchasedViewModel : BaseViewModel() {

    /**
     * Created on first use and shared by all three methods; the order query and the custom
     * playlist lookups build their own repository instances instead.
     */
    private val productDetailRepository by lazy {
        ProductDetailRepository()
    }

    // 获取所有session 用于获取对应时长和session名称
    fun getAllSessions(): List<AddRecordings> {

        val sessions = mutableListOf<AddRecordings>()

        // Each product yields one record; a product whose price_bn is non-empty yields a second
        // one, so 3 products with 1 non-empty price_bn give 4 records.
        val products = productDetailRepository.queryAllProduct()
        for (product in products) {
            val session = AddRecordings()
            session.sessionTime = product.length
            session.title = product.name
            session.englishName = product.englishname
            sessions.add(session)
            if (!TextUtils.isEmpty(product.price_bn)) {
                val session1 = AddRecordings()
                // Same length as the plain record; only the title suffix and the getBnEnglishName
                // name tell the two apart.
                session1.title = product.name + "(Bi)"
                session1.sessionTime = product.length
                session1.englishName = getBnEnglishName(product.englishname)
                sessions.add(session1)
            }
        }

        return sessions
    }


    /**
     * Returns every session the user owns as AddRecordings, one per product of a purchased sub
     * category. buyType values other than 5, 2 and 3 are ignored, and purchased names with no
     * catalogue match are dropped without error.
     */
    suspend fun getUserBuySessions(): HashSet<AddRecordings> {
        //用户购买的session
        val userPurchasedSessions = hashSetOf<AddRecordings>()

        //这里需要优化 1. 根据ordertime 去重 2.判断订单状态为 已支付
        val orders = OrderRepository().querySessionOrder(Account.userId)

        //1.刷选出来 购买的sub_cat/持有了custom playlist的productlist, 过滤掉重复的
        val subCats = hashSetOf<String>() //这里过滤掉 重复数据 去重复

        // Holds changeBnEnglish forms of product names from types 5 and 2 for
        // queryProductByEnglishNames; being a list, repeated orders repeat entries.
        val allSubCatNamesNames = mutableListOf<String>()
        // Keeps names exactly as ordered, so the later loop can still tell with isBnSession which
        // variant was bought; the set drops repeated orders.
        val allProductNames = hashSetOf<String>()

        // changeBnEnglish forms of purchased sub category names for the sub category query; the
        // names as ordered stay in subCats.
        val subCatNamesNames = mutableListOf<String>()

        for (order in orders) {
            when (order.buyType) {
                // Custom playlist: its member product names come from the package's stored
                // brainwave ids, split by getCustomPackageEnglishName.
                5 -> {
                    //custom playlist get all products
                    val brainwaveids =
                        ProductDetailRepository().queryBrainwavesIdsByPackageName(order.englishName)
                    // A package with null or blank ids contributes nothing and the loop moves to
                    // the next order.
                    if (brainwaveids.isNullOrBlank()) {
                        continue
                    } else {
                        brainwaveids.run {
                            val split = getCustomPackageEnglishName(this)
                            for (name in split) {
                                allProductNames.add(name)
                                allSubCatNamesNames.add(changeBnEnglish(name))
                            }
                        }
                    }
                }
                2 -> {
                    // single product
                    allProductNames.add(order.englishName)
                    allSubCatNamesNames.add(changeBnEnglish(order.englishName))
                }
                3 -> {
                    // sub category
                    subCats.add(order.englishName)
                    subCatNamesNames.add(changeBnEnglish(order.englishName))
                }
            }
        }

        //2.获取相关的session数据包括Bi
        val products = productDetailRepository.queryProductByEnglishNames(allSubCatNamesNames)

        // Both queries use changeBnEnglish forms and the maps below are keyed by stored
        // englishname, so a purchase is found only when its changeBnEnglish form equals a stored
        // englishname.
        val allSubcats =
            productDetailRepository.queryProductDetailBySubCatEnglishNames(subCatNamesNames)

        //3.转换 return数据
        val subCatMap = hashMapOf<String?, ProductDetail>()
        for (subcat in allSubcats) {
            // A later row with the same sub category englishname replaces an earlier one.
            subCatMap[subcat.subcat.englishname] = subcat
        }

        val productMap = hashMapOf<String?, Product>()
        for (pro in products) {
            productMap[pro.englishname] = pro
        }

        for (subCatItem in subCats) {
            val subcat = subCatMap[changeBnEnglish(subCatItem)]
            if (subcat != null) {
                val list = subcat.product
                for (item in list) {
                    val session = AddRecordings()
                    session.sessionTime = item.length
                    // The variant follows the purchased name, not the catalogue row: if
                    // isBnSession(subCatItem) holds, a sub category of 5 products gives 5 "(Bi)"
                    // records with getBnEnglishName names.
                    if (isBnSession(subCatItem)) {
                        session.englishName = getBnEnglishName(item.englishname)
                        session.title = item.name + "(Bi)"
                    } else {
                        session.englishName = item.englishname
                        session.title = item.name
                    }
                    userPurchasedSessions.add(session)
                }
            }
        }

        // Products from single orders and custom playlists are handled alike; a name missing from
        // productMap is skipped by the safe call.
        for (productItem in allProductNames) {
            val product = productMap[changeBnEnglish(productItem)]
            product?.run {
                val session = AddRecordings()
                session.sessionTime = length
                if (isBnSession(productItem)) {
                    session.englishName = getBnEnglishName(this.englishname)
                    session.title = name + "(Bi)"
                } else {
                    session.englishName = englishname
                    session.title = name
                }
                userPurchasedSessions.add(session)
            }
        }

        // Collected in a HashSet, so records equal under AddRecordings' equality appear once.
        return userPurchasedSessions
    }

    /**
     * Builds the user's purchase list: one PurchasedSessionBean per purchased sub category with
     * buyType 3, then one per purchased product with buyType 2. Sub category entries come first;
     * within each group the order follows HashSet iteration.
     */
    suspend fun getUserPurchasedSession(context:Context): List<PurchasedSessionBean> {
        //用户购买的session
        val userPurchasedSession =
            mutableListOf<PurchasedSessionBean>()

        //这里需要优化 1. 根据ordertime 去重 2.判断订单状态为 已支付
        val orders = OrderRepository().querySessionOrder(Account.userId)

        //1.刷选出来 购买的sub_cat/持有了custom playlist的productlist, 过滤掉重复的
        val allSubCatIds = hashSetOf<String>() //这里过滤掉 重复数据 去重复

        val buySubCatIds = mutableListOf<String>() // 购买的session 已经加了bi 转为了en
        // changeBnEnglish forms of product names from types 5 and 2, used only for the product
        // query; the names as ordered go to allSubCatIds.
        val buyProductIds = mutableListOf<String>()

        val subCats = hashSetOf<String>()

        for (order in orders) {
            var isCustom = false
            when (order.buyType) {
                5 -> {
                    //custom playlist get all products
                    val brainwaveids =
                        ProductDetailRepository().queryBrainwavesIdsByPackageName(order.englishName)
                    // isCustom is true exactly when the package has no stored ids, and such an
                    // order is skipped.
                    isCustom = brainwaveids.isNullOrBlank()

                    if (isCustom) {
                        continue;
                    } else {
                        // The blank check above rules out null, so this non-null assertion cannot
                        // fail.
                        brainwaveids!!.run {
                            val split = getCustomPackageEnglishName(this)
                            for (name in split) {
                                allSubCatIds.add(name)
                                buyProductIds.add(changeBnEnglish(name))
                            }
                        }
                    }
                }
                2 -> {
                    // single product
                    allSubCatIds.add(order.englishName)
                    buyProductIds.add(changeBnEnglish(order.englishName))
                }
                3 -> {
                    // sub category
                    subCats.add(order.englishName)
                    buySubCatIds.add(changeBnEnglish(order.englishName))
                }
            }
        }

        //2.获取相关的session数据包括Bi
        val products = productDetailRepository.queryProductByEnglishNames(buyProductIds)

        val allSubcats = productDetailRepository.queryProductDetailBySubCatEnglishNames(buySubCatIds)

        //3.转换 return数据
        //最后数据都转换成map
        val subCatMap = hashMapOf<String?, ProductDetail>()

        for (subcat in allSubcats) {
            subCatMap[subcat.subcat.englishname] = subcat
        }

        val productMap = hashMapOf<String?, Product>()
        for (pro in products) {
            productMap[pro.englishname] = pro
        }

        for (subCatItem in subCats) {
            val subcat = subCatMap[changeBnEnglish(subCatItem)]
            if (subcat != null) {
                val purchasedSession = PurchasedSessionBean()
                if(isBnSession(subCatItem)){
                    purchasedSession.name = subcat.subcat.name + "(Bi)"
                }else{
                    purchasedSession.name = subcat.subcat.name
                }
                purchasedSession.subCatId = subcat.subcat.id
                purchasedSession.buyType = 3
                // A sub category entry shows the session_number string formatted with its product
                // count, e.g. 6 for a sub category holding 6 products, whereas product entries
                // take the product's own length.
                purchasedSession.lenght =
                    context.getString(R.string.session_number, subcat.product.size)
                userPurchasedSession.add(purchasedSession)
            }
        }

        for (productItem in allSubCatIds) {
            val product = productMap[changeBnEnglish(productItem)]
            product?.run {
                val purchasedSession = PurchasedSessionBean()
                val catId = cat_id
                purchasedSession.buyType = 2
                if(isBnSession(productItem)){
                    purchasedSession.name = name + "(Bi)"
                }else{
                    purchasedSession.name = name
                }
                // A product without cat_id gets -1 as its subCatId.
                purchasedSession.subCatId = catId ?: -1
                purchasedSession.lenght = length
                userPurchasedSession.add(purchasedSession)
            }
        }

        return userPurchasedSession
    }
}
