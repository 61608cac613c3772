/*
 * Checks the delayed log upload that SplashActivity starts through WorkManager. A line is written
 * with VLog and the test waits for it in today's log file. The server's upload folder is emptied
 * and the splash screen is started. The test then waits for a single zip to appear, checks that it
 * arrived at least 5000 ms after the start, and that its name begins with the package and date.
 * Finally it unzips the file and finds the line in the entry named for the date.
 */
package com.lanbetra.brainwave.service

import android.content.Intent
import com.lanbetra.brainwave.AppHost
import com.lanbetra.brainwave.common.App
import com.lanbetra.brainwave.ui.splash.SplashActivity
import com.ok.common.utils.VLog
import net.lingala.zip4j.ZipFile
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.util.Date

/** The start's delayed log upload takes today's log to the server's upload endpoint through the app's WorkManager. */
@RunWith(RobolectricTestRunner::class)
class UploadLogWorkTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppHost.server
        }
    }

    @Test
    fun theStartUploadsTodaysLogAfterItsDelay() {
        // Formats today's date as, for example, "2024-01-01". That string names the log file, the
        // zip prefix and the entry inside the zip.
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        val log = File(App.INSTANCE.filesDir, "logFile/$today")
        VLog.i("a line for the upload test")
        // Logging is asynchronous, so the test polls until the line is in the file.
        AppHost.waitFor { log.exists() && "a line for the upload test" in log.readText() }
        val uploads = AppHost.server.dataDir().resolve("uploads/log").toFile()
        uploads.deleteRecursively()

        val started = System.currentTimeMillis()
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        AppHost.waitFor { !uploads.listFiles().isNullOrEmpty() }
        // single() fails if more than one zip was uploaded.
        val zip = uploads.listFiles()!!.single()
        // A zip last modified 5000 ms or more after the start shows the upload waited for its
        // delay.
        assertTrue(zip.lastModified() - started >= 5000)
        assertTrue(zip.name.startsWith("com.lanbetra.brainwave-$today-"))
        val out = Files.createTempDirectory("unzipped").toFile()
        ZipFile(zip).extractAll(out.path)
        assertTrue("a line for the upload test" in File(out, today).readText())
    }
}
