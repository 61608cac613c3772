/*
 * Maps Order objects to rows of the `order` table and back, implementing OrderDao on top of one
 * RoomDatabase. Writes go through prepared statements: one adapter inserts whole objects, one
 * updates them by id, and five pooled deletes either empty the table or filter by id, buyType,
 * user_id or the isGoogleService flag. Each synchronous read binds its filter values into a pooled
 * RoomSQLiteQuery, runs it inside a transaction and copies every cursor row into a new Order
 * column by column, turning SQL NULL into null strings and stored 0/1 integers into booleans. One
 * read instead returns a LiveData that reruns the full-table SELECT whenever the table changes.
 * Each read and write opens and ends its own transaction, so callers need no setup beyond
 * constructing the DAO with the database.
 */
package com.lanbetra.brainwave.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbetra.brainwave.entity.db.Order;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no per-call state: apart from the database, its only fields are the statement holders
 * built once in the constructor, and every method works on locals plus those holders.
 */
public final class OrderDao_Impl implements OrderDao {
  /**
   * The database every method runs against; it supplies the transactions, the invalidation tracker
   * behind the LiveData read, and the connection on which the statement holders compile their SQL.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement for a whole Order; both insert overloads hand
   * their input to it inside a transaction.
   */
  private final EntityInsertionAdapter<Order> __insertionAdapterOfOrder;

  /**
   * Builds and binds the per-row UPDATE; both update overloads pass each Order through it, and the
   * row to change is picked by that Order's id.
   */
  private final EntityDeletionOrUpdateAdapter<Order> __updateAdapterOfOrder;

  /**
   * Holder for the statement that empties the table; acquire() hands out a compiled statement and
   * release() gives it back so the next call can reuse it instead of compiling again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Holder for the delete filtered on buyType, user_id and isGoogleService together; its three
   * placeholders must be bound in exactly that order on every use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSubscribeOrderByUser;

  /**
   * Holder for the delete filtered on buyType and isGoogleService only, so it removes matching
   * rows belonging to every user at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSubscribeOrderByGoogle;

  /**
   * Holder for the delete that spares one buyType and removes a single user's rows of any other
   * buyType.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNotSubscribeOrderByUser;

  /**
   * Holder for the delete of rows by their id column.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrderById;

  /**
   * Only stores the SQL builders; the string each holder returns from createQuery() is compiled
   * against the database when a statement is first acquired, so constructing the DAO does no
   * database work and cannot fail on bad SQL.
   */
  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrder = new EntityInsertionAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // Lists all seventeen columns with positional placeholders; bind() below fills them
        // strictly by position 1 to 17, so adding, removing or reordering a column means changing
        // the string and bind() together. nullif(?, 0) writes NULL wherever the bound id is 0. OR
        // REPLACE turns a clash on a unique or primary key into delete-then-insert instead of an
        // error, so inserting an Order whose key already exists overwrites that row.
        return "INSERT OR REPLACE INTO `order` (`id`,`user_id`,`price`,`orderId`,`describe`,`buyType`,`isBnSession`,`englishName`,`googlePayId`,`isUploadSuccess`,`googleOrderToken`,`payTime`,`expiresTime`,`isGoogleService`,`productId`,`buyTypeChina`,`payId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one Order into the statement by position. Each nullable String is checked first and
      // sent with bindNull when its getter returns null, while the numeric and boolean getters are
      // bound directly because they cannot be null.
      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        // The raw id goes in unchanged; it is the nullif in the SQL, not this code, that maps 0 to
        // NULL. Example: id 0 is stored through NULL, id 15 is stored as 15.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUser_id());
        // Price is bound as a double and read back in every query with getDouble, so a value such
        // as 9.99 round-trips as the same double, with no rounding to cents anywhere in this code.
        stmt.bindDouble(3, value.getPrice());
        // A null orderId becomes SQL NULL rather than the text "null"; the readers check isNull
        // for this column and hand null back to the Order, so null survives a write and read
        // unchanged.
        if (value.getOrderId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrderId());
        }
        if (value.getDescribe() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescribe());
        }
        stmt.bindLong(6, value.getBuyType());
        // Booleans are stored as integers: true becomes 1 and false 0. The readers turn any
        // nonzero value back into true, so a row holding 2 would also read as true.
        final int _tmp;
        _tmp = value.isBnSession() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getEnglishName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnglishName());
        }
        if (value.getGooglePayId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGooglePayId());
        }
        final int _tmp_1;
        _tmp_1 = value.isUploadSuccess() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getGoogleOrderToken() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGoogleOrderToken());
        }
        // Both time fields are bound as 64-bit longs and read back with getLong, so their full
        // range survives; no unit or time zone conversion happens here.
        stmt.bindLong(12, value.getPayTime());
        stmt.bindLong(13, value.getExpiresTime());
        final int _tmp_2;
        _tmp_2 = value.isGoogleService() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        if (value.getProductId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProductId());
        }
        if (value.getBuyTypeChina() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBuyTypeChina());
        }
        if (value.getPayId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPayId());
        }
      }
    };
    this.__updateAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // Sets all seventeen columns, including id, and picks the row by the eighteenth
        // placeholder, also the id. With OR REPLACE, if the new values clash with a unique
        // constraint held by another row, that other row is removed first instead of the update
        // failing. An Order whose id matches no row changes nothing and raises no error.
        return "UPDATE OR REPLACE `order` SET `id` = ?,`user_id` = ?,`price` = ?,`orderId` = ?,`describe` = ?,`buyType` = ?,`isBnSession` = ?,`englishName` = ?,`googlePayId` = ?,`isUploadSuccess` = ?,`googleOrderToken` = ?,`payTime` = ?,`expiresTime` = ?,`isGoogleService` = ?,`productId` = ?,`buyTypeChina` = ?,`payId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        // Placeholders 1 to 17 mirror the insert binding exactly, position for position; the two
        // bind() bodies have to stay in step with each other and with their SQL strings.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUser_id());
        stmt.bindDouble(3, value.getPrice());
        if (value.getOrderId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrderId());
        }
        if (value.getDescribe() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescribe());
        }
        stmt.bindLong(6, value.getBuyType());
        final int _tmp;
        _tmp = value.isBnSession() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getEnglishName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnglishName());
        }
        if (value.getGooglePayId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGooglePayId());
        }
        final int _tmp_1;
        _tmp_1 = value.isUploadSuccess() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getGoogleOrderToken() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGoogleOrderToken());
        }
        stmt.bindLong(12, value.getPayTime());
        stmt.bindLong(13, value.getExpiresTime());
        final int _tmp_2;
        _tmp_2 = value.isGoogleService() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        if (value.getProductId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProductId());
        }
        if (value.getBuyTypeChina() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBuyTypeChina());
        }
        if (value.getPayId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPayId());
        }
        // The WHERE id is bound from the same getter as the SET id, so this update can never move
        // a row to another id; with id 15, placeholders 1 and 18 both receive 15.
        stmt.bindLong(18, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No placeholders, so nothing is bound before execution; every row of the table is
        // removed.
        final String _query = "DELETE FROM `order`";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSubscribeOrderByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is buyType, user_id, isGoogleService; deleteSubscribeOrderByUser binds
        // in that order even though its parameters arrive as userId, buyType, isGoogleService.
        final String _query = "DELETE FROM `order` WHERE buyType=? AND user_id=? and isGoogleService=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSubscribeOrderByGoogle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on buyType and the 0/1 flag only, so qualifying rows of every user_id are
        // removed together.
        final String _query = "DELETE FROM `order` WHERE buyType=?  and isGoogleService=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNotSubscribeOrderByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The != keeps rows of the given buyType and deletes the user's rows of every other
        // buyType. Example: buyType 2 and userId 7 remove user 7's rows with buyType 0, 1 or 3 and
        // keep those with 2; other users are untouched.
        final String _query = "DELETE FROM `order` WHERE buyType !=? AND user_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOrderById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The == is SQLite's equality operator, the same as =; rows whose id equals the bound
        // value are removed, and none when no row has it.
        final String _query = "DELETE FROM `order` where id == ?";
        return _query;
      }
    };
  }

  /**
   * Writes every given Order inside one transaction, so either all rows go in or, when any write
   * throws, none of them stay. An empty array still opens and commits a transaction, with no rows
   * written.
   */
  @Override
  public void insert(final Order... order) {
    // Throws when the calling thread is inside a suspending Room transaction, where this blocking
    // method must not run; it is checked before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes once per element, in array order; the row ids it gets back
      // are not kept, so callers cannot learn the ids assigned here.
      __insertionAdapterOfOrder.insert(order);
      // Marks the transaction for commit; if the insert threw, this line is skipped and
      // endTransaction rolls every row of this call back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike so no transaction is left open; it commits only when the
      // line before was reached.
      __db.endTransaction();
    }
  }

  /**
   * List form of insert with the same all-or-nothing transaction; elements are written in
   * iteration order, so with duplicate keys in one list the later element's row is the one that
   * remains under OR REPLACE.
   */
  @Override
  public void insert(final List<Order> order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrder.insert(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each Order, matched by id, inside one transaction; elements that match no row are
   * skipped silently, and any failure rolls back the whole batch.
   */
  @Override
  public void update(final Order... order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the UPDATE once per element and sums the changed-row counts;
      // that total is dropped here, so callers cannot tell how many rows matched.
      __updateAdapterOfOrder.handleMultiple(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of update, with the same per-element matching by id and the same single transaction
   * around the batch.
   */
  @Override
  public void update(final List<Order> order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOrder.handleMultiple(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table with one statement in one transaction; afterwards every list query returns
   * an empty list and the token lookup returns null until new rows are inserted.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and given back only in the finally
    // block, after endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; the count is ignored, so an
      // already empty table is not reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Without this release the holder would keep its shared statement marked as in use and
      // compile a fresh one for each later call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Removes one user's rows of one buyType that also match the flag. Example: userId 42, buyType 3
   * and isGoogleService false bind 3, 42 and 0, deleting only user 42's rows whose buyType is 3
   * and whose flag is 0.
   */
  @Override
  public void deleteSubscribeOrderByUser(final long userId, final int buyType,
      final boolean isGoogleService) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSubscribeOrderByUser.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction starts; positions follow the SQL, not the parameter
    // list, which is why buyType is bound first.
    _stmt.bindLong(_argIndex, buyType);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 3;
    final int _tmp;
    // The flag is bound as 1 or 0 to match the values the insert and update adapters store for
    // booleans.
    _tmp = isGoogleService ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSubscribeOrderByUser.release(_stmt);
    }
  }

  /**
   * Removes rows of one buyType with the given flag for all users. Example: buyType 3 and true
   * bind 3 and 1 and delete every row with buyType 3 and flag 1, whichever user owns it.
   */
  @Override
  public void deleteSubscribeOrderByGoogle(final int buyType, final boolean isGoogleService) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSubscribeOrderByGoogle.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, buyType);
    _argIndex = 2;
    final int _tmp;
    _tmp = isGoogleService ? 1 : 0;
    // The flag goes to placeholder 2, after buyType, which matches the column order in the WHERE
    // clause.
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSubscribeOrderByGoogle.release(_stmt);
    }
  }

  /**
   * Keeps the given buyType for one user and deletes the rest of that user's rows in one
   * transaction; rows of other users are never touched.
   */
  @Override
  public void deleteNotSubscribeOrderByUser(final long userId, final int buyType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotSubscribeOrderByUser.acquire();
    int _argIndex = 1;
    // buyType fills placeholder 1, the != comparison, and userId fills placeholder 2; swapping
    // them would compare the user id against buyType.
    _stmt.bindLong(_argIndex, buyType);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNotSubscribeOrderByUser.release(_stmt);
    }
  }

  /**
   * Deletes by id in its own transaction; the int argument is widened to long for binding, so id
   * 15 binds as 15 and a missing id removes nothing without error.
   */
  @Override
  public void deleteOrderById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOrderById.release(_stmt);
    }
  }

  /**
   * Returns a LiveData over the whole table. The SELECT does not run here: the invalidation
   * tracker runs the callable when the LiveData becomes active and again each time a write reports
   * the `order` table changed, posting a fresh list each time.
   */
  @Override
  public LiveData<List<Order>> queryAllLiveData() {
    final String _sql = "SELECT * FROM `order`";
    // Pooled query with zero arguments; it is kept for the life of the callable and not released
    // after each run, because every rerun needs the same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the tracker which table's changes trigger a rerun; the true
    // argument marks the computation as running in a transaction, matching the beginTransaction
    // inside call().
    return __db.getInvalidationTracker().createLiveData(new String[]{"order"}, true, new Callable<List<Order>>() {
      @Override
      public List<Order> call() throws Exception {
        // Each run opens its own transaction so the cursor sees one consistent state of the table
        // while the rows are copied.
        __db.beginTransaction();
        try {
          // Runs the SELECT against the pooled query; the cursor it returns is closed in the inner
          // finally, before the transaction ends.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Columns are located by name once per run, before the loop; getColumnIndexOrThrow
            // throws when a column is missing, so a renamed column must be renamed in these
            // strings too.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
            final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
            final int _cursorIndexOfBuyType = CursorUtil.getColumnIndexOrThrow(_cursor, "buyType");
            final int _cursorIndexOfBnSession = CursorUtil.getColumnIndexOrThrow(_cursor, "isBnSession");
            final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "englishName");
            final int _cursorIndexOfGooglePayId = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePayId");
            final int _cursorIndexOfIsUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploadSuccess");
            final int _cursorIndexOfGoogleOrderToken = CursorUtil.getColumnIndexOrThrow(_cursor, "googleOrderToken");
            final int _cursorIndexOfPayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "payTime");
            final int _cursorIndexOfExpiresTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresTime");
            final int _cursorIndexOfIsGoogleService = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoogleService");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfBuyTypeChina = CursorUtil.getColumnIndexOrThrow(_cursor, "buyTypeChina");
            final int _cursorIndexOfPayId = CursorUtil.getColumnIndexOrThrow(_cursor, "payId");
            // Sized to the row count so the list does not regrow; an empty table gives an empty
            // list, never null.
            final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Order _item;
              _item = new Order();
              final int _tmpId;
              // The id is read with getInt while the binders write it with bindLong, because the
              // setter takes an int.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final long _tmpUser_id;
              _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
              _item.setUser_id(_tmpUser_id);
              final double _tmpPrice;
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
              _item.setPrice(_tmpPrice);
              final String _tmpOrderId;
              // isNull is checked before getString so that SQL NULL becomes a null field; the same
              // check guards every String column in every reader of this class.
              if (_cursor.isNull(_cursorIndexOfOrderId)) {
                _tmpOrderId = null;
              } else {
                _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
              }
              _item.setOrderId(_tmpOrderId);
              final String _tmpDescribe;
              if (_cursor.isNull(_cursorIndexOfDescribe)) {
                _tmpDescribe = null;
              } else {
                _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
              }
              _item.setDescribe(_tmpDescribe);
              final int _tmpBuyType;
              _tmpBuyType = _cursor.getInt(_cursorIndexOfBuyType);
              _item.setBuyType(_tmpBuyType);
              final boolean _tmpIsBnSession;
              final int _tmp;
              // Reads the stored integer and maps 0 to false and anything else to true; the same
              // mapping is used for all three flags.
              _tmp = _cursor.getInt(_cursorIndexOfBnSession);
              _tmpIsBnSession = _tmp != 0;
              _item.setBnSession(_tmpIsBnSession);
              final String _tmpEnglishName;
              if (_cursor.isNull(_cursorIndexOfEnglishName)) {
                _tmpEnglishName = null;
              } else {
                _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
              }
              _item.setEnglishName(_tmpEnglishName);
              final String _tmpGooglePayId;
              if (_cursor.isNull(_cursorIndexOfGooglePayId)) {
                _tmpGooglePayId = null;
              } else {
                _tmpGooglePayId = _cursor.getString(_cursorIndexOfGooglePayId);
              }
              _item.setGooglePayId(_tmpGooglePayId);
              final boolean _tmpIsUploadSuccess;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsUploadSuccess);
              _tmpIsUploadSuccess = _tmp_1 != 0;
              _item.setUploadSuccess(_tmpIsUploadSuccess);
              final String _tmpGoogleOrderToken;
              if (_cursor.isNull(_cursorIndexOfGoogleOrderToken)) {
                _tmpGoogleOrderToken = null;
              } else {
                _tmpGoogleOrderToken = _cursor.getString(_cursorIndexOfGoogleOrderToken);
              }
              _item.setGoogleOrderToken(_tmpGoogleOrderToken);
              final long _tmpPayTime;
              _tmpPayTime = _cursor.getLong(_cursorIndexOfPayTime);
              _item.setPayTime(_tmpPayTime);
              final long _tmpExpiresTime;
              _tmpExpiresTime = _cursor.getLong(_cursorIndexOfExpiresTime);
              _item.setExpiresTime(_tmpExpiresTime);
              final boolean _tmpIsGoogleService;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsGoogleService);
              _tmpIsGoogleService = _tmp_2 != 0;
              _item.setGoogleService(_tmpIsGoogleService);
              final String _tmpProductId;
              if (_cursor.isNull(_cursorIndexOfProductId)) {
                _tmpProductId = null;
              } else {
                _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
              }
              _item.setProductId(_tmpProductId);
              final String _tmpBuyTypeChina;
              if (_cursor.isNull(_cursorIndexOfBuyTypeChina)) {
                _tmpBuyTypeChina = null;
              } else {
                _tmpBuyTypeChina = _cursor.getString(_cursorIndexOfBuyTypeChina);
              }
              _item.setBuyTypeChina(_tmpBuyTypeChina);
              final String _tmpPayId;
              if (_cursor.isNull(_cursorIndexOfPayId)) {
                _tmpPayId = null;
              } else {
                _tmpPayId = _cursor.getString(_cursorIndexOfPayId);
              }
              _item.setPayId(_tmpPayId);
              _result.add(_item);
            }
            // Marked successful only after every row is copied; the transaction only reads, so
            // this simply lets endTransaction commit rather than roll back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closed in finally so the cursor is freed even when a column lookup or a setter
            // throws.
            _cursor.close();
          }
        } finally {
          // Ends the read transaction after the cursor is closed, whether or not the copy
          // succeeded.
          __db.endTransaction();
        }
      }

      // finalize runs when the callable is garbage-collected; the pooled query cannot be released
      // at the end of call() because the next rerun reuses it.
      @Override
      protected void finalize() {
        // Returns the zero-argument query to Room's pool once nothing can run the callable again.
        _statement.release();
      }
    });
  }

  /**
   * Returns one user's rows whose buyType differs from both excluded values. Example: userId 42,
   * notBin 1, notIn 2 keep user 42's rows with buyType 0 or 3 and drop those with 1 or 2.
   */
  @Override
  public List<Order> querySessionOrder(final long userId, final int notBin, final int notIn) {
    final String _sql = "SELECT *  FROM `order` where user_id=? AND buyType !=? AND buyType !=?";
    // acquire takes the argument count, here 3, which must equal the number of ? in the SQL so
    // each bindLong below has a slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, notBin);
    _argIndex = 3;
    _statement.bindLong(_argIndex, notIn);
    // The assertion comes after binding but before any database work, so a wrong-thread call fails
    // without touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor is opened inside the transaction and walked to the end before the transaction
      // is marked successful.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
        final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
        final int _cursorIndexOfBuyType = CursorUtil.getColumnIndexOrThrow(_cursor, "buyType");
        final int _cursorIndexOfBnSession = CursorUtil.getColumnIndexOrThrow(_cursor, "isBnSession");
        final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "englishName");
        final int _cursorIndexOfGooglePayId = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePayId");
        final int _cursorIndexOfIsUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploadSuccess");
        final int _cursorIndexOfGoogleOrderToken = CursorUtil.getColumnIndexOrThrow(_cursor, "googleOrderToken");
        final int _cursorIndexOfPayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "payTime");
        final int _cursorIndexOfExpiresTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresTime");
        final int _cursorIndexOfIsGoogleService = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoogleService");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
        final int _cursorIndexOfBuyTypeChina = CursorUtil.getColumnIndexOrThrow(_cursor, "buyTypeChina");
        final int _cursorIndexOfPayId = CursorUtil.getColumnIndexOrThrow(_cursor, "payId");
        // Sized from the cursor's row count; no matching rows give an empty list, never null.
        final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Order _item;
          _item = new Order();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final long _tmpUser_id;
          _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
          _item.setUser_id(_tmpUser_id);
          final double _tmpPrice;
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          _item.setPrice(_tmpPrice);
          final String _tmpOrderId;
          if (_cursor.isNull(_cursorIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
          }
          _item.setOrderId(_tmpOrderId);
          final String _tmpDescribe;
          if (_cursor.isNull(_cursorIndexOfDescribe)) {
            _tmpDescribe = null;
          } else {
            _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
          }
          _item.setDescribe(_tmpDescribe);
          final int _tmpBuyType;
          _tmpBuyType = _cursor.getInt(_cursorIndexOfBuyType);
          _item.setBuyType(_tmpBuyType);
          final boolean _tmpIsBnSession;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfBnSession);
          _tmpIsBnSession = _tmp != 0;
          _item.setBnSession(_tmpIsBnSession);
          final String _tmpEnglishName;
          if (_cursor.isNull(_cursorIndexOfEnglishName)) {
            _tmpEnglishName = null;
          } else {
            _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
          }
          _item.setEnglishName(_tmpEnglishName);
          final String _tmpGooglePayId;
          if (_cursor.isNull(_cursorIndexOfGooglePayId)) {
            _tmpGooglePayId = null;
          } else {
            _tmpGooglePayId = _cursor.getString(_cursorIndexOfGooglePayId);
          }
          _item.setGooglePayId(_tmpGooglePayId);
          final boolean _tmpIsUploadSuccess;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsUploadSuccess);
          _tmpIsUploadSuccess = _tmp_1 != 0;
          _item.setUploadSuccess(_tmpIsUploadSuccess);
          final String _tmpGoogleOrderToken;
          if (_cursor.isNull(_cursorIndexOfGoogleOrderToken)) {
            _tmpGoogleOrderToken = null;
          } else {
            _tmpGoogleOrderToken = _cursor.getString(_cursorIndexOfGoogleOrderToken);
          }
          _item.setGoogleOrderToken(_tmpGoogleOrderToken);
          final long _tmpPayTime;
          _tmpPayTime = _cursor.getLong(_cursorIndexOfPayTime);
          _item.setPayTime(_tmpPayTime);
          final long _tmpExpiresTime;
          _tmpExpiresTime = _cursor.getLong(_cursorIndexOfExpiresTime);
          _item.setExpiresTime(_tmpExpiresTime);
          final boolean _tmpIsGoogleService;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsGoogleService);
          _tmpIsGoogleService = _tmp_2 != 0;
          _item.setGoogleService(_tmpIsGoogleService);
          final String _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          }
          _item.setProductId(_tmpProductId);
          final String _tmpBuyTypeChina;
          if (_cursor.isNull(_cursorIndexOfBuyTypeChina)) {
            _tmpBuyTypeChina = null;
          } else {
            _tmpBuyTypeChina = _cursor.getString(_cursorIndexOfBuyTypeChina);
          }
          _item.setBuyTypeChina(_tmpBuyTypeChina);
          final String _tmpPayId;
          if (_cursor.isNull(_cursorIndexOfPayId)) {
            _tmpPayId = null;
          } else {
            _tmpPayId = _cursor.getString(_cursorIndexOfPayId);
          }
          _item.setPayId(_tmpPayId);
          _result.add(_item);
        }
        // Reached only after every matching row has been copied into the list.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled statement released in finally, before the
        // transaction ends, so a failure while copying rows still returns the statement to the
        // pool.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the transaction opened above whether or not reading succeeded.
      __db.endTransaction();
    }
  }

  /**
   * Binds userId, sesi and bmed to the three placeholders in that order and returns every row the
   * SQL matches as an Order, read inside its own transaction.
   */
  @Override
  public List<Order> queryAllSingles(final long userId, final int sesi, final int bmed) {
    final String _sql = "SELECT *  FROM `order` where user_id=?  AND buyType =? OR buyType=?";
    // Three arguments, one per ? in the SQL; the pooled query is released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sesi);
    _argIndex = 3;
    _statement.bindLong(_argIndex, bmed);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are read through the same cursor and column-by-column copy as the other list queries
      // in this class.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
        final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
        final int _cursorIndexOfBuyType = CursorUtil.getColumnIndexOrThrow(_cursor, "buyType");
        final int _cursorIndexOfBnSession = CursorUtil.getColumnIndexOrThrow(_cursor, "isBnSession");
        final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "englishName");
        final int _cursorIndexOfGooglePayId = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePayId");
        final int _cursorIndexOfIsUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploadSuccess");
        final int _cursorIndexOfGoogleOrderToken = CursorUtil.getColumnIndexOrThrow(_cursor, "googleOrderToken");
        final int _cursorIndexOfPayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "payTime");
        final int _cursorIndexOfExpiresTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresTime");
        final int _cursorIndexOfIsGoogleService = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoogleService");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
        final int _cursorIndexOfBuyTypeChina = CursorUtil.getColumnIndexOrThrow(_cursor, "buyTypeChina");
        final int _cursorIndexOfPayId = CursorUtil.getColumnIndexOrThrow(_cursor, "payId");
        final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Order _item;
          _item = new Order();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final long _tmpUser_id;
          _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
          _item.setUser_id(_tmpUser_id);
          final double _tmpPrice;
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          _item.setPrice(_tmpPrice);
          final String _tmpOrderId;
          if (_cursor.isNull(_cursorIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
          }
          _item.setOrderId(_tmpOrderId);
          final String _tmpDescribe;
          if (_cursor.isNull(_cursorIndexOfDescribe)) {
            _tmpDescribe = null;
          } else {
            _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
          }
          _item.setDescribe(_tmpDescribe);
          final int _tmpBuyType;
          _tmpBuyType = _cursor.getInt(_cursorIndexOfBuyType);
          _item.setBuyType(_tmpBuyType);
          final boolean _tmpIsBnSession;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfBnSession);
          _tmpIsBnSession = _tmp != 0;
          _item.setBnSession(_tmpIsBnSession);
          final String _tmpEnglishName;
          if (_cursor.isNull(_cursorIndexOfEnglishName)) {
            _tmpEnglishName = null;
          } else {
            _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
          }
          _item.setEnglishName(_tmpEnglishName);
          final String _tmpGooglePayId;
          if (_cursor.isNull(_cursorIndexOfGooglePayId)) {
            _tmpGooglePayId = null;
          } else {
            _tmpGooglePayId = _cursor.getString(_cursorIndexOfGooglePayId);
          }
          _item.setGooglePayId(_tmpGooglePayId);
          final boolean _tmpIsUploadSuccess;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsUploadSuccess);
          _tmpIsUploadSuccess = _tmp_1 != 0;
          _item.setUploadSuccess(_tmpIsUploadSuccess);
          final String _tmpGoogleOrderToken;
          if (_cursor.isNull(_cursorIndexOfGoogleOrderToken)) {
            _tmpGoogleOrderToken = null;
          } else {
            _tmpGoogleOrderToken = _cursor.getString(_cursorIndexOfGoogleOrderToken);
          }
          _item.setGoogleOrderToken(_tmpGoogleOrderToken);
          final long _tmpPayTime;
          _tmpPayTime = _cursor.getLong(_cursorIndexOfPayTime);
          _item.setPayTime(_tmpPayTime);
          final long _tmpExpiresTime;
          _tmpExpiresTime = _cursor.getLong(_cursorIndexOfExpiresTime);
          _item.setExpiresTime(_tmpExpiresTime);
          final boolean _tmpIsGoogleService;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsGoogleService);
          _tmpIsGoogleService = _tmp_2 != 0;
          _item.setGoogleService(_tmpIsGoogleService);
          final String _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          }
          _item.setProductId(_tmpProductId);
          final String _tmpBuyTypeChina;
          if (_cursor.isNull(_cursorIndexOfBuyTypeChina)) {
            _tmpBuyTypeChina = null;
          } else {
            _tmpBuyTypeChina = _cursor.getString(_cursorIndexOfBuyTypeChina);
          }
          _item.setBuyTypeChina(_tmpBuyTypeChina);
          final String _tmpPayId;
          if (_cursor.isNull(_cursorIndexOfPayId)) {
            _tmpPayId = null;
          } else {
            _tmpPayId = _cursor.getString(_cursorIndexOfPayId);
          }
          _item.setPayId(_tmpPayId);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        // Returns the filled list, empty when nothing matched.
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first row with the given token, or null when none has it. If several rows share
   * the token, only the one the cursor yields first is returned, and the SQL has no ORDER BY, so
   * which one is not fixed.
   */
  @Override
  public Order queryOrderByGoogleOrderToken(final String googleOrderToken) {
    final String _sql = "SELECT *  FROM `order` where googleOrderToken =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null token is bound as SQL NULL; googleOrderToken = NULL is never true in SQL, so a null
    // argument always yields null, even when rows store a NULL token.
    if (googleOrderToken == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, googleOrderToken);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
        final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
        final int _cursorIndexOfBuyType = CursorUtil.getColumnIndexOrThrow(_cursor, "buyType");
        final int _cursorIndexOfBnSession = CursorUtil.getColumnIndexOrThrow(_cursor, "isBnSession");
        final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "englishName");
        final int _cursorIndexOfGooglePayId = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePayId");
        final int _cursorIndexOfIsUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploadSuccess");
        final int _cursorIndexOfGoogleOrderToken = CursorUtil.getColumnIndexOrThrow(_cursor, "googleOrderToken");
        final int _cursorIndexOfPayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "payTime");
        final int _cursorIndexOfExpiresTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresTime");
        final int _cursorIndexOfIsGoogleService = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoogleService");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
        final int _cursorIndexOfBuyTypeChina = CursorUtil.getColumnIndexOrThrow(_cursor, "buyTypeChina");
        final int _cursorIndexOfPayId = CursorUtil.getColumnIndexOrThrow(_cursor, "payId");
        final Order _result;
        // moveToFirst both checks for a row and positions on it; there is no loop, as at most one
        // Order is built.
        if(_cursor.moveToFirst()) {
          // The result is filled straight from the first row; any further matching rows are left
          // unread.
          _result = new Order();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _result.setId(_tmpId);
          final long _tmpUser_id;
          _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
          _result.setUser_id(_tmpUser_id);
          final double _tmpPrice;
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          _result.setPrice(_tmpPrice);
          final String _tmpOrderId;
          if (_cursor.isNull(_cursorIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
          }
          _result.setOrderId(_tmpOrderId);
          final String _tmpDescribe;
          if (_cursor.isNull(_cursorIndexOfDescribe)) {
            _tmpDescribe = null;
          } else {
            _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
          }
          _result.setDescribe(_tmpDescribe);
          final int _tmpBuyType;
          _tmpBuyType = _cursor.getInt(_cursorIndexOfBuyType);
          _result.setBuyType(_tmpBuyType);
          final boolean _tmpIsBnSession;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfBnSession);
          _tmpIsBnSession = _tmp != 0;
          _result.setBnSession(_tmpIsBnSession);
          final String _tmpEnglishName;
          if (_cursor.isNull(_cursorIndexOfEnglishName)) {
            _tmpEnglishName = null;
          } else {
            _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
          }
          _result.setEnglishName(_tmpEnglishName);
          final String _tmpGooglePayId;
          if (_cursor.isNull(_cursorIndexOfGooglePayId)) {
            _tmpGooglePayId = null;
          } else {
            _tmpGooglePayId = _cursor.getString(_cursorIndexOfGooglePayId);
          }
          _result.setGooglePayId(_tmpGooglePayId);
          final boolean _tmpIsUploadSuccess;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsUploadSuccess);
          _tmpIsUploadSuccess = _tmp_1 != 0;
          _result.setUploadSuccess(_tmpIsUploadSuccess);
          final String _tmpGoogleOrderToken;
          if (_cursor.isNull(_cursorIndexOfGoogleOrderToken)) {
            _tmpGoogleOrderToken = null;
          } else {
            _tmpGoogleOrderToken = _cursor.getString(_cursorIndexOfGoogleOrderToken);
          }
          _result.setGoogleOrderToken(_tmpGoogleOrderToken);
          final long _tmpPayTime;
          _tmpPayTime = _cursor.getLong(_cursorIndexOfPayTime);
          _result.setPayTime(_tmpPayTime);
          final long _tmpExpiresTime;
          _tmpExpiresTime = _cursor.getLong(_cursorIndexOfExpiresTime);
          _result.setExpiresTime(_tmpExpiresTime);
          final boolean _tmpIsGoogleService;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsGoogleService);
          _tmpIsGoogleService = _tmp_2 != 0;
          _result.setGoogleService(_tmpIsGoogleService);
          final String _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          }
          _result.setProductId(_tmpProductId);
          final String _tmpBuyTypeChina;
          if (_cursor.isNull(_cursorIndexOfBuyTypeChina)) {
            _tmpBuyTypeChina = null;
          } else {
            _tmpBuyTypeChina = _cursor.getString(_cursorIndexOfBuyTypeChina);
          }
          _result.setBuyTypeChina(_tmpBuyTypeChina);
          final String _tmpPayId;
          if (_cursor.isNull(_cursorIndexOfPayId)) {
            _tmpPayId = null;
          } else {
            _tmpPayId = _cursor.getString(_cursorIndexOfPayId);
          }
          _result.setPayId(_tmpPayId);
        } else {
          // No row matched, so the method returns null rather than an empty Order; callers must
          // check before use.
          _result = null;
        }
        // The read transaction is marked successful on both the found and the not-found path.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a user's rows of one buyType whose englishName equals the given text exactly,
   * case-sensitive under SQLite's default collation. Example: userId 42, buyType 1 and a name bind
   * 42, 1 and that name.
   */
  @Override
  public List<Order> querySinglesByEnglishName(final long userId, final int buyType,
      final String englishName) {
    final String _sql = "SELECT *  FROM `order` where user_id=?  AND buyType =? AND englishName =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, buyType);
    _argIndex = 3;
    // A null name is bound as SQL NULL, and englishName = NULL matches nothing, so a null argument
    // returns an empty list.
    if (englishName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, englishName);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
        final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
        final int _cursorIndexOfBuyType = CursorUtil.getColumnIndexOrThrow(_cursor, "buyType");
        final int _cursorIndexOfBnSession = CursorUtil.getColumnIndexOrThrow(_cursor, "isBnSession");
        final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "englishName");
        final int _cursorIndexOfGooglePayId = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePayId");
        final int _cursorIndexOfIsUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploadSuccess");
        final int _cursorIndexOfGoogleOrderToken = CursorUtil.getColumnIndexOrThrow(_cursor, "googleOrderToken");
        final int _cursorIndexOfPayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "payTime");
        final int _cursorIndexOfExpiresTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresTime");
        final int _cursorIndexOfIsGoogleService = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoogleService");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
        final int _cursorIndexOfBuyTypeChina = CursorUtil.getColumnIndexOrThrow(_cursor, "buyTypeChina");
        final int _cursorIndexOfPayId = CursorUtil.getColumnIndexOrThrow(_cursor, "payId");
        final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Order _item;
          _item = new Order();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final long _tmpUser_id;
          _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
          _item.setUser_id(_tmpUser_id);
          final double _tmpPrice;
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          _item.setPrice(_tmpPrice);
          final String _tmpOrderId;
          if (_cursor.isNull(_cursorIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
          }
          _item.setOrderId(_tmpOrderId);
          final String _tmpDescribe;
          if (_cursor.isNull(_cursorIndexOfDescribe)) {
            _tmpDescribe = null;
          } else {
            _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
          }
          _item.setDescribe(_tmpDescribe);
          final int _tmpBuyType;
          _tmpBuyType = _cursor.getInt(_cursorIndexOfBuyType);
          _item.setBuyType(_tmpBuyType);
          final boolean _tmpIsBnSession;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfBnSession);
          _tmpIsBnSession = _tmp != 0;
          _item.setBnSession(_tmpIsBnSession);
          final String _tmpEnglishName;
          if (_cursor.isNull(_cursorIndexOfEnglishName)) {
            _tmpEnglishName = null;
          } else {
            _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
          }
          _item.setEnglishName(_tmpEnglishName);
          final String _tmpGooglePayId;
          if (_cursor.isNull(_cursorIndexOfGooglePayId)) {
            _tmpGooglePayId = null;
          } else {
            _tmpGooglePayId = _cursor.getString(_cursorIndexOfGooglePayId);
          }
          _item.setGooglePayId(_tmpGooglePayId);
          final boolean _tmpIsUploadSuccess;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsUploadSuccess);
          _tmpIsUploadSuccess = _tmp_1 != 0;
          _item.setUploadSuccess(_tmpIsUploadSuccess);
          final String _tmpGoogleOrderToken;
          if (_cursor.isNull(_cursorIndexOfGoogleOrderToken)) {
            _tmpGoogleOrderToken = null;
          } else {
            _tmpGoogleOrderToken = _cursor.getString(_cursorIndexOfGoogleOrderToken);
          }
          _item.setGoogleOrderToken(_tmpGoogleOrderToken);
          final long _tmpPayTime;
          _tmpPayTime = _cursor.getLong(_cursorIndexOfPayTime);
          _item.setPayTime(_tmpPayTime);
          final long _tmpExpiresTime;
          _tmpExpiresTime = _cursor.getLong(_cursorIndexOfExpiresTime);
          _item.setExpiresTime(_tmpExpiresTime);
          final boolean _tmpIsGoogleService;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsGoogleService);
          _tmpIsGoogleService = _tmp_2 != 0;
          _item.setGoogleService(_tmpIsGoogleService);
          final String _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          }
          _item.setProductId(_tmpProductId);
          final String _tmpBuyTypeChina;
          if (_cursor.isNull(_cursorIndexOfBuyTypeChina)) {
            _tmpBuyTypeChina = null;
          } else {
            _tmpBuyTypeChina = _cursor.getString(_cursorIndexOfBuyTypeChina);
          }
          _item.setBuyTypeChina(_tmpBuyTypeChina);
          final String _tmpPayId;
          if (_cursor.isNull(_cursorIndexOfPayId)) {
            _tmpPayId = null;
          } else {
            _tmpPayId = _cursor.getString(_cursorIndexOfPayId);
          }
          _item.setPayId(_tmpPayId);
          _result.add(_item);
        }
        // Reached after the loop; empty results also commit normally.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns one user's rows that match the flag; == means the same as = in SQLite. Example: userId
   * 0 with false returns rows whose user_id is 0 and flag is 0.
   */
  @Override
  public List<Order> queryNotBindUserOrder(final long userId, final boolean isGoogleService) {
    final String _sql = "SELECT *  FROM `order` where user_id ==? AND isGoogleService=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // This local takes the name _tmp, so the flags read inside the loop use _tmp_1 to _tmp_3; Java
    // forbids redeclaring a local in a nested block, so any new local here needs a fresh name.
    final int _tmp;
    _tmp = isGoogleService ? 1 : 0;
    // Placeholder 2 receives 1 or 0, matching how the adapters store this flag.
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
        final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
        final int _cursorIndexOfBuyType = CursorUtil.getColumnIndexOrThrow(_cursor, "buyType");
        final int _cursorIndexOfBnSession = CursorUtil.getColumnIndexOrThrow(_cursor, "isBnSession");
        final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "englishName");
        final int _cursorIndexOfGooglePayId = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePayId");
        final int _cursorIndexOfIsUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploadSuccess");
        final int _cursorIndexOfGoogleOrderToken = CursorUtil.getColumnIndexOrThrow(_cursor, "googleOrderToken");
        final int _cursorIndexOfPayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "payTime");
        final int _cursorIndexOfExpiresTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresTime");
        final int _cursorIndexOfIsGoogleService = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoogleService");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
        final int _cursorIndexOfBuyTypeChina = CursorUtil.getColumnIndexOrThrow(_cursor, "buyTypeChina");
        final int _cursorIndexOfPayId = CursorUtil.getColumnIndexOrThrow(_cursor, "payId");
        final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Order _item;
          _item = new Order();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final long _tmpUser_id;
          _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
          _item.setUser_id(_tmpUser_id);
          final double _tmpPrice;
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          _item.setPrice(_tmpPrice);
          final String _tmpOrderId;
          if (_cursor.isNull(_cursorIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
          }
          _item.setOrderId(_tmpOrderId);
          final String _tmpDescribe;
          if (_cursor.isNull(_cursorIndexOfDescribe)) {
            _tmpDescribe = null;
          } else {
            _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
          }
          _item.setDescribe(_tmpDescribe);
          final int _tmpBuyType;
          _tmpBuyType = _cursor.getInt(_cursorIndexOfBuyType);
          _item.setBuyType(_tmpBuyType);
          final boolean _tmpIsBnSession;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfBnSession);
          _tmpIsBnSession = _tmp_1 != 0;
          _item.setBnSession(_tmpIsBnSession);
          final String _tmpEnglishName;
          if (_cursor.isNull(_cursorIndexOfEnglishName)) {
            _tmpEnglishName = null;
          } else {
            _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
          }
          _item.setEnglishName(_tmpEnglishName);
          final String _tmpGooglePayId;
          if (_cursor.isNull(_cursorIndexOfGooglePayId)) {
            _tmpGooglePayId = null;
          } else {
            _tmpGooglePayId = _cursor.getString(_cursorIndexOfGooglePayId);
          }
          _item.setGooglePayId(_tmpGooglePayId);
          final boolean _tmpIsUploadSuccess;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsUploadSuccess);
          _tmpIsUploadSuccess = _tmp_2 != 0;
          _item.setUploadSuccess(_tmpIsUploadSuccess);
          final String _tmpGoogleOrderToken;
          if (_cursor.isNull(_cursorIndexOfGoogleOrderToken)) {
            _tmpGoogleOrderToken = null;
          } else {
            _tmpGoogleOrderToken = _cursor.getString(_cursorIndexOfGoogleOrderToken);
          }
          _item.setGoogleOrderToken(_tmpGoogleOrderToken);
          final long _tmpPayTime;
          _tmpPayTime = _cursor.getLong(_cursorIndexOfPayTime);
          _item.setPayTime(_tmpPayTime);
          final long _tmpExpiresTime;
          _tmpExpiresTime = _cursor.getLong(_cursorIndexOfExpiresTime);
          _item.setExpiresTime(_tmpExpiresTime);
          final boolean _tmpIsGoogleService;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsGoogleService);
          _tmpIsGoogleService = _tmp_3 != 0;
          _item.setGoogleService(_tmpIsGoogleService);
          final String _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          }
          _item.setProductId(_tmpProductId);
          final String _tmpBuyTypeChina;
          if (_cursor.isNull(_cursorIndexOfBuyTypeChina)) {
            _tmpBuyTypeChina = null;
          } else {
            _tmpBuyTypeChina = _cursor.getString(_cursorIndexOfBuyTypeChina);
          }
          _item.setBuyTypeChina(_tmpBuyTypeChina);
          final String _tmpPayId;
          if (_cursor.isNull(_cursorIndexOfPayId)) {
            _tmpPayId = null;
          } else {
            _tmpPayId = _cursor.getString(_cursorIndexOfPayId);
          }
          _item.setPayId(_tmpPayId);
          _result.add(_item);
        }
        // Committed after the copy loop, so a thrown exception while copying leaves the read
        // uncommitted.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns rows whose isUploadSuccess column equals the given flag as 0 or 1: false selects rows
   * stored with 0, true rows stored with 1. Rows of every user are included, and nothing is
   * changed.
   */
  @Override
  public List<Order> queryNotUploadSuccessOrder(final boolean isSuccess) {
    final String _sql = "SELECT *  FROM `order` where isUploadSuccess ==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isSuccess ? 1 : 0;
    // The flag is bound before the transaction opens; it is the only argument, matching the count
    // of 1 passed to acquire.
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
        final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
        final int _cursorIndexOfBuyType = CursorUtil.getColumnIndexOrThrow(_cursor, "buyType");
        final int _cursorIndexOfBnSession = CursorUtil.getColumnIndexOrThrow(_cursor, "isBnSession");
        final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "englishName");
        final int _cursorIndexOfGooglePayId = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePayId");
        final int _cursorIndexOfIsUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploadSuccess");
        final int _cursorIndexOfGoogleOrderToken = CursorUtil.getColumnIndexOrThrow(_cursor, "googleOrderToken");
        final int _cursorIndexOfPayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "payTime");
        final int _cursorIndexOfExpiresTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresTime");
        final int _cursorIndexOfIsGoogleService = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoogleService");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
        final int _cursorIndexOfBuyTypeChina = CursorUtil.getColumnIndexOrThrow(_cursor, "buyTypeChina");
        final int _cursorIndexOfPayId = CursorUtil.getColumnIndexOrThrow(_cursor, "payId");
        final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Order _item;
          _item = new Order();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final long _tmpUser_id;
          _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
          _item.setUser_id(_tmpUser_id);
          final double _tmpPrice;
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          _item.setPrice(_tmpPrice);
          final String _tmpOrderId;
          if (_cursor.isNull(_cursorIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
          }
          _item.setOrderId(_tmpOrderId);
          final String _tmpDescribe;
          if (_cursor.isNull(_cursorIndexOfDescribe)) {
            _tmpDescribe = null;
          } else {
            _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
          }
          _item.setDescribe(_tmpDescribe);
          final int _tmpBuyType;
          _tmpBuyType = _cursor.getInt(_cursorIndexOfBuyType);
          _item.setBuyType(_tmpBuyType);
          final boolean _tmpIsBnSession;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfBnSession);
          _tmpIsBnSession = _tmp_1 != 0;
          _item.setBnSession(_tmpIsBnSession);
          final String _tmpEnglishName;
          if (_cursor.isNull(_cursorIndexOfEnglishName)) {
            _tmpEnglishName = null;
          } else {
            _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
          }
          _item.setEnglishName(_tmpEnglishName);
          final String _tmpGooglePayId;
          if (_cursor.isNull(_cursorIndexOfGooglePayId)) {
            _tmpGooglePayId = null;
          } else {
            _tmpGooglePayId = _cursor.getString(_cursorIndexOfGooglePayId);
          }
          _item.setGooglePayId(_tmpGooglePayId);
          final boolean _tmpIsUploadSuccess;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsUploadSuccess);
          _tmpIsUploadSuccess = _tmp_2 != 0;
          _item.setUploadSuccess(_tmpIsUploadSuccess);
          final String _tmpGoogleOrderToken;
          if (_cursor.isNull(_cursorIndexOfGoogleOrderToken)) {
            _tmpGoogleOrderToken = null;
          } else {
            _tmpGoogleOrderToken = _cursor.getString(_cursorIndexOfGoogleOrderToken);
          }
          _item.setGoogleOrderToken(_tmpGoogleOrderToken);
          final long _tmpPayTime;
          _tmpPayTime = _cursor.getLong(_cursorIndexOfPayTime);
          _item.setPayTime(_tmpPayTime);
          final long _tmpExpiresTime;
          _tmpExpiresTime = _cursor.getLong(_cursorIndexOfExpiresTime);
          _item.setExpiresTime(_tmpExpiresTime);
          final boolean _tmpIsGoogleService;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsGoogleService);
          _tmpIsGoogleService = _tmp_3 != 0;
          _item.setGoogleService(_tmpIsGoogleService);
          final String _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          }
          _item.setProductId(_tmpProductId);
          final String _tmpBuyTypeChina;
          if (_cursor.isNull(_cursorIndexOfBuyTypeChina)) {
            _tmpBuyTypeChina = null;
          } else {
            _tmpBuyTypeChina = _cursor.getString(_cursorIndexOfBuyTypeChina);
          }
          _item.setBuyTypeChina(_tmpBuyTypeChina);
          final String _tmpPayId;
          if (_cursor.isNull(_cursorIndexOfPayId)) {
            _tmpPayId = null;
          } else {
            _tmpPayId = _cursor.getString(_cursorIndexOfPayId);
          }
          _item.setPayId(_tmpPayId);
          _result.add(_item);
        }
        // Only reached once every row is copied; an empty match commits just the same.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a user's rows of one buyType, binding buyType first and userId second, as the SQL
   * orders them. The result is a list, empty when nothing matches, so callers test for emptiness
   * rather than reading a boolean.
   */
  @Override
  public List<Order> isSubscribe(final long userId, final int buyType) {
    final String _sql = "SELECT *  FROM `order` where buyType =? AND user_id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Parameters arrive as (userId, buyType), but placeholder 1 belongs to buyType in this SQL.
    _statement.bindLong(_argIndex, buyType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
        final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
        final int _cursorIndexOfBuyType = CursorUtil.getColumnIndexOrThrow(_cursor, "buyType");
        final int _cursorIndexOfBnSession = CursorUtil.getColumnIndexOrThrow(_cursor, "isBnSession");
        final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "englishName");
        final int _cursorIndexOfGooglePayId = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePayId");
        final int _cursorIndexOfIsUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploadSuccess");
        final int _cursorIndexOfGoogleOrderToken = CursorUtil.getColumnIndexOrThrow(_cursor, "googleOrderToken");
        final int _cursorIndexOfPayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "payTime");
        final int _cursorIndexOfExpiresTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresTime");
        final int _cursorIndexOfIsGoogleService = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoogleService");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
        final int _cursorIndexOfBuyTypeChina = CursorUtil.getColumnIndexOrThrow(_cursor, "buyTypeChina");
        final int _cursorIndexOfPayId = CursorUtil.getColumnIndexOrThrow(_cursor, "payId");
        final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Order _item;
          _item = new Order();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final long _tmpUser_id;
          _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
          _item.setUser_id(_tmpUser_id);
          final double _tmpPrice;
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          _item.setPrice(_tmpPrice);
          final String _tmpOrderId;
          if (_cursor.isNull(_cursorIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
          }
          _item.setOrderId(_tmpOrderId);
          final String _tmpDescribe;
          if (_cursor.isNull(_cursorIndexOfDescribe)) {
            _tmpDescribe = null;
          } else {
            _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
          }
          _item.setDescribe(_tmpDescribe);
          final int _tmpBuyType;
          _tmpBuyType = _cursor.getInt(_cursorIndexOfBuyType);
          _item.setBuyType(_tmpBuyType);
          final boolean _tmpIsBnSession;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfBnSession);
          _tmpIsBnSession = _tmp != 0;
          _item.setBnSession(_tmpIsBnSession);
          final String _tmpEnglishName;
          if (_cursor.isNull(_cursorIndexOfEnglishName)) {
            _tmpEnglishName = null;
          } else {
            _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
          }
          _item.setEnglishName(_tmpEnglishName);
          final String _tmpGooglePayId;
          if (_cursor.isNull(_cursorIndexOfGooglePayId)) {
            _tmpGooglePayId = null;
          } else {
            _tmpGooglePayId = _cursor.getString(_cursorIndexOfGooglePayId);
          }
          _item.setGooglePayId(_tmpGooglePayId);
          final boolean _tmpIsUploadSuccess;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsUploadSuccess);
          _tmpIsUploadSuccess = _tmp_1 != 0;
          _item.setUploadSuccess(_tmpIsUploadSuccess);
          final String _tmpGoogleOrderToken;
          if (_cursor.isNull(_cursorIndexOfGoogleOrderToken)) {
            _tmpGoogleOrderToken = null;
          } else {
            _tmpGoogleOrderToken = _cursor.getString(_cursorIndexOfGoogleOrderToken);
          }
          _item.setGoogleOrderToken(_tmpGoogleOrderToken);
          final long _tmpPayTime;
          _tmpPayTime = _cursor.getLong(_cursorIndexOfPayTime);
          _item.setPayTime(_tmpPayTime);
          final long _tmpExpiresTime;
          _tmpExpiresTime = _cursor.getLong(_cursorIndexOfExpiresTime);
          _item.setExpiresTime(_tmpExpiresTime);
          final boolean _tmpIsGoogleService;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsGoogleService);
          _tmpIsGoogleService = _tmp_2 != 0;
          _item.setGoogleService(_tmpIsGoogleService);
          final String _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          }
          _item.setProductId(_tmpProductId);
          final String _tmpBuyTypeChina;
          if (_cursor.isNull(_cursorIndexOfBuyTypeChina)) {
            _tmpBuyTypeChina = null;
          } else {
            _tmpBuyTypeChina = _cursor.getString(_cursorIndexOfBuyTypeChina);
          }
          _item.setBuyTypeChina(_tmpBuyTypeChina);
          final String _tmpPayId;
          if (_cursor.isNull(_cursorIndexOfPayId)) {
            _tmpPayId = null;
          } else {
            _tmpPayId = _cursor.getString(_cursorIndexOfPayId);
          }
          _item.setPayId(_tmpPayId);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        // Returns every row of that user and buyType, not only the first.
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns rows of one buyType with the given flag across all users; parameters arrive as
   * (isGoogle, buyType) but binding follows the SQL, buyType first and then the flag.
   */
  @Override
  public List<Order> isSubscribeByGoogle(final boolean isGoogle, final int buyType) {
    final String _sql = "SELECT *  FROM `order` where buyType =? AND isGoogleService=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, buyType);
    _argIndex = 2;
    final int _tmp;
    _tmp = isGoogle ? 1 : 0;
    // true binds 1 and false binds 0, the same encoding the adapters write.
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
        final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
        final int _cursorIndexOfBuyType = CursorUtil.getColumnIndexOrThrow(_cursor, "buyType");
        final int _cursorIndexOfBnSession = CursorUtil.getColumnIndexOrThrow(_cursor, "isBnSession");
        final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "englishName");
        final int _cursorIndexOfGooglePayId = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePayId");
        final int _cursorIndexOfIsUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploadSuccess");
        final int _cursorIndexOfGoogleOrderToken = CursorUtil.getColumnIndexOrThrow(_cursor, "googleOrderToken");
        final int _cursorIndexOfPayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "payTime");
        final int _cursorIndexOfExpiresTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresTime");
        final int _cursorIndexOfIsGoogleService = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoogleService");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
        final int _cursorIndexOfBuyTypeChina = CursorUtil.getColumnIndexOrThrow(_cursor, "buyTypeChina");
        final int _cursorIndexOfPayId = CursorUtil.getColumnIndexOrThrow(_cursor, "payId");
        final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Order _item;
          _item = new Order();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final long _tmpUser_id;
          _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
          _item.setUser_id(_tmpUser_id);
          final double _tmpPrice;
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          _item.setPrice(_tmpPrice);
          final String _tmpOrderId;
          if (_cursor.isNull(_cursorIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
          }
          _item.setOrderId(_tmpOrderId);
          final String _tmpDescribe;
          if (_cursor.isNull(_cursorIndexOfDescribe)) {
            _tmpDescribe = null;
          } else {
            _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
          }
          _item.setDescribe(_tmpDescribe);
          final int _tmpBuyType;
          _tmpBuyType = _cursor.getInt(_cursorIndexOfBuyType);
          _item.setBuyType(_tmpBuyType);
          final boolean _tmpIsBnSession;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfBnSession);
          _tmpIsBnSession = _tmp_1 != 0;
          _item.setBnSession(_tmpIsBnSession);
          final String _tmpEnglishName;
          if (_cursor.isNull(_cursorIndexOfEnglishName)) {
            _tmpEnglishName = null;
          } else {
            _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
          }
          _item.setEnglishName(_tmpEnglishName);
          final String _tmpGooglePayId;
          if (_cursor.isNull(_cursorIndexOfGooglePayId)) {
            _tmpGooglePayId = null;
          } else {
            _tmpGooglePayId = _cursor.getString(_cursorIndexOfGooglePayId);
          }
          _item.setGooglePayId(_tmpGooglePayId);
          final boolean _tmpIsUploadSuccess;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsUploadSuccess);
          _tmpIsUploadSuccess = _tmp_2 != 0;
          _item.setUploadSuccess(_tmpIsUploadSuccess);
          final String _tmpGoogleOrderToken;
          if (_cursor.isNull(_cursorIndexOfGoogleOrderToken)) {
            _tmpGoogleOrderToken = null;
          } else {
            _tmpGoogleOrderToken = _cursor.getString(_cursorIndexOfGoogleOrderToken);
          }
          _item.setGoogleOrderToken(_tmpGoogleOrderToken);
          final long _tmpPayTime;
          _tmpPayTime = _cursor.getLong(_cursorIndexOfPayTime);
          _item.setPayTime(_tmpPayTime);
          final long _tmpExpiresTime;
          _tmpExpiresTime = _cursor.getLong(_cursorIndexOfExpiresTime);
          _item.setExpiresTime(_tmpExpiresTime);
          final boolean _tmpIsGoogleService;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsGoogleService);
          _tmpIsGoogleService = _tmp_3 != 0;
          _item.setGoogleService(_tmpIsGoogleService);
          final String _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          }
          _item.setProductId(_tmpProductId);
          final String _tmpBuyTypeChina;
          if (_cursor.isNull(_cursorIndexOfBuyTypeChina)) {
            _tmpBuyTypeChina = null;
          } else {
            _tmpBuyTypeChina = _cursor.getString(_cursorIndexOfBuyTypeChina);
          }
          _item.setBuyTypeChina(_tmpBuyTypeChina);
          final String _tmpPayId;
          if (_cursor.isNull(_cursorIndexOfPayId)) {
            _tmpPayId = null;
          } else {
            _tmpPayId = _cursor.getString(_cursorIndexOfPayId);
          }
          _item.setPayId(_tmpPayId);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the same SQL as querySinglesByEnglishName, but its parameters come as (userId,
   * englishName, buyType); binding follows the SQL order, so buyType goes to placeholder 2 and the
   * name to 3.
   */
  @Override
  public List<Order> isUserBuySubCat(final long userId, final String englishName,
      final int buyType) {
    final String _sql = "SELECT *  FROM `order` where user_id=?  AND buyType =? AND englishName =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, buyType);
    _argIndex = 3;
    // A null name binds SQL NULL, which equals nothing, so the list comes back empty.
    if (englishName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, englishName);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
        final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
        final int _cursorIndexOfBuyType = CursorUtil.getColumnIndexOrThrow(_cursor, "buyType");
        final int _cursorIndexOfBnSession = CursorUtil.getColumnIndexOrThrow(_cursor, "isBnSession");
        final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "englishName");
        final int _cursorIndexOfGooglePayId = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePayId");
        final int _cursorIndexOfIsUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploadSuccess");
        final int _cursorIndexOfGoogleOrderToken = CursorUtil.getColumnIndexOrThrow(_cursor, "googleOrderToken");
        final int _cursorIndexOfPayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "payTime");
        final int _cursorIndexOfExpiresTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresTime");
        final int _cursorIndexOfIsGoogleService = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoogleService");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
        final int _cursorIndexOfBuyTypeChina = CursorUtil.getColumnIndexOrThrow(_cursor, "buyTypeChina");
        final int _cursorIndexOfPayId = CursorUtil.getColumnIndexOrThrow(_cursor, "payId");
        final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Order _item;
          _item = new Order();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final long _tmpUser_id;
          _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
          _item.setUser_id(_tmpUser_id);
          final double _tmpPrice;
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          _item.setPrice(_tmpPrice);
          final String _tmpOrderId;
          if (_cursor.isNull(_cursorIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
          }
          _item.setOrderId(_tmpOrderId);
          final String _tmpDescribe;
          if (_cursor.isNull(_cursorIndexOfDescribe)) {
            _tmpDescribe = null;
          } else {
            _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
          }
          _item.setDescribe(_tmpDescribe);
          final int _tmpBuyType;
          _tmpBuyType = _cursor.getInt(_cursorIndexOfBuyType);
          _item.setBuyType(_tmpBuyType);
          final boolean _tmpIsBnSession;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfBnSession);
          _tmpIsBnSession = _tmp != 0;
          _item.setBnSession(_tmpIsBnSession);
          final String _tmpEnglishName;
          if (_cursor.isNull(_cursorIndexOfEnglishName)) {
            _tmpEnglishName = null;
          } else {
            _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
          }
          _item.setEnglishName(_tmpEnglishName);
          final String _tmpGooglePayId;
          if (_cursor.isNull(_cursorIndexOfGooglePayId)) {
            _tmpGooglePayId = null;
          } else {
            _tmpGooglePayId = _cursor.getString(_cursorIndexOfGooglePayId);
          }
          _item.setGooglePayId(_tmpGooglePayId);
          final boolean _tmpIsUploadSuccess;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsUploadSuccess);
          _tmpIsUploadSuccess = _tmp_1 != 0;
          _item.setUploadSuccess(_tmpIsUploadSuccess);
          final String _tmpGoogleOrderToken;
          if (_cursor.isNull(_cursorIndexOfGoogleOrderToken)) {
            _tmpGoogleOrderToken = null;
          } else {
            _tmpGoogleOrderToken = _cursor.getString(_cursorIndexOfGoogleOrderToken);
          }
          _item.setGoogleOrderToken(_tmpGoogleOrderToken);
          final long _tmpPayTime;
          _tmpPayTime = _cursor.getLong(_cursorIndexOfPayTime);
          _item.setPayTime(_tmpPayTime);
          final long _tmpExpiresTime;
          _tmpExpiresTime = _cursor.getLong(_cursorIndexOfExpiresTime);
          _item.setExpiresTime(_tmpExpiresTime);
          final boolean _tmpIsGoogleService;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsGoogleService);
          _tmpIsGoogleService = _tmp_2 != 0;
          _item.setGoogleService(_tmpIsGoogleService);
          final String _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          }
          _item.setProductId(_tmpProductId);
          final String _tmpBuyTypeChina;
          if (_cursor.isNull(_cursorIndexOfBuyTypeChina)) {
            _tmpBuyTypeChina = null;
          } else {
            _tmpBuyTypeChina = _cursor.getString(_cursorIndexOfBuyTypeChina);
          }
          _item.setBuyTypeChina(_tmpBuyTypeChina);
          final String _tmpPayId;
          if (_cursor.isNull(_cursorIndexOfPayId)) {
            _tmpPayId = null;
          } else {
            _tmpPayId = _cursor.getString(_cursorIndexOfPayId);
          }
          _item.setPayId(_tmpPayId);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns all of one user's rows of one buyType; the filter is the same as isSubscribe, but here
   * userId fills placeholder 1 and buyType placeholder 2, following this SQL.
   */
  @Override
  public List<Order> isUserHasSubCat(final long userId, final int buyType) {
    final String _sql = "SELECT *  FROM `order` where user_id=?  AND buyType =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // buyType goes to placeholder 2 because user_id comes first in this WHERE clause.
    _statement.bindLong(_argIndex, buyType);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
        final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
        final int _cursorIndexOfBuyType = CursorUtil.getColumnIndexOrThrow(_cursor, "buyType");
        final int _cursorIndexOfBnSession = CursorUtil.getColumnIndexOrThrow(_cursor, "isBnSession");
        final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "englishName");
        final int _cursorIndexOfGooglePayId = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePayId");
        final int _cursorIndexOfIsUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploadSuccess");
        final int _cursorIndexOfGoogleOrderToken = CursorUtil.getColumnIndexOrThrow(_cursor, "googleOrderToken");
        final int _cursorIndexOfPayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "payTime");
        final int _cursorIndexOfExpiresTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresTime");
        final int _cursorIndexOfIsGoogleService = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoogleService");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
        final int _cursorIndexOfBuyTypeChina = CursorUtil.getColumnIndexOrThrow(_cursor, "buyTypeChina");
        final int _cursorIndexOfPayId = CursorUtil.getColumnIndexOrThrow(_cursor, "payId");
        final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Order _item;
          _item = new Order();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final long _tmpUser_id;
          _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
          _item.setUser_id(_tmpUser_id);
          final double _tmpPrice;
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          _item.setPrice(_tmpPrice);
          final String _tmpOrderId;
          if (_cursor.isNull(_cursorIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
          }
          _item.setOrderId(_tmpOrderId);
          final String _tmpDescribe;
          if (_cursor.isNull(_cursorIndexOfDescribe)) {
            _tmpDescribe = null;
          } else {
            _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
          }
          _item.setDescribe(_tmpDescribe);
          final int _tmpBuyType;
          _tmpBuyType = _cursor.getInt(_cursorIndexOfBuyType);
          _item.setBuyType(_tmpBuyType);
          final boolean _tmpIsBnSession;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfBnSession);
          _tmpIsBnSession = _tmp != 0;
          _item.setBnSession(_tmpIsBnSession);
          final String _tmpEnglishName;
          if (_cursor.isNull(_cursorIndexOfEnglishName)) {
            _tmpEnglishName = null;
          } else {
            _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
          }
          _item.setEnglishName(_tmpEnglishName);
          final String _tmpGooglePayId;
          if (_cursor.isNull(_cursorIndexOfGooglePayId)) {
            _tmpGooglePayId = null;
          } else {
            _tmpGooglePayId = _cursor.getString(_cursorIndexOfGooglePayId);
          }
          _item.setGooglePayId(_tmpGooglePayId);
          final boolean _tmpIsUploadSuccess;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsUploadSuccess);
          _tmpIsUploadSuccess = _tmp_1 != 0;
          _item.setUploadSuccess(_tmpIsUploadSuccess);
          final String _tmpGoogleOrderToken;
          if (_cursor.isNull(_cursorIndexOfGoogleOrderToken)) {
            _tmpGoogleOrderToken = null;
          } else {
            _tmpGoogleOrderToken = _cursor.getString(_cursorIndexOfGoogleOrderToken);
          }
          _item.setGoogleOrderToken(_tmpGoogleOrderToken);
          final long _tmpPayTime;
          _tmpPayTime = _cursor.getLong(_cursorIndexOfPayTime);
          _item.setPayTime(_tmpPayTime);
          final long _tmpExpiresTime;
          _tmpExpiresTime = _cursor.getLong(_cursorIndexOfExpiresTime);
          _item.setExpiresTime(_tmpExpiresTime);
          final boolean _tmpIsGoogleService;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsGoogleService);
          _tmpIsGoogleService = _tmp_2 != 0;
          _item.setGoogleService(_tmpIsGoogleService);
          final String _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          }
          _item.setProductId(_tmpProductId);
          final String _tmpBuyTypeChina;
          if (_cursor.isNull(_cursorIndexOfBuyTypeChina)) {
            _tmpBuyTypeChina = null;
          } else {
            _tmpBuyTypeChina = _cursor.getString(_cursorIndexOfBuyTypeChina);
          }
          _item.setBuyTypeChina(_tmpBuyTypeChina);
          final String _tmpPayId;
          if (_cursor.isNull(_cursorIndexOfPayId)) {
            _tmpPayId = null;
          } else {
            _tmpPayId = _cursor.getString(_cursorIndexOfPayId);
          }
          _item.setPayId(_tmpPayId);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        // Empty when the user has no rows of that buyType.
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same SQL and same parameter order as querySinglesByEnglishName, so both return the same rows
   * for the same arguments; a null englishName again yields an empty list.
   */
  @Override
  public List<Order> isSuperPackageUser(final long userId, final int buyType,
      final String englishName) {
    final String _sql = "SELECT *  FROM `order` where user_id=?  AND buyType =? AND englishName =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, buyType);
    _argIndex = 3;
    if (englishName == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The name is bound as text only when non-null; otherwise SQL NULL goes in, which no row can
      // equal.
      _statement.bindString(_argIndex, englishName);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
        final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
        final int _cursorIndexOfBuyType = CursorUtil.getColumnIndexOrThrow(_cursor, "buyType");
        final int _cursorIndexOfBnSession = CursorUtil.getColumnIndexOrThrow(_cursor, "isBnSession");
        final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "englishName");
        final int _cursorIndexOfGooglePayId = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePayId");
        final int _cursorIndexOfIsUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploadSuccess");
        final int _cursorIndexOfGoogleOrderToken = CursorUtil.getColumnIndexOrThrow(_cursor, "googleOrderToken");
        final int _cursorIndexOfPayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "payTime");
        final int _cursorIndexOfExpiresTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresTime");
        final int _cursorIndexOfIsGoogleService = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoogleService");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
        final int _cursorIndexOfBuyTypeChina = CursorUtil.getColumnIndexOrThrow(_cursor, "buyTypeChina");
        final int _cursorIndexOfPayId = CursorUtil.getColumnIndexOrThrow(_cursor, "payId");
        final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Order _item;
          _item = new Order();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final long _tmpUser_id;
          _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
          _item.setUser_id(_tmpUser_id);
          final double _tmpPrice;
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          _item.setPrice(_tmpPrice);
          final String _tmpOrderId;
          if (_cursor.isNull(_cursorIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
          }
          _item.setOrderId(_tmpOrderId);
          final String _tmpDescribe;
          if (_cursor.isNull(_cursorIndexOfDescribe)) {
            _tmpDescribe = null;
          } else {
            _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
          }
          _item.setDescribe(_tmpDescribe);
          final int _tmpBuyType;
          _tmpBuyType = _cursor.getInt(_cursorIndexOfBuyType);
          _item.setBuyType(_tmpBuyType);
          final boolean _tmpIsBnSession;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfBnSession);
          _tmpIsBnSession = _tmp != 0;
          _item.setBnSession(_tmpIsBnSession);
          final String _tmpEnglishName;
          if (_cursor.isNull(_cursorIndexOfEnglishName)) {
            _tmpEnglishName = null;
          } else {
            _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
          }
          _item.setEnglishName(_tmpEnglishName);
          final String _tmpGooglePayId;
          if (_cursor.isNull(_cursorIndexOfGooglePayId)) {
            _tmpGooglePayId = null;
          } else {
            _tmpGooglePayId = _cursor.getString(_cursorIndexOfGooglePayId);
          }
          _item.setGooglePayId(_tmpGooglePayId);
          final boolean _tmpIsUploadSuccess;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsUploadSuccess);
          _tmpIsUploadSuccess = _tmp_1 != 0;
          _item.setUploadSuccess(_tmpIsUploadSuccess);
          final String _tmpGoogleOrderToken;
          if (_cursor.isNull(_cursorIndexOfGoogleOrderToken)) {
            _tmpGoogleOrderToken = null;
          } else {
            _tmpGoogleOrderToken = _cursor.getString(_cursorIndexOfGoogleOrderToken);
          }
          _item.setGoogleOrderToken(_tmpGoogleOrderToken);
          final long _tmpPayTime;
          _tmpPayTime = _cursor.getLong(_cursorIndexOfPayTime);
          _item.setPayTime(_tmpPayTime);
          final long _tmpExpiresTime;
          _tmpExpiresTime = _cursor.getLong(_cursorIndexOfExpiresTime);
          _item.setExpiresTime(_tmpExpiresTime);
          final boolean _tmpIsGoogleService;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsGoogleService);
          _tmpIsGoogleService = _tmp_2 != 0;
          _item.setGoogleService(_tmpIsGoogleService);
          final String _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          }
          _item.setProductId(_tmpProductId);
          final String _tmpBuyTypeChina;
          if (_cursor.isNull(_cursorIndexOfBuyTypeChina)) {
            _tmpBuyTypeChina = null;
          } else {
            _tmpBuyTypeChina = _cursor.getString(_cursorIndexOfBuyTypeChina);
          }
          _item.setBuyTypeChina(_tmpBuyTypeChina);
          final String _tmpPayId;
          if (_cursor.isNull(_cursorIndexOfPayId)) {
            _tmpPayId = null;
          } else {
            _tmpPayId = _cursor.getString(_cursorIndexOfPayId);
          }
          _item.setPayId(_tmpPayId);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list, meaning no type converters are needed: every column maps to a
   * primitive, a String or a boolean stored as 0 or 1, all bound and read directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
