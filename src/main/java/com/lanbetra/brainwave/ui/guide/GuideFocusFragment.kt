/*
 * Shows one page of a focus-guide questionnaire, choosing its layout group and content by the page
 * index passed in through the arguments bundle. Pages 0–3 show a tappable answer list, 4–5 show a
 * picture, 6 plays a three-bar progress animation and 7 shows an animated GIF. Every answer tap,
 * button tap or finished animation calls the host GuideFocusActivity to move on. The index is read
 * in initView, and initData and onResume use it after that. Page 6 runs its animation as a
 * lifecycle coroutine that starts on resume and is cancelled and reset on pause.
 */
package com.lanbetra.brainwave.ui.guide

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.guide.GuideSleepAdapter
import com.lanbetra.brainwave.databinding.FragmentGuideFocusBinding
import com.lanbetra.brainwave.entity.focusQuestions
import com.lanbetra.brainwave.viewmodel.EventViewModel
import com.ok.common.base.BaseFragment
import com.ok.common.binding.load
import com.ok.common.enum_.ShapeType
import com.ok.common.ext.getColors
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 专注力引导
 */
class GuideFocusFragment : BaseFragment<FragmentGuideFocusBinding>() {
    companion object {
        /**
         * Stores the page index under "position", the same key initView reads it back from.
         */
        fun newInstance(position: Int): GuideFocusFragment {
            val fragment = GuideFocusFragment()
            val bundle = Bundle()
            bundle.putInt("position",position)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val event by lazy { EventViewModel() }

    /**
     * Picks which branch of initData and which lifecycle behaviour apply; it stays 0 until
     * initView runs.
     */
    private var position : Int = 0

    private var adapter: GuideSleepAdapter? = null
    /**
     * Holds the page-6 animation coroutine so onPause can cancel it.
     */
    private var launch: Job? = null

    /**
     * Puts all three bars back to 0% before cancelling, so the next onResume starts the animation
     * from an empty display.
     */
    private fun cancelLooperProgress() {
        mBinding.pv1.progress = 0
        mBinding.tvPv1.text = "0%"
        mBinding.pv2.progress = 0
        mBinding.tvPv2.text = "0%"
        mBinding.pv3.progress = 0
        mBinding.tvPv3.text = "0%"

        if (launch != null) {
            if (launch!!.isActive)
                launch!!.cancel()
        }
    }

    private fun looperProgress(){
        // Takes the answers of question 6, which name the bars; the non-null assertion throws if
        // that question has no answers.
        val list = focusQuestions[6].answers!!
        launch = lifecycleScope.launch {
            list.asFlow().onStart { delay(300) }.collect {
                // indexOf gives the first equal entry, so each answer should be distinct for bars
                // 0, 1 and 2 to be filled in turn.
                val index = list.indexOf(it)
                flow {
                    // Each bar takes 100 steps of 15 ms, about 1.5 s; with the 300 ms start delay
                    // and 150 ms pause after each bar, three answers take about 5.25 s before
                    // moving on.
                    for (i in 1..100) {
                        delay(15)
                        emit(i)
                    }
                }.collect {
                    // Any index above 2 updates no bar, but still waits through its timing.
                    when(index){
                        0->{
                            mBinding.pv1.progress = it
                            mBinding.tvPv1.text = "${it}%"
                        }
                        1->{
                            mBinding.pv2.progress = it
                            mBinding.tvPv2.text = "${it}%"
                        }
                        2->{
                            mBinding.pv3.progress = it
                            mBinding.tvPv3.text = "${it}%"
                        }
                    }
                }
                delay(150)
                // 最后一项完成后进入下一步
                if(index == list.size-1) {
                    // Only the last answer's bar advances the guide, so cancelling earlier keeps
                    // the page from moving on.
                    nextStep()
                }
            }
        }
    }

    /**
     * Casts the host, so this fragment throws if it is placed in any other activity.
     */
    fun nextStep() = (mActivity as GuideFocusActivity).next()

    override fun initData(){
        // Each branch makes one layout group visible; positions outside 0–7 show none of them.
        when(position) {
            in 0..3 -> {
                mBinding.group1.visibility = View.VISIBLE
                mBinding.tvQuestion1.text = focusQuestions[position].title
                adapter = GuideSleepAdapter()
                //增加列表项高度优化
                mBinding.rv.setHasFixedSize(true)
                mBinding.rv.adapter = adapter
                adapter?.submitList(focusQuestions[position].answers)
            }
            in 4..5 -> {
                mBinding.clContent.setBackgroundColor(getColors(R.color.bgDarkBlue))
                mBinding.group2.visibility = View.VISIBLE
                mBinding.tvQuestion2.text = focusQuestions[position].title
                when (position) {
                    4->{
                        // The image resources are numbered from 1, so page 4 loads bg_05 and page
                        // 5 loads bg_06.
                        mBinding.iv.load(R.mipmap.img_guide_focus_bg_05,
                            radius = 20f, shapeType = ShapeType.RECTANGLE
                        )
                    }
                    5->{
                        mBinding.iv.load(R.mipmap.img_guide_focus_bg_06,
                            radius = 20f, shapeType = ShapeType.RECTANGLE
                        )
                    }
                }
            }
            6->{
                mBinding.group3.visibility = View.VISIBLE
                mBinding.clContent.setBackgroundColor(getColors(R.color.bgDarkBlue))
                mBinding.tvQuestion3.text = focusQuestions[position].title
            }
            7->{
                mBinding.group4.visibility = View.VISIBLE
                mBinding.clContent.setBackgroundColor(getColors(R.color.bgDarkBlue))
                mBinding.tvQuestion4.text = focusQuestions[position].title
                mBinding.iv4.load(R.raw.gif_guide_focus, loopCount = 0)
            }
        }
    }

    override fun initImmersionBar() {
        with(ImmersionBar.with(this, false)){
            titleBar(mBinding.title.root)
            transparentNavigationBar()
            init()
        }
    }

    override fun initListener() {
        super.initListener()
        mBinding.btnContinue.setOnClickListener(this)
        mBinding.btnYes.setOnClickListener(this)
        mBinding.btnNo.setOnClickListener(this)

        // The adapter exists only for pages 0–3 and only once initData has run, so other pages get
        // no list listener.
        adapter?.setOnItemClick { _, _ ->
            nextStep()
        }
    }

    override fun initView(args: Bundle?) {
        // Throws if no arguments were given; the page index has to be set here before initData
        // reads it.
        position = args?.getInt("position", 0)!!
    }

    override fun mClick(v: View?) {
        when(v?.id){
            R.id.ibtn_back->{
                finish()
            }
            // All three buttons only advance the guide, and no yes/no choice is kept.
            R.id.btn_continue,R.id.btn_yes,R.id.btn_no->{
                nextStep()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the page-6 animation when the page is hidden, so it cannot reach nextStep in the
        // background.
        if (position == 6) {
            cancelLooperProgress()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the page with a 1-based number, so position 0 is logged as "Focus-1", on every
        // resume.
        event.eventEnterGuidePage("Focus-${position+1}")
        if (position == 6) {
            looperProgress()
        }
    }
}
