// Local replacement of StarrySky's player (a queue played through Android's MediaPlayer), written from this app's calls.
package com.lzx.starrysky.control

import android.app.Activity
import android.app.Application
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.lzx.starrysky.OnPlayProgressListener
import com.lzx.starrysky.OnPlayerEventListener
import com.lzx.starrysky.SongInfo
import com.lzx.starrysky.intercept.InterceptCallback
import com.lzx.starrysky.intercept.StarrySkyInterceptor
import com.lzx.starrysky.manager.PlaybackStage
import com.lzx.starrysky.utils.LogUtil
import java.util.concurrent.Executors

/**
 * State changes run on the main thread (calls from other threads are posted there); listeners are
 * told there too. Before each song is loaded the interceptors run, in the order they were added.
 */
internal class MediaPlayerControl(
    private val context: Application,
    private val interceptors: List<Pair<StarrySkyInterceptor, String>>
) : PlayerControl {

    private enum class State { IDLE, BUFFERING, PLAYING, PAUSED, ERROR }

    private val main = Handler(Looper.getMainLooper())
    private val io by lazy { Executors.newSingleThreadExecutor { Thread(it, "StarrySky-IO").apply { isDaemon = true } } }

    private val queue = ArrayList<SongInfo>() // guarded by itself
    private var index = -1
    @Volatile private var current: SongInfo? = null
    @Volatile private var state = State.IDLE
    @Volatile private var player: MediaPlayer? = null
    /** [player] holds [current] and can start. */
    @Volatile private var prepared = false
    /** Start [current] as soon as it is prepared. */
    private var wantPlay = false
    /** Bumped on every load and stop; callbacks of an older load are dropped. */
    private var loadId = 0
    @Volatile private var repeat = RepeatMode(RepeatMode.REPEAT_MODE_NONE, false)
    private val listeners = LinkedHashMap<String, OnPlayerEventListener>()
    /** Each screen's progress listener, under the activity it was set in (null outside any); guarded by itself. */
    private val progressListeners = LinkedHashMap<Activity?, OnPlayProgressListener>()
    /** The activities created and not yet destroyed, the latest last (main thread). */
    private val screens = ArrayList<Activity>()

    private val progressTick = object : Runnable {
        override fun run() {
            if (state != State.PLAYING) return
            val position = getPlayingPosition()
            val duration = getDuration()
            synchronized(progressListeners) { progressListeners.values.toList() }.forEach { it.onPlayProgress(position, duration) }
            main.postDelayed(this, 1000)
        }
    }

    init {
        context.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
                screens += activity
            }

            override fun onActivityDestroyed(activity: Activity) {
                screens -= activity
                synchronized(progressListeners) { progressListeners.remove(activity) }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else main.post(block)
    }

    private fun indexOf(songId: String) = synchronized(queue) { queue.indexOfFirst { it.songId == songId } }

    // ---- queue ----

    override fun playMusic(songs: List<SongInfo>, index: Int) {
        val copy = ArrayList(songs)
        onMain {
            synchronized(queue) { queue.clear(); queue.addAll(copy) }
            playAt(index)
        }
    }

    override fun playMusicByInfo(info: SongInfo) = onMain {
        var i = indexOf(info.songId)
        synchronized(queue) {
            if (i < 0) {
                queue.add(info)
                i = queue.size - 1
            } else queue[i] = info
        }
        playAt(i)
    }

    override fun playMusicById(songId: String?) = onMain {
        val i = indexOf(songId ?: "")
        if (i >= 0) playAt(i) else LogUtil.d("playMusicById: $songId is not queued")
    }

    override fun addSongInfo(info: SongInfo) {
        synchronized(queue) { if (queue.none { it.songId == info.songId }) queue.add(info) }
    }

    override fun clearPlayList() {
        synchronized(queue) { queue.clear(); index = -1 }
    }

    override fun getPlayList(): List<SongInfo> = synchronized(queue) { ArrayList(queue) }

    override fun skipToNext() = onMain { neighbour(1).let { if (it >= 0) playAt(it) } }

    override fun skipToPrevious() = onMain { neighbour(-1).let { if (it >= 0) playAt(it) } }

    private fun neighbour(step: Int): Int {
        val size = synchronized(queue) { queue.size }
        val i = index + step
        return when {
            size == 0 -> -1
            i in 0 until size -> i
            repeat.isLoop -> (i + size) % size
            else -> -1
        }
    }

    override fun setRepeatMode(repeatMode: Int, isLoop: Boolean) {
        repeat = RepeatMode(repeatMode, isLoop)
    }

    override fun getRepeatMode() = repeat

    // ---- transport ----

    /** Plays the queued song at [i]; when it is already the current one it goes on (or resumes). */
    private fun playAt(i: Int) {
        val song = synchronized(queue) { queue.getOrNull(i) } ?: return
        index = i
        if (holds(song)) {
            current = song
            if (state != State.PLAYING && state != State.BUFFERING) resume()
        } else load(song, start = true)
    }

    /** [song] is the current one and is loaded or loading. */
    private fun holds(song: SongInfo) = current?.songId == song.songId &&
            (prepared || state == State.PLAYING || state == State.BUFFERING || state == State.PAUSED)

    override fun prepare() = onMain {
        val song = synchronized(queue) { queue.getOrNull(index) ?: queue.firstOrNull() } ?: return@onMain
        if (holds(song)) return@onMain
        index = indexOf(song.songId)
        load(song, start = false)
    }

    override fun pauseMusic() = onMain {
        when (state) {
            State.PLAYING -> {
                player?.pause()
                state = State.PAUSED
                dispatch(PlaybackStage.PAUSE)
            }
            State.BUFFERING -> {
                wantPlay = false
                state = State.PAUSED
                dispatch(PlaybackStage.PAUSE)
            }
            else -> {}
        }
    }

    override fun restoreMusic() = onMain {
        if (state == State.PAUSED || (state == State.IDLE && prepared)) resume()
    }

    private fun resume() {
        wantPlay = true
        if (prepared) start() else if (state != State.BUFFERING) {
            state = State.BUFFERING
            dispatch(PlaybackStage.BUFFERING)
        }
    }

    override fun stopMusic() = onMain {
        loadId++
        releasePlayer()
        wantPlay = false
        val was = state
        state = State.IDLE
        if (was != State.IDLE) dispatch(PlaybackStage.IDLE)
    }

    fun release() = stopMusic()

    // ---- loading and MediaPlayer callbacks (main thread) ----

    private fun load(song: SongInfo, start: Boolean) {
        val previous = current
        current = song
        val id = ++loadId
        releasePlayer()
        wantPlay = start
        if (start) {
            if (previous != null && previous.songId != song.songId) dispatch(PlaybackStage.SWITCH)
            state = State.BUFFERING
            dispatch(PlaybackStage.BUFFERING)
        } else state = State.IDLE
        intercept(id, song, 0)
    }

    private fun intercept(id: Int, song: SongInfo?, from: Int) {
        if (from == interceptors.size) {
            onMain { open(id, song) }
            return
        }
        val (interceptor, thread) = interceptors[from]
        val step = Runnable {
            try {
                interceptor.process(song, InterceptCallback { intercept(id, it, from + 1) })
            } catch (e: Exception) {
                LogUtil.e("interceptor ${interceptor.getTag()} failed", e)
                onMain { fail(id, e.toString()) }
            }
        }
        if (thread.equals("IO", ignoreCase = true)) io.execute(step) else onMain { step.run() }
    }

    private fun open(id: Int, song: SongInfo?) {
        if (id != loadId) return
        if (song == null) return fail(id, "no song info")
        current = song
        // This stub builds a fresh Android MediaPlayer for each song it loads, unlike StarrySky,
        // which plays through ExoPlayer by default.
        val mp = MediaPlayer()
        player = mp
        mp.setAudioAttributes(
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
        )
        mp.setOnPreparedListener { if (id == loadId) onPrepared() }
        mp.setOnCompletionListener { if (id == loadId) onCompletion() }
        mp.setOnErrorListener { _, what, extra ->
            if (id == loadId) fail(id, "MediaPlayer error $what/$extra")
            true
        }
        try {
            val url = song.songUrl
            when {
                url.startsWith(ASSET) -> context.assets.openFd(url.removePrefix(ASSET)).use { mp.setDataSource(it) }
                url.startsWith("file://") -> mp.setDataSource(Uri.parse(url).path)
                else -> mp.setDataSource(url)
            }
            mp.prepareAsync()
        } catch (e: Exception) {
            fail(id, e.toString())
        }
    }

    private fun onPrepared() {
        prepared = true
        if (wantPlay) start()
    }

    private fun start() {
        val mp = player ?: return
        mp.start()
        state = State.PLAYING
        dispatch(PlaybackStage.PLAYING)
        main.removeCallbacks(progressTick)
        main.post(progressTick)
    }

    private fun onCompletion() {
        state = State.IDLE // a start() now plays the same song again from its beginning
        if (repeat.repeatMode == RepeatMode.REPEAT_MODE_ONE) return resume()
        val next = neighbour(1)
        if (next >= 0) playAt(next) else dispatch(PlaybackStage.IDLE)
    }

    private fun fail(id: Int, message: String) {
        if (id != loadId) return
        LogUtil.e("play ${current?.songId} failed: $message")
        releasePlayer()
        wantPlay = false
        state = State.ERROR
        dispatch(PlaybackStage.ERROR, message)
    }

    private fun releasePlayer() {
        main.removeCallbacks(progressTick)
        prepared = false
        player?.release()
        player = null
    }

    private fun dispatch(stage: String, errorMsg: String? = null) {
        val event = PlaybackStage(stage, current, errorMsg)
        LogUtil.d(event.toString())
        synchronized(listeners) { listeners.values.toList() }.forEach { it.onPlaybackStageChange(event) }
    }

    // ---- state ----

    override fun isPlaying() = state == State.PLAYING

    override fun isPaused() = state == State.PAUSED

    override fun getNowPlayingSongInfo(): SongInfo? = current

    override fun getNowPlayingSongId(): String = current?.songId ?: ""

    override fun getPlayingPosition(): Long = player?.takeIf { prepared }?.currentPosition?.toLong() ?: 0L

    override fun getDuration(): Long = (player?.takeIf { prepared }?.duration?.toLong() ?: 0L).coerceAtLeast(0L)

    override fun isCurrMusicIsPlaying(songId: String?) = isPlaying() && current?.songId == songId

    override fun isCurrMusicIsPlayingMusic(songId: String?) = current?.songId == songId

    override fun addPlayerEventListener(listener: OnPlayerEventListener, tag: String) {
        synchronized(listeners) { listeners[tag] = listener }
    }

    override fun removePlayerEventListener(tag: String?) {
        synchronized(listeners) { listeners.remove(tag) }
    }

    override fun setOnPlayProgressListener(listener: OnPlayProgressListener) {
        val screen = screens.lastOrNull() // the screen whose onCreate sets it
        synchronized(progressListeners) { progressListeners[screen] = listener }
    }

    private companion object {
        const val ASSET = "file:///android_asset/"
    }
}
