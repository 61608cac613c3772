/*
 * Runs the sleep-goal questions in a ViewPager2 with one GuideSleepFragment per entry of
 * sleepQuestions. Swiping is disabled, so pages change only through next() and back(). The
 * position field tracks the current page: next() and previous() move it and set currentItem, and
 * the page callback copies the selected page back into it and refreshes the title progress bar.
 * Past the last page it routes home or to the subscription screen, using the same config and
 * account checks as the other guide screens, and closes with a fade.
 */
package com.lanbetra.brainwave.ui.guide

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.PageAdapter
import com.lanbetra.brainwave.databinding.ActivityGuideCommonBinding
import com.lanbetra.brainwave.entity.sleepQuestions
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.storge.Config
import com.lanbetra.brainwave.utils.LaunchUtils
import com.ok.common.base.BaseActivity
import com.ok.common.base.BaseEvent

import kotlinx.coroutines.launch

class GuideSleepActivity : BaseActivity<ActivityGuideCommonBinding>() {
    private var position = 0
    private lateinit var pageAdapter: PageAdapter
    private lateinit var fragments: ArrayList<Fragment>

    override fun initImmersionBar() {
        super.initImmersionBar()
        with(ImmersionBar.with(this, false)) {
            titleBar(binding.title.root)
            transparentNavigationBar()
            init()
        }
    }

    override fun initListener() {
        super.initListener()
        binding.title.ibtnBack.setOnClickListener(this)
        // Keeps position in step with the pager whichever path changed the page, then updates the
        // progress bar.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                this@GuideSleepActivity.position = position
                changeProgress()
            }
        })

    }

    override fun initView(savedInstanceState: Bundle?) {
        pageAdapter = PageAdapter(this)
        binding.viewPager.adapter = pageAdapter
        // With user swipes off, the pager moves only when code sets currentItem.
        binding.viewPager.isUserInputEnabled = false
        var i = 0
        fragments = arrayListOf()
        // Each fragment gets its index, 0 to sleepQuestions.size - 1; the question value itself
        // isn't used here.
        for (questions in sleepQuestions) {
            fragments.add(GuideSleepFragment.newInstance(i))
            i++
        }
        pageAdapter.add(fragments)
        // Sets the bar for page 0 at startup, while position is still 0.
        changeProgress()
    }

    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.ibtn_back -> back()
        }
    }

    /**
     * Hardware back goes through the same back() as the title button, so it steps to the previous
     * question before leaving.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> back()
        }
        return false
    }

    private fun back() {
        if (position > 0) {
            previous()
        } else {
            finish()
        }
    }

    /**
     * Public, unlike previous(), so it can be called from outside this class. On the last page it
     * runs the routing coroutine instead of moving.
     */
    fun next() {
        if (position == fragments.size - 1) {
            lifecycleScope.launch{
                // An empty subscription page config skips straight to home
                if (Config.getConfig()?.guide_sub_page?.isEmpty() == true){
                    LaunchUtils.guidJustToHome(this@GuideSleepActivity)
                    finish()
                    return@launch
                }
                if (!Account.isSubscribe()) {
                    LaunchUtils.guideSubscribe(this@GuideSleepActivity)
                }else{
                    LaunchUtils.guidJustToHome(this@GuideSleepActivity)
                }
                finish()
            }
        } else {
            position++
            binding.viewPager.currentItem = position
        }
    }

    private fun previous() {
        if (position == 0) return
        position = position.minus(1)
        binding.viewPager.currentItem = position
    }

    /**
     * Progress grows by 13 per page: page 0 shows 13 and page 2 shows 39. From page 8 on, the bar
     * is hidden.
     */
    private fun changeProgress() {
        if (position > 7){
            binding.title.pvTitle.visibility = View.INVISIBLE
        }else{
            binding.title.pvTitle.visibility = View.VISIBLE
            binding.title.pvTitle.progress = (position+1) * 13
        }
    }

    /**
     * Every finish, including the one from handleEvent, uses the fade animations instead of the
     * default transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(com.ok.common.R.anim.fade_in, com.ok.common.R.anim.fade_out)
    }

    override fun handleEvent(event: BaseEvent) {
        if (event.code== 5) finish()
    }

    override var isRegisterEvent: Boolean = true
}
