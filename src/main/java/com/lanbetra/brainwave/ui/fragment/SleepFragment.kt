/*
 * Shows the sleep home page as a TabLayout bound to a ViewPager whose pages are the categories of
 * the "Sleep" record from a database LiveData query. initData starts a main-thread coroutine that
 * gets the LiveData from DBUtils and observes it with this fragment as owner. On each emission it
 * refills categoryData, which the adapter shares, then rebuilds the tabs, gives each a custom text
 * view and styles the selected one. The tab listener from setListener then restyles those custom
 * views as the selection moves.
 */
package com.lanbetra.brainwave.ui.fragment

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.google.android.material.tabs.TabLayout
import com.lanbetra.baselibrary.mvp.BaseMvpFragment
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.SleepPagerAdapter
import com.lanbetra.brainwave.bean.HomePageCategory
import com.lanbetra.brainwave.bean.WrapHomePage
import com.lanbetra.brainwave.db.DBUtils
import com.lanbetra.brainwave.mvp.presenter.SleepFragmentPresenter
import com.lanbetra.brainwave.mvp.view.SleepFragmentView

import kotlinx.android.synthetic.main.fragment_sleep.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.jetbrains.anko.textColor

class SleepFragment : BaseMvpFragment<SleepFragmentView, SleepFragmentPresenter>() {
    /**
     * Set in initData before observing; reading it earlier throws because it is lateinit.
     */
    private lateinit var lifecycleOwner: LifecycleOwner
    /**
     * The adapter is built with this same list, so new pages are written into it in place rather
     * than by reassigning it.
     */
    val categoryData: MutableList<HomePageCategory> by lazy { mutableListOf<HomePageCategory>() }
    /**
     * With this behavior only the visible page fragment reaches RESUMED; the other pages stop at
     * STARTED.
     */
    val adapter: SleepPagerAdapter by lazy { SleepPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, categoryData) }
    override fun createPresenter(): SleepFragmentPresenter = SleepFragmentPresenter()

    override fun onError(errorCode: Int, errorMsg: String) {

    }

    override fun onFailure() {

    }

    override fun setListener() {
        // Tabs that have no custom view yet are skipped by the safe calls in updateTabTextView.
        indicator.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabTextView(tab, false)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabTextView(tab, true)
            }
        })
    }

    override fun initData() {
        lifecycleOwner = this
        view_pager.adapter = adapter
        // Main dispatcher, because LiveData.observe must be called on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            val liveData = DBUtils.getInstance().db.homePageDao().querySleepLiveData("Sleep")
            // Every emission rebuilds all tabs, so a database change also resets their custom
            // views.
            liveData.observe(lifecycleOwner, Observer<WrapHomePage> {
                it?.let {
                    val page = it.category
                    adapter.setModelId(it.homePageData.id)
                    categoryData.clear()
                    categoryData.addAll(page)
                    adapter.notifyDataSetChanged()
                    // setupWithViewPager removes the existing tabs and recreates them from the
                    // adapter's page titles, so the custom views have to be added after this call.
                    indicator.setupWithViewPager(view_pager)
                    addTabView(context!!, indicator)
                    // The listener can fire during setup, before the custom views exist, so the
                    // current tab is styled bold here explicitly.
                    updateTabTextView(indicator.getTabAt(indicator.selectedTabPosition), true)
                }
            })
        }
    }

    override fun initView() {
        super.initView()
        tv_home_title.text = getString(R.string.home_sleep)
        vv_divider_line.visibility = View.GONE
        iv_icon_1.visibility = View.INVISIBLE
        iv_icon_2.visibility = View.INVISIBLE
    }

    override fun mClick(v: View?) {

    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_sleep
    }

    /**
     * 添加Tab文本
     */
    fun addTabView(context: Context, tabLayout: TabLayout) {
        // Inflates a separate view for each tab and copies that tab's title into it.
        for (i in 0 until tabLayout.tabCount) {
            val view: View = LayoutInflater.from(context).inflate(R.layout.layout_sleep_tab_layout, null)
            view.findViewById<TextView>(R.id.tv_tab_item).apply {
                text = tabLayout.getTabAt(i)?.text
            }
            tabLayout.getTabAt(i)?.customView = view
        }
    }

    /**
     * 更新Tab文本
     */
    fun updateTabTextView(tab: TabLayout.Tab?, isSelect: Boolean) {
        // Selected tabs get bold text in the select colour, others normal text in the normal
        // colour; context!! throws if the fragment is detached.
        if (isSelect) {
            val view = tab?.customView?.findViewById<TextView>(R.id.tv_tab_item)
            view?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            view?.textColor = ContextCompat.getColor(context!!, R.color.button_tv_select_color)
        } else {
            val view = tab?.customView?.findViewById<TextView>(R.id.tv_tab_item)
            view?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            view?.textColor = ContextCompat.getColor(context!!, R.color.sleep_text_normal_color)
        }
    }
}
