/*
 * Covers the product catalogue repository on the Room database opened through DBUtils. Two
 * sub-categories with three products are stored, then read back through each relation query, and a
 * custom package row supplies the brainwave id string. Further tests check that inserting a
 * product list replaces the whole catalogue, while an empty list leaves it as it is. A background
 * writer that keeps re-inserting the same catalogue must never make a concurrent reader see
 * sub-category 2 as missing.
 */
package com.lanbetra.brainwave.repository

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.lanbetra.brainwave.db.DBUtils
import com.lanbetra.brainwave.entity.db.CustomPackage
import com.lanbetra.brainwave.entity.db.Product
import com.lanbetra.brainwave.entity.db.ProductDetail
import com.lanbetra.brainwave.entity.db.ProductSubCat
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.atomic.AtomicBoolean

/** The catalogue in Room, opened through DBUtils the way App does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductDetailRepositoryTest {
    private val repository = ProductDetailRepository()

    /**
     * Fixed values everywhere except the id and English name, so two sub-categories differ only
     * where the test needs them to. The image path embeds the id, e.g. "/img/2.png".
     */
    private fun subCat(id: Int, englishName: String) = ProductSubCat(
        id = id, englishname = englishName, name = "Name $id", hasbn = 1, price = 4.99,
        packageprice = "9.99", is_login = "0", teacher_id = 3, version_subcat_img = "/img/$id.png"
    )

    private fun product(id: Int, catId: Int, englishName: String) = Product(
        id = id, cat_id = catId, englishname = englishName, name = "P$id", brainstate = "alpha focus",
        length = "10:00", price = "1.99", currentProductIsBn = id % 2 == 0
    )

    /**
     * Sleep has sub-category id 1 with two products, focus has id 2 with one. Each ProductDetail
     * pairs a sub-category with its product list and is compared whole by equality.
     */
    private val sleep = ProductDetail(subCat(1, "sleep"), listOf(product(11, 1, "sleep_1"), product(12, 1, "sleep_2")))
    private val focus = ProductDetail(subCat(2, "focus"), listOf(product(21, 2, "focus_1")))

    @Before
    fun openAsTheAppDoes() {
        DBUtils.getInstance().init(RuntimeEnvironment.getApplication())
        DBUtils.instance.db.clearAllTables()
    }

    @Test
    fun productDetailsComeBackWholeThroughEveryRelationRead() {
        // Both details are stored in one call.
        repository.insertProductList(listOf(sleep, focus))
        repository.insertCustomPackage(
            CustomPackage(5, "deep", "Deep", "", "", "", "", "1,2", 9.9, 8.8, 7.7, "$", "gp", "ia", "2024-01-01", null)
        )

        // Sorted by sub-category id before comparing, because the order of the full read is not
        // what this test checks.
        assertEquals(listOf(sleep, focus), repository.queryAllProductDetail().sortedBy { it.subcat.id })
        assertEquals(sleep, repository.queryProductDetailByCatId(1))
        assertEquals(focus, repository.queryProductDetailByEnglishName("focus"))
        assertEquals(sleep, repository.queryProductDetailBySubCatEnglishName("sleep"))
        assertEquals(listOf(focus), repository.queryProductDetailBySubCatEnglishNames(listOf("focus")))
        // first() takes the flow's initial emission, and runBlocking waits for it on the test
        // thread.
        assertEquals(sleep, runBlocking { repository.queryProductDetailFlowByCatEnglishName("sleep").first() })
        assertEquals(focus.subcat, repository.querySubCatByCatId(2))
        assertEquals("focus", repository.querySubCatEnglishNameByCatId(2))
        // "P12" is the display name of product 12, which belongs to sub-category 1.
        assertEquals(1, repository.querySubCatIdByProductName("P12"))
        assertEquals("1,2", repository.queryBrainwavesIdsByPackageName("deep"))
        // An unknown category id gives null rather than an empty detail.
        assertNull(repository.queryProductDetailByCatId(99))
    }

    @Test
    fun replacingTheCatalogueDropsTheOldSubCategoriesAndTheirProducts() {
        repository.insertProductList(listOf(sleep, focus))
        // Same sub-category id 2 with a changed name and a different product, so equality shows
        // whether the stored row was replaced.
        val newFocus = ProductDetail(subCat(2, "focus").copy(name = "Focus 2"), listOf(product(22, 2, "focus_2")))

        // The new list holds only focus, so sub-category 1 and its products must go, not just be
        // overwritten.
        repository.insertProductList(listOf(newFocus))

        assertEquals(listOf(newFocus), repository.queryAllProductDetail())
        // Only product 22 remains: product 21 of the old focus and both sleep products were
        // dropped.
        assertEquals(listOf("focus_2"), repository.queryAllProduct().map { it.englishname })
        // An empty download keeps what is stored.
        repository.insertProductList(emptyList())
        assertEquals(listOf(newFocus), repository.queryAllProductDetail())
    }

    @Test
    fun aReaderNeverFindsTheCatalogueGoneWhileItIsReplaced() {
        repository.insertProductList(listOf(sleep, focus))
        val stop = AtomicBoolean(false)
        // The writer thread re-inserts the full catalogue in a loop until the flag is set.
        val sync = Thread { while (!stop.get()) repository.insertProductList(listOf(sleep, focus)) }.apply { start() }
        // Counts, out of 2000 reads, how many found sub-category 2 missing. Any nonzero count
        // means a reader saw a partly replaced catalogue.
        val missing = (1..2000).count { repository.queryProductDetailByCatId(2) == null }
        stop.set(true)
        // join makes the writer finish before the assertion and before the next test clears the
        // tables.
        sync.join()
        assertEquals(0, missing)
    }
}
