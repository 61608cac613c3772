/*
 * Receives a tapped timer row's value and whether it is the custom entry.
 */
package com.lanbetra.brainwave.adapter

interface TimerItemClickListener {

    /**
     * @param isCustom 是否是自定义
     */
    fun onItemClick(time: Int, isCustom: Boolean)
}
