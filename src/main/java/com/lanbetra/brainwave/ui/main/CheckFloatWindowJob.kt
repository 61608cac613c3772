/*
 * Decides whether the main screen's floating layout is shown for a FloatWindow and fills it. A
 * missing targetUser leaves every view untouched, and a target that Account.checkTargetUser
 * rejects hides the layout. Otherwise it logs a display event, sets activity.floatShow and shows
 * either a Lottie animation or a Coil image loaded from imgUrl.
 */
package com.lanbetra.brainwave.ui.main

import android.view.View

import coil.Coil
import coil.request.ImageRequest

import com.lanbetra.brainwave.entity.resp.FloatWindow
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.utils.CollectData

suspend fun checkFloatWindowJob(activity: MainActivity, floatWindow: FloatWindow) {
    val targetUser = floatWindow.targetUser ?: return
    if (!Account.checkTargetUser(targetUser)) {
        activity.mBinding.floatingLay.visibility = View.GONE
        return
    }
    CollectData.onEvent(activity, "运营位_悬浮窗口_展示")
    activity.floatShow = true
    activity.mBinding.floatingLay.visibility = View.VISIBLE
    // A URL ending in .json goes to the Lottie view; any other value, null included, is handed to
    // Coil and the Lottie view is hidden.
    if (floatWindow.imgUrl?.endsWith(".json") == true) {
        activity.mBinding.ivImg.visibility = View.GONE
        activity.mBinding.lottieView.visibility = View.VISIBLE
        activity.mBinding.lottieView.setAnimationFromUrl(floatWindow.imgUrl)
    } else {
        activity.mBinding.ivImg.visibility = View.VISIBLE
        activity.mBinding.lottieView.visibility = View.GONE
        val ivImg = activity.mBinding.ivImg
        Coil.imageLoader(ivImg.context).enqueue(
            ImageRequest.Builder(ivImg.context).data(floatWindow.imgUrl).target(ivImg).build()
        )
    }
}
