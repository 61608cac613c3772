/*
 * Renders one step of a guided questionnaire, chosen by the integer "position" argument that
 * newInstance stores and initView reads back. initData uses that position to pick a title, a
 * background, one visible layout group and, for some steps, an image or an answer list. Step 7
 * runs a timed three-bar progress animation: onResume starts it, onPause resets and cancels it,
 * and it advances by itself when done. Every path forward (buttons, answer items, the finished
 * animation) goes through nextStep, which hands control to the hosting activity.
 */
package com.lanbetra.brainwave.ui.guide

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.guide.GuideSleepAdapter
import com.lanbetra.brainwave.databinding.FragmentGuideExploreBinding
import com.lanbetra.brainwave.entity.exploreQuestions
import com.lanbetra.brainwave.entity.sleepQuestions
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

class GuideExploreFragment : BaseFragment<FragmentGuideExploreBinding>() {
    /**
     * Defaults to 0 until initView reads the argument; every branch of initData, onResume and
     * onPause is keyed on it.
     */
    private var position = 0
    /**
     * Created only for positions 1..3 and null on every other step, so initListener attaches the
     * item click only when initData has already built it.
     */
    private var adapter: GuideSleepAdapter? = null

    /**
     * Created on first use and used only to log page-entry events.
     */
    private val event:EventViewModel by lazy {
        EventViewModel()
    }

    companion object {
        /**
         * Stores the step under the key "position", the same key initView reads.
         */
        fun newInstance(position: Int): GuideExploreFragment {
            val bundle = Bundle()
            bundle.putInt("position", position)
            val fragment = GuideExploreFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Clearing bars and labels before cancelling means a later onResume restarts from 0% rather
     * than from where the last run stopped.
     */
    private fun cancelLooperProgress() {
        binding.apply {
            pv1.progress = 0
            tvPv1.text = "0%"
            pv2.progress = 0
            tvPv2.text = "0%"
            pv3.progress = 0
            tvPv3.text = "0%"
        }
        // Null until looperProgress has run once, so pausing before that only resets the views.
        launch?.let {
            if (it.isActive) {
                launch?.cancel()
            }
        }
    }

    /**
     * Holds the current animation; each looperProgress call replaces it.
     */
    private var launch: Job? = null

    // Fills the three progress bars one after another, then moves to the next step.
    private fun looperProgress() {
        val list = listOf(
            getString(R.string.guide_explore_08_progress1),
            getString(R.string.guide_explore_08_progress2),
            getString(R.string.guide_explore_08_progress3)
        )
        // Runs in the fragment's lifecycleScope, so the job also ends when that lifecycle is
        // destroyed, not only on onPause.
        launch = lifecycleScope.launch {
            // Labels are processed one at a time; the 300 ms start delay runs once, before the
            // first bar.
            list.asFlow()
                .onStart { delay(300) }
                .collect {
                    // The label's index in the list picks which of the three bars the inner flow
                    // drives.
                    val index = list.indexOf(it)
                    flow {
                        // 100 ticks of 15 ms take about 1.5 s per bar; with the 300 ms start delay
                        // and the 150 ms pause after each bar, nextStep fires about 300 + 3 ×
                        // (1500 + 150) = 5250 ms after onResume.
                        for (i in 1..100) {
                            delay(15)
                            emit(i)
                        }
                    }.collect {
                        when (index) {
                            0 -> {
                                binding.apply {
                                    pv1.progress = it
                                    tvPv1.text = "$it%"
                                }
                            }
                            1 -> {
                                binding.apply {
                                    pv2.progress = it
                                    tvPv2.text = "$it%"
                                }
                            }
                            2 -> {
                                binding.apply {
                                    pv3.progress = it
                                    tvPv3.text = "$it%"
                                }
                            }
                        }
                    }
                    delay(150)
                    // Only the third bar ends the step; the first two fall through to the next
                    // label.
                    if (index == list.size - 1) {
                        nextStep()
                    }
                }
        }
    }

    /**
     * Throws ClassCastException if baseActivity() is not a GuideExploreActivity.
     */
    fun nextStep() {
        (baseActivity() as GuideExploreActivity).next()
    }

    override fun initData() {
        // This lookup runs for every position, so sleepQuestions must have an entry at each
        // position used. Positions 1..5, 7 and 8 overwrite the text; position 6 writes
        // tvExploreSubtitle instead and keeps this one.
        binding.tvQuestion.setText(sleepQuestions.get(position).title)
        // Each handled position shows one of group1..group6; a position outside 0..8 matches no
        // branch and gets only the title.
        when (position) {
            0 -> {
                binding.group1.visibility = View.VISIBLE
            }
            in 1..3 -> {
                event.eventEnterGuidePage("Healing & Spiritual-2")
                binding.clContent.setBackgroundColor(getColors(R.color.bgDarkBlue))
                binding.tvQuestion.setText(exploreQuestions.get(position).title)
                when (position) {
                    1 -> {
                        val ivBottomBg = binding.ivBottomBg
                        // The request is enqueued and fills ivBottomBg asynchronously after
                        // initData returns.
                        Coil.imageLoader(ivBottomBg.context).enqueue(
                            ImageRequest.Builder(ivBottomBg.context).data(R.mipmap.img_guide_explore_bg_02)
                                .target(ivBottomBg).build()
                        )
                    }
                    2 -> {
                        val ivBottomBg = binding.ivBottomBg
                        Coil.imageLoader(ivBottomBg.context).enqueue(
                            ImageRequest.Builder(ivBottomBg.context).data(R.mipmap.img_guide_explore_bg_03)
                                .target(ivBottomBg).build()
                        )
                    }
                    3 -> {
                        val ivBottomBg = binding.ivBottomBg
                        Coil.imageLoader(ivBottomBg.context).enqueue(
                            ImageRequest.Builder(ivBottomBg.context).data(R.mipmap.img_guide_explore_bg_04)
                                .target(ivBottomBg).build()
                        )
                    }
                }
                binding.group2.visibility = View.VISIBLE
                // The adapter receives the answers for this position; a tapped item advances
                // through the listener set in initListener.
                adapter = GuideSleepAdapter()
                binding.rv.apply {
                    setHasFixedSize(true)
                    // Inside apply, a bare adapter would mean the RecyclerView's own property, so
                    // the qualified name is needed to reach the fragment field.
                    adapter = this@GuideExploreFragment.adapter
                }
                adapter?.submitList(exploreQuestions.get(position).answers)
            }
            in 4..5 -> {
                event.eventEnterGuidePage("Healing & Spiritual-3")
                binding.clContent.setBackgroundColor(getColors(R.color.bgDarkBlue))
                binding.group3.visibility = View.VISIBLE
                binding.tvQuestion.setText(exploreQuestions.get(position).title)
                when (position) {
                    4 -> {
                        // Loaded as a rounded rectangle with radius 20f; position 5 differs only
                        // in the image.
                        binding.iv.load(R.mipmap.img_guide_explore_bg_05, shapeType = ShapeType.RECTANGLE, radius = 20f)
                    }
                    5 -> {
                        binding.iv.load(R.mipmap.img_guide_explore_bg_06, shapeType = ShapeType.RECTANGLE, radius = 20f)
                    }
                }
            }
            6 -> {
                event.eventEnterGuidePage("Healing & Spiritual-4")
                binding.group4.visibility = View.VISIBLE
                binding.tvExploreSubtitle.setText(exploreQuestions.get(position).title)
                // An image resource replaces the plain dark-blue colour the other steps use.
                binding.clContent.setBackgroundResource(R.mipmap.img_guide_explore_bg_07)
            }
            7 -> {
                event.eventEnterGuidePage("Healing & Spiritual-5")
                binding.group5.visibility = View.VISIBLE
                binding.clContent.setBackgroundColor(getColors(R.color.bgDarkBlue))
                binding.tvQuestion.text = exploreQuestions.get(position).title
            }
            8 -> {
                event.eventEnterGuidePage("Healing & Spiritual-6")
                binding.group6.visibility = View.VISIBLE
                binding.clContent.setBackgroundColor(getColors(R.color.bgDarkBlue))
                binding.tvQuestion.setText(exploreQuestions.get(position).title)
            }
        }
    }

    override fun initImmersionBar() {
        // titleBar offsets the title view below the status bar, and the navigation bar is made
        // transparent.
        ImmersionBar.with(this, false).run {
            titleBar(binding.title.root)
            transparentNavigationBar()
            init()
        }
    }

    override fun initListener() {
        super.initListener()
        // The fragment itself is the listener, so every tap is routed through mClick.
        binding.btnContinue.setOnClickListener(this)
        binding.btnContinue4.setOnClickListener(this)
        binding.btnContinue6.setOnClickListener(this)
        binding.btnYes.setOnClickListener(this)
        binding.btnNo.setOnClickListener(this)
        adapter?.setOnItemClick { _, _ ->
            nextStep()
        }
    }

    override fun initView(args: Bundle?) {
        // The !! throws if the fragment has no arguments; a bundle without the key gives 0.
        position = args?.getInt("position", 0)!!
    }


    override fun onPause() {
        super.onPause()
        // Only step 7 runs the animation, so only it needs a reset on pause.
        if (position == 7) {
            cancelLooperProgress()
        }

    }

    override fun onResume() {
        super.onResume()
        if (position == 7) {
            looperProgress()
        }
        // Page ids are 1-based: position 0 is logged as "Healing & Spiritual-1". Other positions
        // log their entry in initData.
        val pageId = position+1
        if (position == 0) event.eventEnterGuidePage("Healing & Spiritual-"+pageId)
    }

    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.ibtn_back -> finish()
            // Yes, No and all continue buttons advance the same way; the answer is not recorded
            // here.
            R.id.btn_yes,
            R.id.btn_no,
            R.id.btn_continue,
            R.id.btn_continue_4,
            R.id.btn_continue_6 -> {
                nextStep()
            }
        }
    }
}
