package com.lanbetra.brainwave.ui.common

import com.lanbetra.brainwave.AppHost
import com.lanbetra.brainwave.ui.Screen
import com.lanbetra.brainwave.ui.product.ProductDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A wave band's page lists the sessions of that band and opens the sub-category of the tapped one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h3000dp")
class WaveDetailActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppHost.server
        }
    }

    @Test
    fun thetaListsTheThetaSessionsAndOpensTheTappedOnesSubCategory() {
        Screen.catalogue()
        WaveDetailActivity.launch(RuntimeEnvironment.getApplication(), 1)
        val screen = Robolectric.buildActivity(WaveDetailActivity::class.java, Screen.opened()).setup().get().window.decorView
        val theta = listOf("Theta Drift", "Theta Release", "Solfeggio 528", "Theta Meditation")
        AppHost.waitFor { AppHost.texts(screen).containsAll(theta) }
        assertFalse(AppHost.texts(screen).any { it in listOf("Power Nap", "Beta Focus", "Delta Deep Sleep") })

        Screen.tap(screen, "Solfeggio 528")
        Screen.opened().let {
            assertEquals(ProductDetailActivity::class.java.name, it.component!!.className)
            assertEquals("6", it.getStringExtra("subCatId"))
            assertEquals("Healing Tones", it.getStringExtra("subCatTitle"))
        }
    }
}
