/*
 * A question with a title, subtitle, optional answer list and a selection flag.
 */
package com.lanbetra.brainwave.entity

data class CommonQuestion(
    var title: String = "",

    var subTitle: String = "",

    var answers: List<String>? = null,

    var isSelect: Boolean = false,
)
