/*
 * Shows a fixed about screen. initView sets the title, and setListener makes this activity the
 * click listener for the terms, privacy and back views. mClick then picks the action by view id:
 * it opens a web page for terms or privacy, or finishes the activity for back.
 */
package com.lanbetra.brainwave.ui.activity

import android.view.View

import com.lanbetra.baselibrary.base.BaseActivity
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.utils.jumpWebView
import kotlinx.android.synthetic.main.activity_about.*

class AboutActivity : BaseActivity() {


    override fun attachLayoutRes(): Int = R.layout.activity_about

    override fun initView() {
        tv_title.text = getString(R.string.about)
    }

    override fun initData() {

    }

    override fun setListener() {
        // Each registration passes this activity as the listener, so every click reaches mClick
        // and is told apart there by id.
        tv_terms_of_service.setOnClickListener(this)
        tv_privacy_policy.setOnClickListener(this)
        fl_back.setOnClickListener(this)
    }

    override fun mClick(v: View?) {
        // The safe call turns a null view into a null id, which matches no branch, so nothing
        // happens; the same holds for any other id.
        when (v?.id) {

            R.id.tv_privacy_policy -> {
                jumpWebView(this@AboutActivity, "http://www.company.example/PrivacyPolicy/index.html")
            }
            R.id.tv_terms_of_service -> {
                jumpWebView(
                    this@AboutActivity,
                    "http://www.company.example/PrivacyPolicy/Terms_of_Use.html"
                )
            }
            R.id.fl_back -> {
                finish()
            }
        }
    }
}
