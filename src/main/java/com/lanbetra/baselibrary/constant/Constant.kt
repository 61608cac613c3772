package com.lanbetra.baselibrary.constant

/**
 * 跳转界面文件
 */
const val ACTIVITY_JUMP_FOR_RIGHT = "JUMP_FOR_RIGHT"

/**按钮的最小时间间隔**/
const val MIN_CLICK_DELAY_TIME = 500

/**无效的触摸Id**/
const val INVALID_POINTER = -1
