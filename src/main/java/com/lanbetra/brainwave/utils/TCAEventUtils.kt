/*
 * Sends a PLAY_MUSIC event through TCAgent, labelled with only the played track's name.
 */
package com.lanbetra.brainwave.utils

import android.content.Context
import com.tendcloud.tenddata.TCAgent

/**
 * des:统计事件
 */

/**
 * 播放，按钮点击，就只上传名字就好
 */
fun tcaPlayer(context: Context, musicName: String) {
    TCAgent.onEvent(context, "PLAY_MUSIC", musicName)
}
