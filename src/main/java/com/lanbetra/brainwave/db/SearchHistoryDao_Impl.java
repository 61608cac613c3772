/*
 * Keeps past search keywords in the `search_history` table through Room. Writes go through an
 * insert adapter, an update adapter keyed on id, and one shared statement that clears the table,
 * each in its own transaction. Reads come either as a one-off list or as LiveData that Room runs
 * again on table changes. Both reads map rows through the same helper.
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

import com.lanbetra.brainwave.entity.db.SearchHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `search_history` table. Writes and reads each run in their own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE, so inserting an id that already exists overwrites that row's keyword.
  private final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;

  private final EntityDeletionOrUpdateAdapter<SearchHistory> __updateAdapterOfSearchHistory;

  // Reused between calls; delete acquires it and hands it back in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so the table assigns a new key.
        return "INSERT OR REPLACE INTO `search_history` (`id`,`keyword`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        // id goes in slot 1 and keyword in slot 2, matching the column list, and a null keyword is
        // stored as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getKeyword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyword());
        }
      }
    };
    this.__updateAdapterOfSearchHistory = new EntityDeletionOrUpdateAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        // id is bound both to SET and to WHERE, so a row keeps its key when its keyword is
        // rewritten.
        return "UPDATE OR REPLACE `search_history` SET `id` = ?,`keyword` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        stmt.bindLong(1, value.getId());
        if (value.getKeyword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyword());
        }
        // The WHERE key, the same id as slot 1.
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SearchHistory... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the batch; if an insert throws, endTransaction rolls the whole
      // batch back.
      __insertionAdapterOfSearchHistory.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<SearchHistory> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistory.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SearchHistory... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities whose id matches no row are skipped without error; the count of changed rows is
      // discarded.
      __updateAdapterOfSearchHistory.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<SearchHistory> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSearchHistory.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it ends, even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Runs again on the transaction executor whenever `search_history` changes. The statement is
   * kept for the life of the LiveData and released in finalize.
   */
  @Override
  public LiveData<List<SearchHistory>> querySearchHistoryLiveData() {
    final String _sql = "SELECT * FROM search_history";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The `true` flag runs each query inside a transaction on Room's transaction executor, and the
    // table array names the table whose changes trigger a new run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"search_history"}, true, new Callable<List<SearchHistory>>() {
      @Override
      public List<SearchHistory> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<SearchHistory> _result = __readSearchHistory(_cursor);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor closes here; the statement stays open because each new run queries
            // with it again.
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
  public List<SearchHistory> querySearchHistory() {
    final String _sql = "SELECT * FROM search_history";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<SearchHistory> _result = __readSearchHistory(_cursor);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // This statement is used once and goes back to the pool at once, unlike the one held by
        // the LiveData path.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Maps every row of the cursor, found by column name, to a SearchHistory.
  private List<SearchHistory> __readSearchHistory(final Cursor _cursor) {
    // SELECT * fixes no column order, so columns are found by name; a missing column throws before
    // any row is read.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
    // An empty table yields an empty list, never null.
    final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final SearchHistory _item;
      _item = new SearchHistory();
      final int _tmpId;
      _tmpId = _cursor.getInt(_cursorIndexOfId);
      _item.setId(_tmpId);
      final String _tmpKeyword;
      if (_cursor.isNull(_cursorIndexOfKeyword)) {
        _tmpKeyword = null;
      } else {
        _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
      }
      _item.setKeyword(_tmpKeyword);
      _result.add(_item);
    }
    return _result;
  }

  // Needs no type converters, since id and keyword map directly to int and String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
