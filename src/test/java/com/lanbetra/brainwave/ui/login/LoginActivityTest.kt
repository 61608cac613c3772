package com.lanbetra.brainwave.ui.login

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.TextView
import com.lanbetra.brainwave.AppHost
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.ui.Screen
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.UUID

/** Job 18: sign-up and log-in on the app's own login screen, against the local server. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @Before
    fun signedOut() {
        AppHost.server
        Account.logout()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, 0) } // the screen's background video
    }

    /** The login screen as the profile opens it, on its e-mail form. */
    private fun emailForm(): LoginActivity {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        Screen.tap(screen.window.decorView, screen.getString(R.string.login_continue_with_email))
        AppHost.waitFor { screen.findViewById<TextView?>(R.id.tv_sign_up) != null }
        return screen
    }

    private fun LoginActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** The loading dialog comes and goes, the user is signed in and the screen closes. */
    private fun signedInAndClosed(screen: LoginActivity, email: String) {
        AppHost.waitFor { screen.isFinishing }
        assertEquals(email, Account.userInfo?.user_name)
    }

    @Test
    fun signUpThenLogInSignTheUserInAndCloseTheScreen() {
        val email = "${UUID.randomUUID()}@example.com"
        val signUp = emailForm()
        val link = signUp.findViewById<TextView>(R.id.tv_sign_up).text as Spanned
        link.getSpans(0, link.length, ClickableSpan::class.java).single().onClick(signUp.findViewById(R.id.tv_sign_up))
        AppHost.waitFor { signUp.findViewById<TextView?>(R.id.et_first_name) != null }
        signUp.type(R.id.et_first_name, "Ann")
        signUp.type(R.id.et_email, email)
        signUp.type(R.id.et_pwd, "secret1")
        Screen.tap(signUp.window.decorView, signUp.getString(R.string.common_btn_continue))
        signedInAndClosed(signUp, email)

        Account.logout()
        val logIn = emailForm()
        logIn.type(R.id.et_email, email)
        logIn.type(R.id.et_pwd, "secret1")
        Screen.tap(logIn.window.decorView, logIn.getString(R.string.login))
        signedInAndClosed(logIn, email)
    }
}
