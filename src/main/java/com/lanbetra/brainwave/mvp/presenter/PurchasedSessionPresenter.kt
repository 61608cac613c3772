/*
 * Gives PurchasedSessionView a BasePresenter subclass with no members, models or network calls.
 */
package com.lanbetra.brainwave.mvp.presenter

import com.lanbetra.baselibrary.mvp.BasePresenter
import com.lanbetra.brainwave.mvp.view.PurchasedSessionView

class PurchasedSessionPresenter : BasePresenter<PurchasedSessionView>() {
}
