/*
 * Receives the result of a permission request: granted when all succeed, denied otherwise.
 */
package com.lanbetra.brainwave.utils

interface RequestCallBack {
    fun granted()

    fun denied(deniedList: MutableList<String>?)
}
