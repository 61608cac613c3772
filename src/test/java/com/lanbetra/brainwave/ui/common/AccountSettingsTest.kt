/*
 * Covers log-out and account deletion from SettingActivity, with a freshly registered user who
 * owns one stored order. Before each test, a user is registered through LoginViewModel and an
 * order for that user is inserted. Each test taps through the screen, waits until the user is
 * signed out and the activity is finishing, then asks the server whether the same credentials
 * still log in. After each test, the user is signed out and all orders are removed.
 */
package com.lanbetra.brainwave.ui.common

import com.lanbetra.brainwave.AppHost
import com.lanbetra.brainwave.api.Api
import com.lanbetra.brainwave.entity.db.Order
import com.lanbetra.brainwave.repository.OrderRepository
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.ui.Screen
import com.lanbetra.brainwave.viewmodel.LoginViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Log-out and account deletion, from the settings screen. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {
    /**
     * JUnit builds a new instance for each test, so each test registers its own account under a
     * unique name.
     */
    private val name = "${System.nanoTime()}@example.com"

    @Before
    fun signedInWithAnOrder() {
        // Reading AppHost.server before registering makes it available for the request.
        AppHost.server
        Account.logout()
        LoginViewModel().register(name, "secret1", "Ann")
        AppHost.waitFor { Account.userInfo != null }
        OrderRepository().insert(Order(buyType = 2, englishName = "AlphaStudy", user_id = Account.userId))
    }

    @After
    fun signedOut() {
        Account.logout()
        OrderRepository().deleteAll()
    }

    /**
     * Any failure of the login call, or a null or empty access token, counts as not able to log
     * in.
     */
    private fun canLogIn() = runCatching {
        runBlocking { Api.get().login(username = name, password = "secret1").first().result.access_token }
    }.getOrNull().isNullOrEmpty().not()

    @Test
    fun loggingOutSignsOutAndForgetsTheUsersOrders() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Kept before tapping, because sign-out changes Account.userId.
        val userId = Account.userId
        Screen.tap(settings.window.decorView, "Log out")
        AppHost.waitFor { !Account.isLogin() && settings.isFinishing }
        // No session orders remain for the signed-out user.
        assertEquals(emptyList<Order>(), OrderRepository().querySessionOrder(userId))
        // Logging out is local only: the account still exists on the server.
        assertTrue(canLogIn())
    }

    @Test
    fun aConfirmedDeletionRemovesTheAccountFromTheServerAndSignsOut() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        Screen.tap(settings.window.decorView, "Delete account")
        // The confirm dialog is the latest one shown. Tapping its "Delete" button carries out the
        // deletion.
        Screen.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Delete")
        AppHost.waitFor { !Account.isLogin() && settings.isFinishing }
        // After deletion the server refuses the same credentials.
        assertFalse(canLogIn())
    }
}
