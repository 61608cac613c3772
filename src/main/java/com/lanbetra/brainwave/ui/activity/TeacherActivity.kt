/*
 * Shows a teacher's profile and a two-column grid of their products. initData reads the teacher id
 * from the intent and asks the presenter to load it, and the presenter answers through getTeacher.
 * getTeacher fills the header view, then observes one LiveData per subcat and writes each emitted
 * item into productDetail. The adapter shares that list. initView must run before getTeacher,
 * because getTeacher reads lifecycleOwner and the header's views.
 */
package com.lanbetra.brainwave.ui.activity

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.lanbetra.baselibrary.mvp.BaseMvpActivity
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.TeacherSessionAdapter
import com.lanbetra.brainwave.bean.ProductDetail
import com.lanbetra.brainwave.bean.Teacher
import com.lanbetra.brainwave.mvp.presenter.TeacherPresenter
import com.lanbetra.brainwave.mvp.view.TeacherView
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.lanbetra.brainwave.utils.loadImage

import kotlinx.android.synthetic.main.activity_teacher.*
import kotlinx.android.synthetic.main.layout_teacher_info.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TeacherActivity : BaseMvpActivity<TeacherView, TeacherPresenter>(), TeacherView {

    override fun onError(errorCode: Int, errorMsg: String) {
    }

    override fun onFailure() {
    }

    override fun createPresenter(): TeacherPresenter {
        return TeacherPresenter()
    }

    /**
     * Inflated against cl_parent only for layout params, with attachToRoot false. initView adds it
     * to the recycler as a header.
     */
    private val teacherInfoView by lazy {
        LayoutInflater.from(this).inflate(
            R.layout.layout_teacher_info, cl_parent, false
        )
    }

    override fun initData() {
        // A missing intent or extra gives -1. Only positive ids send a request, so 0 loads nothing
        // too.
        val teacherId = intent?.getIntExtra("TEACHER_ID", -1) ?: -1
        if (teacherId > 0) {
            presenter?.getTeacherInfo(teacherId.toString())
        }
    }

    internal val productDetail by lazy { mutableListOf<ProductDetail>() }
    internal val productDetailRepository by lazy { ProductDetailRepository() }

    /**
     * The adapter gets the same list instance, so changes to productDetail plus
     * notifyDataSetChanged are what update the grid.
     */
    internal val teacherSessionAdapter by lazy { TeacherSessionAdapter(productDetail) }
    /**
     * lateinit, assigned in initView. If getTeacher ran first, reading it would throw.
     */
    private lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Holds the sources from the previous getTeacher call, so their observers can be removed
     * before new ones are added.
     */
    private val observedSources = mutableListOf<LiveData<*>>()

    override fun initView() {
        super.initView()
        lifecycleOwner = this
        teacherInfoView.tv_teacher_introduction.setIndicateImage(null)
        teacherInfoView.tv_teacher_introduction.setAnimationDuration(200)
        teacherInfoView.tv_teacher_introduction.titleView.visibility = View.GONE

        // Two columns; the header added below sits above the grid.
        recycler_view.layoutManager = GridLayoutManager(this, 2)
        recycler_view.adapter = teacherSessionAdapter
        recycler_view.addHeaderView(teacherInfoView)
    }

    override fun setListener() {
        iv_back.setOnClickListener(this)
    }

    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            else -> {
            }
        }
    }

    override fun getTeacher(teacher: Teacher) {
        val terchInfo = teacher.teacher
        if (!TextUtils.isEmpty(terchInfo.image))
            loadImage(this, teacherInfoView.iv_teacher_icon, terchInfo.image)
        teacherInfoView.tv_teacher_name.text = terchInfo.uname
        teacherInfoView.tv_teacher_introduction.setContent(terchInfo.detail)

        // Cleared synchronously, but the adapter is only told once the first emission arrives.
        productDetail.clear()
        // Each subcat's LiveData keeps one entry in the list, and a later emission replaces it.
        // Observers are tied to this activity's lifecycle.
        GlobalScope.launch(Dispatchers.Main) {
            // Without this step, an earlier teacher's subcats would keep writing into the cleared
            // list.
            observedSources.forEach { source -> source.removeObservers(lifecycleOwner) }
            observedSources.clear()
            teacher.subcat.forEach {
                val source = productDetailRepository.queryProductDetailLiveDataByCatEnglishName(it)
                observedSources.add(source)
                // Each subcat has its own shown, which points to the entry it last put in the
                // list.
                var shown: ProductDetail? = null
                source.observe(
                    lifecycleOwner,
                    Observer<ProductDetail> { detail ->
                        if (detail != null) {
                            // Matching uses ===, so an equal item from another subcat is never
                            // replaced. The first emission finds -1 and appends. Later ones find
                            // the previous object and overwrite that slot.
                            val index = productDetail.indexOfFirst { d -> d === shown }
                            if (index >= 0) productDetail[index] = detail else productDetail.add(detail)
                            shown = detail
                            teacherSessionAdapter.notifyDataSetChanged()
                        }
                    })
            }

        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_teacher
    }

}
