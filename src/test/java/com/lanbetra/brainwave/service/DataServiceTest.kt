/*
 * Runs DataService's start-up sync against the backend that AppHost.server provides. A fresh
 * account is registered, logged in and given one favourite directly through Api. The test then
 * wipes the local user, ad config and database, so anything found afterwards must have been
 * written by the sync. It enqueues the service with an empty intent and polls until the user info,
 * the catalogue (equal to what the server serves), the favourites and the config are all stored.
 * After each test the account is signed out and settings are cleared.
 */
package com.lanbetra.brainwave.service

import android.content.Intent
import com.lanbetra.brainwave.AppHost
import com.lanbetra.brainwave.api.Api
import com.lanbetra.brainwave.common.AdLib
import com.lanbetra.brainwave.db.DBUtils
import com.lanbetra.brainwave.entity.db.ProductDetail
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.lanbetra.brainwave.repository.UserCollectionRepository
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.storge.Config
import com.lanbetra.brainwave.utils.generateRequestBody
import com.ok.common.utils.SpUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start-up sync (DataService's default branch). */
@RunWith(RobolectricTestRunner::class)
class DataServiceTest {
    /**
     * Reads AppHost.server once before the class's tests. The value is unused, so only the side
     * effect of reaching it matters.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppHost.server
        }
    }

    @After
    fun signedOutFreshSettings() {
        // Sign-out and cleared preferences keep this test's user and settings from reaching the
        // next test in the JVM.
        Account.logout()
        SpUtils.clear()
    }

    @Test
    fun theStartUpSyncStoresConfigUserCatalogueAndFavouritesFromTheServer() {
        // nanoTime makes the username unique, so registering does not collide with an account made
        // by an earlier run on the same server.
        val name = "sync${System.nanoTime()}@example.com"
        runBlocking {
            Api.get().register(generateRequestBody(mapOf("username" to name, "password" to "secret1"))).first()
            // The token is kept in Account so the next call and the service act as this user.
            Account.tokenInfo = Api.get().login(username = name, password = "secret1").first().result
            Api.get().editCollection(englishName = "DeltaDeepSleep").first()
        }
        Account.userInfo = null
        AdLib.adConfig = null
        // Clearing local state after the setup calls means the later checks can only pass through
        // the sync.
        DBUtils.instance.db.clearAllTables()
        // The server's product list, kept for comparing with what the sync stores.
        val served = runBlocking { Api.get().getProductList().first().result }

        // An intent without an action takes the service's default branch.
        DataService.enqueueWork(RuntimeEnvironment.getApplication(), Intent())

        AppHost.waitFor { Account.userInfo != null }
        assertEquals(name, Account.userInfo?.user_name)
        // Sorts each detail's products by id and the details by sub-category id. Server order and
        // Room order may differ, and only the content is compared.
        val inOrder = { l: List<ProductDetail> -> l.map { it.copy(product = it.product.sortedBy { p -> p.id }) }.sortedBy { it.subcat.id } }
        // The sync runs asynchronously, so each check polls with waitFor instead of asserting at
        // once.
        AppHost.waitFor { inOrder(ProductDetailRepository().queryAllProductDetail()) == inOrder(served) }
        AppHost.waitFor { UserCollectionRepository().queryAll().isNotEmpty() }
        assertEquals(listOf("DeltaDeepSleep"), UserCollectionRepository().queryAll().map { it.englishName })
        AppHost.waitFor { Config.getConfig() != null && AdLib.adConfig != null }
        assertEquals("tus_year_subscription", Config.getConfig()?.alert_sub_page?.android_id)
    }
}
