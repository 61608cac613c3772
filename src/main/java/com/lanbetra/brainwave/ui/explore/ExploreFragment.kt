/*
 * Builds the Explore screen as one RecyclerView whose ConcatAdapter stacks tag, wave, goal-module,
 * filter-button and native-ad sections in a fixed order, with a subscribe section added or removed
 * at runtime. initData asks ExploreViewModel to load tags, topics and an ad, and initObserve
 * collects the view model's flows and pushes each result into its section adapter. Subscribe
 * visibility is re-queried on every onResume and, together with the ad, on events with code 0 or
 * 6. Goal clicks look up product subcategories before opening SubCategoryActivity, while tag
 * clicks are handed to the view model.
 */
package com.lanbetra.brainwave.ui.explore

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.explore.ExploreAdAdapter
import com.lanbetra.brainwave.adapter.explore.ExploreFilterButtonAdapter
import com.lanbetra.brainwave.adapter.explore.ExploreModuleAdapter
import com.lanbetra.brainwave.adapter.explore.ExploreSubscribeAdapter
import com.lanbetra.brainwave.adapter.explore.ExploreWaveWrapAdapter
import com.lanbetra.brainwave.adapter.home.HomeTagWrapAdapter
import com.lanbetra.brainwave.common.immStateBar
import com.lanbetra.brainwave.common.loadAdView
import com.lanbetra.brainwave.databinding.FragmentExploreBinding
import com.lanbetra.brainwave.entity.TagInfo
import com.lanbetra.brainwave.entity.db.ProductSubCat
import com.lanbetra.brainwave.entity.resp.Topic
import com.lanbetra.brainwave.ui.common.SubCategoryActivity
import com.lanbetra.brainwave.ui.search.SearchActivity
import com.lanbetra.brainwave.utils.CollectData
import com.lanbetra.brainwave.utils.queryProductSubCat
import com.lanbetra.brainwave.viewmodel.ExploreViewModel
import com.ok.common.base.BaseEvent
import com.ok.common.base.BaseVMFragment
import com.ok.common.ext.launch
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExploreFragment : BaseVMFragment<ExploreViewModel, FragmentExploreBinding>() {

    private val mTagAdapter: HomeTagWrapAdapter by lazy {
        HomeTagWrapAdapter("Explore_标签")
    }
    private val mSubscribeAdapter: ExploreSubscribeAdapter by lazy {
        ExploreSubscribeAdapter()
    }
    private val mWaveAdapter: ExploreWaveWrapAdapter by lazy {
        ExploreWaveWrapAdapter()
    }
    private val mModuleAdapter: ExploreModuleAdapter by lazy {
        // Clicks are dropped while isVisibleAndAlive() is false, so no screen is opened from a
        // hidden or torn-down fragment.
        ExploreModuleAdapter { data ->
            if (!isVisibleAndAlive()) return@ExploreModuleAdapter
            toSubDetail(data)
        }
    }
    private val mFilterButtonAdapter: ExploreFilterButtonAdapter by lazy {
        ExploreFilterButtonAdapter()
    }
    private val mNativeAdAdapter: ExploreAdAdapter by lazy {
        ExploreAdAdapter()
    }
    private val mModule2Adapter: ExploreModuleAdapter by lazy {
        ExploreModuleAdapter { data ->
            if (!isVisibleAndAlive()) return@ExploreModuleAdapter
            toSubDetail(data)
        }
    }

    /**
     * Set from outside the fragment. It is attached in initListener only if it is non-null by
     * then, and detached in onDestroyView.
     */
    var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Section order follows the argument order: tags at index 0, then waves, modules, filter
     * buttons and the ad. mSubscribeAdapter is not listed here and is inserted at index 1 later.
     */
    private val mConcatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(
            mTagAdapter,
            mWaveAdapter,
            mModuleAdapter,
            mFilterButtonAdapter,
            mNativeAdAdapter
        )
    }

    override var isRegisterEvent = true
    override val layoutId = R.layout.fragment_explore

    private fun initAdapter() {
        mBinding.rv.adapter = mConcatAdapter
        mSubscribeAdapter.setItem("", "")
        mWaveAdapter.setItem("", "")
        mModuleAdapter.setItem("", "")
        mFilterButtonAdapter.setItem("", "")
        mModule2Adapter.setItem("", "")
    }

    private val singContext: CoroutineDispatcher = Dispatchers.Main.limitedParallelism(1)
    /**
     * Maps each subcategory of the topic to its englishname, queries the matching ProductSubCat
     * rows, logs the click and then opens SubCategoryActivity with the topic title and those rows.
     */
    private fun toSubDetail(data: Topic) {
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            val ids = data.subcats.map {
                it.englishname
            }
            val productSubCats = queryProductSubCat(ids)
            CollectData.onEvent(
                requireContext(),
                "Explore_Goal_点击",
                mapOf("目标名称" to data.title)
            )
            // Starts the activity on the main thread, whatever thread queryProductSubCat returned
            // on.
            withContext(Dispatchers.Main) {
                SubCategoryActivity.launch(requireContext(), SubCategoryActivity.INTENT_FORM_MODULE, data.title, productSubCats)
            }
        }
    }

    override fun handleEvent(event: BaseEvent) {
        when (event.code) {
            // Only codes 0 and 6 cause a refresh. Every other event code is ignored.
            0, 6 -> {
                mViewModel.getShowSubscribe()
                mViewModel.getAd()
            }
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getTags()
        mViewModel.getTopics()
        mViewModel.getAd()
    }

    override fun initImmersionBar() {
        immStateBar(mBinding.title)
        with(ImmersionBar.with(this, false)) {
            navigationBarColor(R.color.bgHomeTab)
            init()
        }
    }

    override fun initListener() {
        super.initListener()
        mBinding.search.tvSearch.setOnClickListener(this)
        mTagAdapter.setOnItemClick(object : HomeTagWrapAdapter.OnItemClickListener {
            override fun onItemClick(data: TagInfo, subCat: List<ProductSubCat>) {
                if (!isVisibleAndAlive()) return
                // The view model opens the subcategory page from the host activity, using the
                // tag's name and the subcategories the adapter passes in.
                mViewModel.launchSubCatPage(baseActivity()!!, data.name, subCat)
            }
        })
        scrollListener?.let {
            mBinding.rv.addOnScrollListener(it)
        }
    }

    override fun initObserve() {
        // Each flow is collected in its own child coroutine. collect does not return while its
        // flow stays active, so flows collected one after another in a single coroutine would
        // block every flow after the first.
        lifecycleScope.launch {
            launch {
                mViewModel.tags.collect {
                    mTagAdapter.setData(it)
                }
            }
            launch {
                mViewModel.showSubscribe.collect {
                    if (it) {
                        // Index 1 places the subscribe section directly after the tag section and
                        // before the waves.
                        mConcatAdapter.addAdapter(1, mSubscribeAdapter)
                    } else {
                        mConcatAdapter.removeAdapter(mSubscribeAdapter)
                    }
                }

            }
            launch {
                mViewModel.browseByGoal.collect {
                    mModuleAdapter.setData(it)
                }
            }
            launch {
                mViewModel.nativeAd.collect {
                    // A null ad is ignored, so the adapter keeps showing whatever ad list it was
                    // last given.
                    if (it != null) {
                        mNativeAdAdapter.submitList(arrayListOf(it))
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()
        loadAdView(mBinding.floatAd)
    }

    override fun mClick(v: View?) {
        when (v?.id) {
            mBinding.search.tvSearch.id -> {
                launch(SearchActivity::class.java)
                CollectData.onEvent(requireContext(), "Explore_搜索框_点击")
            }
        }
    }

    override fun onDestroyView() {
        scrollListener?.let {
            // Detaching here keeps the listener from staying registered on the RecyclerView after
            // the view is gone.
            mBinding.rv.removeOnScrollListener(it)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Re-queried on every resume, so the subscribe section updates after the user returns from
        // another screen.
        mViewModel.getShowSubscribe()
    }

}
