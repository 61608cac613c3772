/*
 * Shows the text passed in the fragment arguments under "subCatDetail" in the layout's
 * tv_introduction view. The presenter is created, but this fragment sends it no requests, and its
 * click, error and listener hooks do nothing.
 */
package com.lanbetra.brainwave.ui.fragment

import android.view.View
import android.widget.TextView

import com.lanbetra.baselibrary.mvp.BaseMvpFragment
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.mvp.presenter.ProductIntroductionPresenter
import com.lanbetra.brainwave.mvp.view.ProductIntroductionView

class ProductIntroductionFragment : BaseMvpFragment<ProductIntroductionView, ProductIntroductionPresenter>(),
    ProductIntroductionView {

    override fun createPresenter(): ProductIntroductionPresenter {
        return ProductIntroductionPresenter()
    }

    override fun initData() {
        // If the argument is missing, the view keeps its layout text; requireView() throws if
        // initData runs while the fragment has no view.
        arguments?.getString("subCatDetail")?.let {
            var view = requireView()
            var tv_introduction = view.findViewById<TextView>(R.id.tv_introduction)
            tv_introduction.text = it
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_product_introduction
    }

    override fun mClick(v: View) {
    }

    override fun onError(errorCode: Int, errorMsg: String) {
    }

    override fun onFailure() {
    }

    override fun setListener() {
    }
}
