/*
 * Stores and reads Banner records in the `banner` SQLite table through a Room database: inserting
 * with replacement on a clashing id, deleting or updating rows matched by id, clearing the table,
 * and reading every row either once or as LiveData that refreshes after changes. Each write opens
 * a transaction on the shared database, runs a prepared statement once per entity, marks success
 * and ends the transaction in a finally block, so an exception partway through undoes the whole
 * call. Both reads look up the 17 column positions by name once, then turn each cursor row into a
 * Banner by passing the values to its constructor in table order. Statement adapters and the
 * shared delete-all statement are built once in the constructor and reused by every call.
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

import com.lanbetra.brainwave.bean.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps the Banner entity to the `banner` table; every statement, transaction and query runs
 * against the single database handed to the constructor.
 */
public final class BannerDao_Impl implements BannerDao {
  /**
   * Shared by all adapters and methods; writes and reads both open their transactions on it, and
   * its invalidation tracker drives the LiveData query.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting a Banner whose id already exists overwrites that row
   * instead of failing.
   */
  private final EntityInsertionAdapter<Banner> __insertionAdapterOfBanner;

  /**
   * Deletes by primary key only; every other Banner field is ignored when binding.
   */
  private final EntityDeletionOrUpdateAdapter<Banner> __deletionAdapterOfBanner;

  /**
   * Rewrites all columns of the row whose id matches the Banner's id.
   */
  private final EntityDeletionOrUpdateAdapter<Banner> __updateAdapterOfBanner;

  /**
   * Compiled once and handed out with acquire/release, so repeated clears reuse one statement
   * instead of compiling a new one each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBannerAll;

  public BannerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBanner = new EntityInsertionAdapter<Banner>(__db) {
      @Override
      public String createQuery() {
        // The 17 placeholders follow this column order, and bind below must use the same
        // positions; for example `image` is the fifth column and is bound at index 5.
        return "INSERT OR REPLACE INTO `banner` (`id`,`appname`,`platform`,`language`,`image`,`ios_image`,`type`,`click_next`,`data`,`start_time`,`end_time`,`is_newuser`,`is_subscription`,`is_superpackage`,`open_default`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Banner value) {
        // The id is bound as a long with no null branch, unlike every string column that follows.
        stmt.bindLong(1, value.getId());
        // Each string getter is checked first, and a null result is written as SQL NULL through
        // bindNull rather than passed to bindString.
        if (value.getAppname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppname());
        }
        if (value.getPlatform() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlatform());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguage());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getIos_image() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIos_image());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        if (value.getClick_next() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClick_next());
        }
        if (value.getData() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getData());
        }
        if (value.getStart_time() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStart_time());
        }
        if (value.getEnd_time() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEnd_time());
        }
        // Columns 12 to 14 are read through is_-style accessors but are still bound as strings,
        // the same as the other text columns.
        if (value.is_newuser() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.is_newuser());
        }
        if (value.is_subscription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.is_subscription());
        }
        if (value.is_superpackage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.is_superpackage());
        }
        if (value.getOpen_default() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOpen_default());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUpdated_at());
        }
      }
    };
    this.__deletionAdapterOfBanner = new EntityDeletionOrUpdateAdapter<Banner>(__db) {
      @Override
      public String createQuery() {
        // The `?` takes the id bound at index 1, so a Banner with no matching row deletes nothing
        // and raises no error.
        return "DELETE FROM `banner` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Banner value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBanner = new EntityDeletionOrUpdateAdapter<Banner>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with another row's uniqueness constraint,
        // SQLite removes the clashing row so the update can go through.
        return "UPDATE OR REPLACE `banner` SET `id` = ?,`appname` = ?,`platform` = ?,`language` = ?,`image` = ?,`ios_image` = ?,`type` = ?,`click_next` = ?,`data` = ?,`start_time` = ?,`end_time` = ?,`is_newuser` = ?,`is_subscription` = ?,`is_superpackage` = ?,`open_default` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Banner value) {
        // Index 1 sets `id` in the SET list; index 18 at the end binds the same id into WHERE, so
        // the key is rewritten to its current value.
        stmt.bindLong(1, value.getId());
        if (value.getAppname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppname());
        }
        if (value.getPlatform() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlatform());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguage());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getIos_image() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIos_image());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        if (value.getClick_next() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClick_next());
        }
        if (value.getData() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getData());
        }
        if (value.getStart_time() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStart_time());
        }
        if (value.getEnd_time() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEnd_time());
        }
        if (value.is_newuser() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.is_newuser());
        }
        if (value.is_subscription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.is_subscription());
        }
        if (value.is_superpackage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.is_superpackage());
        }
        if (value.getOpen_default() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOpen_default());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUpdated_at());
        }
        // The 18th placeholder is the WHERE `id` = ?, which picks the row to update.
        stmt.bindLong(18, value.getId());
      }
    };
    this.__preparedStmtOfDeleteBannerAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause and no placeholders, so nothing needs binding before it runs.
        final String _query = "DELETE FROM banner";
        return _query;
      }
    };
  }

  /**
   * All given banners go in one transaction; if any insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back the inserts this call already made. An empty array opens
   * and commits a transaction that writes nothing.
   */
  @Override
  public void insertBanner(final Banner... data) {
    // Room guard that fails fast if this blocking call is made on a thread that is inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBanner.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as the varargs form but takes a List; the whole list commits or rolls back together.
   */
  @Override
  public void insertBanner(final List<Banner> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBanner.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the delete once for each Banner, inside this one transaction; the count of
   * rows it removes is discarded.
   */
  @Override
  public void deleteBanner(final Banner... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBanner.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the delete; banners whose ids are not in the table are skipped without error.
   */
  @Override
  public void deleteBanner(final List<Banner> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBanner.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each Banner updates the row with its own id; a Banner whose id is absent changes nothing
   * rather than adding a row.
   */
  @Override
  public void updateBanner(final Banner... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBanner.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the update, with the same all-or-nothing transaction.
   */
  @Override
  public void updateBanner(final List<Banner> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBanner.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table in one statement.
   */
  @Override
  public void deleteBannerAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released last in the finally block, so the shared
    // statement is returned even when executing or ending the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBannerAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which is not used here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBannerAll.release(_stmt);
    }
  }

  /**
   * Runs synchronously on the calling thread and returns a new list each call; an empty table
   * gives an empty list, not null.
   */
  @Override
  public List<Banner> queryBanner() {
    final String _sql = "SELECT * FROM banner";
    // The 0 is the number of bind arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The read happens inside a transaction, which is marked successful only after every row has
    // been mapped.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Positions are resolved by name before the loop because SELECT * does not fix column
        // order; getColumnIndexOrThrow throws at once if any expected column is missing.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfAppname = CursorUtil.getColumnIndexOrThrow(_cursor, "appname");
        final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
        final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
        final int _cursorIndexOfIosImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_image");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfClickNext = CursorUtil.getColumnIndexOrThrow(_cursor, "click_next");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
        final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
        final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
        final int _cursorIndexOfIsNewuser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_newuser");
        final int _cursorIndexOfIsSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "is_subscription");
        final int _cursorIndexOfIsSuperpackage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_superpackage");
        final int _cursorIndexOfOpenDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "open_default");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        // Presized to the cursor's row count so the list does not have to grow while rows are
        // added.
        final List<Banner> _result = new ArrayList<Banner>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Banner _item;
          final int _tmpId;
          // getInt reads the key; each getString below returns null for a NULL column, so nulls
          // written by the bind methods come back as nulls.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpAppname;
          _tmpAppname = _cursor.getString(_cursorIndexOfAppname);
          final String _tmpPlatform;
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
          final String _tmpLanguage;
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
          final String _tmpImage;
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
          final String _tmpIos_image;
          _tmpIos_image = _cursor.getString(_cursorIndexOfIosImage);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          final String _tmpClick_next;
          _tmpClick_next = _cursor.getString(_cursorIndexOfClickNext);
          final String _tmpData;
          _tmpData = _cursor.getString(_cursorIndexOfData);
          final String _tmpStart_time;
          _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
          final String _tmpEnd_time;
          _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
          final String _tmpIs_newuser;
          _tmpIs_newuser = _cursor.getString(_cursorIndexOfIsNewuser);
          final String _tmpIs_subscription;
          _tmpIs_subscription = _cursor.getString(_cursorIndexOfIsSubscription);
          final String _tmpIs_superpackage;
          _tmpIs_superpackage = _cursor.getString(_cursorIndexOfIsSuperpackage);
          final String _tmpOpen_default;
          _tmpOpen_default = _cursor.getString(_cursorIndexOfOpenDefault);
          final String _tmpCreated_at;
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
          final String _tmpUpdated_at;
          _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
          // The constructor arguments follow the table's column order; reordering either one would
          // put values into the wrong fields without any error.
          _item = new Banner(_tmpId,_tmpAppname,_tmpPlatform,_tmpLanguage,_tmpImage,_tmpIos_image,_tmpType,_tmpClick_next,_tmpData,_tmpStart_time,_tmpEnd_time,_tmpIs_newuser,_tmpIs_subscription,_tmpIs_superpackage,_tmpOpen_default,_tmpCreated_at,_tmpUpdated_at);
          _result.add(_item);
        }
        // Called only after all rows are mapped; the finally blocks then close the cursor, release
        // the statement and end the transaction before the list reaches the caller.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the statement is returned to Room's pool, and both happen
        // before the outer endTransaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns at once without querying; the Callable runs when the LiveData becomes active and again
   * whenever the tracker reports a write to `banner`, including the insert, update and delete
   * methods above.
   */
  @Override
  public LiveData<List<Banner>> queryBannerLiveData() {
    final String _sql = "SELECT * FROM banner";
    // Acquired once and reused by every rerun of the Callable, which is why call() closes only the
    // cursor and leaves the statement alive.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the `banner` table; the true argument asks Room to run the Callable in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"banner"}, true, new Callable<List<Banner>>() {
      @Override
      public List<Banner> call() throws Exception {
        // The Callable also opens its own transaction, so each run reads the whole table as one
        // consistent snapshot.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAppname = CursorUtil.getColumnIndexOrThrow(_cursor, "appname");
            final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfIosImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_image");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfClickNext = CursorUtil.getColumnIndexOrThrow(_cursor, "click_next");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfIsNewuser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_newuser");
            final int _cursorIndexOfIsSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "is_subscription");
            final int _cursorIndexOfIsSuperpackage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_superpackage");
            final int _cursorIndexOfOpenDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "open_default");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            // Rebuilt from scratch on each run, so every refresh delivers a new list object to
            // observers.
            final List<Banner> _result = new ArrayList<Banner>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Banner _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpAppname;
              _tmpAppname = _cursor.getString(_cursorIndexOfAppname);
              final String _tmpPlatform;
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
              final String _tmpLanguage;
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              final String _tmpImage;
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
              final String _tmpIos_image;
              _tmpIos_image = _cursor.getString(_cursorIndexOfIosImage);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final String _tmpClick_next;
              _tmpClick_next = _cursor.getString(_cursorIndexOfClickNext);
              final String _tmpData;
              _tmpData = _cursor.getString(_cursorIndexOfData);
              final String _tmpStart_time;
              _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
              final String _tmpEnd_time;
              _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
              final String _tmpIs_newuser;
              _tmpIs_newuser = _cursor.getString(_cursorIndexOfIsNewuser);
              final String _tmpIs_subscription;
              _tmpIs_subscription = _cursor.getString(_cursorIndexOfIsSubscription);
              final String _tmpIs_superpackage;
              _tmpIs_superpackage = _cursor.getString(_cursorIndexOfIsSuperpackage);
              final String _tmpOpen_default;
              _tmpOpen_default = _cursor.getString(_cursorIndexOfOpenDefault);
              final String _tmpCreated_at;
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
              final String _tmpUpdated_at;
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
              _item = new Banner(_tmpId,_tmpAppname,_tmpPlatform,_tmpLanguage,_tmpImage,_tmpIos_image,_tmpType,_tmpClick_next,_tmpData,_tmpStart_time,_tmpEnd_time,_tmpIs_newuser,_tmpIs_subscription,_tmpIs_superpackage,_tmpOpen_default,_tmpCreated_at,_tmpUpdated_at);
              _result.add(_item);
            }
            // Marked successful before returning so that endTransaction in the outer finally
            // commits instead of rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed per run; the query statement stays available for the next
            // refresh.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
