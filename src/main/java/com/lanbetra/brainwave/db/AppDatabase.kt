/*
 * Declares the Room database with its ten entity tables and schema version 13. It also declares
 * the DAO accessors that callers reach through DBUtils.db.
 */
package com.lanbetra.brainwave.db

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase

import com.lanbetra.brainwave.entity.db.CustomPackage
import com.lanbetra.brainwave.entity.db.Download
import com.lanbetra.brainwave.entity.db.Order
import com.lanbetra.brainwave.entity.db.Playlist
import com.lanbetra.brainwave.entity.db.PlaylistCourseName
import com.lanbetra.brainwave.entity.db.Product
import com.lanbetra.brainwave.entity.db.ProductSubCat
import com.lanbetra.brainwave.entity.db.RecentlyPlayed
import com.lanbetra.brainwave.entity.db.SearchHistory
import com.lanbetra.brainwave.entity.db.UserCollection

/**
 * Room generates migrations only for 11→12 and 12→13. Other upgrades need a manual Migration,
 * otherwise the builder in DBUtils drops and recreates the tables. Bumping version needs a new
 * entry here or a manual migration.
 */
@Database(
    entities = [ProductSubCat::class, Product::class, Order::class,
        CustomPackage::class, SearchHistory::class, Download::class,
        UserCollection::class, Playlist::class, PlaylistCourseName::class,
        RecentlyPlayed::class],
    version = 13,
    autoMigrations = [
        AutoMigration(from = 11, to = 12),
        AutoMigration(from = 12, to = 13)
    ]
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun productDetailDao(): ProductDetailDao
    abstract fun orderDao(): OrderDao
    abstract fun searchHistoryDao(): SearchHistoryDao
    abstract fun download(): DownloadDao
    abstract fun userCollectionDao(): UserCollectionDao
    abstract fun playlistDao(): PlaylistDao
    abstract fun recentlyPlayedDao(): RecentlyPlayedDao
}
