/*
 * Pairs a database Product with an image URL string as one read-only value.
 */
package com.lanbetra.brainwave.entity

import com.lanbetra.brainwave.entity.db.Product

data class WaveDetail(val product: Product, val imgUrl: String)
