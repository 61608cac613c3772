package com.lanbetra.brainwave.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.const_.CommonConst
import com.lanbetra.brainwave.databinding.LayoutPrivacyBinding
import com.lanbetra.brainwave.ui.common.WebViewActivity
import com.lanbetra.brainwave.utils.AbScreenUtils
import com.ok.common.ext.getColors
import com.ok.common.utils.SpanUtils
import kotlin.system.exitProcess

class PrivacyDialogFragment(private val onClose: () -> Unit) : DialogFragment() {

    private lateinit var binding: LayoutPrivacyBinding

    /**
     * Builds the hint text with two tappable segments, the terms of service and the privacy
     * policy, each opening in WebViewActivity.
     */
    private fun getPrivacyHintSpan(): SpannableStringBuilder {

        return SpanUtils.getBuilder(requireContext().getString(R.string.privacy_click_hint))
            .append(requireContext(), requireContext().getString(R.string.privacy_content_user))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.launch(this@PrivacyDialogFragment.requireActivity(), CommonConst.TERMS_OF_SERVICE, "")
                }

                // super applies the default link styling, including the underline; the colour is
                // overwritten afterwards, so the underline stays but the link colour is replaced.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = getColors(requireContext(), R.color.cl_FFFFA2163)
                }
            }
            )
            .append(requireContext(), requireContext().getString(R.string.common_and))
            .append(requireContext(), requireContext().getString(R.string.privacy_content_privacy))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.launch(this@PrivacyDialogFragment.requireActivity(), CommonConst.PRIVACY_POLICY, "")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = getColors(requireContext(), R.color.cl_FFFFA2163)
                }
            }
            ).create(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutPrivacyBinding.inflate(inflater, container, false)

        // DialogFragment creates its dialog before onCreateView, so requireDialog() is valid here;
        // it throws if the fragment is not shown as a dialog.
        val dialog: Dialog = requireDialog()
        // Back or an outside touch closes the dialog without calling onClose and without exiting.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Window attributes are applied in onStart because the dialog's window is ready by then.
        // Size is fixed at 234×286 dp, converted to pixels for the current screen.
        dialog?.window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            val lp: WindowManager.LayoutParams = it.attributes
            lp.height =
                AbScreenUtils.dp2px(requireContext(), 286f)
            lp.width = AbScreenUtils.dp2px(requireContext(), 234f)
            lp.gravity = Gravity.CENTER
            lp.dimAmount = 0.6f
            lp.horizontalMargin = 0f
            lp.verticalMargin = 0f
            lp.x = 0
            lp.y = 0
            lp.alpha = 1.0f
            // Zero disables the window's enter and exit animations.
            lp.windowAnimations = 0
            // Transparent background and zero decor padding let the layout's own shape fill
            // exactly the window size set above.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.attributes = lp
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without LinkMovementMethod, the ClickableSpans never receive taps.
        binding.tvClickHint.movementMethod = LinkMovementMethod.getInstance()
        binding.tvClickHint.text = getPrivacyHintSpan()
        binding.btnCancel.setOnClickListener {
            // Declining ends the whole process with exit status 0.
            exitProcess(0)
        }
        binding.btnConfirm.setOnClickListener {
            // The fragment does not dismiss itself here; closing it is up to onClose.
            onClose.invoke()
        }
    }
}
