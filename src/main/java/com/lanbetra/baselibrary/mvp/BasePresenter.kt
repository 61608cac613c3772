/*
 * Holds the attached view. getView returns null before attachView or after detachView.
 */
package com.lanbetra.baselibrary.mvp

open class BasePresenter<V: IView>: IPresent<V> {

    private var mView: V? = null

    override fun attachView(mView: V) {
        this.mView = mView
    }

    override fun detachView() {
        this.mView = null
    }

    fun getView(): V? {
        return mView
    }
}
