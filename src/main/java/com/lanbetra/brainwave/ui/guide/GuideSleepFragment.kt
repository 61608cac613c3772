/*
 * Shows one step of a ten-step sleep questionnaire guide. `newInstance` stores the step index in
 * the arguments, `initView` reads it, and `initData` picks which view group to show: an answer
 * list for steps 0–5, image panels for 6 and 7, four progress bars for 8, and a video for 9.
 * Answer buttons, list items, the finished progress animation and the video's end each call the
 * host `GuideSleepActivity.next()` to move on. `onResume` and `onPause` start and stop the step-8
 * animation and the step-9 video, and each resume logs a page-entry event.
 */
package com.lanbetra.brainwave.ui.guide

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.guide.GuideSleepAdapter
import com.lanbetra.brainwave.databinding.FragmentGuideSleepBinding
import com.lanbetra.brainwave.entity.sleepQuestions
import com.lanbetra.brainwave.viewmodel.EventViewModel
import com.ok.common.base.AppContext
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

class GuideSleepFragment : BaseFragment<FragmentGuideSleepBinding>() {

    companion object {

        /**
         * The "position" key written here must match the key `initView` reads back.
         */
        fun newInstance(position: Int): GuideSleepFragment {
            val args = Bundle()
            args.putInt("position", position)
            val guideSleepFragment = GuideSleepFragment()
            guideSleepFragment.arguments = args
            return guideSleepFragment
        }
    }

    /**
     * Step index, expected in 0..9; it also indexes `sleepQuestions`, so that list needs an entry
     * for every step used.
     */
    private var position: Int = 0

    /**
     * Only created for steps 0–5; elsewhere it stays null and the safe calls on it do nothing.
     */
    private var adapter: GuideSleepAdapter? = null

    private val event by lazy { EventViewModel() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The four answer buttons are registered with this fragment as listener in `initListener`, so
     * any of them advances the guide whatever was picked.
     */
    override fun mClick(view: View?) {
        when (view?.id) {
            R.id.ibtn_back -> finish()
            R.id.btn_yes,
            R.id.btn_no,
            R.id.btn_yes_1,
            R.id.btn_no_1 -> nextStep()
        }
    }

    /**
     * The cast throws ClassCastException if the fragment is hosted by any other activity.
     */
    fun nextStep() {
        (mActivity as GuideSleepActivity).next()
    }

    /**
     * Only the count and order of these labels drive `looperProgress`; they must be distinct,
     * because `indexOf` maps each one to its first match.
     */
    val progressList = listOf<String>(
        AppContext.getString(R.string.guide_sleep_09_progress1),
        AppContext.getString(R.string.guide_sleep_09_progress2),
        AppContext.getString(R.string.guide_sleep_09_progress3),
        AppContext.getString(R.string.guide_sleep_09_progress4)
    )

    /**
     * Holds the running step-8 animation so `onPause` can cancel it.
     */
    private var launch: Job? = null

    /**
     * Resets all four bars to 0% before cancelling, so a later resume replays the animation from
     * the start instead of continuing.
     */
    private fun cancelLooperProgress() {
        mBinding.pv1.progress = 0
        mBinding.tvPv1.text = "0%"
        mBinding.pv2.progress = 0
        mBinding.tvPv2.text = "0%"
        mBinding.pv3.progress = 0
        mBinding.tvPv3.text = "0%"
        mBinding.pv4.progress = 0
        mBinding.tvPv4.text = "0%"
        if (launch?.isActive == true) {
            launch?.cancel()
        }
    }

    /**
     * Fills the bars one after another in `lifecycleScope`. With a 300 ms start delay, 100 ticks
     * of 15 ms per bar (about 1.5 s) and a 150 ms gap after each, the guide advances roughly 300 +
     * 4 × 1650 = 6900 ms after resume unless paused first.
     */
    private fun looperProgress() {
        launch = lifecycleScope.launch {
            progressList.asFlow()
                .onStart { delay(300) }
                .collect {
                    // Maps the emitted label back to its bar: 0 → pv1, up to 3 → pv4.
                    val index = progressList.indexOf(it)
                    flow {
                        for (i in 1..100) {
                            delay(15)
                            emit(i)
                        }
                    }.collect { progress ->
                        when (index) {
                            0 -> {
                                mBinding.pv1.progress = progress
                                mBinding.tvPv1.text = "$progress%"
                            }
                            1 -> {
                                mBinding.pv2.progress = progress
                                mBinding.tvPv2.text = "$progress%"
                            }
                            2 -> {
                                mBinding.pv3.progress = progress
                                mBinding.tvPv3.text = "$progress%"
                            }
                            3 -> {
                                mBinding.pv4.progress = progress
                                mBinding.tvPv4.text = "$progress%"
                            }
                        }
                    }
                    // The gap also runs after the last bar, so the fourth bar rests at 100%
                    // briefly before `nextStep`.
                    delay(150)
                    // Only the final label triggers the advance; cancellation in `onPause` stops
                    // this before it is reached.
                    if (index == progressList.size - 1) {
                        nextStep()
                    }
                }
        }

    }

    /**
     * Each step stops only what its own `onResume` started; other steps have nothing to pause.
     */
    override fun onPause() {
        super.onPause()
        when (position) {
            8 -> cancelLooperProgress()
            9 -> if (mBinding.videoView.isPlaying) mBinding.videoView.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        when (position) {
            8 -> looperProgress()
            9 -> if (!mBinding.videoView.isPlaying) mBinding.videoView.start()
        }
        // Logs a 1-based page name, so position 0 logs "Sleep-1". It runs on every resume, so
        // returning to the page logs it again.
        event.eventEnterGuidePage("Sleep-${position + 1}")

    }

    override fun initListener() {
        super.initListener()
        mBinding.btnYes.setOnClickListener(this)
        mBinding.btnNo.setOnClickListener(this)
        mBinding.btnYes1.setOnClickListener(this)
        mBinding.btnNo1.setOnClickListener(this)
        adapter?.setOnItemClick { adapter, position ->
            nextStep()
        }

    }

    override fun initView(bundle: Bundle?) {
        // If the fragment has no arguments bundle, the null from the safe call reaches `!!` and
        // throws.
        position = bundle?.getInt("position", 0)!!
    }

    override fun initData() {

        mBinding.tvQuestion.text = sleepQuestions[position].title

        // Each branch sets the visibility of every group it uses, so the layout's default
        // visibility does not leak into a step.
        when (position) {
            in 0..5 -> {
                mBinding.group.visibility = View.INVISIBLE
                mBinding.group1.visibility = View.INVISIBLE
                mBinding.group2.visibility = View.INVISIBLE
                mBinding.group3.visibility = View.INVISIBLE
                mBinding.rv.visibility = View.VISIBLE
                adapter = GuideSleepAdapter()
                mBinding.rv.setHasFixedSize(true)
                mBinding.rv.adapter = adapter
                adapter?.submitList(sleepQuestions[position].answers)
            }
            6 -> {
                mBinding.clContent.setBackgroundColor(getColors(R.color.bgDarkBlue))
                mBinding.group1.visibility = View.INVISIBLE
                mBinding.group2.visibility = View.INVISIBLE
                mBinding.rv.visibility = View.INVISIBLE
                mBinding.group.visibility = View.VISIBLE
                mBinding.group3.visibility = View.INVISIBLE
                // Loads the step's picture with 20-pixel rounded rectangle corners.
                mBinding.iv.load(R.mipmap.img_guide_sleep_bg_07, shapeType = ShapeType.RECTANGLE, radius = 20f)
            }
            7 -> {
                mBinding.clContent.setBackgroundColor(getColors(R.color.bgDarkBlue))
                mBinding.group.visibility = View.INVISIBLE
                mBinding.group1.visibility = View.VISIBLE
                mBinding.group2.visibility = View.INVISIBLE
                mBinding.group3.visibility = View.INVISIBLE
                mBinding.rv.visibility = View.INVISIBLE
                mBinding.iv1.load(R.mipmap.img_guide_sleep_bg_08, shapeType = ShapeType.RECTANGLE, radius = 20f)
            }
            8 -> {
                // Steps 8 and 9 use a full background image in place of the solid dark-blue colour
                // used by steps 6 and 7.
                mBinding.clContent.setBackgroundResource(R.mipmap.img_guide_sleep_bg_09)
                mBinding.group.visibility = View.INVISIBLE
                mBinding.group1.visibility = View.INVISIBLE
                mBinding.group2.visibility = View.VISIBLE
                mBinding.group3.visibility = View.INVISIBLE
                mBinding.rv.visibility = View.INVISIBLE
            }
            9 -> {
                mBinding.clContent.setBackgroundResource(R.mipmap.img_guide_sleep_bg_10)
                mBinding.group.visibility = View.INVISIBLE
                mBinding.group1.visibility = View.INVISIBLE
                mBinding.group2.visibility = View.INVISIBLE
                mBinding.group3.visibility = View.VISIBLE
                mBinding.rv.visibility = View.INVISIBLE
                // Plays a video bundled as a raw resource through an `android.resource` URI. It
                // only loads here; playback starts in `onResume`.
                mBinding.videoView.setVideoURI(Uri.parse("android.resource://${mActivity?.packageName}/${R.raw.video_guide}"))
                // The end of playback advances the guide, just like an answer click.
                mBinding.videoView.setOnCompletionListener {
                    nextStep()
                }
            }
        }
    }

    override fun initImmersionBar() {
        // Applies `ImmersionBar` to the title bar root and makes the navigation bar transparent;
        // `init()` must come last for the settings to take effect.
        ImmersionBar.with(this, false).run {
            titleBar(mBinding.title.root)
            transparentNavigationBar()
            init()
        }
    }

}
