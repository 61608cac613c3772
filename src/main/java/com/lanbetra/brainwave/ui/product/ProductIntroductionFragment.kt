/*
 * Shows the introduction text passed in the "subCatDetail" argument. When that argument is absent,
 * tvIntroduction keeps whatever text the layout gives it.
 */
package com.lanbetra.brainwave.ui.product

import android.os.Bundle
import android.view.View
import com.lanbetra.brainwave.databinding.FragmentProductIntroductionBinding
import com.ok.common.base.BaseFragment

/**
 * 详情页面下面的介绍文本
 */
class ProductIntroductionFragment : BaseFragment<FragmentProductIntroductionBinding>() {
    override fun initView(args: Bundle?) {
    }

    override fun mClick(v: View?) {
    }

    override fun initData() {
        arguments?.getString("subCatDetail")?.let {
            binding.tvIntroduction.text = it
        }
    }
}
