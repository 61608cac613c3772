/*
 * Covers the playlist repository against the Room database that DBUtils opens from the Robolectric
 * application. One user's playlist is stored next to another user's, given two course rows, and
 * then taken apart step by step. The steps check that reads are scoped to the user, that course
 * rows come back in insertion order with their session flag, and that deleting the playlist also
 * removes its course rows. Each test first empties every table, so no rows carry over.
 */
package com.lanbetra.brainwave.repository

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.lanbetra.brainwave.db.DBUtils
import com.lanbetra.brainwave.entity.db.Playlist
import com.lanbetra.brainwave.entity.db.PlaylistCourseName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Playlists and their items, through DBUtils as the app opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaylistRepositoryTest {
    private val repository = PlaylistRepository()

    @Before
    fun openAsTheAppDoes() {
        DBUtils.getInstance().init(RuntimeEnvironment.getApplication())
        // DBUtils is reached through a single instance, so rows written by an earlier test would
        // otherwise still be there.
        DBUtils.instance.db.clearAllTables()
    }

    @Test
    fun aPlaylistComesBackWithItsItemsAndTakesThemAlongWhenDeleted() {
        // The id is null until the row is stored. The last argument is the user id that the
        // per-user queries below filter on.
        repository.insertPlaylist(Playlist("Night", null, 7L))
        repository.insertPlaylist(Playlist("Other user", null, 8L))
        val night = repository.queryUserWrapPlaylistAll(7L).single().playlist
        // The id is read back from storage because the inserted object still holds null.
        val id = night.id!!
        repository.insertCourseName(PlaylistCourseName(null, id, "sleep_1"), PlaylistCourseName(null, id, "focus_1", true))

        val wrap = repository.queryUserWrapPlaylistAll(7L).single()
        assertEquals("Night", wrap.playlist.list_name)
        assertEquals(listOf("sleep_1" to false, "focus_1" to true), wrap.courseName.map { it.course_english_name to it.isBnSession })
        assertEquals(night, repository.queryUserWrapPlaylistById(7L, id))
        // The same id asked for under user 8 finds nothing, so the lookup by id is also scoped to
        // the user.
        assertNull(repository.queryUserWrapPlaylistById(8L, id))
        assertEquals("focus_1", repository.playlistHasCourse(id, "focus_1")?.course_english_name)
        assertNull(repository.playlistHasCourse(id, "missing"))

        repository.deleteCourseByIds(listOf(wrap.courseName[0].id!!))
        assertEquals(listOf("focus_1"), repository.queryCourseById(id).map { it.course_english_name })

        repository.deletePlaylistByIds(listOf(id))
        assertTrue(repository.queryUserWrapPlaylistAll(7L).isEmpty())
        // No course rows are left for the deleted playlist id, so removing a playlist takes its
        // items with it.
        assertTrue(repository.queryCourseById(id).isEmpty())
        // queryAll is not scoped to a user, so the other user's playlist is still listed.
        assertEquals(listOf("Other user"), repository.queryAll().map { it.playlist.list_name })
    }
}
