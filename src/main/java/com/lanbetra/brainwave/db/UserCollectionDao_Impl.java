/*
 * Stores pairs of user id and English name in the `user_collection` table through Room. The
 * constructor builds an insert adapter, an update adapter keyed on id, and two shared delete
 * statements: one for a single user's name and one for the whole table. Reads come as blocking
 * lists, as LiveData of the full table, or as a Flow for one user and name. Room runs the LiveData
 * and Flow queries again whenever the table changes. Each write and read holds its own
 * transaction, and rows map back through one shared helper.
 */
package com.lanbetra.brainwave.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbetra.brainwave.entity.db.UserCollection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the `user_collection` table (a user's favourite sessions by English name).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserCollectionDao_Impl implements UserCollectionDao {
  // The database that every adapter, statement and transaction in this class uses.
  private final RoomDatabase __db;

  // INSERT OR REPLACE, so inserting an id that is already present overwrites that row.
  private final EntityInsertionAdapter<UserCollection> __insertionAdapterOfUserCollection;

  private final EntityDeletionOrUpdateAdapter<UserCollection> __updateAdapterOfUserCollection;

  // Both shared statements are cached and reused; each delete acquires one and releases it in its
  // finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserCollectionByEnglishName;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserCollectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserCollection = new EntityInsertionAdapter<UserCollection>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so the table assigns a new key.
        return "INSERT OR REPLACE INTO `user_collection` (`id`,`userId`,`englishName`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCollection value) {
        // Slots follow the column list (id, userId, englishName), and a null name becomes SQL
        // NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        if (value.getEnglishName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEnglishName());
        }
      }
    };
    this.__updateAdapterOfUserCollection = new EntityDeletionOrUpdateAdapter<UserCollection>(__db) {
      @Override
      public String createQuery() {
        // id is bound both to SET and to WHERE, so a row is always rewritten under its own key.
        return "UPDATE OR REPLACE `user_collection` SET `id` = ?,`userId` = ?,`englishName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCollection value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        if (value.getEnglishName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEnglishName());
        }
        // The WHERE key, the same id as slot 1.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteUserCollectionByEnglishName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_collection WHERE englishName =? AND userId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_collection";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserCollection... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the batch; if an insert throws, none of the batch is kept.
      __insertionAdapterOfUserCollection.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<UserCollection> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserCollection.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserCollection... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities with no matching id are skipped silently, and the count of changed rows is
      // dropped.
      __updateAdapterOfUserCollection.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<UserCollection> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserCollection.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUserCollectionByEnglishName(final String englishName, final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserCollectionByEnglishName.acquire();
    int _argIndex = 1;
    // A null englishName binds NULL, and because `englishName = NULL` is never true in SQL,
    // nothing is deleted.
    if (englishName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, englishName);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserCollectionByEnglishName.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Runs again whenever `user_collection` changes; the statement lives as long as the LiveData.
   */
  @Override
  public LiveData<List<UserCollection>> queryAllLiveData() {
    final String _sql = "SELECT *  FROM user_collection";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The `true` flag runs each query inside a transaction on Room's transaction executor.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_collection"}, true, new Callable<List<UserCollection>>() {
      @Override
      public List<UserCollection> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<UserCollection> _result = __readUserCollection(_cursor);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor closes after each run, but the statement stays open because every new run
            // uses it again.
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

  @Override
  public List<UserCollection> queryAll() {
    final String _sql = "SELECT *  FROM user_collection";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<UserCollection> _result = __readUserCollection(_cursor);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Returned to the pool right after its single use, unlike the statements held by the
        // LiveData and Flow paths.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits the first matching row, or null, and again on every change to `user_collection`.
   */
  @Override
  public Flow<UserCollection> queryUserCollectionByEnglishName(final String englishName,
      final long userId) {
    final String _sql = "SELECT * FROM user_collection WHERE englishName =? AND userId =?";
    // The arguments are bound once here, so the Flow queries the same name and user for its whole
    // life; a different pair needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (englishName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, englishName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // The `true` flag runs each query inside a transaction, and the table array names the table
    // whose changes trigger a new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"user_collection"}, new Callable<UserCollection>() {
      @Override
      public UserCollection call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<UserCollection> _rows = __readUserCollection(_cursor);
            // With no ORDER BY, SQLite decides which row comes first if several share the pair.
            // For example, with no match the list is empty and the Flow emits null.
            final UserCollection _result = _rows.isEmpty() ? null : _rows.get(0);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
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

  @Override
  public List<String> queryUserAllCollectionEnglishName(final long userId) {
    final String _sql = "SELECT englishName  FROM user_collection WHERE userId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // A user with no rows gets an empty list.
        final List<String> _result = new ArrayList<String>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final String _item;
          // Index 0 works because the query selects a single column; a NULL name is returned as a
          // null entry.
          if (_cursor.isNull(0)) {
            _item = null;
          } else {
            _item = _cursor.getString(0);
          }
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

  // Maps every row of the cursor, found by column name, to a UserCollection.
  private List<UserCollection> __readUserCollection(final Cursor _cursor) {
    // SELECT * fixes no column order, so columns are found by name; a missing one throws before
    // any row is mapped.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "englishName");
    final List<UserCollection> _result = new ArrayList<UserCollection>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final UserCollection _item;
      _item = new UserCollection();
      _item.setId(_cursor.getInt(_cursorIndexOfId));
      _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
      final String _tmpEnglishName;
      if (_cursor.isNull(_cursorIndexOfEnglishName)) {
        _tmpEnglishName = null;
      } else {
        _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
      }
      _item.setEnglishName(_tmpEnglishName);
      _result.add(_item);
    }
    return _result;
  }

  // Needs no type converters, since every column maps straight to an int, long or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
