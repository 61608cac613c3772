/*
 * Tests playlists through the profile fragment, the player's add-to-playlist dialog, and the
 * course, add, edit and rename screens, and checks that a selection survives recycled rows. The
 * helpers wait for RecyclerView rows before returning them, fill in and confirm the name dialog,
 * and follow a started intent by rebuilding its target activity from it. The first test keeps one
 * ProfileFragment host alive the whole time, pausing and resuming it so the profile list reloads
 * names and counts. The second test seeds fifteen playlists straight into Room and deletes after
 * select-all with one row unticked.
 */
package com.lanbetra.brainwave.ui.profile

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.AppHost
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.entity.db.Playlist
import com.lanbetra.brainwave.repository.PlaylistRepository
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.ui.player.PlayerDetailActivity
import com.lzx.starrysky.StarrySky
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Playlists, from the profile screen, the player and the playlist screens. */
@RunWith(RobolectricTestRunner::class)
class PlaylistsTest {

    /**
     * Serves both the create dialog and the rename dialog, since both use edt_name and tv_confirm.
     */
    private fun name(dialog: Dialog, name: String) {
        dialog.findViewById<EditText>(R.id.edt_name).setText(name)
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
    }

    private fun row(list: RecyclerView, position: Int): View {
        // A holder exists only for positions that are laid out, so the list scrolls first; the
        // return repeats the lookup that the wait just saw succeed.
        list.scrollToPosition(position)
        AppHost.waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The row of the (profile) list showing [text], the list scrolled to its end. */
    private fun rowWith(list: RecyclerView, text: String): View {
        // Searches only the attached children, because a RecyclerView keeps views only for rows
        // that are laid out.
        val shown = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in AppHost.texts(it) } }
        // Scrolls again on every poll because the adapter may grow during the wait, which moves
        // the end of the list.
        AppHost.waitFor { list.scrollToPosition(list.adapter!!.itemCount - 1); shown() != null }
        return shown()!!
    }

    private fun <T : AppCompatActivity> next(from: AppCompatActivity, cls: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        // Checks the class of the started activity before building it, so a wrong navigation fails
        // here instead of at a later findViewById.
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun aPlaylistIsCreatedFilledPlayedEmptiedRenamedAndDeleted() {
        val splash = startSignedIn()
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val host = screen.get()
        // commitNow attaches the fragment synchronously, so its list can be found on the next
        // line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ProfileFragment()).commitNow()
        val profile = host.findViewById<RecyclerView>(R.id.rv)
        rowWith(profile, host.getString(R.string.profile_create_playlist)).performClick()
        name(ShadowDialog.getLatestDialog(), "Night")
        rowWith(profile, "Night") // the row may be below the rows laid out

        // The host is paused while the session is added in the player and resumed afterwards; the
        // resume makes the profile reload and show the new count.
        screen.pause()
        playSession(splash, "AlphaStudy")
        AppHost.waitFor { StarrySky.with().isPlaying() }
        val player = Robolectric.buildActivity(PlayerDetailActivity::class.java).setup().get()
        player.findViewById<View>(R.id.iv_create_playlist).performClick()
        // Picks row 1 of the dialog's playlist list; Night is the only playlist, and the count of
        // 1 session checked next confirms the add.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), 1).performClick()
        screen.resume()
        // The text must match the app's own wording, 1 sessions, exactly.
        rowWith(profile, "1 sessions")

        rowWith(profile, "Night").performClick()
        val course = next(host, PlaylistCourseActivity::class.java)
        val courses = course.findViewById<RecyclerView>(R.id.recycler_view)
        row(courses, 0)
        assertEquals(listOf("1", "Alpha Study", "30 min"), AppHost.texts(courses))
        // Stopped first, so the wait that follows can only be met by the course row's play.
        StarrySky.with().stopMusic()
        row(courses, 0).performClick()
        AppHost.waitFor { StarrySky.with().isPlaying() }

        course.findViewById<View>(R.id.tv_add_recordings).performClick()
        val add = next(course, AddRecordingsActivity::class.java)
        val added = row(add.findViewById(R.id.rv), 0).findViewById<TextView>(R.id.tv_added)
        AppHost.waitFor { ProductDetailRepository().queryProductByEnglishName("Calm Down") != null } // synced at the start
        added.performClick() // the built-in free session, offered to an unpaid user
        AppHost.waitFor { added.text == "Added" }
        // The course screen is still open behind the add screen, and it must show the added row
        // without being rebuilt.
        AppHost.waitFor { courses.adapter!!.itemCount == 2 }
        assertEquals(listOf("2", "Calm Down", "10 min"), AppHost.texts(row(courses, 1)))
        row(courses, 1).performClick()
        // This session's id keeps its space, Calm Down, unlike the catalogue ids used earlier.
        AppHost.waitFor { StarrySky.with().isCurrMusicIsPlaying("Calm Down") }
        screen.pause().resume() // back on the profile, the playlist counts the rows it lists
        rowWith(profile, "2 sessions")

        course.findViewById<View>(R.id.tv_edit).performClick()
        val edit = next(course, PlaylistCourseEditActivity::class.java)
        val editRows = edit.findViewById<RecyclerView>(R.id.recycler_view)
        // tv_title_left selects every row, and row 0's box being checked shows that the selection
        // has been applied.
        edit.findViewById<View>(R.id.tv_title_left).performClick()
        AppHost.waitFor { row(editRows, 0).findViewById<CheckBox>(R.id.cb_select_item).isChecked }
        edit.findViewById<View>(R.id.btn_delete).performClick()
        // The course screen, still behind the edit screen, empties itself after the delete.
        AppHost.waitFor { courses.adapter!!.itemCount == 0 }

        val lists = Robolectric.buildActivity(PlaylistEditActivity::class.java).setup().get()
        val rows = lists.findViewById<RecyclerView>(R.id.recycler_view)
        row(rows, 0).findViewById<View>(R.id.iv_change_playlist_name).performClick()
        name(ShadowDialog.getLatestDialog(), "Morning")
        // The rename must reach both this list and the profile list, which is still alive from the
        // start of the test.
        AppHost.waitFor { "Morning" in AppHost.texts(rows) && "Morning" in AppHost.texts(profile) }
        row(rows, 0).findViewById<View>(R.id.cb_select_item).performClick()
        lists.findViewById<View>(R.id.btn_delete).performClick()
        AppHost.waitFor { rows.adapter!!.itemCount == 0 && "Morning" !in AppHost.texts(profile) }
    }

    @Test
    fun aPlaylistUntickedAfterSelectAllIsKeptWhenItsRowScrollsAway() {
        startSignedIn()
        // Inserts fifteen playlists, List 0 to List 14, straight into Room, which is more than fit
        // on screen, so the rows must scroll.
        repeat(15) { PlaylistRepository().insertPlaylist(Playlist("List $it", null, Account.userId)) }
        val lists = Robolectric.buildActivity(PlaylistEditActivity::class.java).setup().get()
        val rows = lists.findViewById<RecyclerView>(R.id.recycler_view)
        lists.findViewById<View>(R.id.tv_title_left).performClick()
        AppHost.waitFor { row(rows, 0).findViewById<CheckBox>(R.id.cb_select_item).isChecked }
        row(rows, 0).findViewById<View>(R.id.cb_select_item).performClick() // "List 14", the newest
        // Keeps the holder that showed List 14, so the next step can tell when it has been
        // recycled for another row.
        val holder = rows.findViewHolderForAdapterPosition(0)!!
        // Scrolled to the end, each playlist's row bound once; the unticked row's holder shows another
        AppHost.waitFor { rows.scrollBy(0, 50); holder.bindingAdapterPosition > 0 && !rows.canScrollVertically(1) }
        lists.findViewById<View>(R.id.btn_delete).performClick()
        AppHost.waitFor { rows.adapter!!.itemCount < 15 }
        // Only the unticked List 14 may remain; if recycling lost the untick, it would be deleted
        // along with the rest.
        assertEquals(listOf("List 14"), PlaylistRepository().queryUserWrapPlaylistAll(Account.userId).map { it.playlist.list_name })
    }
}
