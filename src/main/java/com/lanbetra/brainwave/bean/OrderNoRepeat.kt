/*
 * Every field is mutable and has a default, so an instance can be built with no arguments.
 */
package com.lanbetra.brainwave.bean

data class OrderNoRepeat(var englishName: String = ""
                         , var buyType: Int = -1
                         , var isBnSession: Boolean = false)
