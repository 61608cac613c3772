/*
 * Declares a presenter bound to SubscribeView that adds no requests of its own.
 */
package com.lanbetra.brainwave.mvp.presenter

import com.lanbetra.baselibrary.mvp.BasePresenter
import com.lanbetra.brainwave.mvp.view.SubscribeView

class SubscribePresenter : BasePresenter<SubscribeView>() {

}
