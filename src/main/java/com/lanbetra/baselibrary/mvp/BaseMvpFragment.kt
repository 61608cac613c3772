/*
 * Does the same for fragments. initView creates the presenter once through createPresenter and
 * attaches this fragment as its view. onDestroyView detaches and clears it, so the next initView
 * call builds a fresh presenter.
 */
package com.lanbetra.baselibrary.mvp

import com.lanbetra.baselibrary.base.BaseFragment

/**
 * mvp模式的Fragment基类
 **/
abstract class BaseMvpFragment<V: IView, P: IPresent<in V>> : BaseFragment(), IView {

    private var mPresenter: P? = null

    protected fun getPresenter(): P? {
        return mPresenter
    }

    override fun initView() {
        if (mPresenter == null) {
            mPresenter = createPresenter()
        }
        if (mPresenter == null) {
            throw NullPointerException("Presenter 不能为空")
        }
        (mPresenter as IPresent<V>).attachView(this as V)
    }

    abstract fun createPresenter(): P

    override fun showLoadingView() {
    }

    override fun hideLoadingView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (null != mPresenter) {
            mPresenter!!.detachView()
            mPresenter = null
        }
    }
}
