/*
 * Shows a hint as a bottom-anchored dialog with one button that closes it, and reports each
 * dismissal to an optional callback. The companion show builds the fragment with that callback and
 * adds it under the tag "NewUiHintFragment". onCreateView inflates the binding and sizes the
 * dialog window before returning the root. onViewCreated wires the button to
 * dismissAllowingStateLoss, so closing by button reaches onDismiss like any other dismissal.
 */
package com.lanbetra.brainwave.ui.main

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.databinding.ActivityNewUiHintBinding

class NewUiHintFragment(private val onDismissListener: (() -> Unit)? = null) : DialogFragment() {

    private lateinit var binding: ActivityNewUiHintBinding

    companion object {

        fun show(fragmentManager: FragmentManager, onDismiss: (() -> Unit)? = null) {
            with(NewUiHintFragment(onDismiss)) {
                show(fragmentManager, "NewUiHintFragment")
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 创建Dialog对象的逻辑
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?
    ): View {
        binding = ActivityNewUiHintBinding.inflate(inflater, container, false)

        // DialogFragment has already created the dialog at this point, so requireDialog does not
        // throw here.
        requireDialog().apply {
            // Has to run before the dialog receives its content, which DialogFragment sets later
            // from the returned view.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window!!.decorView.setPadding(0, 0, 0, 0)

            // Full width, height of the measured content, anchored at the bottom
            val layoutParams = window!!.attributes
            // also runs its block for side effects and then yields MATCH_PARENT, so width ends up
            // MATCH_PARENT while height, gravity and animation are set inside.
            layoutParams.width =
                ViewGroup.LayoutParams.MATCH_PARENT
                    .also {
                        // UNSPECIFIED on both axes gives the layout's natural size, not capped by
                        // the screen, so tall content is not limited here.
                        binding.root.measure(
                            View.MeasureSpec.UNSPECIFIED,
                            View.MeasureSpec.UNSPECIFIED
                        )
                        layoutParams.height = binding.root.measuredHeight
                        layoutParams.gravity = Gravity.BOTTOM
                        layoutParams.windowAnimations = R.style.BottomDialogAnimation
                    }

            // Reassigning the attributes makes the window apply the edited parameters.
            window!!.attributes = layoutParams
            // A ColorDrawable with no color is transparent, so only the inflated layout's own
            // background is visible.
            window!!.setBackgroundDrawable(ColorDrawable())
        }

        return binding.root
    }

    /**
     * Runs after the base class handles the dismissal, for any way the dialog closes, so the
     * listener sees every close.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvGoIt.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun setStyle(style: Int, theme: Int) {
        super.setStyle(style, theme)
    }
}
