/*
 * Writes tokens into the "ob_sp" preferences the way the old version kept them, then calls App's
 * private mergeOldToNewUserData by reflection and reads the result through Account. A complete old
 * sign-in becomes "type access" authorization plus the refresh token, and the old file is emptied.
 * An account that already holds a token keeps it and leaves the old entries where they are. An old
 * entry without a refresh token moves nothing.
 */
package com.lanbetra.brainwave.common

import android.content.Context
import com.lanbetra.brainwave.entity.TokenInfo
import com.lanbetra.brainwave.storge.Account
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start moves the old version's sign-in ("ob_sp") to the Account. */
@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val old = App.INSTANCE.getSharedPreferences("ob_sp", Context.MODE_PRIVATE)

    /**
     * commit writes synchronously, so the entries are stored before merge reads them.
     */
    private fun oldVersionSignedIn(access: String) = old.edit().putString("SP_TOKEN_TYPE", "Bearer")
        .putString("SP_ASSESS_TOKEN", access).putString("SP_REFRESH_TOKEN", "r-$access").commit()

    /** What App.onCreate runs after its libraries are set up. */
    private fun merge() = App::class.java.getDeclaredMethod("mergeOldToNewUserData")
        .apply { isAccessible = true }.invoke(App.INSTANCE)

    @After
    fun signedOut() = Account.logout()

    @Test
    fun theOldVersionsTokensBecomeTheAccountsOnce() {
        // Starting with no account token is what lets the old one be taken over.
        Account.logout()
        oldVersionSignedIn("a1")
        merge()
        assertEquals("Bearer a1", Account.getAuthorization())
        assertEquals("r-a1", Account.getRefreshToken())
        // Every old entry is removed after a successful move, so a later start finds nothing to
        // move again.
        assertTrue(old.all.isEmpty())
    }

    @Test
    fun aSignedInAccountKeepsItsTokenAndAnIncompleteOldSignInMovesNothing() {
        Account.tokenInfo = TokenInfo(access_token = "now", token_type = "Bearer")
        oldVersionSignedIn("a2")
        merge()
        assertEquals("Bearer now", Account.getAuthorization())
        Account.logout()
        old.edit().remove("SP_REFRESH_TOKEN").commit()
        merge()
        // With nothing moved the account stays signed out, and its authorization is the empty
        // string.
        assertEquals("", Account.getAuthorization())
        assertEquals("a2", old.getString("SP_ASSESS_TOKEN", ""))
    }
}
