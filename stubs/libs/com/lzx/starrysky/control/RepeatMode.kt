// Local replacement of StarrySky's repeat mode value, written from this app's calls.
package com.lzx.starrysky.control

data class RepeatMode(val repeatMode: Int, val isLoop: Boolean) {
    companion object {
        const val REPEAT_MODE_NONE = 100
        const val REPEAT_MODE_ONE = 200
    }
}
