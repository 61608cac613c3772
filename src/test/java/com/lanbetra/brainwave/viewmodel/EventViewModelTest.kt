/*
 * Checks that logging one sub-category click through EventViewModel changes what the server
 * recommends, as read back through Api.get().getRecommend().
 */
package com.lanbetra.brainwave.viewmodel

import com.lanbetra.brainwave.AppHost
import com.lanbetra.brainwave.api.Api
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The event log reaches the server, whose personalised sub-categories follow it. */
@RunWith(RobolectricTestRunner::class)
class EventViewModelTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppHost.server
        }
    }

    /**
     * Blocks on the first response of the flow and keeps only the English names.
     */
    private fun recommended() = runBlocking { Api.get().getRecommend().first().result.map { it.englishname } }

    @Test
    fun aSubCategoryClickIsLoggedAndRecommendsThatSubCategory() {
        // Checked first, so the later assertion shows the click's effect and not a sub-category
        // that was already recommended.
        assertFalse("Morning Energy" in recommended())
        EventViewModel().eventSubCatClick("Morning Energy")
        // Polled, not asserted at once, so the logged event may reach the server after
        // eventSubCatClick returns.
        AppHost.waitFor { "Morning Energy" in recommended() }
    }
}
