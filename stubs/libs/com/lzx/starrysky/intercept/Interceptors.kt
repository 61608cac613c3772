// Local replacement of StarrySky's interceptor types, written from this app's calls.
package com.lzx.starrysky.intercept

import com.lzx.starrysky.SongInfo

/** Runs before each song is loaded; it must call [InterceptCallback.onNext] to go on. */
abstract class StarrySkyInterceptor {
    open fun getTag(): String = javaClass.simpleName

    abstract fun process(songInfo: SongInfo?, callback: InterceptCallback)
}

fun interface InterceptCallback {
    /** Hands the (possibly changed) song to the next interceptor or to the player. */
    fun onNext(songInfo: SongInfo?)
}
