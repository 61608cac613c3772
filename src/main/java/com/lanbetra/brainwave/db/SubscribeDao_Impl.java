/*
 * Stores, changes, removes and reads SubscribeBean rows in the SQLite table subscribe_list through
 * a Room RoomDatabase. The constructor builds four reusable statement holders over one shared
 * database: an insert-or-replace adapter, a delete-by-key adapter, an update adapter and a shared
 * statement that empties the table. Each write method wraps its work in its own transaction, so a
 * batch of beans is committed together or, if any step throws, rolled back together. Both readers
 * run SELECT * and rebuild each row into a SubscribeBean column by column; one returns a list at
 * once, the other returns LiveData that reruns the query when Room reports a change to
 * subscribe_list. The 29 columns appear in one fixed order in the insert list, the update SET
 * clause, the bind positions and the SubscribeBean constructor call, so all four must be kept in
 * step.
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

import com.lanbetra.brainwave.bean.SubscribeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements SubscribeDao; every method runs its SQL on the calling thread except
 * querySubscribeListLiveData, whose query runs later when the LiveData asks for data.
 */
public final class SubscribeDao_Impl implements SubscribeDao {
  /**
   * The one database that every adapter, statement and transaction here is bound to;
   * beginTransaction and endTransaction on it must always be paired, which each method does with
   * try/finally.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert call; its bind method and query
   * below define how one bean becomes one INSERT OR REPLACE row.
   */
  private final EntityInsertionAdapter<SubscribeBean> __insertionAdapterOfSubscribeBean;

  /**
   * Deletes by primary key only: its bind reads nothing from the bean but subscribeId.
   */
  private final EntityDeletionOrUpdateAdapter<SubscribeBean> __deletionAdapterOfSubscribeBean;

  /**
   * Rewrites every column of the row whose subscribeId matches the bean's.
   */
  private final EntityDeletionOrUpdateAdapter<SubscribeBean> __updateAdapterOfSubscribeBean;

  /**
   * Holds a single DELETE with no parameters; deleteAll must acquire it and release it again after
   * use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only stores the database and creates the statement holders; no statement is executed until a
   * DAO method is called.
   */
  public SubscribeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscribeBean = new EntityInsertionAdapter<SubscribeBean>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, SubscribeBean value) {
        // Positions 1 to 29 follow the column list in createQuery below; subscribeId goes in as a
        // plain number, and the nullif in the query decides what a 0 becomes.
        statement.bindLong(1, value.getSubscribeId());
        statement.bindLong(2, value.getId());
        // Every String field gets this null check so bindString is never given null; a null field
        // is stored as SQL NULL instead.
        if (value.getAppname() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAppname());
        }
        // Int fields such as color, international and num need no null check and are bound as
        // longs.
        statement.bindLong(4, value.getColor());
        if (value.getCreated_at() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCreated_at());
        }
        if (value.getDes() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getDes());
        }
        if (value.getDiscount_in_app() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getDiscount_in_app());
        }
        if (value.getDiscount_price() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getDiscount_price());
        }
        if (value.getIn_app() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getIn_app());
        }
        statement.bindLong(10, value.getInternational());
        if (value.getInternational_promotition() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getInternational_promotition());
        }
        if (value.getLanguage() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getLanguage());
        }
        if (value.getMinus_price() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getMinus_price());
        }
        if (value.getNew_promotition() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getNew_promotition());
        }
        if (value.getNo_auto_description() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getNo_auto_description());
        }
        if (value.getNo_auto_in_app() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getNo_auto_in_app());
        }
        if (value.getNo_auto_price() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getNo_auto_price());
        }
        if (value.getNo_auto_promotition() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getNo_auto_promotition());
        }
        if (value.getNo_auto_title() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getNo_auto_title());
        }
        statement.bindLong(20, value.getNum());
        if (value.getPlatform() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getPlatform());
        }
        if (value.getPrice() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getPrice());
        }
        if (value.getPromotition() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getPromotition());
        }
        if (value.getTitle() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getTitle());
        }
        if (value.getType() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getType());
        }
        if (value.getUnit() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getUnit());
        }
        if (value.getUpdated_at() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.getUpdated_at());
        }
        final int _tmp;
        // SQLite has no boolean type, so isSelect is stored as 1 for true and 0 for false; the
        // readers turn any nonzero value back into true.
        _tmp = value.isSelect() ? 1 : 0;
        statement.bindLong(28, _tmp);
        if (value.getPrice_describe() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getPrice_describe());
        }
      }

      @Override
      public String createQuery() {
        // OR REPLACE means a bean whose subscribeId is already in the table overwrites that row
        // instead of failing. nullif(?, 0) sends a subscribeId of 0 as NULL, and because NULL
        // never matches an existing key, a bean with id 0 is never treated as a match for a stored
        // row keyed 0; the key it then gets depends on the table's column definition.
        return "INSERT OR REPLACE INTO `subscribe_list` (`subscribeId`,`id`,`appname`,`color`,`created_at`,`des`,`discount_in_app`,`discount_price`,`in_app`,`international`,`international_promotition`,`language`,`minus_price`,`new_promotition`,`no_auto_description`,`no_auto_in_app`,`no_auto_price`,`no_auto_promotition`,`no_auto_title`,`num`,`platform`,`price`,`promotition`,`title`,`type`,`unit`,`updated_at`,`isSelect`,`price_describe`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfSubscribeBean = new EntityDeletionOrUpdateAdapter<SubscribeBean>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, SubscribeBean value) {
        // Only the key is bound, so the other fields of the bean may hold anything; a bean whose
        // subscribeId is not in the table deletes nothing.
        statement.bindLong(1, value.getSubscribeId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `subscribe_list` WHERE `subscribeId` = ?";
      }
    };
    this.__updateAdapterOfSubscribeBean = new EntityDeletionOrUpdateAdapter<SubscribeBean>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, SubscribeBean value) {
        // Positions 1 to 29 match the SET list in createQuery below; subscribeId is bound here as
        // the new key value and again at position 30 for the WHERE clause, so the key itself never
        // changes.
        statement.bindLong(1, value.getSubscribeId());
        statement.bindLong(2, value.getId());
        if (value.getAppname() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAppname());
        }
        statement.bindLong(4, value.getColor());
        if (value.getCreated_at() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCreated_at());
        }
        if (value.getDes() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getDes());
        }
        if (value.getDiscount_in_app() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getDiscount_in_app());
        }
        if (value.getDiscount_price() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getDiscount_price());
        }
        if (value.getIn_app() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getIn_app());
        }
        statement.bindLong(10, value.getInternational());
        if (value.getInternational_promotition() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getInternational_promotition());
        }
        if (value.getLanguage() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getLanguage());
        }
        if (value.getMinus_price() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getMinus_price());
        }
        if (value.getNew_promotition() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getNew_promotition());
        }
        if (value.getNo_auto_description() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getNo_auto_description());
        }
        if (value.getNo_auto_in_app() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getNo_auto_in_app());
        }
        if (value.getNo_auto_price() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getNo_auto_price());
        }
        if (value.getNo_auto_promotition() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getNo_auto_promotition());
        }
        if (value.getNo_auto_title() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getNo_auto_title());
        }
        statement.bindLong(20, value.getNum());
        if (value.getPlatform() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getPlatform());
        }
        if (value.getPrice() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getPrice());
        }
        if (value.getPromotition() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getPromotition());
        }
        if (value.getTitle() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getTitle());
        }
        if (value.getType() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getType());
        }
        if (value.getUnit() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getUnit());
        }
        if (value.getUpdated_at() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.getUpdated_at());
        }
        final int _tmp;
        _tmp = value.isSelect() ? 1 : 0;
        statement.bindLong(28, _tmp);
        if (value.getPrice_describe() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getPrice_describe());
        }
        // Position 30 fills the WHERE clause. Example: a bean with subscribeId 7 binds 7 at both 1
        // and 30, so row 7 is rewritten with the bean's other 28 values and keeps key 7.
        statement.bindLong(30, value.getSubscribeId());
      }

      @Override
      public String createQuery() {
        // A bean whose key is absent updates no row and adds none. OR REPLACE applies if the new
        // values break a uniqueness rule of the table: the conflicting row is deleted so the
        // update can go through.
        return "UPDATE OR REPLACE `subscribe_list` SET `subscribeId` = ?,`id` = ?,`appname` = ?,`color` = ?,`created_at` = ?,`des` = ?,`discount_in_app` = ?,`discount_price` = ?,`in_app` = ?,`international` = ?,`international_promotition` = ?,`language` = ?,`minus_price` = ?,`new_promotition` = ?,`no_auto_description` = ?,`no_auto_in_app` = ?,`no_auto_price` = ?,`no_auto_promotition` = ?,`no_auto_title` = ?,`num` = ?,`platform` = ?,`price` = ?,`promotition` = ?,`title` = ?,`type` = ?,`unit` = ?,`updated_at` = ?,`isSelect` = ?,`price_describe` = ? WHERE `subscribeId` = ?";
      }
    };
    // SharedSQLiteStatement lets deleteAll reuse one prepared statement across calls instead of
    // preparing the DELETE each time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed; on an empty table this succeeds and removes
        // nothing.
        final String _query = "DELETE FROM subscribe_list";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SubscribeBean... data) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // throws before any work is done.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole array, so with three beans either all three rows are
    // written or, if any bind or insert throws, none are.
    __db.beginTransaction();
    try {
      // The adapter runs its INSERT OR REPLACE once per bean in array order, so a later bean with
      // the same nonzero subscribeId as an earlier one replaces it. An empty array writes nothing
      // and still commits.
      __insertionAdapterOfSubscribeBean.insert(data);
      // Only reached if every insert returned; endTransaction in the finally block then commits,
      // while skipping this line makes it roll back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as the array form, applied to a List; beans are written in the list's iteration order
   * within one transaction.
   */
  @Override
  public void insert(final List<SubscribeBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubscribeBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SubscribeBean... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the keyed DELETE once per bean; keys not in the table simply match no
      // row.
      __deletionAdapterOfSubscribeBean.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of delete with the same one-transaction rule: a failure on any bean rolls back
   * deletions already made for earlier beans in the list.
   */
  @Override
  public void delete(final List<SubscribeBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSubscribeBean.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SubscribeBean... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each bean is updated in turn by its subscribeId, all inside this transaction, so a throw
      // on the second bean also undoes the first.
      __updateAdapterOfSubscribeBean.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of update; it behaves like the array form.
   */
  @Override
  public void update(final List<SubscribeBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSubscribeBean.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Runs the parameterless DELETE, emptying subscribe_list inside the transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing hands the statement back so the next deleteAll can reuse it; it sits in finally
      // so that also happens after a failure.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SubscribeBean> querySubscribeList() {
    final String _sql = "SELECT * FROM subscribe_list";
    // A query with 0 bind arguments taken from Room's statement pool; it is released in the inner
    // finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction, so all rows are read from one state of the table.
    __db.beginTransaction();
    try {
      // false keeps the cursor as returned rather than copying it, and null passes no cancellation
      // signal.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Each column index is looked up by name once, before the loop, so SELECT * may return
        // columns in any order; getColumnIndexOrThrow throws if the result lacks one of these 29
        // columns.
        final int _cursorIndexOfSubscribeId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfAppname = CursorUtil.getColumnIndexOrThrow(_cursor, "appname");
        final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cursor, "des");
        final int _cursorIndexOfDiscountInApp = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_in_app");
        final int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_price");
        final int _cursorIndexOfInApp = CursorUtil.getColumnIndexOrThrow(_cursor, "in_app");
        final int _cursorIndexOfInternational = CursorUtil.getColumnIndexOrThrow(_cursor, "international");
        final int _cursorIndexOfInternationalPromotition = CursorUtil.getColumnIndexOrThrow(_cursor, "international_promotition");
        final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
        final int _cursorIndexOfMinusPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minus_price");
        final int _cursorIndexOfNewPromotition = CursorUtil.getColumnIndexOrThrow(_cursor, "new_promotition");
        final int _cursorIndexOfNoAutoDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "no_auto_description");
        final int _cursorIndexOfNoAutoInApp = CursorUtil.getColumnIndexOrThrow(_cursor, "no_auto_in_app");
        final int _cursorIndexOfNoAutoPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "no_auto_price");
        final int _cursorIndexOfNoAutoPromotition = CursorUtil.getColumnIndexOrThrow(_cursor, "no_auto_promotition");
        final int _cursorIndexOfNoAutoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "no_auto_title");
        final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
        final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfPromotition = CursorUtil.getColumnIndexOrThrow(_cursor, "promotition");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
        final int _cursorIndexOfPriceDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "price_describe");
        // Presized to the row count; an empty table gives an empty list, never null.
        final List<SubscribeBean> _result = new ArrayList<SubscribeBean>(_cursor.getCount());
        // moveToNext starts before the first row, so a cursor with 3 rows runs the body 3 times
        // and then returns false.
        while (_cursor.moveToNext()) {
          final SubscribeBean _item;
          final int _tmpSubscribeId;
          // Integer columns are read with getInt to match the bean's int fields.
          _tmpSubscribeId = _cursor.getInt(_cursorIndexOfSubscribeId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpAppname;
          _tmpAppname = _cursor.getString(_cursorIndexOfAppname);
          final int _tmpColor;
          _tmpColor = _cursor.getInt(_cursorIndexOfColor);
          final String _tmpCreated_at;
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
          final String _tmpDes;
          _tmpDes = _cursor.getString(_cursorIndexOfDes);
          final String _tmpDiscount_in_app;
          _tmpDiscount_in_app = _cursor.getString(_cursorIndexOfDiscountInApp);
          final String _tmpDiscount_price;
          _tmpDiscount_price = _cursor.getString(_cursorIndexOfDiscountPrice);
          final String _tmpIn_app;
          _tmpIn_app = _cursor.getString(_cursorIndexOfInApp);
          final int _tmpInternational;
          _tmpInternational = _cursor.getInt(_cursorIndexOfInternational);
          final String _tmpInternational_promotition;
          _tmpInternational_promotition = _cursor.getString(_cursorIndexOfInternationalPromotition);
          final String _tmpLanguage;
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
          final String _tmpMinus_price;
          _tmpMinus_price = _cursor.getString(_cursorIndexOfMinusPrice);
          final String _tmpNew_promotition;
          _tmpNew_promotition = _cursor.getString(_cursorIndexOfNewPromotition);
          final String _tmpNo_auto_description;
          _tmpNo_auto_description = _cursor.getString(_cursorIndexOfNoAutoDescription);
          final String _tmpNo_auto_in_app;
          _tmpNo_auto_in_app = _cursor.getString(_cursorIndexOfNoAutoInApp);
          final String _tmpNo_auto_price;
          _tmpNo_auto_price = _cursor.getString(_cursorIndexOfNoAutoPrice);
          final String _tmpNo_auto_promotition;
          _tmpNo_auto_promotition = _cursor.getString(_cursorIndexOfNoAutoPromotition);
          final String _tmpNo_auto_title;
          _tmpNo_auto_title = _cursor.getString(_cursorIndexOfNoAutoTitle);
          final int _tmpNum;
          _tmpNum = _cursor.getInt(_cursorIndexOfNum);
          final String _tmpPlatform;
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
          final String _tmpPrice;
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
          final String _tmpPromotition;
          _tmpPromotition = _cursor.getString(_cursorIndexOfPromotition);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          final String _tmpUnit;
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
          final String _tmpUpdated_at;
          _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
          final boolean _tmpIsSelect;
          final int _tmp;
          // Reverses the 1/0 storage of isSelect: 0 gives false and any other value, such as 1 or
          // 5, gives true.
          _tmp = _cursor.getInt(_cursorIndexOfIsSelect);
          _tmpIsSelect = _tmp != 0;
          final String _tmpPrice_describe;
          _tmpPrice_describe = _cursor.getString(_cursorIndexOfPriceDescribe);
          // Arguments follow the same 29-column order as the insert and update bindings;
          // SubscribeBean's constructor must take them in this order, and since many are Strings,
          // a swap between two of them would compile but mix up fields.
          _item = new SubscribeBean(_tmpSubscribeId,_tmpId,_tmpAppname,_tmpColor,_tmpCreated_at,_tmpDes,_tmpDiscount_in_app,_tmpDiscount_price,_tmpIn_app,_tmpInternational,_tmpInternational_promotition,_tmpLanguage,_tmpMinus_price,_tmpNew_promotition,_tmpNo_auto_description,_tmpNo_auto_in_app,_tmpNo_auto_price,_tmpNo_auto_promotition,_tmpNo_auto_title,_tmpNum,_tmpPlatform,_tmpPrice,_tmpPromotition,_tmpTitle,_tmpType,_tmpUnit,_tmpUpdated_at,_tmpIsSelect,_tmpPrice_describe);
          _result.add(_item);
        }
        // Marked successful only after every row is built; the outer finally's endTransaction
        // still runs after the return value is computed.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query released before the transaction ends, whether
        // the loop finished or threw.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the read transaction on every path; a throw inside the loop leaves it unmarked, so it
      // rolls back and the exception reaches the caller.
      __db.endTransaction();
    }
  }

  /**
   * Returns at once without touching the table; the query runs in the Callable below each time the
   * LiveData needs fresh data.
   */
  @Override
  public LiveData<List<SubscribeBean>> querySubscribeListLiveData() {
    final String _sql = "SELECT * FROM subscribe_list";
    // Acquired once here and reused by every run of the Callable, so, unlike in
    // querySubscribeList, it is not released after each query but only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Registers the Callable with Room's invalidation tracker for subscribe_list, so a committed
    // write to that table, such as one from this DAO's insert, update, delete or deleteAll, makes
    // active observers receive a fresh list. The true flag asks Room to treat the Callable as a
    // transactional query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"subscribe_list"}, true, new Callable<List<SubscribeBean>>() {
      @Override
      public List<SubscribeBean> call() throws Exception {
        // The Callable opens its own transaction around the read, so each refresh reads one state
        // of the table.
        __db.beginTransaction();
        try {
          // Same read path as querySubscribeList; the index lookups and row building below mirror
          // it line for line, so a column change must be made in both places.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfSubscribeId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAppname = CursorUtil.getColumnIndexOrThrow(_cursor, "appname");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cursor, "des");
            final int _cursorIndexOfDiscountInApp = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_in_app");
            final int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_price");
            final int _cursorIndexOfInApp = CursorUtil.getColumnIndexOrThrow(_cursor, "in_app");
            final int _cursorIndexOfInternational = CursorUtil.getColumnIndexOrThrow(_cursor, "international");
            final int _cursorIndexOfInternationalPromotition = CursorUtil.getColumnIndexOrThrow(_cursor, "international_promotition");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfMinusPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minus_price");
            final int _cursorIndexOfNewPromotition = CursorUtil.getColumnIndexOrThrow(_cursor, "new_promotition");
            final int _cursorIndexOfNoAutoDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "no_auto_description");
            final int _cursorIndexOfNoAutoInApp = CursorUtil.getColumnIndexOrThrow(_cursor, "no_auto_in_app");
            final int _cursorIndexOfNoAutoPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "no_auto_price");
            final int _cursorIndexOfNoAutoPromotition = CursorUtil.getColumnIndexOrThrow(_cursor, "no_auto_promotition");
            final int _cursorIndexOfNoAutoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "no_auto_title");
            final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfPromotition = CursorUtil.getColumnIndexOrThrow(_cursor, "promotition");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
            final int _cursorIndexOfPriceDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "price_describe");
            // Each run builds a new list; an empty table delivers an empty list to observers.
            final List<SubscribeBean> _result = new ArrayList<SubscribeBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SubscribeBean _item;
              final int _tmpSubscribeId;
              _tmpSubscribeId = _cursor.getInt(_cursorIndexOfSubscribeId);
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpAppname;
              _tmpAppname = _cursor.getString(_cursorIndexOfAppname);
              final int _tmpColor;
              _tmpColor = _cursor.getInt(_cursorIndexOfColor);
              final String _tmpCreated_at;
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
              final String _tmpDes;
              _tmpDes = _cursor.getString(_cursorIndexOfDes);
              final String _tmpDiscount_in_app;
              _tmpDiscount_in_app = _cursor.getString(_cursorIndexOfDiscountInApp);
              final String _tmpDiscount_price;
              _tmpDiscount_price = _cursor.getString(_cursorIndexOfDiscountPrice);
              final String _tmpIn_app;
              _tmpIn_app = _cursor.getString(_cursorIndexOfInApp);
              final int _tmpInternational;
              _tmpInternational = _cursor.getInt(_cursorIndexOfInternational);
              final String _tmpInternational_promotition;
              _tmpInternational_promotition = _cursor.getString(_cursorIndexOfInternationalPromotition);
              final String _tmpLanguage;
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              final String _tmpMinus_price;
              _tmpMinus_price = _cursor.getString(_cursorIndexOfMinusPrice);
              final String _tmpNew_promotition;
              _tmpNew_promotition = _cursor.getString(_cursorIndexOfNewPromotition);
              final String _tmpNo_auto_description;
              _tmpNo_auto_description = _cursor.getString(_cursorIndexOfNoAutoDescription);
              final String _tmpNo_auto_in_app;
              _tmpNo_auto_in_app = _cursor.getString(_cursorIndexOfNoAutoInApp);
              final String _tmpNo_auto_price;
              _tmpNo_auto_price = _cursor.getString(_cursorIndexOfNoAutoPrice);
              final String _tmpNo_auto_promotition;
              _tmpNo_auto_promotition = _cursor.getString(_cursorIndexOfNoAutoPromotition);
              final String _tmpNo_auto_title;
              _tmpNo_auto_title = _cursor.getString(_cursorIndexOfNoAutoTitle);
              final int _tmpNum;
              _tmpNum = _cursor.getInt(_cursorIndexOfNum);
              final String _tmpPlatform;
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
              final String _tmpPrice;
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
              final String _tmpPromotition;
              _tmpPromotition = _cursor.getString(_cursorIndexOfPromotition);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final String _tmpUnit;
              _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
              final String _tmpUpdated_at;
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
              final boolean _tmpIsSelect;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsSelect);
              _tmpIsSelect = _tmp != 0;
              final String _tmpPrice_describe;
              _tmpPrice_describe = _cursor.getString(_cursorIndexOfPriceDescribe);
              _item = new SubscribeBean(_tmpSubscribeId,_tmpId,_tmpAppname,_tmpColor,_tmpCreated_at,_tmpDes,_tmpDiscount_in_app,_tmpDiscount_price,_tmpIn_app,_tmpInternational,_tmpInternational_promotition,_tmpLanguage,_tmpMinus_price,_tmpNew_promotition,_tmpNo_auto_description,_tmpNo_auto_in_app,_tmpNo_auto_price,_tmpNo_auto_promotition,_tmpNo_auto_title,_tmpNum,_tmpPlatform,_tmpPrice,_tmpPromotition,_tmpTitle,_tmpType,_tmpUnit,_tmpUpdated_at,_tmpIsSelect,_tmpPrice_describe);
              _result.add(_item);
            }
            // A successful run commits before the list is handed back to the LiveData.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here; the statement must stay usable for the next refresh.
            _cursor.close();
          }
        } finally {
          // Ends the transaction on every path; if the read throws, it rolls back and the
          // exception leaves call().
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Gives the pooled query back when the Callable is finalized by the garbage collector, the
        // only place it is released, since call() may run many times.
        _statement.release();
      }
    });
  }
}
