/*
 * Shows one page of the health guide, picking its title, description and top image from the index
 * it was created with. newInstance stores the index in the arguments bundle, initView reads it
 * back, and initData and onResume use it. The continue button hands control to next() on the
 * hosting GuideHealthActivity, so this fragment only works inside that activity.
 */
package com.lanbetra.brainwave.ui.guide

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.databinding.FragmentGuideHealthBinding
import com.lanbetra.brainwave.viewmodel.EventViewModel
import com.ok.common.base.BaseFragment

class GuideHealthFragment : BaseFragment<FragmentGuideHealthBinding>() {
    /**
     * Zero-based page index from 0 to 3. Any other value leaves the texts and image in initData
     * unset.
     */
    private var position = 0
    private val event by lazy { EventViewModel() }

    companion object {
        /**
         * Stores the index in the fragment arguments under the key that initView reads back.
         */
        fun newInstance(position: Int): GuideHealthFragment {
            val fragment = GuideHealthFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The cast throws ClassCastException if the host is any other activity.
     */
    private fun nextStep() {
        (hostActivity as GuideHealthActivity).next()
    }

    override fun initData() {
        when (position) {
            0 -> {
                binding.tvHealthTitle.text = getString(R.string.guide_health_01_title)
                binding.tvHealthDesc.text = getString(R.string.guide_health_01_desc)
                binding.ivTopBg.setImageResource(R.mipmap.img_guide_health_bg_01)
            }
            1 -> {
                binding.tvHealthTitle.text = getString(R.string.guide_health_02_title)
                binding.tvHealthDesc.text = getString(R.string.guide_health_02_desc)
                binding.ivTopBg.setImageResource(R.mipmap.img_guide_health_bg_02)
            }
            2 -> {
                binding.tvHealthTitle.text = getString(R.string.guide_health_03_title)
                binding.tvHealthDesc.text = getString(R.string.guide_health_03_desc)
                binding.ivTopBg.setImageResource(R.mipmap.img_guide_health_bg_03)
            }
            3 -> {
                binding.tvHealthTitle.text = getString(R.string.guide_health_04_title)
                binding.tvHealthDesc.text = getString(R.string.guide_health_04_desc)
                binding.ivTopBg.setImageResource(R.mipmap.img_guide_health_bg_04)
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar
            .with(this, false)
            .titleBar(binding.title.root)
            .transparentNavigationBar()
            .init()
    }

    override fun initListener() {
        binding.title.ibtnBack.setOnClickListener(this)
        binding.btnContinue.setOnClickListener(this)
    }

    override fun initView(args: Bundle?) {
        // The !! throws if the fragment was built without arguments. A bundle that lacks the key
        // yields 0.
        position = args?.getInt("position", 0)!!
    }

    override fun mClick(v: View?) {
        if (v?.id == R.id.ibtn_back) {
            finish()
        } else if (v?.id == R.id.btn_continue) {
            nextStep()
        }
    }

    override fun onResume() {
        // Logs the page number counted from one each time the page resumes. For example, position
        // 0 is reported as Health-1 and position 3 as Health-4.
        event.eventEnterGuidePage("Health-${position + 1}")
        super.onResume()
    }
}
