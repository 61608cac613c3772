/*
 * Empty view contract; every member comes from IView.
 */
package com.lanbetra.brainwave.mvp.view

import com.lanbetra.baselibrary.mvp.IView

interface MySubscriptionView : IView {
}
