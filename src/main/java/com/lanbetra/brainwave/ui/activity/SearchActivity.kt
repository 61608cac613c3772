/*
 * Shows up to five randomly picked hot keywords and the stored search history as two tag flows,
 * and starts a search from a tag tap or from the editor's search action. initData binds each
 * adapter to its backing list, asks the presenter for hot keywords in a background coroutine and
 * observes the history LiveData. The presenter answers through hotSearchKeyword, search or
 * onFailure. search records a new keyword, posts the results to the shared view model and opens
 * SearchDetailActivity. Both lists are cleared and refilled in place, and each refill is followed
 * by notifyDataChanged on the matching adapter.
 */
package com.lanbetra.brainwave.ui.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.Observer

import com.lanbetra.baselibrary.mvp.BaseMvpActivity
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.bean.KeywordDetailBean
import com.lanbetra.brainwave.bean.SearchHistory
import com.lanbetra.brainwave.mvp.presenter.SearchPresenter
import com.lanbetra.brainwave.mvp.view.SearchView
import com.lanbetra.brainwave.repository.SearchHistoryRepository
import com.lanbetra.brainwave.utils.ToastUtils
import com.lanbetra.brainwave.viewmodel.getSearchViewModel
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import java.util.Collections

import kotlinx.android.synthetic.main.activity_search.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SearchActivity : BaseMvpActivity<SearchView, SearchPresenter>(),
    SearchView {

    /**
     * Backs tagAdapter, so the same list instance is refilled in place rather than replaced.
     */
    internal val keyword by lazy {
        mutableListOf<String>()
    }
    /**
     * Rebuilt from the keyword fields of the stored history, in the order received, on every
     * LiveData emission.
     */
    internal val searchHistoryKeyword by lazy {
        mutableListOf<String>()
    }

    private val searchHistoryRepository by lazy {
        SearchHistoryRepository()
    }

    /**
     * Each tag is inflated from layout_search_keyword and its root is cast to TextView, so that
     * layout's root must be a TextView.
     */
    private val tagAdapter by lazy {
        object : TagAdapter<String>(keyword) {
            override fun getView(parent: FlowLayout, position: Int, t: String): View {
                var textView: TextView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_search_keyword, parent, false)
                    .let { it as TextView }
                textView.text = t
                return textView
            }

        }
    }

    private val searchHistoryAdapter by lazy {
        object : TagAdapter<String>(searchHistoryKeyword) {
            override fun getView(parent: FlowLayout, position: Int, t: String): View {
                var textView: TextView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_search_keyword, parent, false)
                    .let { it as TextView }
                textView.text = t
                return textView
            }

        }
    }

    override fun createPresenter(): SearchPresenter {
        return SearchPresenter()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_search
    }

    override fun onError(errorCode: Int, errorMsg: String) {
    }

    override fun initData() {
        tfl_keyword.adapter = tagAdapter
        tfl_keyword_history.adapter = searchHistoryAdapter
        // The request runs in GlobalScope off the main thread, and its result arrives through
        // hotSearchKeyword.
        GlobalScope.launch {
            presenter?.hotSearchKeyword()
        }
        // Tied to this activity's lifecycle; each emission replaces the whole list, so two stored
        // rows give two tags with the group shown, and zero rows hide the group.
        searchHistoryRepository.querySearchHistoryLiveData().observe(this, Observer {
            searchHistoryKeyword.clear()
            it.forEach {
                searchHistoryKeyword.add(it.keyword)
            }
            searchHistoryAdapter.notifyDataChanged()
            if (searchHistoryKeyword.size > 0) {
                group_search_history.visibility = View.VISIBLE
            } else {
                group_search_history.visibility = View.GONE
            }

        })
    }

    override fun setListener() {
        iv_search_history_delete.setOnClickListener(this)
        iv_search_delete.setOnClickListener(this)
        tv_cancel.setOnClickListener(this)
        tfl_keyword.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                GlobalScope.launch {
                    // The position is checked against the current list size before indexing,
                    // because the coroutine reads the list after the tap has returned.
                    if (keyword.size > position) {
                        val word = keyword[position]
                        presenter?.search(word)
                    }
                }
                return true
            }

        })

        tfl_keyword_history.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                GlobalScope.launch {
                    if (searchHistoryKeyword.size > position) {
                        val word = searchHistoryKeyword[position]
                        presenter?.search(word)
                    }
                }
                return true
            }

        })
        edt_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search runs for the search action, or when a key event comes with the action.
                    // Returning false leaves the default editor handling in place.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                        presenter?.search(edt_search.text.toString())
                    }
                }
                return false
            }

        })
    }

    /**
     * Receives the clicks registered with this as listener in setListener.
     */
    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.iv_search_history_delete -> {
                // The on-screen history is not touched here; it changes only through the observer
                // set up in initData.
                searchHistoryRepository.delete()
            }
            R.id.iv_search_delete -> {
                edt_search.setText("")
            }
            R.id.tv_cancel -> {
                finish()
            }
        }
    }

    /**
     * Empty data hides the title but leaves the earlier keywords in place. With more than five
     * entries, data is shuffled in place and the first five are taken; for example, eight keywords
     * give five random tags, while three keywords give all three in their original order.
     */
    override fun hotSearchKeyword(data: MutableList<String>) {
        if (data.size > 0) {
            keyword.clear()
            if (data.size > 5) {
                Collections.shuffle(data)
                var list = data.subList(0, 5)
                keyword.addAll(list)
            } else {
                keyword.addAll(data)
            }
            tagAdapter.notifyDataChanged()
            tv_keyword_title.visibility = View.VISIBLE
        } else {
            tv_keyword_title.visibility = View.GONE
        }
    }

    override fun search(data: List<KeywordDetailBean>, word: String) {
        // The word is compared with the keywords already stored, so repeated searches for the same
        // word add only one history entry.
        var history = searchHistoryRepository.querySearchHistory()
        var historyString = mutableListOf<String>()
        history.forEach {
            historyString.add(it.keyword)
        }
        if (!historyString.contains(word)) {
            val searchHistory = SearchHistory()
            searchHistory.keyword = word
            searchHistoryRepository.insert(searchHistory)
        }
        // postValue hands the results to the view model without needing the main thread, and the
        // detail screen is started right after.
        getSearchViewModel(application, this).adLivData.postValue(data)
        startActivity(Intent(this, SearchDetailActivity::class.java))
    }

    /**
     * 网络失败
     */
    override fun onFailure() {
        // Switches to the main dispatcher before showing the toast, because this callback can
        // arrive from a background coroutine.
        GlobalScope.launch(Dispatchers.Main) {
            ToastUtils.showLongToastBottom(this@SearchActivity, getString(R.string.no_net))
        }
    }
}
