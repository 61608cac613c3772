package com.lanbetra.brainwave.viewmodel

import android.os.Looper.getMainLooper
import com.lanbetra.brainwave.AppHost
import com.lanbetra.brainwave.db.DBUtils
import com.lanbetra.brainwave.entity.TokenInfo
import com.lanbetra.brainwave.storge.Account
import com.ok.common.base.BaseApplication
import com.ok.common.utils.VLog
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** LoginViewModel against the local server (sign-up and log-in are tested on the login screen, LoginActivityTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class LoginViewModelTest {
    @Before
    fun pointAtServer() {
        // One server for the run: RetrofitClient keeps the address it first reads.
        AppHost.server
        DBUtils.getInstance().init(RuntimeEnvironment.getApplication())
        VLog.init(RuntimeEnvironment.getApplication(), "test", false)
        Account.logout()
    }

    /** Runs the main looper (and its delays) until [done] holds, for at most 20 s. */
    private fun waitFor(done: () -> Boolean) {
        repeat(400) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun aRefusedTokenLogsOutAndAsksForLogin() {
        Account.tokenInfo = TokenInfo(access_token = "stale", token_type = "Bearer")
        LoginViewModel().getUserInfo(true)
        waitFor { !Account.isLogin() }
        waitFor { LoginViewModel.isNeedLogin.value }
        assertFalse(Account.isLogin())
    }
}
