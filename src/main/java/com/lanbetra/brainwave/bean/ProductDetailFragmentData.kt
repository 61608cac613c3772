/*
 * Pairs a Fragment instance with a title string in one value.
 */
package com.lanbetra.brainwave.bean

import androidx.fragment.app.Fragment

data class ProductDetailFragmentData(val fragment: Fragment, val title: String)
