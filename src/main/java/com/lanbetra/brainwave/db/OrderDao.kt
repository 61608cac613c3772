/*
 * Room data-access interface for the `order` table, with inserts and updates that replace
 * conflicting rows and reads filtered by user_id, buyType, isGoogleService, englishName or upload
 * state. Only queryAllLiveData is observable, and every other method runs once on the calling
 * thread. Queries return the matching rows as a mutable list, or one nullable order for the token
 * lookup. Default arguments set the buyType and flag a caller gets when it leaves them out.
 */
package com.lanbetra.brainwave.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.lanbetra.brainwave.entity.db.Order

@Dao
interface OrderDao {
    /**
     * The table name is quoted because ORDER is an SQL keyword; the LiveData re-runs this query
     * whenever the table changes.
     */
    @Query("SELECT * FROM `order`")
    @Transaction
    fun queryAllLiveData(): LiveData<List<Order>>

    /**
     * REPLACE deletes an existing row that conflicts on the primary key or a unique index and then
     * inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg data: Order?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<Order?>)

    @Query("DELETE FROM `order`")
    @Transaction
    fun deleteAll()

    @Query("DELETE FROM `order` where id == :id")
    @Transaction
    fun deleteOrderById(id: Int)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg data: Order?)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(data: List<Order?>)

    /**
     * Returns rows, not a boolean; an empty list means the user has no order of this buyType
     * (default 1).
     */
    @Query("SELECT *  FROM `order` where buyType =:buyType AND user_id=:userId ")
    @Transaction
    fun isSubscribe(userId: Long, buyType: Int = 1): MutableList<Order>

    @Query("SELECT *  FROM `order` where buyType =:buyType AND isGoogleService=:isGoogleService ")
    @Transaction
    fun isSubscribeByGoogle(isGoogleService: Boolean=true,buyType: Int = 1): MutableList<Order>

    /**
     * With the defaults this removes only the user's buyType 1 rows whose isGoogleService is
     * false; deleteSubscribeOrderByGoogle removes the flagged rows, for all users at once.
     */
    @Query("DELETE FROM `order` WHERE buyType=:buyType AND user_id=:userId and isGoogleService=:isGoogleService")
    @Transaction
    fun deleteSubscribeOrderByUser(userId: Long, buyType: Int = 1,isGoogleService: Boolean=false)


    @Query("DELETE FROM `order` WHERE buyType=:buyType  and isGoogleService=:isGoogleService")
    @Transaction
    fun deleteSubscribeOrderByGoogle(buyType: Int = 1,isGoogleService: Boolean=true)


    /**
     * Keeps the user's rows whose buyType equals the argument and deletes all of that user's other
     * rows; with the default 1, rows of any other type are removed.
     */
    @Query("DELETE FROM `order` WHERE buyType !=:buyType AND user_id=:userId")
    @Transaction
    fun deleteNotSubscribeOrderByUser(userId: Long, buyType: Int = 1)

    @Query("SELECT *  FROM `order` where user_id=:userId  AND buyType =:buyType AND englishName =:packageEnglishName")
    @Transaction
    fun isSuperPackageUser(userId: Long, buyType: Int = 4,packageEnglishName:String="all"): MutableList<Order>

    @Query("SELECT *  FROM `order` where user_id=:userId  AND buyType =:buyType AND englishName =:subCatEnglishName")
    @Transaction
    fun isUserBuySubCat(
        userId: Long,
        subCatEnglishName: String,
        buyType: Int = 3
    ): MutableList<Order>


    //返回是否包含了 buyType==3 的 分类
    @Query("SELECT *  FROM `order` where user_id=:userId  AND buyType =:buyType")
    @Transaction
    fun isUserHasSubCat(
        userId: Long, buyType: Int = 3
    ): MutableList<Order>

    @Query("SELECT *  FROM `order` where isUploadSuccess ==:isUploadSuccess")
    @Transaction
    fun queryNotUploadSuccessOrder(isUploadSuccess: Boolean=false): MutableList<Order>


    /**
     * Null when no row has this token; if several rows share it, only the first row read is
     * returned.
     */
    @Query("SELECT *  FROM `order` where googleOrderToken =:googleOrderToken")
    @Transaction
    fun queryOrderByGoogleOrderToken(googleOrderToken:String): Order?


    @Query("SELECT *  FROM `order` where user_id ==:userId AND isGoogleService=:isGoogleService")
    @Transaction
    fun queryNotBindUserOrder(userId:Long,isGoogleService: Boolean=false): MutableList<Order>


    @Query("SELECT *  FROM `order` where user_id=:userId  AND buyType =:buyType AND englishName =:englishName")
    @Transaction
    fun querySinglesByEnglishName(
        userId: Long,
        buyType: Int = 2,
        englishName: String
    ): MutableList<Order>

    @Query("SELECT *  FROM `order` where user_id=:userId  AND buyType =:buyType OR buyType=:customPackageType")
    @Transaction
    fun queryAllSingles(userId: Long, buyType: Int = 2,customPackageType:Int=5): MutableList<Order>

    @Query("SELECT *  FROM `order` where user_id=:userId AND buyType !=:buyType AND buyType !=:subscribeType")
    @Transaction
    fun querySessionOrder(
        userId: Long,
        buyType: Int = 4,
        subscribeType: Int = 1
    ): MutableList<Order>
}
