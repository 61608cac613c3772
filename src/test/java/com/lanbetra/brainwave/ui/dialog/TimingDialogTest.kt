/*
 * Drives the sleep timer from the player detail screen while a two-song playlist plays, checking
 * both the stored player time and the countdown text. Each timer action clicks the timer area to
 * open a dialog, then taps a row or button in it. The `row` helper waits until the dialog's list
 * has bound the wanted row before returning it. The test first sets and cancels a 15-minute timer,
 * then sets a one-minute custom timer and advances the main looper until that timer runs out and
 * stops playback.
 */
package com.lanbetra.brainwave.ui.dialog

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.AppHost
import com.lanbetra.brainwave.Playback
import com.lanbetra.brainwave.Playback.player
import com.lanbetra.brainwave.Playback.song
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.storge.Config
import com.lanbetra.brainwave.ui.player.PlayerDetailActivity
import com.lanbetra.brainwave.utils.video.PlayUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The sleep timer set from the player screen, off again, or run out. */
@RunWith(RobolectricTestRunner::class)
class TimingDialogTest {
    /**
     * Returns the item view at `position` in the dialog's list; a view holder exists only once
     * that row is laid out, so the wait must come first or the `!!` fails.
     */
    private fun row(dialog: TimingDialog, position: Int): View {
        val rv = dialog.findViewById<RecyclerView>(R.id.recycler_view)
        AppHost.waitFor { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aSleepTimerStopsPlaybackWhenItRunsOut() {
        Playback.catalogue()
        val detail = Robolectric.buildActivity(PlayerDetailActivity::class.java).setup().get()
        val timer = detail.findViewById<TextView>(R.id.tv_timer)
        PlayUtils.instance.startPlaylist(detail, listOf(song("AlphaStudy"), song("BetaEnergy")), 0, false)
        AppHost.waitFor { player.isPlaying }

        detail.findViewById<View>(R.id.cl_timer).performClick()
        row(ShadowDialog.getLatestDialog() as TimingDialog, 0).performClick()
        // Row 0 stores 15 minutes, and the countdown then reads one second short of that, 14:59.
        assertEquals(15, Config.getPlayerTime())
        AppHost.waitFor { timer.text == "14:59" }
        detail.findViewById<View>(R.id.cl_timer).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_timing_status).performClick()
        assertEquals(detail.getString(R.string.play_timer_off), timer.text)
        // The test expects -2 in storage once the timer is off, both here and after a timer runs
        // out.
        assertEquals(-2, Config.getPlayerTime())

        detail.findViewById<View>(R.id.cl_timer).performClick()
        val timing = ShadowDialog.getLatestDialog() as TimingDialog
        // The row whose `timerTime` entry is -1 sets no time itself; it opens `CustomTimingDialog`
        // on top of the timing dialog.
        row(timing, timerTime.indexOf(-1)).performClick()
        val custom = ShadowDialog.getLatestDialog() as CustomTimingDialog
        custom.findViewById<EditText>(R.id.edt_time).setText("1")
        custom.findViewById<View>(R.id.tv_confirm).performClick()
        // Confirming the custom time also dismisses the timing dialog underneath it.
        assertFalse(timing.isShowing)
        assertEquals(1, Config.getPlayerTime())
        AppHost.waitFor { timer.text == "00:59" }
        // Advancing the main looper's clock by 60 seconds lets the one-minute countdown run out,
        // which must stop the player and reset the label and stored time.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertFalse(player.isPlaying)
        assertEquals(detail.getString(R.string.play_timer_off), timer.text)
        assertEquals(-2, Config.getPlayerTime())
    }
}
