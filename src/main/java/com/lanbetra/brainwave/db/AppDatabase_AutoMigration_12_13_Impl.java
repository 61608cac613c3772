/*
 * Upgrades the schema from version 12 to 13 by adding three nullable text columns to the order
 * table; existing rows get NULL in each new column.
 */
package com.lanbetra.brainwave.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_12_13_Impl extends Migration {
  public AppDatabase_AutoMigration_12_13_Impl() {
    super(12, 13);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase _db) {
    // order is backquoted because ORDER is an SQL keyword.
    _db.execSQL("ALTER TABLE `order` ADD COLUMN `productId` TEXT DEFAULT NULL");
    _db.execSQL("ALTER TABLE `order` ADD COLUMN `buyTypeChina` TEXT DEFAULT NULL");
    _db.execSQL("ALTER TABLE `order` ADD COLUMN `payId` TEXT DEFAULT NULL");
  }
}
