/*
 * Tests downloading a session from the player and replaying it from the download list, and
 * replaying a streamed session from the cache folder, for a user signed in by startSignedIn.
 * device() supplies what Robolectric lacks for FileDownloader: granted storage permissions, free
 * space and a bound download service. The first test follows the session from the player's
 * download button to a DownloadRepository row and a saved file, then into the list, plays it from
 * the file path and deletes it in edit mode. The second test fetches the stream once and expects
 * the replay to point at the cached file.
 */
package com.lanbetra.brainwave.ui.profile

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.brainwave.AppHost
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.const_.FilePathConst
import com.lanbetra.brainwave.repository.DownloadRepository
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.ui.player.PlayerDetailActivity
import com.lanbetra.brainwave.utils.playerPermissions
import com.lanbetra.brainwave.utils.video.getMusicName
import com.liulishuo.filedownloader.services.FileDownloadService
import com.lzx.starrysky.StarrySky
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.net.URL

/** Downloads, from the player to the download list. */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {

    /**
     * The device's part: free storage, the storage permissions the app asks for granted (as far as
     * the manifest declares them), FileDownloader's service bound as the system binds a declared one.
     */
    private fun device() {
        val app = RuntimeEnvironment.getApplication()
        // requestedPermissions is null when the manifest asks for none, so orEmpty() turns that
        // case into granting nothing.
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        shadowOf(app).grantPermissions(*playerPermissions.filter { it in declared }.toTypedArray())
        // Registers 100,000 blocks for the external files dir, all of them free and available, so
        // a free-space check there does not see a full disk.
        ShadowStatFs.registerStats(app.getExternalFilesDir(null)!!, 100_000, 100_000, 100_000)
        val intent = Intent(app, FileDownloadService.SeparateProcessService::class.java)
        // Fails at once if the manifest lacks the separate-process service, rather than leaving a
        // download that never starts.
        val info = app.packageManager.resolveService(intent, 0)?.serviceInfo ?: throw AssertionError("service not declared")
        val service = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java, intent).create().get()
        // Binding to that component then hands back this service's binder directly, so the
        // download service runs in the test process.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, info.name), service.onBind(intent))
    }

    @Test
    fun aSessionDownloadedInThePlayerIsListedPlayedFromTheDeviceAndDeleted() {
        val splash = startSignedIn()
        device()
        playSession(splash, "AlphaStudy")
        AppHost.waitFor { StarrySky.with().isPlaying() }
        // The player screen is built only after playback starts, so it opens on the current
        // session.
        val player = Robolectric.buildActivity(PlayerDetailActivity::class.java).setup().get()
        player.findViewById<View>(R.id.cl_download).performClick()
        // A stored row for this user marks the download as finished; the icon and the file are
        // checked only after this wait.
        AppHost.waitFor { DownloadRepository().queryUserDownload(Account.userId).isNotEmpty() }
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.iv_download_completed).visibility)
        val file = File(FilePathConst.getSongSavePath(player, FilePathConst.getNewMusicPath("AlphaStudy")))
        // A non-empty file at the app's save path shows that the bytes were written and not only
        // recorded.
        assertTrue(file.length() > 0)
        // Stopping here means the later isPlaying wait can only be met by the play that the list
        // starts.
        StarrySky.with().stopMusic()

        val downloads = Robolectric.buildActivity(DownloadActivity::class.java).setup().get()
        val list = downloads.findViewById<RecyclerView>(R.id.recycler_view)
        // Called here only to wait for the first row to be laid out before its texts are read.
        firstRow(list)
        // Texts in view order: the position number, the title, then the duration.
        assertEquals(listOf("1", "Alpha Study", "30 min"), AppHost.texts(list))
        firstRow(list).performClick()
        AppHost.waitFor { StarrySky.with().isPlaying() }
        // The playing URL equals the local file path, so the list plays from the device and not
        // from the network.
        assertEquals(file.path, StarrySky.with().getNowPlayingSongInfo()!!.songUrl)

        // After tv_title_right is clicked, a row click selects that row for btn_delete instead of
        // playing it.
        downloads.findViewById<View>(R.id.tv_title_right).performClick()
        firstRow(list).performClick()
        downloads.findViewById<View>(R.id.btn_delete).performClick()
        AppHost.waitFor { list.adapter!!.itemCount == 0 }
        // Deleting removes the file and the repository record, and the empty label replaces the
        // list.
        assertFalse(file.exists())
        assertTrue(DownloadRepository().queryUserDownload(Account.userId).isEmpty())
        assertEquals(View.VISIBLE, downloads.findViewById<View>(R.id.tv_empty).visibility)
    }

    @Test
    fun aStreamedSessionPlaysFromTheCacheFolderOnceFetched() {
        val splash = startSignedIn()
        playSession(splash, "BetaEnergy")
        AppHost.waitFor { StarrySky.with().isPlaying() }
        URL(StarrySky.with().getNowPlayingSongInfo()!!.songUrl).readBytes() // the player's fetch, through the cache proxy
        StarrySky.with().stopMusic()
        // On the second play the song URL should be the cached file as a file URI, built the same
        // way with Uri.fromFile.
        playSession(splash, "BetaEnergy")
        AppHost.waitFor { StarrySky.with().isPlaying() }
        val cached = File(FilePathConst.getCourseCacheDir(splash), getMusicName(FilePathConst.getNewMusicPath("BetaEnergy")))
        assertEquals(Uri.fromFile(cached).toString(), StarrySky.with().getNowPlayingSongInfo()!!.songUrl)
    }
}
