/*
 * Walks a signed-out user through SettingActivity and AboutActivity by clicking views by id and
 * reading the intent each click starts. The test checks that the about, terms, privacy and help
 * pages open WebViewActivity with the expected url extras, and that rating opens the store link.
 * It also checks that feedback starts a mail intent with a prefilled body and enqueues the unique
 * "upload" work, none of which has failed.
 */
package com.lanbetra.brainwave.ui.common

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.const_.CommonConst
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.lanbetra.brainwave.storge.Account
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings, about, help, rate and feedback. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    /**
     * Clicks the view, then runs the main looper's queued tasks so work posted by the click
     * finishes. It returns the next intent the activity started.
     */
    private fun tap(activity: Activity, id: Int): Intent {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * The target class is compared by name, and the page by the "url" extra.
     */
    private fun Intent.opens(cls: Class<*>, url: String) {
        assertEquals(cls.name, component?.className)
        assertEquals(url, getStringExtra("url"))
    }

    @Test
    fun settingsOpenAboutAndItsPagesHelpRatingAndFeedback() {
        Account.logout() // signed out, whatever an earlier test in this JVM left
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The log-out button is hidden for a signed-out user.
        assertEquals(View.GONE, settings.findViewById<View>(R.id.btn_logout).visibility)

        val toAbout = tap(settings, R.id.tv_about)
        assertEquals(AboutActivity::class.java.name, toAbout.component?.className)
        // The About screen is built from the intent that settings started, as the app would
        // receive it.
        val about = Robolectric.buildActivity(AboutActivity::class.java, toAbout).setup().get()
        tap(about, R.id.tv_terms_of_service).opens(WebViewActivity::class.java, CommonConst.TERMS_OF_SERVICE)
        tap(about, R.id.tv_privacy_policy).opens(WebViewActivity::class.java, CommonConst.PRIVACY_POLICY)

        tap(settings, R.id.tv_help).opens(WebViewActivity::class.java, CommonConst.FQA_EN_US)
        val rate = tap(settings, R.id.tv_rate_and_review)
        // Rating opens the store page for the app's own package.
        assertEquals("market://details?id=com.lanbetra.brainwave", rate.dataString)

        // The started intent carries the mail intent in EXTRA_INTENT. The mail intent is the one
        // checked here.
        val mail = tap(settings, R.id.tv_send_feedback).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.isNotBlank())
        // Feedback also enqueues unique work named "upload". Any recorded state is accepted except
        // FAILED.
        val upload = WorkManager.getInstance(settings).getWorkInfosForUniqueWork("upload").get()
        assertTrue(upload.isNotEmpty() && upload.all { it.state != WorkInfo.State.FAILED })
    }
}
