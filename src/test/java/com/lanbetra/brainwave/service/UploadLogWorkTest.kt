package com.lanbetra.brainwave.service

import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.lanbetra.brainwave.AppHost
import com.lanbetra.brainwave.common.App
import com.ok.common.utils.VLog
import net.lingala.zip4j.ZipFile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.util.Date

/** Job 27: today's log goes to the server's upload endpoint through WorkManager, once there is a network. */
@RunWith(RobolectricTestRunner::class)
class UploadLogWorkTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppHost.server
        }
    }

    /** WorkManager's own test scheduler, which starts work when the test says its constraints are met. */
    @Before
    fun testWorkManager() = WorkManagerTestInitHelper.initializeTestWorkManager(
        App.INSTANCE, Configuration.Builder().setExecutor(SynchronousExecutor()).build())

    @After
    fun appsWorkManager() = WorkManagerImpl.setDelegate(null)

    @Test
    fun todaysLogIsZippedAndUploadedWhenOnline() {
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        val log = File(App.INSTANCE.filesDir, "logFile/$today")
        VLog.i("a line for the upload test")
        AppHost.waitFor { log.exists() && "a line for the upload test" in log.readText() }
        val uploads = AppHost.server.dataDir().resolve("uploads/log").toFile()
        uploads.deleteRecursively()

        DataService.uploadLogFile(App.INSTANCE)
        val work = WorkManager.getInstance(App.INSTANCE).getWorkInfosForUniqueWork("upload").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        WorkManagerTestInitHelper.getTestDriver(App.INSTANCE)!!.setAllConstraintsMet(work.id)

        AppHost.waitFor { !uploads.listFiles().isNullOrEmpty() }
        val zip = uploads.listFiles()!!.single()
        assertTrue(zip.name.startsWith("com.lanbetra.brainwave-$today-"))
        val out = Files.createTempDirectory("unzipped").toFile()
        ZipFile(zip).extractAll(out.path)
        assertTrue("a line for the upload test" in File(out, today).readText())
    }
}
