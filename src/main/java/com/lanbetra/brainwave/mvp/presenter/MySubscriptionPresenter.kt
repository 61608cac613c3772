/*
 * Ties MySubscriptionView to BasePresenter; the class declares no members, so only inherited
 * behaviour applies.
 */
package com.lanbetra.brainwave.mvp.presenter

import com.lanbetra.baselibrary.mvp.BasePresenter
import com.lanbetra.brainwave.mvp.view.MySubscriptionView

class MySubscriptionPresenter : BasePresenter<MySubscriptionView>() {
}
