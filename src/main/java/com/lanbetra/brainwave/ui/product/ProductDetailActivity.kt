/*
 * Shows a product detail screen with a header image and title taken from the launching intent, a
 * tabbed pager of detail pages, and a cell offering free listening or a reward ad. initData fills
 * the header, starts collectors in lifecycleScope, and then asks the view model for the details by
 * subCatId. The tabs are built from the pager adapter. The tab listener restyles each tab's custom
 * title when it is selected or unselected. refreshAdCell reads the current play free state and the
 * reward-ad count on demand.
 */
package com.lanbetra.brainwave.ui.product

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope

import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.product.ProductDetailPagerAdapter
import com.lanbetra.brainwave.common.AdLib
import com.lanbetra.brainwave.const_.FilePathConst
import com.lanbetra.brainwave.databinding.ActivityProductDetailBinding
import com.lanbetra.brainwave.utils.fqa
import com.lanbetra.brainwave.utils.video.PlayUtils
import com.lanbetra.brainwave.viewmodel.EventViewModel
import com.lanbetra.brainwave.viewmodel.ProductDetailViewModel
import com.ok.common.base.BaseVMActivity
import com.ok.common.binding.ImageAdapter
import kotlinx.coroutines.launch

class ProductDetailActivity : BaseVMActivity<ProductDetailViewModel, ActivityProductDetailBinding>() {

    /**
     * The same pagerData instance is handed to the pager adapter, which reads its pages from it.
     */
    val pagerData = PagerDataInitializer()

    val pagerAdapter by lazy {
        // With this behavior, only the visible fragment reaches RESUMED and the other pages stay
        // STARTED.
        ProductDetailPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, pagerData)
    }

    val event by lazy { EventViewModel() }

    override fun initImmersionBar() {
        ImmersionBar.with(this, false).transparentStatusBar().init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewPager.adapter = pagerAdapter
        // This builds one tab per adapter page from its titles, so the adapter must be set first.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
    }

    override fun initData() {
        val targetIntent = intent
        val subCatId = targetIntent?.getStringExtra("subCatId")
        val subCatPoster = targetIntent?.getStringExtra("subCatPoster")
        val subCatTitle = targetIntent?.getStringExtra("subCatTitle")
        // The third argument is null, so tvDesc keeps its layout text.
        initHeadView(subCatPoster, subCatTitle, null)
        lifecycleScope.launch {
            // productDetail does not replay, so it is collected before the details are requested.
            launch { collectProductDetail() }
            launch { collectFreeState() }
            launch { collectRewardAdSize() }
            // The request is skipped when the intent carries no subCatId, which leaves the header
            // as the only content.
            subCatId?.let { mViewModel.getProductDetailById(it) }
        }

        // This styles the initially selected tab. It does nothing unless that tab already has a
        // custom view with tv_title.
        updateTabTextView(mBinding.tabLayout.getTabAt(mBinding.tabLayout.selectedTabPosition), true)
    }

    /**
     * Each null argument leaves its view untouched.
     */
    fun initHeadView(subCatPoster: String?, subCatName: String?, subCatTitle: String?) {
        subCatPoster?.let {
            ImageAdapter.load(mBinding.ivTitle, FilePathConst.getImagePath(it))
        }

        subCatName?.let {
            mBinding.tvTitle.text = it
        }
        subCatTitle?.let {
            mBinding.tvDesc.text = it
        }
    }

    override fun initListener() {
        mBinding.ivRight.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabTextView(tab, false)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabTextView(tab, true)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Both header icons registered in initListener land here and are dispatched by view id.
     */
    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.iv_right -> fqa(this)
        }
    }

    /**
     * The free-listening cell: shown while free time runs, or while a reward ad is ready to unlock
     * more.
     */
    fun refreshAdCell() {
        // For example, if freeState is non-zero and one ad is loaded, free is false and ad is
        // true. Only tvGetAd shows, and the container shows. If freeState is 0, tvGetFree shows
        // whatever the ad count is.
        val free = PlayUtils.getInstance().freeState().value == 0
        val ad = AdLib.rewardAdManager.rewardAdSize.value > 0
        mBinding.tvGetFree.isVisible = free
        mBinding.tvGetAd.isVisible = !free && ad
        mBinding.clFreeAndAd.isVisible = free || ad
    }

    /**
     * Each tab's view is replaced with an inflated layout that copies the tab's text. Inflating
     * with a null parent drops the root layout params.
     */
    fun addTabView(context: Context, tabLayout: TabLayout) {
        val count = tabLayout.tabCount
        for (index in 0 until count) {
            val inflater = LayoutInflater.from(context)
            val tabItem = inflater.inflate(R.layout.layout_product_detail_tab_layout, null)
            tabItem.findViewById<TextView>(R.id.tv_title).text = tabLayout.getTabAt(index)?.text
            val tab = tabLayout.getTabAt(index)
            tab?.customView = tabItem
        }
    }

    /**
     * A null tab, or a tab without a custom tv_title, is ignored. Otherwise the title turns bold
     * and white when selected, and normal weight in fontWhiteSecond when not.
     */
    private fun updateTabTextView(tab: TabLayout.Tab?, isSelect: Boolean) {
        if (isSelect) {
            val titleView = tab?.customView?.findViewById<TextView>(R.id.tv_title)
            titleView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            titleView?.setTextColor(ContextCompat.getColor(this, R.color.white))
        } else {
            val titleView = tab?.customView?.findViewById<TextView>(R.id.tv_title)
            titleView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            titleView?.setTextColor(ContextCompat.getColor(this, R.color.fontWhiteSecond))
        }
    }
}
