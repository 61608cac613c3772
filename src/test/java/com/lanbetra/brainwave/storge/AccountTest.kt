/*
 * Checks Account.checkSongCanPlay against a one-sub-category catalogue. It holds a product priced
 * "$1.99" and one priced "$0.00", with no user signed in. The check returns null for a name not in
 * the catalogue, true for the zero-price session, and false for the priced session and its "_bn"
 * variant. After an order naming the sub-category is stored, the priced session is allowed while
 * the "_bn" variant stays locked.
 */
package com.lanbetra.brainwave.storge

import com.lanbetra.brainwave.db.DBUtils
import com.lanbetra.brainwave.entity.db.Order
import com.lanbetra.brainwave.entity.db.Product
import com.lanbetra.brainwave.entity.db.ProductDetail
import com.lanbetra.brainwave.entity.db.ProductSubCat
import com.lanbetra.brainwave.repository.OrderRepository
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.ok.common.base.BaseApplication
import com.ok.common.utils.VLog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The play gate: a paid session stays locked until it (or its sub-category) is bought. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AccountTest {
    @Test
    fun aPaidSessionPlaysOnlyOnceItsSubCategoryIsBought() = runBlocking {
        DBUtils.getInstance().init(RuntimeEnvironment.getApplication())
        // Empties every table so that only the rows inserted below decide the answers.
        DBUtils.instance.db.clearAllTables()
        VLog.init(RuntimeEnvironment.getApplication(), "test", false)
        // Signed out, so no earlier test's user or purchases affect the checks.
        Account.logout()
        ProductDetailRepository().insertProductList(listOf(ProductDetail(
            ProductSubCat(id = 1, englishname = "sleep"),
            listOf(Product(id = 11, cat_id = 1, englishname = "deep", price = "$1.99"),
                Product(id = 12, cat_id = 1, englishname = "calm", price = "$0.00"))
        )))

        // A name with no product gives null, unlike the true or false given for known products.
        assertEquals(null, Account.checkSongCanPlay("unknown"))
        // "calm" is priced "$0.00" and is allowed without any order.
        assertEquals(true, Account.checkSongCanPlay("calm"))
        assertEquals(false, Account.checkSongCanPlay("deep"))
        // The "_bn" suffix on a priced session is also refused before any purchase.
        assertEquals(false, Account.checkSongCanPlay("deep_bn"))

        // The order names the sub-category "sleep" rather than a product.
        OrderRepository().insert(Order(buyType = 3, englishName = "sleep"))
        assertEquals(true, Account.checkSongCanPlay("deep"))
        // The sub-category order unlocks "deep" but not its "_bn" variant.
        assertEquals(false, Account.checkSongCanPlay("deep_bn"))
    }
}
