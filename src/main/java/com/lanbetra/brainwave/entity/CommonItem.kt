/*
 * A selectable entry with separate drawable resource ids for its normal and selected states, plus
 * text, a selection flag and a label.
 */
package com.lanbetra.brainwave.entity

import androidx.annotation.DrawableRes

data class CommonItem(
    @DrawableRes
    var icon: Int = 0,

    @DrawableRes
    var iconSelect: Int = 0,

    var text: String = "",

    var isSelect: Boolean = false,

    var label: String = "",
)
