/*
 * Shows a full-screen subscription dialog anchored to the bottom, with button and background
 * images taken from Config.config.alert_sub_page. Callers go through show() in the companion,
 * which uses either a normal show or a state-loss-tolerant show, depending on whether the manager
 * has already saved its state. onViewCreated logs an impression, resets the shared isBuy flag and
 * starts a purchase when the button is tapped. A successful purchase sets isBuy and dismisses the
 * dialog, and every dismissal then invokes the optional onDismissListener.
 */
package com.lanbetra.brainwave.ui.common

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.databinding.ActivityAlertSubscribeBinding
import com.lanbetra.brainwave.storge.Config
import com.lanbetra.brainwave.utils.CollectData
import com.lanbetra.brainwave.utils.LaunchUtils
import com.ok.common.binding.ImageAdapter
import eightbitlab.com.blurview.RenderScriptBlur
import java.lang.reflect.Field

class AlertSubscribeDialogFragment(private val onDismissListener: (() -> Unit)? = null) :
    DialogFragment() {
    private lateinit var binding: ActivityAlertSubscribeBinding


    private fun finishPage() {
        dismiss()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityAlertSubscribeBinding.inflate(inflater, container, false)
        // The window is set up on the dialog before the view is returned: it fills the screen,
        // sits at bottom gravity and uses the BottomDialogAnimation style.
        requireDialog().apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window = window!!
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.BOTTOM
            lp.windowAnimations = R.style.BottomDialogAnimation
            window.attributes = lp
            // A ColorDrawable with no colour replaces the default dialog background, so only the
            // inflated layout shows.
            window.setBackgroundDrawable(ColorDrawable())
            // The back key is consumed and sent to finishPage; any other key returns false and
            // keeps its default handling.
            setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finishPage()
                    true
                } else false
            }
        }

        return binding.root
    }

    /**
     * This runs on every dismissal path (close button, back key, purchase success or the companion
     * dismiss), so the listener cannot tell them apart; within this class, isBuy is the only
     * record of a purchase.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // isBuy lives in the companion and is shared by all instances, so each showing starts at
        // false until the purchase callback sets it.
        isBuy = false
        CollectData.onEvent(requireContext(), "弹出_订阅_2_展示")

        // If config or alert_sub_page is null, no images load, and the buy button below does
        // nothing when tapped.
        Config.config?.alert_sub_page?.let {
            ImageAdapter.load(binding.ivBtn, it.button_url)
            ImageAdapter.load(binding.ivBg, it.bg_url)
        }
        with(ImmersionBar.with(this, false)) {
            fullScreen(true)
            titleBar(binding.ivBtnClose)
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            init()
        }


        binding.ivBtnClose.setOnClickListener {
            finishPage()
        }
        binding.ivBtn.setOnClickListener {
            Config.config?.alert_sub_page?.let {
                CollectData.onEvent(requireActivity(), "弹出_订阅_2_购买按钮点击")
                // Example: "auto_sub" gives type 1; "no_auto_sub", or any other value, gives 6.
                val type = when (it.item_type) {
                    "auto_sub" -> 1
                    "no_auto_sub" -> 6
                    else -> 6
                }
                // The trailing lambda is the success callback, and it is the only place that sets
                // isBuy to true, logs the conversion event and closes the dialog.
                LaunchUtils.tusPurchaseForResult(
                    requireActivity() as AppCompatActivity,
                    type,
                    it.android_id
                ) {
                    isBuy = true
                    CollectData.onEvent(requireActivity(), "弹出_订阅_2_成交量")
                    finishPage()
                }
            }
        }

        // The blur view samples binding.root and clears each frame with the root's own background
        // before blurring it at radius 20.
        val windowBackground = binding.root.background
        with(binding.blurview) {
            setupWith(binding.root, RenderScriptBlur(requireContext()))
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(20f)

        }
    }

    companion object {
        var isBuy = false

        fun show(fragmentManager: FragmentManager, isShowWindowDialog: Boolean,onDismiss:(()->Unit)?= null) {
            with(AlertSubscribeDialogFragment(onDismiss)) {
                arguments = Bundle().apply {
                    putBoolean("isShowWindowDialog", isShowWindowDialog)
                }
                // Committing a normal show after the manager has saved its state would throw, so
                // this branch uses the reflection-based variant, which allows state loss.
                if (fragmentManager.isStateSaved){ // 还在生命周期处理过程中
                    showAllowingStateLoss(fragmentManager,"AlertSubscribeDialogFragment")
                }else{ // 显示
                    show(fragmentManager, "AlertSubscribeDialogFragment")
                }
            }
        }

        /**
         * This looks up the fragment by the same tag that show uses; if nothing is attached under
         * that tag, or the fragment is of another type, nothing happens.
         */
        fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag("AlertSubscribeDialogFragment") as? AlertSubscribeDialogFragment)?.dismissAllowingStateLoss()
        }


    }

    /**
     * Sets DialogFragment's private mDismissed field to false and its mShownByMe field to true
     * through reflection, then adds this fragment in a transaction committed with
     * commitAllowingStateLoss. A missing or inaccessible field only prints its exception, and the
     * transaction still commits.
     */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {//参数分别为：管理器和TAG
        var mDismissed: Field? = null
        try {
            mDismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissed.isAccessible = true
            mDismissed.set(this, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        var mShownByMe: Field? = null
        try {
            mShownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe.set(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

}
