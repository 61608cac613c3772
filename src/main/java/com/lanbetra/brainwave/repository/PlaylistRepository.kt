/*
 * Gives callers one place to manage playlists and the course entries attached to them, forwarding
 * each call to the playlist DAO of the shared database. Playlists and course names have separate
 * insert, update and delete paths, while reads return either course lists or WrapPlaylist results,
 * per user or overall. The vararg overloads loop and call the DAO once per element; the list
 * overloads pass the whole list in one DAO call.
 */
package com.lanbetra.brainwave.repository

import androidx.lifecycle.LiveData
import com.lanbetra.brainwave.db.DBUtils
import com.lanbetra.brainwave.db.PlaylistDao
import com.lanbetra.brainwave.entity.db.Playlist
import com.lanbetra.brainwave.entity.db.PlaylistCourseName
import com.lanbetra.brainwave.entity.db.WrapPlaylist

class PlaylistRepository {

    /**
     * Looked up lazily, so the database is first reached on the first repository call.
     */
    private val playlistDao: PlaylistDao by lazy {
        DBUtils.getInstance().db.playlistDao()
    }

    fun deleteCourseByIds(ids: List<Int>) {
        playlistDao.deleteCourseByIds(ids)
    }

    fun deleteCourseName(vararg data: PlaylistCourseName) {
        data.forEach {
            playlistDao.deleteCourseName(it)
        }
    }

    fun deleteCourseName(data: List<PlaylistCourseName>) {
        playlistDao.deleteCourseName(data)
    }

    fun deleteCourseNameAll() {
        playlistDao.deleteCourseNameAll()
    }

    fun deletePlaylist(vararg data: Playlist) {
        data.forEach {
            playlistDao.deletePlaylist(it)
        }
    }

    fun deletePlaylist(data: List<Playlist>) {
        playlistDao.deletePlaylist(data)
    }

    fun deletePlaylistAll() {
        playlistDao.deletePlaylistAll()
    }

    fun deletePlaylistByIds(ids: List<Int>) {
        playlistDao.deletePlaylistByIds(ids)
    }

    fun insertCourseName(vararg data: PlaylistCourseName) {
        data.forEach {
            playlistDao.insertCourseName(it)
        }
    }

    fun insertCourseName(data: List<PlaylistCourseName>) {
        playlistDao.insertCourseName(data)
    }

    fun insertPlaylist(vararg data: Playlist) {
        data.forEach {
            playlistDao.insertPlaylist(it)
        }
    }

    fun insertPlaylist(data: List<Playlist>) {
        playlistDao.insertPlaylist(data)
    }

    /**
     * Yields null when the DAO finds no match for the playlist id and English name.
     */
    fun playlistHasCourse(playlistId: Int, englishName: String): PlaylistCourseName? {
        return playlistDao.playlistHasCourse(playlistId, englishName)
    }

    fun queryAll(): MutableList<WrapPlaylist> {
        return playlistDao.queryAll()
    }

    /**
     * Not cached here, unlike the order LiveData in OrderRepository; each call asks the DAO again.
     */
    fun queryAllLiveData(): LiveData<MutableList<WrapPlaylist>> {
        return playlistDao.queryAllLiveData()
    }

    fun queryCourseById(playlistId: Int): MutableList<PlaylistCourseName> {
        return playlistDao.queryCourseById(playlistId)
    }

    fun queryUserWrapPlaylistAll(userId: Long): MutableList<WrapPlaylist> {
        return playlistDao.queryUserWrapPlaylistAll(userId)
    }

    /**
     * Despite the name, the result is a plain Playlist or null, not a WrapPlaylist.
     */
    fun queryUserWrapPlaylistById(userId: Long, playlistId: Int): Playlist? {
        return playlistDao.queryUserWrapPlaylistById(userId, playlistId)
    }

    fun updateCourseName(vararg data: PlaylistCourseName) {
        data.forEach {
            playlistDao.updateCourseName(it)
        }
    }

    fun updateCourseName(data: List<PlaylistCourseName>) {
        playlistDao.updateCourseName(data)
    }

    fun updatePlaylist(vararg data: Playlist) {
        data.forEach {
            playlistDao.updatePlaylist(it)
        }
    }

    fun updatePlaylist(data: List<Playlist>) {
        playlistDao.updatePlaylist(data)
    }
}
