// Local replacement of StarrySky's player control interface, written from this app's calls.
package com.lzx.starrysky.control;

import com.lzx.starrysky.OnPlayProgressListener;
import com.lzx.starrysky.OnPlayerEventListener;
import com.lzx.starrysky.SongInfo;

import java.util.List;

/** Java, so Kotlin callers may use both {@code isPlaying()} and {@code .isPlaying}. */
public interface PlayerControl {
    /** Replaces the queue with {@code songs} and plays the one at {@code index}. */
    void playMusic(List<SongInfo> songs, int index);

    /** Plays {@code info}; it joins the end of the queue when no queued song has its id. */
    void playMusicByInfo(SongInfo info);

    /** Plays the queued song with this id; nothing happens when none has it. */
    void playMusicById(String songId);

    /** Adds to the end of the queue (unless a song with the same id is queued) without playing. */
    void addSongInfo(SongInfo info);

    void clearPlayList();

    /** Loads the current queue song (the first when none is current) without starting it. */
    void prepare();

    void pauseMusic();

    /** Starts again a paused or prepared song. */
    void restoreMusic();

    void stopMusic();

    void skipToNext();

    void skipToPrevious();

    /** {@link RepeatMode#REPEAT_MODE_NONE} plays in order (from the end back to the start when
     *  {@code isLoop}); {@link RepeatMode#REPEAT_MODE_ONE} repeats the current song. */
    void setRepeatMode(int repeatMode, boolean isLoop);

    RepeatMode getRepeatMode();

    boolean isPlaying();

    boolean isPaused();

    /** A copy of the queue, in play order. */
    List<SongInfo> getPlayList();

    SongInfo getNowPlayingSongInfo();

    /** Empty when no song is current. */
    String getNowPlayingSongId();

    long getPlayingPosition();

    long getDuration();

    /** True when the song with this id is current and playing. */
    boolean isCurrMusicIsPlaying(String songId);

    /** True when the song with this id is the current one, whatever its state. */
    boolean isCurrMusicIsPlayingMusic(String songId);

    /** One listener per tag; a second one under the same tag replaces the first. */
    void addPlayerEventListener(OnPlayerEventListener listener, String tag);

    void removePlayerEventListener(String tag);

    /** One listener per screen: it belongs to the activity created last and not yet destroyed, replaces that
     *  screen's earlier one and is dropped when that activity is destroyed. Each is told every second while playing. */
    void setOnPlayProgressListener(OnPlayProgressListener listener);
}
