/*
 * Enables a target view only while every registered text field holds acceptable trimmed input.
 * Fields come from addEditTexts and the view from setTargetView. Each text change runs
 * afterTextChanged over all fields, and the check fails at the first field that is empty, is
 * tagged "sms_code" with fewer than 4 characters, or has input type exactly TYPE_CLASS_PHONE but
 * is not 11 characters starting with 1.
 */
package com.ok.common.utils

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

/**
 * 类描述：文本监听实用程序，用于启用或禁用主控件（通常是按钮）
 */
class TextWatcherUtils : TextWatcher {
    private val editViewList = ArrayList<TextView>()
    var enable = true
        set(value) {
            if (value == field) {
                return
            }
            field = value
            // Turning the check back on runs it at once, so the target catches up with text typed
            // while it was off.
            if (field && editViewList.isNotEmpty()) afterTextChanged(editViewList.first().editableText)
        }

    fun addEditTexts(vararg editViews: TextView) {
        if (editViews.isNullOrEmpty()) {
            return
        }
        for (v in editViews) {
            v.addTextChangedListener(this)
            editViewList.add(v)
        }
        // Checks right away so the target starts in the correct state before any typing.
        afterTextChanged(null)
    }

    override fun afterTextChanged(s: Editable?) {
        if (!enable) {
            return
        }
        if (editViewList.isEmpty()) {
            return
        }
        editViewList.forEach {
            val value = it.text?.toString()?.trim()
            if (value.isNullOrEmpty()) {
                setEnabled(false)
                return
            }
            // For example, a trimmed code of "123" keeps the target disabled.
            if (it.tag == "sms_code" && value.length < 4) {
                setEnabled(false)
                return
            }
            if (it.inputType == InputType.TYPE_CLASS_PHONE) {
                if (value.length != 11 || !value.startsWith("1")) {
                    setEnabled(false)
                    return
                }
            }
        }
        setEnabled(true)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }


    private var setTargetView: View? = null
    private fun setEnabled(enabled: Boolean) {
        // Skips the call when the view's state already matches.
        if (setTargetView != null && enabled == setTargetView?.isEnabled) {
            return
        }
        setTargetView?.isEnabled = enabled
    }

    fun removeAllViews() {
        if (editViewList.isNullOrEmpty()) {
            return
        }
        for (v in editViewList) {
            v.removeTextChangedListener(this)
        }
        // With the list cleared, later checks return early and the target keeps its last state.
        editViewList.clear()
    }

    fun setTargetView(setTargetView: View?): TextWatcherUtils {
        this.setTargetView = setTargetView
        return this
    }
}
