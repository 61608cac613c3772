/*
 * Hosts the home screen: a RecyclerView that stacks a greeting, a banner, a personalised
 * recommendation block and custom modules through one ConcatAdapter. initData asks the
 * HomeViewModel for each section, and initObserve collects the view model's flows into the
 * matching adapters. handleEvent reloads sections when bus events arrive. A scroll listener fades
 * the title and top background as the list moves up, and "More" clicks in the module sections open
 * SubCategoryActivity.
 */
package com.lanbetra.brainwave.ui.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.PinkiePie
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.home.HomeBannerWrapAdapter
import com.lanbetra.brainwave.adapter.home.HomeHelloAdapter
import com.lanbetra.brainwave.adapter.home.HomeModuleAdAdapter
import com.lanbetra.brainwave.adapter.home.HomeTagWrapAdapter
import com.lanbetra.brainwave.common.immStateBar
import com.lanbetra.brainwave.common.loadAdView
import com.lanbetra.brainwave.databinding.FragmentHomeBinding
import com.lanbetra.brainwave.entity.TagInfo
import com.lanbetra.brainwave.entity.db.ProductSubCat
import com.lanbetra.brainwave.entity.resp.HomeModule
import com.lanbetra.brainwave.ui.common.SubCategoryActivity
import com.lanbetra.brainwave.utils.AppUtils
import com.lanbetra.brainwave.utils.CollectData
import com.lanbetra.brainwave.viewmodel.EventViewModel
import com.lanbetra.brainwave.viewmodel.HomeViewModel
import com.next.easynavigation.utils.NavigationUtil
import com.ok.common.base.BaseEvent
import com.ok.common.base.BaseVMFragment
import com.ok.common.utils.VLog
import kotlinx.coroutines.launch

class HomeFragment : BaseVMFragment<HomeViewModel, FragmentHomeBinding>() {
    /**
     * Fade distance in pixels, set in initView; scrolling this far takes the title alpha from 1 to
     * 0.
     */
    private var mBgHeight = 0f
    /**
     * Running sum of vertical scroll deltas, kept at zero or above, used as the current scroll
     * offset.
     */
    private var totalDy = 0
    override var isRegisterEvent = true
    private val mHelloAdapter by lazy { HomeHelloAdapter() }
    val mBannerAdapter by lazy { HomeBannerWrapAdapter() }
    val mTagAdapter by lazy { HomeTagWrapAdapter("Home_标签") }
    val mRecommendAdapter by lazy { HomeModuleAdAdapter() }
    val mModuleAdapter by lazy { HomeModuleAdAdapter() }

    override val layoutId: Int
        get() = R.layout.fragment_home
    var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Section order here fixes the on-screen order: greeting, banner, recommendations, then
     * modules.
     */
    private val mConcatAdapter by lazy {
        ConcatAdapter(mHelloAdapter, mBannerAdapter, mRecommendAdapter, mModuleAdapter)
    }

    private val event by lazy { EventViewModel() }

    override fun handleEvent(event: BaseEvent) {
        super.handleEvent(event)
        // Codes 0 and 6 reload the banner and modules, 3 only redraws the greeting, and 8 reloads
        // recommendations; any other code is left to the base class.
        when (event.code) {
            0, 6 -> {
                mViewModel.getBanner()
                mViewModel.loadModules()
            }

            3 -> {
                mHelloAdapter.notifyDataSetChanged()
            }

            8 -> {
                mViewModel.getRecommend()
            }
        }
    }

    override fun initListener() {
        mBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Worked example: with mBgHeight 600 and deltas of 200 then 100, totalDy becomes
                // 300 and both views get alpha 1 - 300/600 = 0.5.
                totalDy += dy
                // Overscroll past the top can push the sum below zero; clamping stops alpha from
                // rising above 1.
                if (totalDy < 0) {
                    totalDy = 0
                }
                setAlpha(1 - totalDy / mBgHeight)
                // At the very top, alpha is set to exactly 1 rather than left to the division.
                if (totalDy == 0) {
                    setAlpha(1f)
                }
            }
        })
        mTagAdapter.setOnItemClick(object : HomeTagWrapAdapter.OnItemClickListener {
            override fun onItemClick(tagInfo: TagInfo, subCat: List<ProductSubCat>) {
                if (!isFragmentReady) return
                // Tags carrying AD_TAG_ID open no sub-category page.
                if (tagInfo.id != HomeTagWrapAdapter.AD_TAG_ID) {
                    mViewModel.launchSubCatPage(baseActivity!!, tagInfo.name, subCat)
                }
            }
        })
        // Recommendation "More" passes the module's subcat list, tagged INTENT_FORM_MODULE.
        mRecommendAdapter.addOnItemChildClickListener(R.id.tv_more) { adapter, _, position ->
            if (!isFragmentReady) return@addOnItemChildClickListener
            val item = adapter.getItem(position)
            val module = item?.t
            module?.let {
                CollectData.onEvent(
                    requireContext(), "Home页_自定义模块_More_点击",
                    hashMapOf(
                        "自定义模块名称" to module.name
                    )
                )
                SubCategoryActivity.launch(baseActivity!!, SubCategoryActivity.INTENT_FORM_MODULE, module.name, module.subcat)
            }
        }
        // An external listener set before initListener runs is attached here and detached in
        // onDestroyView.
        scrollListener?.let {
            mBinding.rv.addOnScrollListener(it)
        }
        mModuleAdapter.addOnItemChildClickListener(R.id.tv_more) { adapter, _, position ->
            if (!isFragmentReady) return@addOnItemChildClickListener
            val item = adapter.getItem(position)
            item?.t?.let { module ->
                CollectData.onEvent(
                    requireContext(), "Home页_自定义模块_More_点击",
                    hashMapOf("自定义模块名称" to module.name)
                )
                // A module opens the category page only when its first category has a non-null id;
                // otherwise the click is logged but nothing opens.
                if (module.category?.firstOrNull()?.id != null) {
                    SubCategoryActivity.launch(baseActivity!!, SubCategoryActivity.INTENT_FROM_HOME_CATEGORY, module.name, module.category.first().id)
                }
            }
        }
    }

    override fun initObserve() {
        // Each collect suspends until its flow ends, so every flow gets its own child coroutine;
        // in one block the first collect would keep the later ones from running.
        lifecycleScope.launch {
            launch {
                mViewModel.banners.collect(mBannerAdapter::setData)
            }
            launch {
                mViewModel.hideBanner.collect { PinkiePie.DianePie() }
            }
            launch {
                mViewModel.tags.collect(mTagAdapter::setData)
            }
            launch {
                // The whole recommendation list is wrapped into one HomeModule with a localised
                // title, so this adapter always receives a single-item list.
                mViewModel.recommends.collect { recommend ->
                    val recommendWrap = mutableListOf<HomeViewModel.BannerWrap<HomeModule>>()
                    recommendWrap.add(
                        HomeViewModel.BannerWrap(
                            t = HomeModule(name = getString(R.string.home_personalized_title), subcat = recommend.toMutableList())
                        )
                    )
                    mRecommendAdapter.submitList(recommendWrap)
                }
            }
            launch {
                mViewModel.modules.collect(mModuleAdapter::submitList)
            }
        }
    }

    override fun initData() {
        VLog.e("设备id：" + AppUtils.getDeviceToken())
        mViewModel.getBanner()
        mViewModel.getRecommend()
        mViewModel.loadTags()
        mViewModel.loadModules()
    }

    override fun initView(args: Bundle?) {

        event.eventEnterGuidePage("Home页")
        mBinding.title.ibtnBack.visibility = View.INVISIBLE
        mBinding.title.tvTitle.visibility = View.VISIBLE
        // 230dp in pixels minus the status bar height; for example, density 3 with a 72px bar
        // gives 690 - 72 = 618.
        mBgHeight = (NavigationUtil.dip2px(context, 230f) - ImmersionBar.getStatusBarHeight(this)).toFloat()
        // The adapter is attached here, so the sections exist before the observers push data into
        // them.
        initAdapter()
        loadAdView(mBinding.title.adView)
    }

    override fun initImmersionBar() {
        immStateBar(mBinding.title.root)
        val bar = ImmersionBar.with(this, false)
        // Sets a fixed navigation bar colour for this screen; the bar's settings only apply once
        // init() is called.
        bar.navigationBarColor(R.color.bgHomeTab)
        bar.init()
    }

    private fun initAdapter() {
        mBinding.rv.adapter = mConcatAdapter
    }

    private fun setAlpha(alpha: Float) {
        mBinding.title.tvTitle.alpha = alpha
        mBinding.ivTopBg.alpha = alpha
    }

    override fun onDestroyView() {
        // The external scroll listener is removed before the view is torn down, so it does not
        // stay attached to this RecyclerView.
        scrollListener?.let {
            mBinding.rv.removeOnScrollListener(it)
        }
        super.onDestroyView()
    }


    private fun showBanner(isHide: Boolean) {
        if (isHide) {
            if (mConcatAdapter.adapters.contains(mBannerAdapter)) {
                mConcatAdapter.removeAdapter(mBannerAdapter)
                mHelloAdapter.showHello(false)
            }
        } else {
            if (!mConcatAdapter.adapters.contains(mBannerAdapter)) {
                mHelloAdapter.showHello(true)
                mConcatAdapter.addAdapter(1, mBannerAdapter)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the banner each time the fragment resumes, in addition to the load made in
        // initData.
        mViewModel.getBanner()
    }

}
