/*
 * Adds a presenter to BaseActivity. initView creates it once through createPresenter and attaches
 * this activity as its view, so the presenter is ready before initData runs, and onDestroy
 * detaches and clears it. A subclass that overrides initView must call super to keep this.
 */
package com.lanbetra.baselibrary.mvp

import com.lanbetra.baselibrary.base.BaseActivity

/**
 * mvp模式的activity的基类
 **/
abstract class BaseMvpActivity<V: IView, P: IPresent<in V>>: BaseActivity(), IView {

    private var mPresenter: P? = null

    fun getPresenter(): P? {
        return mPresenter
    }

    override fun initView() {
        if (mPresenter == null) {
            mPresenter = createPresenter()
        }
        if (mPresenter == null) {
            throw NullPointerException("Presenter 不能为空")
        }
        (mPresenter as IPresent<V>).attachView(this as V) //P cast IPresent<V>
    }

    protected abstract fun createPresenter(): P

    override fun showLoadingView() {
    }

    override fun hideLoadingView() {
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mPresenter != null) {
            mPresenter!!.detachView()
            mPresenter = null
        }
    }
}
