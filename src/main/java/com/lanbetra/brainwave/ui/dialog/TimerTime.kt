package com.lanbetra.brainwave.ui.dialog

/**
 * The timer presets in minutes, three to a row; -1 is the custom entry.
 */
val timerTime = listOf(15, 30, 45, 60, 90, -1)

/**
 * True when the stored player time was set in the custom picker: a time is set (no timer is -2)
 * and it is none of the presets.
 */
fun isCustomTime(time: Int): Boolean = time > 0 && time !in timerTime
