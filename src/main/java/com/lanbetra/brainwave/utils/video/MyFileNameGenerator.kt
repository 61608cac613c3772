/*
 * Gives each cached URL a file name from getMusicName, ignoring any query string.
 */
package com.lanbetra.brainwave.utils.video

import com.danikula.videocache.file.FileNameGenerator

class MyFileNameGenerator : FileNameGenerator {
    override fun generate(url: String?): String {
        // 生成md5后的字母数字组合名，去掉url中?后参数的影响
        return getMusicName(url)
    }

}
