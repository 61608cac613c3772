/*
 * Receives a timer row's value and whether it is the custom entry.
 */
package com.lanbetra.brainwave.adapter.player

interface TimerItemClickListener {
    fun onItemClick(time: Int, isCustom:Boolean)
}
