/*
 * Search screen that shows up to five hot keywords and the stored search history as tappable
 * chips, plus a text field for free search. Both chip lists are mutable lists owned here and
 * handed to their adapters, and each list update refills a list and then calls notifyDataChanged.
 * Chip taps and the keyboard search key all go to the view model's search, and its emitted
 * results, collected in initObserve, open SubCategoryActivity. History reaches the screen only
 * through the repository's LiveData.
 */
package com.lanbetra.brainwave.ui.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.common.immStateBar
import com.lanbetra.brainwave.common.loadAdView
import com.lanbetra.brainwave.databinding.ActivitySearchBinding
import com.lanbetra.brainwave.repository.SearchHistoryRepository
import com.lanbetra.brainwave.ui.common.SubCategoryActivity
import com.lanbetra.brainwave.viewmodel.SearchViewModel
import com.ok.common.base.BaseVMActivity
import com.ok.common.ext.text
import java.util.Collections
import kotlinx.coroutines.launch

class SearchActivity : BaseVMActivity<SearchViewModel, ActivitySearchBinding>() {
    override val layoutId = R.layout.activity_search
    /**
     * Hot keywords currently shown; only hotSearchKeyword refills it, with at most five entries.
     */
    private val keyword by lazy { mutableListOf<String>() }
    /**
     * Mirror of the stored history, rebuilt on each LiveData emission.
     */
    private val searchHistoryKeyword by lazy { mutableListOf<String>() }
    private val searchHistoryRepository by lazy { SearchHistoryRepository() }
    private val tagAdapter by lazy { KeywordTagAdapter(keyword) }
    private val searchHistoryAdapter by lazy { SearchHistoryTagAdapter(searchHistoryKeyword) }
    override fun initData() {
        super.initData()
        binding.tflKeyword.adapter = tagAdapter
        binding.tflKeywordHistory.adapter = searchHistoryAdapter
        mViewModel.getHotSearchKeyword()
        // Each emission rebuilds the list from scratch, and an empty one hides the whole history
        // group.
        searchHistoryRepository.querySearchHistoryLiveData().observe(this) {
            searchHistoryKeyword.clear()
            it.map {
                searchHistoryKeyword.add(it.keyword)
            }
            searchHistoryAdapter.notifyDataChanged()
            binding.groupSearchHistory.visibility =
                if (searchHistoryKeyword.size > 0) View.VISIBLE else View.GONE
        }
    }

    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                finish()
            }
            R.id.iv_search_history_delete -> {
                // The chips are not touched here; the LiveData observer in initData refreshes
                // them.
                searchHistoryRepository.delete()
            }
        }
    }

    override fun initImmersionBar() {
        immStateBar(binding.adView)
        ImmersionBar.with(this, false).navigationBarColor(R.color.bgDark).init()
    }

    override fun initListener() {
        binding.ivSearchHistoryDelete.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
        binding.tflKeyword.setOnTagClickListener { _, position, _ ->
            lifecycleScope.launch {
                // Guards against a position past the end, since the list can be refilled between
                // layout and tap.
                if (keyword.size > position) {
                    mViewModel.search(keyword[position])
                }
            }
            // Returning true marks the tag click as handled.
            true
        }

        binding.tflKeywordHistory.setOnTagClickListener { _, position, _ ->
            lifecycleScope.launch {
                if (searchHistoryKeyword.size > position) {
                    mViewModel.search(searchHistoryKeyword[position])
                }
            }
            true
        }

        binding.edtSearch.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_NULL, EditorInfo.IME_ACTION_SEARCH -> {
                    // The keyboard's search key comes with no key event (event is null).
                    mViewModel.search(binding.edtSearch.text())
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }
    }

    override fun initObserve() {
        super.initObserve()
        lifecycleScope.launch {
            mViewModel.apply {
                // collect does not return while the flow is active, so each flow needs its own
                // coroutine, or the second would never be collected.
                launch {
                    search.collect {
                        SubCategoryActivity.launch(this@SearchActivity, SubCategoryActivity.INTENT_FORM_SEARCH, "", it)
                    }
                }
                launch {
                    hotSearchKeyword.collect {
                        hotSearchKeyword(it)
                    }
                }
            }
        }
    }

    // Shows at most five randomly picked hot keywords.
    private fun hotSearchKeyword(data: List<String>) {
        if (data.size > 0) {
            keyword.clear()
            // With eight keywords, data is shuffled and the first five are shown; with three, all
            // three keep their order.
            if (data.size > 5) {
                // This reorders the caller's list itself, so that list must be mutable at runtime.
                Collections.shuffle(data)
                keyword.addAll(data.subList(0, 5))
            } else {
                keyword.addAll(data)
            }
            tagAdapter.notifyDataChanged()
            binding.tvKeywordTitle.visibility = View.VISIBLE
        } else {
            binding.tvKeywordTitle.visibility = View.GONE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        loadAdView(binding.adView)
    }
}
