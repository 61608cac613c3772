/*
 * Wraps one immutable uid value; equality and copy come from the data class.
 */
package com.lanbetra.brainwave.entity

data class UploadOrder(
    val uid: Long,
    )
