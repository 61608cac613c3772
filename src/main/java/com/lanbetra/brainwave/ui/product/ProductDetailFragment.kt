/*
 * Shows one package (subcat) and its single tracks in one RecyclerView list, with the package row
 * from collectionAdapter placed ahead of the singles through a ConcatAdapter. initData reads a
 * ProductDetail parcelable from the arguments and fills both backing lists. After that,
 * refreshDataInfo runs again each time the order LiveData emits, each time freeEnglishSize emits,
 * and on event code 0. refreshDataInfo pushes the subscription state into both adapters, and also
 * the purchase state when there is no subscription.
 */
package com.lanbetra.brainwave.ui.product

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbetra.brainwave.adapter.product.ProductDetailCollectionAdapter
import com.lanbetra.brainwave.adapter.product.ProductDetailSinglesAdapter
import com.lanbetra.brainwave.common.AdLib
import com.lanbetra.brainwave.databinding.FragmentProductDetailBinding
import com.lanbetra.brainwave.entity.db.Product
import com.lanbetra.brainwave.entity.db.ProductDetail
import com.lanbetra.brainwave.entity.db.ProductSubCat
import com.lanbetra.brainwave.repository.OrderRepository
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.utils.getBnEnglishName
import com.lanbetra.brainwave.utils.video.PlayUtils
import com.ok.common.base.BaseEvent
import com.ok.common.base.BaseFragment
import com.ok.common.ext.getDp
import com.ok.common.utils.VLog
import com.ok.common.widget.recyclerview.CommonItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 包及其单曲列表的详情页面
 */
class ProductDetailFragment : BaseFragment<FragmentProductDetailBinding>() {
    override var isRegisterEvent: Boolean = true

    private val productActivity by lazy { baseActivity() as ProductDetailActivity }
    private val orderRepository by lazy { OrderRepository() }

    /**
     * Assigned in initData before any observer or coroutine reads it. Touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Stays null when the "ProductDetail" argument is missing. In that case refreshDataInfo does
     * nothing, so an early event never reaches the uninitialized lifecycleOwner.
     */
    private var productDetail: ProductDetail? = null

    override fun initView(args: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(decoration)
    }

    override fun initData() {
        // The adapter is attached before the argument is checked, so a missing argument leaves an
        // empty list rather than no adapter.
        binding.recyclerView.adapter = mergeAdapter
        lifecycleOwner = this
        productDetail = arguments?.getParcelable("ProductDetail")
        productDetail?.let {
            initData(it)
            //订单变化，去刷新
            orderRepository.queryAllLiveData().observe(lifecycleOwner) {
                refreshDataInfo()
            }
        }
    }

    private val collectionList by lazy { mutableListOf<ProductSubCat>() }
    private val singleList by lazy { mutableListOf<Product>() }
    /**
     * The backing list is refilled by initData with exactly one entry, the subcat, so this adapter
     * shows a single package row.
     */
    private val collectionAdapter by lazy {
        ProductDetailCollectionAdapter(
            requireActivity() as AppCompatActivity,
            collectionList,
        )
    }

    fun productDetailActivity(): ProductDetailActivity {
        return productActivity
    }

    private val singlesAdapter by lazy {
        ProductDetailSinglesAdapter(
            requireActivity() as AppCompatActivity,
            singleList,
        )
    }
    /**
     * Adapter order sets row order: the package row first, then every single.
     */
    private val mergeAdapter by lazy { ConcatAdapter(collectionAdapter, singlesAdapter) }
    private val decoration by lazy {
        CommonItemDecoration(0, 0, 0, 0, 0, 16.getDp())
    }

    private fun initData(productDetail: ProductDetail?) {
        if (productDetail == null) return
        collectionList.clear()
        collectionList.add(productDetail.subcat)
        collectionAdapter.notifyDataSetChanged()
        singleList.clear()
        singleList.addAll(productDetail.product)
        singlesAdapter.setSubCat(productDetail.subcat)
        singlesAdapter.notifyDataSetChanged()
        // lifecycleOwner is the fragment itself, so this collection is cancelled with the
        // fragment's lifecycleScope. Each value emitted by freeEnglishSize triggers a full
        // refresh.
        lifecycleOwner.lifecycleScope.launch {
            AdLib.rewardAdManager.freeEnglishSize
                .collect {
                    refreshDataInfo()
                }
        }
    }

    /**
     * 刷新订阅与购买状态
     */
    private fun refreshDataInfo() {
        productDetail?.let {
            // Each refresh starts its own coroutine on Main, so the adapter setters run on the UI
            // thread.
            lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                val buyEnglishNameFor = it.subcat.englishname
                VLog.i("订单变动，触发查询")
                // An active free timer counts the same as a subscription and unlocks everything.
                val isSubscribe = Account.isSubscribe() || PlayUtils.getInstance().isFreeTimerActive()
                collectionAdapter.setIsSubscribe(isSubscribe)
                singlesAdapter.setIsSubscribe(isSubscribe)
                if (isSubscribe) return@launch //订阅，所有内容都是可用的状态
                //没有订阅；查询是否购买了这个页面下面的内容
                // 尝试1：是否购买过包
                val isBuyCollection = Account.isUserBuySubCat(buyEnglishNameFor)
                // The same purchase check is repeated with the name mapped by getBnEnglishName.
                // Both flags are passed on separately.
                val isBuyCollectionChinese = Account.isUserBuySubCat(getBnEnglishName(buyEnglishNameFor))
                // 尝试3：是否购买过全部单曲；
                val isBuyAllSingles = Account.queryUserBuyAllSinglesEnglishName()
                // Names from freeEnglishName are merged into the bought list without duplicates,
                // so those singles show as owned. For example, bought [a] with free [a, b] gives
                // [a, b].
                AdLib.rewardAdManager.freeEnglishName.forEach {
                    if (!isBuyAllSingles.contains(it)) {
                        isBuyAllSingles.add(it)
                    }
                }
                collectionAdapter.setIsBuySubCat(isBuyCollection, isBuyCollectionChinese)
                singlesAdapter.setIsBuySubCat(isBuyCollection, isBuyCollectionChinese, isBuyAllSingles)
            }
        }
    }

    override fun handleEvent(event: BaseEvent) {
        super.handleEvent(event)
        // Code 0 recomputes subscription and purchase state. Code 1 only redraws the singles rows
        // with the state they already have. Other codes are ignored here.
        when (event.code) {
            0 -> refreshDataInfo()
            1 -> singlesAdapter.notifyDataSetChanged()
        }
    }
}
