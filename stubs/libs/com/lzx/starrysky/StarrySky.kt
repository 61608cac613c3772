// Local replacement of StarrySky's entry point (init chain, with, release), written from this app's calls.
package com.lzx.starrysky

import android.app.Application
import com.lzx.starrysky.control.MediaPlayerControl
import com.lzx.starrysky.control.PlayerControl
import com.lzx.starrysky.intercept.StarrySkyInterceptor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy

object StarrySky {
    @Volatile
    private var player: MediaPlayerControl? = null

    @JvmStatic
    fun init(application: Application) = StarrySkyInstall(application)

    /**
     * The one player; it exists once `init(...)...apply()` has run. The handle stays the same for the
     * process and reaches the player of the latest `apply()` (a new Application starts a fresh one).
     */
    @JvmStatic
    fun with(): PlayerControl = handle.also { current() }

    private fun current() = player ?: throw IllegalStateException("StarrySky.init(application)...apply() has not run")

    private val handle = Proxy.newProxyInstance(PlayerControl::class.java.classLoader, arrayOf(PlayerControl::class.java)) { _, method, args ->
        try { method.invoke(current(), *(args ?: emptyArray())) } catch (e: InvocationTargetException) { throw e.targetException }
    } as PlayerControl

    /** Stops playback and frees the media player; a later play starts a new one. */
    @JvmStatic
    fun release() {
        player?.release()
    }

    internal fun install(control: MediaPlayerControl) {
        player?.release()
        player = control
    }
}

class StarrySkyInstall internal constructor(private val application: Application) {
    private val interceptors = mutableListOf<Pair<StarrySkyInterceptor, String>>()

    /** This replacement keeps no cache of its own: the app's interceptor puts songs behind its cache proxy. */
    fun setOpenCache(open: Boolean): StarrySkyInstall = this

    /** [thread] "IO" runs the interceptor on a background thread, anything else on the main thread. */
    fun addInterceptor(interceptor: StarrySkyInterceptor, thread: String): StarrySkyInstall {
        interceptors += interceptor to thread
        return this
    }

    /** This replacement shows no playback notification. */
    fun setNotificationSwitch(on: Boolean): StarrySkyInstall = this

    fun setNotificationType(type: Int): StarrySkyInstall = this

    fun apply() {
        StarrySky.install(MediaPlayerControl(application, interceptors.toList()))
    }
}
