/*
 * Declares a presenter bound to WeekSubscribeView with no requests of its own.
 */
package com.lanbetra.brainwave.mvp.presenter

import com.lanbetra.baselibrary.mvp.BasePresenter
import com.lanbetra.brainwave.mvp.view.WeekSubscribeView

class WeekSubscribePresenter : BasePresenter<WeekSubscribeView>() {

}
