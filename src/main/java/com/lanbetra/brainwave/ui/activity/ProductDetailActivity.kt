package com.lanbetra.brainwave.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.tabs.TabLayout
import com.lanbetra.baselibrary.mvp.BaseMvpActivity
import com.lanbetra.baselibrary.utils.StatusBarUtil
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.ProductDetailPagerAdapter
import com.lanbetra.brainwave.bean.ProductDetail
import com.lanbetra.brainwave.bean.ProductDetailFragmentData
import com.lanbetra.brainwave.const_.getImagePath
import com.lanbetra.brainwave.mvp.presenter.ProductDetailPresenter
import com.lanbetra.brainwave.mvp.view.ProductDetailView
import com.lanbetra.brainwave.ui.fragment.ProductDetailFragment
import com.lanbetra.brainwave.ui.fragment.ProductIntroductionFragment
import com.lanbetra.brainwave.utils.fqa
import com.lanbetra.brainwave.utils.loadImage
import kotlinx.android.synthetic.main.activity_product_detail.*

class ProductDetailActivity : BaseMvpActivity<ProductDetailView, ProductDetailPresenter>()
    , ProductDetailView {

    private var teacherId = -1;

    private val pagerData by lazy {
        ArrayList<ProductDetailFragmentData>()
    }

    private val pagerAdapter by lazy {
        // The adapter holds pagerData itself, so changes to that list must be followed by
        // notifyDataSetChanged.
        ProductDetailPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, pagerData)
    }

    private lateinit var lifecycleOwner: LifecycleOwner

    override fun attachLayoutRes(): Int = R.layout.activity_product_detail

    override fun createPresenter(): ProductDetailPresenter {
        return ProductDetailPresenter()
    }

    override fun initView() {
        super.initView()
        StatusBarUtil.setTranslucentStatus(this);
    }

    override fun initData() {
        lifecycleOwner = this

        val targetIntent = intent
        val subCatId = targetIntent?.getStringExtra("subCatId")
        val subCatPoster = targetIntent?.getStringExtra("subCatPoster")
        val subCatTitle = targetIntent?.getStringExtra("subCatTitle")
        initHeadView(subCatPoster,subCatTitle)
        // The details are only requested when the extra is present. Without it the header shows
        // just the poster and title passed in the intent.
        subCatId?.let { presenter?.getProductDetailById(it) }

        view_pager.adapter = pagerAdapter
        tab_layout.setupWithViewPager(view_pager)


        // The pages arrive later, so there may be no selected tab or custom view yet. The
        // null-safe calls then leave it unstyled.
        updateTabTextView(tab_layout.getTabAt(tab_layout.selectedTabPosition), true);
    }

    private fun initHeadView(subCatPoster: String?, subCatTitle: String?, teacherName: String? = null) {
        subCatPoster?.let {
            val posterPath = it.getImagePath()
            loadImage(this, iv_poster, posterPath)
        }

        subCatTitle?.let {
            tv_title.text = it
        }

        // With no teacher name, including the call from initData, the teacher line is hidden
        // rather than shown empty.
        if (TextUtils.isEmpty(teacherName)) {
            tv_teacher.visibility = View.GONE
        } else {
            tv_teacher.visibility = View.VISIBLE
            // Assigning flags replaces every paint flag, including anti-aliasing, so anti-aliasing
            // is switched back on in the next line.
            tv_teacher.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            tv_teacher.paint.isAntiAlias = true
            tv_teacher.text = teacherName
        }
    }

    override fun setListener() {
        tv_teacher.setOnClickListener(this)
        iv_help.setOnClickListener(this)
        iv_back.setOnClickListener(this)

        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabTextView(tab, false)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabTextView(tab, true)
            }

            // Reselecting keeps the current style, so nothing changes.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun mClick(v: View?) {
        when(v?.id){
            R.id.iv_back ->  finish()
            R.id.iv_help ->  fqa()
            R.id.tv_teacher -> {
                // teacherId stays -1 until the details load, and it stays there if the id is not
                // positive. A tap on the name does nothing in those cases.
                if (teacherId > 0) {
                    val intent = Intent(this, TeacherActivity::class.java)
                    intent.putExtra("TEACHER_ID", teacherId)
                    startActivity(intent)
                }
            }
        }
    }

    override fun productDetail(data: ProductDetail?) {
        data?.let {
            teacherId = data.subcat.teacher_id
            initHeadView(data.subcat.version_subcat_img, data.subcat.name, data.subcat.teacher)


            // Clearing first keeps a repeated callback from adding the pages twice. The add order
            // sets the tab order: detail first, then introduction.
            pagerData.clear()
            //课程详情
            val detailFragment = ProductDetailFragment()
            val detailBundle = Bundle()
            detailBundle.putParcelable("ProductDetail", data)
            detailFragment.arguments = detailBundle
            pagerData.add(ProductDetailFragmentData(detailFragment, getString(R.string.detail)))

            //课程介绍
            val introductionFragment = ProductIntroductionFragment()
            val introductionBundle = Bundle()
            introductionBundle.putString("subCatDetail", data.subcat.detail)
            introductionFragment.arguments = introductionBundle
            pagerData.add(ProductDetailFragmentData(introductionFragment, getString(R.string.introduction)))


            // Only tabs present at this moment get the custom title view. The title is copied from
            // each tab's own text.
            addTabView(this, tab_layout)
            pagerAdapter.notifyDataSetChanged()
        }
    }

    override fun onError(errorCode: Int, errorMsg: String) {
    }

    override fun onFailure() {
    }

    private fun addTabView(context: Context, tabLayout: TabLayout) {
        val count = tabLayout.tabCount
        for (index in 0 until count) {
            val inflater = LayoutInflater.from(context)
            val tabItem = inflater.inflate(R.layout.layout_product_detail_tab_layout, null)
            tabItem.findViewById<TextView>(R.id.tv_title).text = tabLayout.getTabAt(index)?.text
            val tab = tabLayout.getTabAt(index)
            tab?.customView = tabItem
        }
    }

    // The selected tab is bold with the selected colour, and every other tab is normal weight with
    // the plain colour.
    private fun updateTabTextView(tab: TabLayout.Tab?, isSelect: Boolean) {
        if (isSelect) {
            val titleView = tab?.customView?.findViewById<TextView>(R.id.tv_title)
            titleView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            titleView?.setTextColor(ContextCompat.getColor(this, R.color.product_detail_tab_selected_text_color))
        } else {
            val titleView = tab?.customView?.findViewById<TextView>(R.id.tv_title)
            titleView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            titleView?.setTextColor(ContextCompat.getColor(this, R.color.product_detail_tab_text_color))
        }
    }
}
