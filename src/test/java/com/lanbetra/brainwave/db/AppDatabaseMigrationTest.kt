/*
 * Builds a database at schema version 11 by hand with raw SQLite: its tables, one row each in
 * several of them, and a room_master_table entry. It then opens that database with Room as the app
 * does, so that Room runs the migrations up to 13. Through the DAOs it checks that the rows
 * survive, that order rows gain a null productId and accept a payId, and that the version reads
 * 13. It also checks that deletes cascade from sub-categories to products and from playlists to
 * their course rows. Because the config names a plain Application, the app's own application class
 * is not created during this test.
 */
package com.lanbetra.brainwave.db

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.lanbetra.brainwave.entity.db.Order
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A version 11 database (the schema the 11→12 and 12→13 migrations start from) opened by Room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseMigrationTest {
    /**
     * These statements run in order on an empty file. The INSERTs in the test give their values by
     * position, so each INSERT must list as many values as its table has columns here, in the same
     * order.
     */
    private val version11 = listOf(
        "CREATE TABLE `product_sub_cat` (`id` INTEGER NOT NULL, `isSelectBn` INTEGER NOT NULL, `cat_identifier` TEXT NOT NULL, `created_at` TEXT NOT NULL, `ctype` TEXT NOT NULL, `detail` TEXT NOT NULL, `englishname` TEXT NOT NULL, `free` INTEGER NOT NULL, `hasbn` INTEGER NOT NULL, `ifbest` INTEGER NOT NULL, `image` TEXT NOT NULL, `img` TEXT NOT NULL, `ios_packagediscountprice` TEXT NOT NULL, `ios_packagediscountprice_bn` TEXT NOT NULL, `ios_packageprice` TEXT NOT NULL, `ios_packageprice_bn` TEXT NOT NULL, `ios_price` TEXT NOT NULL, `ipad_image` TEXT NOT NULL, `is_brainwaves` INTEGER NOT NULL, `is_login` TEXT NOT NULL, `isnew` INTEGER NOT NULL, `keyword` TEXT NOT NULL, `manual` TEXT NOT NULL, `name` TEXT NOT NULL, `new_product` INTEGER NOT NULL, `num` INTEGER NOT NULL, `packagebrainstate` TEXT NOT NULL, `packagedescription` TEXT NOT NULL, `packagediscountprice` TEXT NOT NULL, `packagediscountprice_bn` TEXT NOT NULL, `packagename` TEXT NOT NULL, `packagename_en` TEXT NOT NULL, `packageprice` TEXT NOT NULL, `packageprice_bn` TEXT NOT NULL, `pid` INTEGER NOT NULL, `price` REAL NOT NULL, `related_products` TEXT NOT NULL, `tag_color` TEXT NOT NULL, `tag_type` TEXT NOT NULL, `teacher` TEXT NOT NULL, `teacher_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `unit` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `version_subcat_img` TEXT NOT NULL, PRIMARY KEY(`id`))",
        // Before 12, product and play_list_course_name had the same columns without the foreign keys.
        "CREATE TABLE `product` (`id` INTEGER NOT NULL, `isSelectBn` INTEGER NOT NULL, `brainstate` TEXT NOT NULL, `cat_id` INTEGER, `created_at` TEXT NOT NULL, `description` TEXT NOT NULL, `discountprice` TEXT NOT NULL, `discountprice_bn` TEXT NOT NULL, `englishname` TEXT NOT NULL, `ios_discountprice` TEXT NOT NULL, `ios_discountprice_bn` TEXT NOT NULL, `ios_price` TEXT NOT NULL, `ios_price_bn` TEXT NOT NULL, `length` TEXT NOT NULL, `name` TEXT NOT NULL, `price` TEXT NOT NULL, `price_bn` TEXT NOT NULL, `product_identifier` TEXT NOT NULL, `related_products` TEXT NOT NULL, `tips` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `currentProductIsBn` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE `play_list_course_name` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `playlist_id` INTEGER NOT NULL, `course_english_name` TEXT NOT NULL, `isBnSession` INTEGER NOT NULL)",
        // The order table before 13 lacks productId, buyTypeChina and payId.
        "CREATE TABLE `order` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `price` REAL NOT NULL, `orderId` TEXT NOT NULL, `describe` TEXT NOT NULL, `buyType` INTEGER NOT NULL, `isBnSession` INTEGER NOT NULL, `englishName` TEXT NOT NULL, `googlePayId` TEXT NOT NULL, `isUploadSuccess` INTEGER NOT NULL, `googleOrderToken` TEXT NOT NULL, `payTime` INTEGER NOT NULL, `expiresTime` INTEGER NOT NULL, `isGoogleService` INTEGER NOT NULL)",
        "CREATE TABLE `custom_package` (`id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `title` TEXT NOT NULL, `title_desc` TEXT NOT NULL, `image` TEXT NOT NULL, `bg_image` TEXT NOT NULL, `ipad_bg_image` TEXT NOT NULL, `brainwaves_ids` TEXT NOT NULL, `price` REAL NOT NULL, `new_price` REAL NOT NULL, `discount_price` REAL NOT NULL, `unit` TEXT NOT NULL, `google_pay_id` TEXT NOT NULL, `inapp_id` TEXT NOT NULL, `start_time` TEXT NOT NULL, `end_time` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL)",
        "CREATE TABLE `download` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `songCover` TEXT NOT NULL, `brainstate` TEXT NOT NULL, `description` TEXT NOT NULL, `category` TEXT NOT NULL, `songUrl` TEXT NOT NULL, `songId` TEXT NOT NULL, `songName` TEXT NOT NULL, `length` TEXT NOT NULL, `userId` INTEGER NOT NULL, `isOldVersion` INTEGER NOT NULL, `googlePayId` TEXT NOT NULL, `isDownload` INTEGER NOT NULL)",
        "CREATE TABLE `user_collection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `englishName` TEXT NOT NULL)",
        "CREATE TABLE `playlist` (`list_name` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` INTEGER NOT NULL)",
        "CREATE TABLE `recently_played` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `songId` TEXT NOT NULL, `songName` TEXT NOT NULL, `songUrl` TEXT NOT NULL, `songCover` TEXT NOT NULL, `category` TEXT NOT NULL, `brainstate` TEXT NOT NULL, `description` TEXT NOT NULL, `length` TEXT NOT NULL, `playerBg` TEXT NOT NULL, `isFree` TEXT NOT NULL, `createTime` INTEGER NOT NULL)",
        "CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
        "INSERT INTO room_master_table (id,identity_hash) VALUES(42, 'version-11')"
    )

    @Test
    fun version11DataSurvivesTheMigrationsTo13() {
        val context = RuntimeEnvironment.getApplication()
        // getDatabasePath gives the same file that Room later opens by name. mkdirs is needed
        // because the databases directory may not exist yet.
        val file = context.getDatabasePath("brainwave-v11.db").apply { parentFile!!.mkdirs() }
        // use closes the raw connection before Room opens the same file.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            version11.forEach(old::execSQL)
            // These 45 values put id 1 first, 'sleep' seventh as englishname, and 4.99 in price.
            // The product row below links to this sub-category through its cat_id of 1.
            old.execSQL("INSERT INTO product_sub_cat VALUES (1,0,'c','','','','sleep',0,1,0,'','','','','','','','',0,'0',0,'','','Sleep',0,2,'','','','','','','','',0,4.99,'','','','',0,'','','','')")
            // Product 11 has cat_id 1, englishname 'sleep_1' and length '10:00', so it is the
            // child of sub-category 1.
            old.execSQL("INSERT INTO product VALUES (11,0,'delta',1,'','','','','sleep_1','','','','','10:00','Night','','','','','','',0)")
            // Playlist 3 belongs to user 7, and course row 5 on the next line points at it through
            // playlist_id 3.
            old.execSQL("INSERT INTO playlist VALUES ('Night',3,7)")
            old.execSQL("INSERT INTO play_list_course_name VALUES (5,3,'sleep_1',1)")
            // An old order with orderId 'o1' and googleOrderToken 'token', holding none of the
            // columns that version 13 adds.
            old.execSQL("INSERT INTO `order` VALUES (1,7,4.99,'o1','',2,0,'sleep','gp',1,'token',100,0,1)")
            // Setting the version to 11 is what makes Room upgrade from 11 rather than treat the
            // file as a fresh database.
            old.version = 11
        }

        // Built the way DBUtils builds the app's database.
        val db = Room.databaseBuilder(context, AppDatabase::class.java, "brainwave-v11.db")
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
        try {
            // Loads sub-category 1 together with its products, which are joined through cat_id.
            val detail = db.productDetailDao().queryProductDetailByCatId(1)!!
            assertEquals("sleep", detail.subcat.englishname)
            assertEquals(listOf("sleep_1"), detail.product.map { it.englishname })
            // single() fails unless user 7 has exactly one playlist after migration.
            val playlist = db.playlistDao().queryUserWrapPlaylistAll(7L).single()
            assertEquals(listOf(5), playlist.courseName.map { it.id })
            val order = db.orderDao().queryOrderByGoogleOrderToken("token")!!
            assertEquals("o1", order.orderId)
            // The column was added by the migration, so the old row carries null.
            assertNull(order.productId)
            // Writing productId and payId and reading payId back shows the new columns are usable,
            // not just present.
            db.orderDao().insert(Order(user_id = 7, orderId = "o2", googleOrderToken = "t2", productId = "p", payId = "pay"))
            assertEquals("pay", db.orderDao().queryOrderByGoogleOrderToken("t2")!!.payId)
            assertEquals(13, db.openHelper.readableDatabase.version)

            // The rebuilt tables carry the foreign keys: removing the parents removes the children.
            db.productDetailDao().deleteSubCtAll()
            // Product 11 was the only product, and it pointed at sub-category 1.
            assertTrue(db.productDetailDao().queryAllProduct().isEmpty())
            db.playlistDao().deletePlaylistAll()
            // Queried with playlist 3's id, which was course row 5's only parent.
            assertTrue(db.playlistDao().queryCourseById(3).isEmpty())
        } finally {
            // Closing in finally releases the database file even when an assertion fails.
            db.close()
        }
    }
}
