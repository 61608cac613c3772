package com.lanbetra.brainwave.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.lanbetra.brainwave.R

/**
 * An edit text with an end icon: for a password field a show/hide toggle (x_togglePwdDrawableEnable),
 * otherwise a clear button while it has focus and text (unless x_disableClear). x_disableEmoji
 * drops emoji as they are typed; x_pattern ("3,4,4") groups the text with x_separator.
 */
class XEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val clearDrawable: Drawable?
    private val showPwdDrawable: Drawable?
    private val hidePwdDrawable: Drawable?
    private val disableClear: Boolean
    private val togglePwdEnable: Boolean
    private val interactionPadding: Int
    private val pattern: IntArray
    private val separator: String
    private var pwdVisible = false
    private var formatting = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.XEditText, defStyleAttr, 0)
        clearDrawable = tinted(
            a.getDrawable(R.styleable.XEditText_x_clearDrawable) ?: ContextCompat.getDrawable(context, R.drawable.ic_clear_24dp),
            a, R.styleable.XEditText_x_clearDrawableTint
        )
        showPwdDrawable = tinted(
            a.getDrawable(R.styleable.XEditText_x_showPwdDrawable) ?: ContextCompat.getDrawable(context, R.drawable.ic_show_password_24dp),
            a, R.styleable.XEditText_x_togglePwdDrawableTint
        )
        hidePwdDrawable = tinted(
            a.getDrawable(R.styleable.XEditText_x_hidePwdDrawable) ?: ContextCompat.getDrawable(context, R.drawable.ic_hide_password_24dp),
            a, R.styleable.XEditText_x_togglePwdDrawableTint
        )
        disableClear = a.getBoolean(R.styleable.XEditText_x_disableClear, false)
        togglePwdEnable = a.getBoolean(R.styleable.XEditText_x_togglePwdDrawableEnable, true)
        interactionPadding = a.getDimensionPixelSize(R.styleable.XEditText_x_interactionPadding, 0)
        pattern = a.getString(R.styleable.XEditText_x_pattern)?.split(',')
            ?.mapNotNull { it.trim().toIntOrNull()?.takeIf { n -> n > 0 } }?.toIntArray() ?: IntArray(0)
        separator = a.getString(R.styleable.XEditText_x_separator) ?: if (pattern.isEmpty()) "" else " "
        if (a.getBoolean(R.styleable.XEditText_x_disableEmoji, false)) {
            filters = filters + InputFilter { source, start, end, _, _, _ ->
                val kept = StringBuilder()
                var i = start
                while (i < end) {
                    val cp = Character.codePointAt(source, i)
                    if (!isEmoji(cp)) kept.appendCodePoint(cp)
                    i += Character.charCount(cp)
                }
                if (kept.length == end - start) null else kept
            }
        }
        a.recycle()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (pattern.isNotEmpty() && separator.isNotEmpty() && !formatting) format(s)
                updateIcon()
            }
        })
        updateIcon()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: android.graphics.Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateIcon()
    }

    private fun tinted(d: Drawable?, a: android.content.res.TypedArray, index: Int): Drawable? {
        val drawable = d?.mutate() ?: return null
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        if (a.hasValue(index)) {
            val wrapped = DrawableCompat.wrap(drawable)
            DrawableCompat.setTint(wrapped, a.getColor(index, 0))
            return wrapped
        }
        return drawable
    }

    private fun isPasswordInput(): Boolean {
        val variation = inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)
        return variation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) ||
            variation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) ||
            variation == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) ||
            variation == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
    }

    private fun isEmoji(cp: Int): Boolean =
        cp in 0x1F000..0x1FAFF || cp in 0x2600..0x27BF || cp == 0xFE0F || cp == 0x200D

    private fun format(s: Editable) {
        val raw = s.toString().replace(separator, "")
        val out = StringBuilder()
        var pos = 0
        for (group in pattern) {
            if (pos >= raw.length) break
            if (out.isNotEmpty()) out.append(separator)
            out.append(raw, pos, minOf(pos + group, raw.length))
            pos += group
        }
        // Characters past the pattern stay as typed.
        if (pos < raw.length) out.append(raw, pos, raw.length)
        if (out.toString() != s.toString()) {
            val cursor = selectionEnd.coerceIn(0, s.length)
            val rawCursor = s.substring(0, cursor).replace(separator, "").length
            var newPos = 0
            var count = 0
            while (count < rawCursor && newPos < out.length) {
                if (out.startsWith(separator, newPos)) newPos += separator.length else { newPos++; count++ }
            }
            formatting = true
            s.replace(0, s.length, out)
            formatting = false
            setSelection(newPos.coerceAtMost(s.length))
        }
    }

    private val togglePwd get() = togglePwdEnable && isPasswordInput()

    private fun endIcon(): Drawable? = when {
        togglePwd -> if (pwdVisible) hidePwdDrawable else showPwdDrawable
        !disableClear && hasFocus() && !text.isNullOrEmpty() -> clearDrawable
        else -> null
    }

    private fun updateIcon() {
        val d = compoundDrawablesRelative
        setCompoundDrawablesRelative(d[0], d[1], endIcon(), d[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = endIcon()
        if (icon != null && event.action == MotionEvent.ACTION_UP) {
            val rtl = layoutDirection == LAYOUT_DIRECTION_RTL
            val edge = if (rtl) paddingLeft + icon.bounds.width() + interactionPadding
            else width - paddingRight - icon.bounds.width() - interactionPadding
            if (if (rtl) event.x <= edge else event.x >= edge) {
                if (togglePwd) {
                    pwdVisible = !pwdVisible
                    transformationMethod = if (pwdVisible) HideReturnsTransformationMethod.getInstance()
                    else PasswordTransformationMethod.getInstance()
                    setSelection(text?.length ?: 0)
                } else {
                    text?.clear()
                }
                updateIcon()
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
