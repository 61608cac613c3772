/*
 * Shows a short message as an XPopup popup. showToast builds the popup so that it is destroyed on
 * dismiss, follows the activity's lifecycle, and closes on an outside touch or the back key.
 * CustomToastView binds the text when its content is initialized. Once shown, it starts a
 * main-thread coroutine that dismisses it after three seconds, and destroy cancels that coroutine.
 */
package com.lanbetra.brainwave.utils

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.databinding.ToastFreePopSuccessBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ToastUtil {


    /**
     * 自定义Toast view
     */
    private class CustomToastView(activity: Activity, val text: String) : BasePopupView(activity) {

        lateinit var binding: ToastFreePopSuccessBinding

        /**
         * The scope lives as long as the popup; destroy cancels it, so a pending close job does
         * not run after the view is gone.
         */
        private val scope = CoroutineScope(Dispatchers.Main.immediate)

        var delayCloseJob: Job? = null

        override fun destroy() {
            scope.cancel()
            super.destroy()
        }

        override fun getInnerLayoutId(): Int = R.layout.toast_free_pop_success

        override fun getShadowBgColor(): Int = ContextCompat.getColor(context, R.color.transparent)

        override fun doAfterShow() {
            super.doAfterShow()
            // Cancelling any earlier job first keeps only one close timer if doAfterShow runs
            // again.
            delayCloseJob?.cancel()
            delayCloseJob = scope.launch {
                // 3000 ms keeps the text visible for three seconds unless it is touched away or
                // closed with back first.
                delay(3000)
                dismiss()
            }
        }

        override fun initPopupContent() {
            super.initPopupContent()

            binding = ToastFreePopSuccessBinding.bind(findViewById(R.id.toast_content))

            binding.tvContent.text = text
        }

    }

    fun showToast(activity: AppCompatActivity, text: String){
        val dialog = XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .customHostLifecycle(activity.lifecycle)
            .autoDismiss(true)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(
                CustomToastView(
                    activity,
                    text
                )
            )
        dialog.show()
    }
}
