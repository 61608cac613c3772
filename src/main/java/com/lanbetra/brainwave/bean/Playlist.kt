/*
 * Pairs a playlist name with a nullable id and a fixed user_id; the name and id stay reassignable.
 */
package com.lanbetra.brainwave.bean

data class Playlist(var list_name: String, var id: Int?, val user_id: Int)
