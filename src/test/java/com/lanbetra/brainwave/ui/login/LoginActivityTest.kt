/*
 * Drives the login screen through the UI against the test backend. The `@Before` method signs out,
 * supplies a duration for the background video, makes undeclared activities unstartable, and waits
 * for billing to settle before building `LoginActivity`. Accounts are created directly through
 * `Api` with unique addresses, then used through the e-mail forms. Reset codes are read from the
 * backend's outbox file. Google and Facebook sign-in are run through `signInThrough`, which builds
 * the library's screen, and `answer`, which hands its result back and checks the toast.
 */
package com.lanbetra.brainwave.ui.login

import android.Manifest
import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.TextView
import com.lanbetra.brainwave.AppHost
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.WaitsOnBilling
import com.lanbetra.brainwave.api.Api
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.ui.Screen
import com.lanbetra.brainwave.utils.generateRequestBody
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.experimental.categories.Category
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.lang.ref.WeakReference
import java.nio.file.Files

/** Log-in, password reset and sign-up (its rule), and Google and Facebook sign-in, from the login screen. */
@RunWith(RobolectricTestRunner::class)
@Category(WaitsOnBilling::class)
class LoginActivityTest {
    private lateinit var login: Activity
    private val screen get() = login.window.decorView
    private val loading get() = login.getString(R.string.loading)

    @Before
    fun openTheLoginScreen() {
        AppHost.server
        Account.logout()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, 0) } // the background video
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.checkActivities(true) // as on a device: a screen the manifest doesn't declare can't be started
        app.grantPermissions(Manifest.permission.INTERNET) // granted at install
        login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        AppHost.billingSettled() // a sign-in closes the screen after its order sync, whose billing calls queue behind earlier ones
    }

    @After
    fun signedOut() = Account.logout()

    /**
     * Sets the text of the `EditText` with this id on the login screen.
     */
    private fun type(id: Int, text: String) = login.findViewById<EditText>(id).setText(text)

    /**
     * The link text must hold exactly one `ClickableSpan`; `single()` fails on none or several,
     * and invoking it is the same as tapping the link.
     */
    private fun tapLink(id: Int) {
        val link = login.findViewById<TextView>(id)
        (link.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(link) }
    }

    /**
     * Waits until every given text is on screen, in any order.
     */
    private fun showing(vararg texts: String) = AppHost.waitFor { AppHost.texts(screen).containsAll(texts.toList()) }

    /**
     * The nanosecond clock gives each test a new address; the account is registered through the
     * API, and the address is returned.
     */
    private fun newAccount(password: String) = "${System.nanoTime()}@example.com".also {
        runBlocking { Api.get().register(generateRequestBody(mapOf("username" to it, "password" to password))).first() }
    }

    @Test
    fun aPasswordResetWithTheMailedCodeEndsOnTheLogInFormWithNoDialog() {
        val name = newAccount("before1")
        Screen.tap(screen, "Continue with e-mail")
        showing("Welcome back")
        Screen.tap(screen, "Forgot password?")
        showing("Send")
        type(R.id.et_email, name)
        Screen.tap(screen, "Send")
        // The backend writes each mail it sends as a line in this outbox file.
        val outbox = AppHost.server.dataDir().resolve("outbox.txt")
        var mail: String? = null
        // The newest matching line wins, and the tab after the address stops a longer address that
        // starts with the same text from matching.
        AppHost.waitFor { mail = Files.readAllLines(outbox).lastOrNull { "to=$name\t" in it }; mail != null }
        // The code is everything after "code=" on that line.
        type(R.id.et_verify_code, mail!!.substringAfter("code="))
        type(R.id.et_pwd, "after12")
        type(R.id.et_repeat_pwd, "after12")
        Screen.tap(screen, "Submit")

        // Success returns to the log-in form once the loading text is gone.
        AppHost.waitFor { "Welcome back" in AppHost.texts(screen) && loading !in AppHost.texts(screen) }
        // Logging in through the API with the new password proves the reset took effect.
        assertTrue(runBlocking { Api.get().login(username = name, password = "after12").first().result.access_token }.isNullOrEmpty().not())
    }

    @Test
    fun signUpRefusesAPasswordShorterThanTheSixCharactersItAsksFor() {
        Screen.tap(screen, "Continue with e-mail")
        showing("Welcome back")
        tapLink(R.id.tv_sign_up)
        showing(login.getString(R.string.login_password_limit))
        type(R.id.et_first_name, "Ann")
        type(R.id.et_email, "${System.nanoTime()}@example.com")
        type(R.id.et_pwd, "abc")
        Screen.tap(screen, "Continue")
        // A three-character password is refused with a toast and no request.
        assertEquals(login.getString(R.string.login_correct_password), ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()

        type(R.id.et_pwd, "abcdef")
        Screen.tap(screen, "Continue")
        AppHost.waitFor { Account.userInfo != null }
        // Six characters are accepted, so no toast may appear on this attempt.
        assertFalse(ShadowToast.shownToastCount() > 0)
        AppHost.waitFor(60) { login.isFinishing } // signed in and orders synced, the loading dialog gone, the screen closes
    }

    @Test
    fun logInOnTheEmailFormSignsTheUserInAndClosesTheScreen() {
        val name = newAccount("secret1")
        Screen.tap(screen, "Continue with e-mail")
        showing("Welcome back")
        type(R.id.et_email, name)
        type(R.id.et_pwd, "secret1")
        Screen.tap(screen, login.getString(R.string.login))
        AppHost.waitFor(60) { login.isFinishing }
        assertEquals(name, Account.userInfo?.user_name)
    }

    /** Taps [button], lets a garbage collection run while the library's sign-in screen is up, then runs that screen. */
    private fun signInThrough(button: String): Activity {
        Screen.tap(screen, button)
        val started = Screen.opened()
        assertTrue(loading in AppHost.texts(screen))
        // The loop stops only once this weak reference is cleared, which proves at least one
        // collection ran while the library screen was pending.
        val probe = WeakReference(Any())
        while (probe.get() != null) System.gc()
        val library = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started)
        // A calling activity lets the library screen return a result to the login screen.
        shadowOf(library.get()).setCallingActivity(login.componentName) // started for a result
        return library.setup().get()
    }

    private fun answer(library: Activity, message: Int) {
        assertTrue(library.isFinishing)
        // Hands the library's result code and intent to the login screen, as the system would when
        // that screen finishes.
        shadowOf(login).receiveResult(library.intent, shadowOf(library).resultCode, shadowOf(library).resultIntent)
        AppHost.waitFor { ShadowToast.getTextOfLatestToast() == login.getString(message) && loading !in AppHost.texts(screen) }
    }

    @Test
    fun googleSignInWithoutPlayServicesEndsWithAMessageAndNoDialogAfterAGarbageCollection() {
        val hub = signInThrough("Continue with Google") // answers 12500: Play services is absent
        answer(hub, R.string.common_no_net)
    }

    @Test
    fun facebookSignInCancelledOnItsPageEndsWithItsMessageAndNoDialog() {
        val facebook = signInThrough("Continue with Facebook")
        ShadowDialog.getLatestDialog().onBackPressed() // the user leaves Facebook's log-in page
        answer(facebook, R.string.login_cancel)
    }
}
