/*
 * Holds a navigation entry's normal and selected drawable IDs and its title.
 */
package com.lanbetra.brainwave.entity

import androidx.annotation.DrawableRes

data class Navi(
    @DrawableRes var icon: Int = 0,
    @DrawableRes var selectIcon: Int = 0,
    var title: String = ""
)
