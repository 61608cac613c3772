package com.lanbetra.brainwave.ui.product

import com.lanbetra.brainwave.entity.ProductDetailFragmentData

/**
 * UI layer: initialize pagerData ArrayList for the product detail pages.
 */
val PagerDataInitializer = { arrayListOf<ProductDetailFragmentData>() }
