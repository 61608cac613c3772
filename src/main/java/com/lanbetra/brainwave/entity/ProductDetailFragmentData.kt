/*
 * Pairs an androidx Fragment with a title string.
 */
package com.lanbetra.brainwave.entity

import androidx.fragment.app.Fragment

data class ProductDetailFragmentData(
    val fragment: Fragment,
    val title: String
)
