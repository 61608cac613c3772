/*
 * Builds a sessions list screen whose recycler view uses a merged adapter, with today's free
 * products shown above home page sessions, plus a search header and a banner header. The banner
 * header is added only when at least one banner survives filtering. initData sets up the list and
 * then starts one main-thread coroutine with three children: one filters banners by the user's
 * super-package and subscription state, one copies today's free products into freeProductList, and
 * one copies database home page rows into homePageList. Each source refills its backing list in
 * place and then notifies its adapter. Resume and pause start and stop the banner carousel, and
 * the two header icons open the category screen or a web page.
 */
package com.lanbetra.brainwave.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.MergeAdapter

import com.lanbetra.baselibrary.mvp.BaseMvpFragment
import com.lanbetra.baselibrary.view.recyclerview.WrapRecyclerView
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.BannerAdapter
import com.lanbetra.brainwave.adapter.SessionAdapter
import com.lanbetra.brainwave.adapter.SessionFreeProductAdapter
import com.lanbetra.brainwave.bean.Banner
import com.lanbetra.brainwave.bean.FreeProduct
import com.lanbetra.brainwave.bean.FreeProductData
import com.lanbetra.brainwave.bean.WrapHomePage
import com.lanbetra.brainwave.const_.ABOUT_BRAINSPACE
import com.lanbetra.brainwave.db.DBUtils
import com.lanbetra.brainwave.mvp.presenter.SessionsFragmentPresenter
import com.lanbetra.brainwave.mvp.view.SessionsFragmentView
import com.lanbetra.brainwave.repository.BannerRepository
import com.lanbetra.brainwave.ui.activity.CategoryActivity
import com.lanbetra.brainwave.ui.activity.SearchActivity
import com.lanbetra.brainwave.utils.initBanner
import com.lanbetra.brainwave.utils.isSuperPackageUser
import com.lanbetra.brainwave.utils.jumpWebView
import com.lanbetra.brainwave.utils.subscribe
import com.lanbetra.brainwave.viewmodel.getPlayStatusModel
import com.lanbetra.brainwave.viewmodel.getTodayFreeViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SessionsFragment : BaseMvpFragment<SessionsFragmentView, SessionsFragmentPresenter>(),
    SessionsFragmentView {

    /**
     * Inflated against cl_parent without attaching, so that parent only supplies layout params;
     * the first access dereferences view!!, so it must happen while the fragment has a view.
     */
    private val bannerView: View by lazy {
        LayoutInflater.from(
            context
        ).inflate(
            R.layout.layout_session_banner,
            view!!.findViewById<ConstraintLayout>(R.id.cl_parent),
            false
        )
    }

    private val searchView: View by lazy {
        LayoutInflater.from(
            context
        ).inflate(
            R.layout.layout_sessions_search,
            view!!.findViewById<ConstraintLayout>(R.id.cl_parent),
            false
        )
    }

    private val bannerRepository: BannerRepository by lazy { BannerRepository() }

    /**
     * The adapters hold these same list instances, so every refresh clears and refills them in
     * place before notifying.
     */
    private val homePageList: MutableList<WrapHomePage> by lazy { mutableListOf() }
    private val freeProductList: MutableList<FreeProduct> by lazy { mutableListOf() }
    private val sessionAdapter: SessionAdapter by lazy { SessionAdapter(homePageList) }
    private val freeProductAdapter: SessionFreeProductAdapter by lazy {
        SessionFreeProductAdapter(
            freeProductList
        )
    }
    /**
     * The free product rows come first, and the session rows follow them.
     */
    private val mergeAdapter: MergeAdapter by lazy { MergeAdapter(freeProductAdapter, sessionAdapter) }

    override fun createPresenter() = SessionsFragmentPresenter()

    override fun onFailure() {

    }

    override fun onError(errorCode: Int, errorMsg: String) {

    }

    override fun freeProduct(freeProductData: FreeProductData) {

    }

    /**
     * A null view or any other id is ignored.
     */
    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.iv_icon_1 -> {
                startActivity(Intent(context, CategoryActivity::class.java))
            }
            R.id.iv_icon_2 -> {
                jumpWebView(requireContext(), ABOUT_BRAINSPACE)
            }
        }
    }

    override fun setListener() {
        view!!.findViewById<ImageView>(R.id.iv_icon_1).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.iv_icon_2).setOnClickListener(this)

        searchView.setOnClickListener {
            Intent(context, SearchActivity::class.java).also(::startActivity)
        }

        // Any play status emission rebinds every free product row, whatever the emitted value is.
        getPlayStatusModel(requireActivity()).liveData.observe(this, Observer {
            freeProductAdapter.notifyDataSetChanged()
        })
    }

    private lateinit var lifecycleOwner: LifecycleOwner

    private var owner: ViewModelStoreOwner? = null

    override fun initData() {
        // The fragment's view is the lifecycle owner, so observers registered inside the coroutine
        // follow the view's lifecycle.
        lifecycleOwner = viewLifecycleOwner
        owner = this

        view!!.findViewById<WrapRecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(context)
        view!!.findViewById<WrapRecyclerView>(R.id.recycler_view).adapter = mergeAdapter

        // The search header is added straight away, while the banner header is added later, only
        // after the banner query finishes.
        if (searchView != null) {
            view!!.findViewById<WrapRecyclerView>(R.id.recycler_view).addHeaderView(
                searchView
            )
        }

        // The three async children are never awaited, and each one only starts loading data or
        // registers an observer.
        GlobalScope.launch(Dispatchers.Main) {

            async(Dispatchers.Main) {

                val bannerList = bannerRepository.queryBanner()
                val list = ArrayList<Banner>()
                val superPackageUser = isSuperPackageUser()
                val subscribe = subscribe()

                for (banner in bannerList) {

                    // A banner marked "no" for either flag is hidden from users who have that
                    // entitlement. For example, a subscriber without the super package still sees
                    // a banner with is_superpackage "no", but not one with is_subscription "no".
                    if (banner.is_superpackage == "no" && superPackageUser) {
                        continue
                    }


                    if (banner.is_subscription == "no" && subscribe) {
                        continue
                    }

                    list.add(banner)
                }


                // If no banner survives filtering, the header is never added and the banner
                // adapter is never set.
                if (list.size > 0) {

                    if (bannerView != null) {
                        view!!.findViewById<WrapRecyclerView>(R.id.recycler_view).addHeaderView(
                            bannerView
                        )
                    }

                    initBannerView(list)
                }

            }

            async(Dispatchers.Main) {
                // Each emission replaces the whole free product list with it.free_product.
                getTodayFreeViewModel(requireActivity()).todayFreeLiveData.observe(lifecycleOwner,
                    Observer {
                        freeProductList.clear()
                        freeProductList.addAll(it.free_product)
                        freeProductAdapter.notifyDataSetChanged()
                    })
            }

            // With no dispatcher given, this block inherits Main from its parent, and
            // LiveData.observe needs the main thread.
            async {
                // Home page entries without the "Sleep" category
                DBUtils.getInstance().db.homePageDao().queryWrapHomePageLiveDataEliminateSleep("Sleep")
                    .observe(lifecycleOwner, Observer {
                        GlobalScope.launch(Dispatchers.Main) {
                            // An empty result is ignored, so the rows already shown stay on screen
                            // instead of being cleared.
                            if (it.size > 0) {
                                homePageList.clear()
                                homePageList.addAll(it)
                                sessionAdapter.notifyDataSetChanged()
                            }
                        }
                    })
            }
        }
    }

    /**
     * The carousel is configured through initBanner first, and then it is given the filtered
     * banners.
     */
    private fun initBannerView(data: List<Banner>) {
        initBanner(context, bannerView.findViewById(R.id.banner))
        bannerView.findViewById<com.youth.banner.Banner<Banner, BannerAdapter>>(R.id.banner)
            .setAdapter(BannerAdapter(data))
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_sessions
    }

    /**
     * This touches bannerView and so inflates it, even when no banner header was ever added.
     */
    override fun onResume() {
        super.onResume()
        bannerView.findViewById<com.youth.banner.Banner<*, *>>(R.id.banner).start()
    }

    override fun onPause() {
        super.onPause()
        bannerView.findViewById<com.youth.banner.Banner<*, *>>(R.id.banner).stop()
    }

    /**
     * The icon images match mClick: iv_icon_1 shows the category image and opens the category
     * screen, and iv_icon_2 shows the wikipedia image and opens the web page.
     */
    override fun initView() {
        super.initView()

        view!!.findViewById<TextView>(R.id.tv_home_title).text =
            getString(R.string.home_sessions)
        view!!.findViewById<ImageView>(R.id.iv_icon_1).visibility = View.VISIBLE
        view!!.findViewById<ImageView>(R.id.iv_icon_2).visibility = View.VISIBLE


        view!!.findViewById<ImageView>(R.id.iv_icon_2).setImageResource(R.drawable.home_wikipedia)
        view!!.findViewById<ImageView>(R.id.iv_icon_1).setImageResource(R.drawable.home_category)
    }
}
