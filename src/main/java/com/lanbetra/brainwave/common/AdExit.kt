/*
 * Pads views below the status bar and keeps one shared floating ad view attached to a container
 * only while its owner is resumed and the account is not subscribed. The ad is attached from two
 * places, a coroutine collecting the manager's shouldShow flow and an observer's onResume. It is
 * detached by onPause or by a false flow value. Before adding, the ad view is taken out of any
 * other parent, and onChange reports each attach or detach.
 */
package com.lanbetra.brainwave.common

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.storge.Account
import com.ok.common.utils.VLog
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

fun Activity.immStateBar(view: View) {
    val h = ImmersionBar.getStatusBarHeight(this)
    // Only the top padding is replaced; the other three sides keep their current values.
    view.setPadding(view.paddingLeft, h, view.paddingRight, view.paddingBottom )
}

fun Fragment.immStateBar(view: View) {
    val h = ImmersionBar.getStatusBarHeight(this)
    view.setPadding(view.paddingLeft, h, view.paddingRight, view.paddingBottom )
}

private fun LifecycleOwner.lifeCycleLoadAdView(parent: ViewGroup,onChange:((Boolean)->Unit)?) {
    val lp = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )


    // Attach or detach the floating ad whenever the manager changes whether it should be shown
    lifecycleScope.launch {
        AdLib.floatAdManager.shouldShow.collect {
            if (it) {
                val isSub = Account.isSubscribe()
                // Emissions that arrive while paused are ignored here; onResume attaches the ad
                // later.
                if (lifecycle.currentState == Lifecycle.State.RESUMED && !isSub) {
                    // Skipping when the ad is already in this parent means onChange(true) fires
                    // only on a real attach.
                    if (AdLib.floatAdManager.adView.parent!= parent) {
                        (AdLib.floatAdManager.adView.parent as? ViewGroup)?.removeView(AdLib.floatAdManager.adView)
                        parent.addView(AdLib.floatAdManager.adView, lp)
                        onChange?.invoke(true)
                    }
                }
            }else{
                parent.removeView(AdLib.floatAdManager.adView)
                onChange?.invoke(false)
            }
        }
    }

    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            VLog.i("添加悬浮广告")
            // onResume cannot suspend, so the main thread waits here for the subscription check.
            val isSub = runBlocking {
                Account.isSubscribe()
            }
            if (AdLib.floatAdManager.shouldShow.value && !isSub){
                if (AdLib.floatAdManager.adView.parent!= parent) {
                    (AdLib.floatAdManager.adView.parent as? ViewGroup)?.removeView(AdLib.floatAdManager.adView)
                    parent.addView(AdLib.floatAdManager.adView, lp)
                    onChange?.invoke(true)
                }
            }

        }

        override fun onPause(owner: LifecycleOwner) {
            VLog.i("移除悬浮广告")
            // If the ad is not in this parent, removeView does nothing, but onChange(false) is
            // still called.
            parent.removeView(AdLib.floatAdManager.adView)
            onChange?.invoke(false)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
        }
    })
}

fun AppCompatActivity.loadAdView(parent: ViewGroup,onChange:((Boolean)->Unit)? = null) {
    lifeCycleLoadAdView(parent,onChange)
}

fun Fragment.loadAdView(parent: ViewGroup) {
    // The view lifecycle owner makes the collector and observer end with the fragment's view
    // rather than the fragment.
    viewLifecycleOwner.lifeCycleLoadAdView(parent, null)
}
