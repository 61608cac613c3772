package com.lanbetra.baselibrary.mvp

/**
 * 一定要继承 IView
 * 所以 泛型为 IView
 */
interface IPresent<V: IView> {

    /**
     * The view is available to the presenter only between attachView and detachView.
     */
    fun attachView(mView: V)

    fun detachView()

}
