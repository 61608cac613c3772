/*
 * Runs a four-page health guide in a ViewPager2 with swiping turned off, so pages change only
 * through next() and back(). Each page's continue button calls next(), and the title back button
 * and the back key both call back(). The shared position field tracks the current page, and both
 * methods and the page-change callback write to it. Leaving the last page sends the user home or
 * to the subscription screen, based on remote config and subscription state, and then finishes.
 * The activity also finishes when a base event with code 5 arrives.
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
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.storge.Config
import com.lanbetra.brainwave.utils.LaunchUtils
import com.ok.common.base.BaseActivity
import com.ok.common.base.BaseEvent
import kotlinx.coroutines.launch

class GuideHealthActivity : BaseActivity<ActivityGuideCommonBinding>() {
    /**
     * Index of the visible page, from 0 to 3. The page-change callback keeps it equal to the
     * pager's current item.
     */
    private var position = 0

    private var fragments: MutableList<Fragment>? = null
    private lateinit var pageAdapter: PageAdapter
    override var isRegisterEvent = true


    /**
     * Goes back one page, or closes the guide when on the first page. For example, position 2
     * shows page 1, while position 0 finishes the activity.
     */
    private fun back() {
        if (position > 0) {
            previous()
        } else {
            finish()
        }
    }

    private fun previous() {
        if (position == 0) {
            return
        }

        position--
        binding.viewPager.currentItem = position
    }

    /**
     * On pages 0 to 2 this moves forward one page. Page 3 is the last of the four pages added in
     * initView, so there it leaves the guide instead.
     */
    fun next() {
        if (position == 3) {

            lifecycleScope.launch {
                // No subscription pages configured: go straight to home
                if (Config.getConfig()?.guide_sub_page?.isEmpty() == true) {
                    LaunchUtils.guidJustToHome(this@GuideHealthActivity)
                    finish()
                    return@launch
                }

                // A null config or a null list skips the early exit above and reaches this check.
                // Only an explicitly empty list bypasses the subscription check.
                if (Account.isSubscribe()) {
                    LaunchUtils.guidJustToHome(this@GuideHealthActivity)
                } else {
                    LaunchUtils.guideSubscribe(this@GuideHealthActivity)
                }
                finish()
            }
            return
        }

        position++
        binding.viewPager.currentItem = position
    }

    override fun handleEvent(event: BaseEvent) {
        if (event.code == 5) {
            finish()
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar
            .with(this, false)
            .titleBar(binding.title.root)
            .transparentNavigationBar()
            .init()
    }

    override fun initListener() {
        super.initListener()
        binding.title.ibtnBack.setOnClickListener(this)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                this@GuideHealthActivity.position = position
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        pageAdapter = PageAdapter(this)
        binding.viewPager.adapter = pageAdapter
        // With swiping off, the pager moves only through next() and previous().
        binding.viewPager.isUserInputEnabled = false

        fragments = ArrayList()

        pageAdapter.add(GuideHealthFragment.newInstance(0))
        pageAdapter.add(GuideHealthFragment.newInstance(1))
        pageAdapter.add(GuideHealthFragment.newInstance(2))
        pageAdapter.add(GuideHealthFragment.newInstance(3))
    }

    override fun mClick(v: View?) {
        if (v?.id == R.id.ibtn_back) {
            back()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // The back key and the title back button share back(), so the key steps back through the
        // pages before it closes the guide.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back()
        }
        return false
    }
}
