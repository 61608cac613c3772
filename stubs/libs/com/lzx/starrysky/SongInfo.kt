// Local replacement of StarrySky's SongInfo, written from this app's calls.
package com.lzx.starrysky

/** One playable item; headData carries the app's own extra fields. */
class SongInfo {
    var songId: String = ""
    var songUrl: String = ""
    var songName: String = ""
    var songCover: String = ""
    var artist: String = ""
    var headData: HashMap<String, String>? = null

    override fun toString() = "SongInfo(songId=$songId, songUrl=$songUrl)"
}
