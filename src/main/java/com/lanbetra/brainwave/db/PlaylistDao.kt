/*
 * Room access to the playlist table and to play_list_course_name, whose entries refer to a
 * playlist through playlist_id. Playlists are read as WrapPlaylist for all users or for one user,
 * with higher ids first, or singly as a plain Playlist. Course entries are read per playlist or
 * looked up by course English name. Each table has its own insert, update, delete and delete-all
 * methods.
 */
package com.lanbetra.brainwave.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.lanbetra.brainwave.entity.db.Playlist
import com.lanbetra.brainwave.entity.db.PlaylistCourseName
import com.lanbetra.brainwave.entity.db.WrapPlaylist

@Dao
interface PlaylistDao {
    /**
     * REPLACE overwrites a stored playlist whose key conflicts instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPlaylist(vararg data: Playlist?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPlaylist(data: List<Playlist?>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updatePlaylist(vararg data: Playlist?)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updatePlaylist(data: List<Playlist?>)

    /**
     * Room matches the passed objects by primary key to choose the rows to delete.
     */
    @Delete
    fun deletePlaylist(vararg data: Playlist?)

    @Delete
    fun deletePlaylist(data: List<Playlist?>)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCourseName(vararg data: PlaylistCourseName?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCourseName(data: List<PlaylistCourseName?>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCourseName(vararg data: PlaylistCourseName?)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCourseName(data: List<PlaylistCourseName?>)


    /**
     * 删除播放列表中的课程项
     */
    @Delete
    fun deleteCourseName(vararg data: PlaylistCourseName)


    /**
     * 删除播放列表中的课程项
     */
    @Delete
    fun deleteCourseName(data: List<PlaylistCourseName>)

    /**
     * Clears the course entries of every playlist; deletePlaylistAll clears the playlist rows
     * separately.
     */
    @Query("DELETE FROM play_list_course_name")
    @Transaction
    fun deleteCourseNameAll()

    @Query("DELETE FROM playlist")
    fun deletePlaylistAll()

    /**
     * Descending id puts the highest ids first; the LiveData re-runs the query whenever a table it
     * reads changes.
     */
    @Query("SELECT * FROM playlist order by id desc")
    @Transaction
    fun queryAllLiveData(): LiveData<MutableList<WrapPlaylist>>

    /**
     * Returns the same rows as queryAllLiveData, read once on the calling thread; Room refuses
     * such synchronous reads on the main thread unless the database is built to allow them.
     */
    @Query("SELECT * FROM playlist order by id desc")
    @Transaction
    fun queryAll(): MutableList<WrapPlaylist>

    /**
     * 查询用户的播放列表
     */
    @Query("SELECT * FROM playlist WHERE user_id=:usrId order by id desc")
    @Transaction
    fun queryUserWrapPlaylistAll(usrId: Long): MutableList<WrapPlaylist>

    /**
     * 获取用户播放列表信息
     */
    @Query("SELECT * FROM playlist WHERE user_id=:usrId AND id=:playlistId")
    @Transaction
    fun queryUserWrapPlaylistById(usrId: Long, playlistId: Int): Playlist?

    /**
     * 一次删除多个项目
     */
    @Query("DELETE FROM playlist WHERE id IN (:ids)")
    fun deletePlaylistByIds(ids: List<Int>)


    /**
     * 一次删除多个项目
     */
    @Query("DELETE FROM play_list_course_name WHERE id IN (:ids)")
    @Transaction
    fun deleteCourseByIds(ids: List<Int>)

    /**
     * 查询播放列表对应的课程名称
     */
    @Query("SELECT * FROM play_list_course_name WHERE playlist_id=:playlistId")
    @Transaction
    fun queryCourseById(playlistId: Int): MutableList<PlaylistCourseName>

    /**
     * 查询播放列表中是否包含该课程
     */
    @Query("SELECT * FROM play_list_course_name WHERE playlist_id=:playlistId  AND course_english_name=:englishName")
    @Transaction
    fun playlistHasCourse(playlistId: Int, englishName: String): PlaylistCourseName?
}
