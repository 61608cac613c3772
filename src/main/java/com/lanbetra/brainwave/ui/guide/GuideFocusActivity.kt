/*
 * A paged onboarding questionnaire with one fragment for each entry in focusQuestions. Swiping is
 * disabled, so the public next() is the only forward step in this class. The back button and the
 * back key step backward, or finish the activity on the first page. The field position mirrors the
 * ViewPager's current page and sets the title progress bar from the first page on. On the last
 * page, next() routes to home or to the subscription guide, depending on config and subscription
 * state. An event with code 5 closes the activity.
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
import com.lanbetra.brainwave.entity.focusQuestions
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.storge.Config
import com.lanbetra.brainwave.utils.LaunchUtils
import com.ok.common.base.BaseActivity
import com.ok.common.base.BaseEvent
import kotlinx.coroutines.launch

class GuideFocusActivity : BaseActivity<ActivityGuideCommonBinding>() {

    override var isRegisterEvent = true

    private lateinit var pageAdapter: PageAdapter
    private lateinit var fragments: MutableList<Fragment>

    /**
     * This index is kept in step with the pager in two ways: onPageSelected writes it, and next()
     * and previous() change it just before they call setCurrentItem.
     */
    private var position = 0

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).apply {
            titleBar(binding.title.root)
            transparentNavigationBar()
        }.init()
    }

    override fun initListener() {
        super.initListener()
        binding.title.ibtnBack.setOnClickListener(this)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The parameter shadows the field, so the field is written through the qualified this.
            override fun onPageSelected(position: Int) {
                this@GuideFocusActivity.position = position
                changeProgress()
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        pageAdapter = PageAdapter(this)
        binding.viewPager.adapter = pageAdapter
        // With swiping off, pages move only through next(), back() and previous().
        binding.viewPager.setUserInputEnabled(false)
        fragments = mutableListOf()
        // Each fragment receives only its index into focusQuestions, not the question itself.
        focusQuestions.forEachIndexed { index, _ ->
            fragments.add(GuideFocusFragment.newInstance(index))
        }
        pageAdapter.add(fragments)
        // Unlike the explore guide, the first call here already shows the bar, because position 0
        // falls in the visible range.
        changeProgress()
    }

    override fun handleEvent(event: BaseEvent) {
        when (event.code) {
            5 -> finish()

            else -> {}
        }
    }

    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.ibtn_back -> back()
        }
    }

    fun next() {
        if (position == fragments.size - 1) {
            // Last page: go home directly, or to the subscription page for non-subscribers
            lifecycleScope.launch {
                // Only a config that exists and has an empty guide_sub_page skips the subscription
                // check. A null config or a null field falls through to the check below.
                if (Config.getConfig()?.guide_sub_page?.isEmpty() == true) {
                    LaunchUtils.guidJustToHome(this@GuideFocusActivity)
                    finish()
                    return@launch
                }
                if (!Account.isSubscribe()) {
                    LaunchUtils.guideSubscribe(this@GuideFocusActivity)
                } else {
                    LaunchUtils.guidJustToHome(this@GuideFocusActivity)
                }
                // The guide finishes after either launch, so it is not left on the back stack.
                finish()
            }
        } else {
            // position is advanced before the page change. onPageSelected later writes the same
            // value again.
            binding.viewPager.setCurrentItem(++position)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // The back key pages backward instead of closing the screen, until the first page
                // is reached.
                back()
                return false
            }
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

    private fun previous() {
        if (position == 0) return
        binding.viewPager.setCurrentItem(--position)
    }

    private fun changeProgress() {
        // Pages 0 to 5 show progress in steps of 17, counted from one: position 0 gives 17,
        // position 2 gives 51 and position 5 gives 102. Any page from 6 on hides the bar but keeps
        // its layout space.
        if (position in 0..5) {
            binding.title.pvTitle.visibility = View.VISIBLE
            binding.title.pvTitle.setProgress((position + 1) * 17)
        } else {
            binding.title.pvTitle.visibility = View.INVISIBLE
        }
    }
}
