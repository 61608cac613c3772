/*
 * Moves the schema from version 11 to 12 by rebuilding two tables, product and
 * play_list_course_name. Each table is rebuilt the same way: create a copy table with the new
 * definition, copy every row into it, drop the old table, rename the copy, recreate its index and
 * check its foreign keys. The product rebuild runs first, but the two rebuilds share no state.
 */
package com.lanbetra.brainwave.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_11_12_Impl extends Migration {
  public AppDatabase_AutoMigration_11_12_Impl() {
    super(11, 12);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase _db) {
    // In the new definition cat_id is nullable and points at product_sub_cat with ON DELETE
    // CASCADE, so deleting a subcategory also deletes its products.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `_new_product` (`id` INTEGER NOT NULL, `isSelectBn` INTEGER NOT NULL, `brainstate` TEXT NOT NULL, `cat_id` INTEGER, `created_at` TEXT NOT NULL, `description` TEXT NOT NULL, `discountprice` TEXT NOT NULL, `discountprice_bn` TEXT NOT NULL, `englishname` TEXT NOT NULL, `ios_discountprice` TEXT NOT NULL, `ios_discountprice_bn` TEXT NOT NULL, `ios_price` TEXT NOT NULL, `ios_price_bn` TEXT NOT NULL, `length` TEXT NOT NULL, `name` TEXT NOT NULL, `price` TEXT NOT NULL, `price_bn` TEXT NOT NULL, `product_identifier` TEXT NOT NULL, `related_products` TEXT NOT NULL, `tips` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `currentProductIsBn` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`cat_id`) REFERENCES `product_sub_cat`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Both column lists are spelled out, so the old table's column order does not matter; a NULL
    // in any column declared NOT NULL here makes the insert fail and stops the migration.
    _db.execSQL("INSERT INTO `_new_product` (`id`,`isSelectBn`,`brainstate`,`cat_id`,`created_at`,`description`,`discountprice`,`discountprice_bn`,`englishname`,`ios_discountprice`,`ios_discountprice_bn`,`ios_price`,`ios_price_bn`,`length`,`name`,`price`,`price_bn`,`product_identifier`,`related_products`,`tips`,`updated_at`,`currentProductIsBn`) SELECT `id`,`isSelectBn`,`brainstate`,`cat_id`,`created_at`,`description`,`discountprice`,`discountprice_bn`,`englishname`,`ios_discountprice`,`ios_discountprice_bn`,`ios_price`,`ios_price_bn`,`length`,`name`,`price`,`price_bn`,`product_identifier`,`related_products`,`tips`,`updated_at`,`currentProductIsBn` FROM `product`");
    // The drop must come before the rename, because the name product is still taken until then.
    _db.execSQL("DROP TABLE `product`");
    _db.execSQL("ALTER TABLE `_new_product` RENAME TO `product`");
    // The old index went away with the dropped table, so it is recreated on the renamed one.
    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_cat_id` ON `product` (`cat_id`)");
    // Fails the migration if any copied row points at a missing product_sub_cat row.
    DBUtil.foreignKeyCheck(_db, "product");
    // id is declared AUTOINCREMENT, so it may be NULL on insert; playlist_id cascades on playlist
    // deletes.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `_new_play_list_course_name` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `playlist_id` INTEGER NOT NULL, `course_english_name` TEXT NOT NULL, `isBnSession` INTEGER NOT NULL, FOREIGN KEY(`playlist_id`) REFERENCES `playlist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    _db.execSQL("INSERT INTO `_new_play_list_course_name` (`id`,`playlist_id`,`course_english_name`,`isBnSession`) SELECT `id`,`playlist_id`,`course_english_name`,`isBnSession` FROM `play_list_course_name`");
    _db.execSQL("DROP TABLE `play_list_course_name`");
    _db.execSQL("ALTER TABLE `_new_play_list_course_name` RENAME TO `play_list_course_name`");
    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_play_list_course_name_playlist_id` ON `play_list_course_name` (`playlist_id`)");
    DBUtil.foreignKeyCheck(_db, "play_list_course_name");
  }
}
