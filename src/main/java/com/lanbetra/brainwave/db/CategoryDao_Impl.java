/*
 * Stores, updates, clears and reads rows of the bw_category table for CategoryBean objects through
 * a Room database. The constructor builds one insertion adapter, one update adapter and one shared
 * DELETE statement, and the write methods reuse them on every call. Each public method wraps its
 * work in a transaction on __db: it begins the transaction, marks it successful only after the
 * work finishes, and ends it in a finally block. queryAll returns a one-time list, and
 * queryAllLiveData returns a LiveData that reruns the same row-to-bean mapping whenever
 * bw_category changes.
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

import com.lanbetra.brainwave.bean.CategoryBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CategoryDao_Impl implements CategoryDao {
  /**
   * Every method opens its transactions on this database, and the adapters and the shared
   * statement compile their SQL against it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and the binding that copies all seven bean fields into
   * it.
   */
  private final EntityInsertionAdapter<CategoryBean> __insertionAdapterOfCategoryBean;

  /**
   * Holds the update statement, which finds its row by englishname rather than by id.
   */
  private final EntityDeletionOrUpdateAdapter<CategoryBean> __updateAdapterOfCategoryBean;

  /**
   * One compiled DELETE statement reused across calls; each acquire must be followed by a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only stores SQL text and binding code, so no statement runs against the table while the DAO is
   * being built.
   */
  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryBean = new EntityInsertionAdapter<CategoryBean>(__db) {
      @Override
      public String createQuery() {
        // The order of the columns sets the placeholder positions 1 to 7 that bind fills below. If
        // a row conflicts on a unique constraint, it is replaced instead of causing a failure.
        return "INSERT OR REPLACE INTO `bw_category` (`englishname`,`id`,`length`,`name`,`sequence`,`subcat_num`,`version_category_img`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryBean value) {
        // A null string field is stored as SQL NULL. The numeric fields (id, sequence, subcat_num)
        // are always bound as integers.
        if (value.getEnglishname() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEnglishname());
        }
        stmt.bindLong(2, value.getId());
        if (value.getLength() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLength());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getSequence());
        stmt.bindLong(6, value.getSubcat_num());
        if (value.getVersion_category_img() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVersion_category_img());
        }
      }
    };
    this.__updateAdapterOfCategoryBean = new EntityDeletionOrUpdateAdapter<CategoryBean>(__db) {
      @Override
      public String createQuery() {
        // SET uses placeholders 1 to 7 and WHERE uses placeholder 8. Both take the bean's
        // englishname, so an update never changes a row's englishname. For example, a bean with
        // englishname "math" and name "Maths" sets name to "Maths" on the row whose englishname is
        // "math", and if no such row exists nothing is written.
        return "UPDATE OR REPLACE `bw_category` SET `englishname` = ?,`id` = ?,`length` = ?,`name` = ?,`sequence` = ?,`subcat_num` = ?,`version_category_img` = ? WHERE `englishname` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryBean value) {
        if (value.getEnglishname() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEnglishname());
        }
        stmt.bindLong(2, value.getId());
        if (value.getLength() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLength());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getSequence());
        stmt.bindLong(6, value.getSubcat_num());
        if (value.getVersion_category_img() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVersion_category_img());
        }
        // The eighth binding fills the WHERE key. It repeats the first binding, so the row that is
        // matched and the value written back are the same.
        if (value.getEnglishname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnglishname());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row in the table is removed.
        final String _query = "DELETE FROM bw_category";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CategoryBean... orders) {
    // Fails at once if this thread is inside a suspending (coroutine) Room transaction, where this
    // blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the insert statement once for each bean. Three beans give three INSERT OR REPLACE
      // runs inside one transaction, so if any run throws, none of them commits.
      __insertionAdapterOfCategoryBean.insert(orders);
      // This must come after the inserts: endTransaction commits only when this was reached, and
      // otherwise it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<CategoryBean> orders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryBean.insert(orders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CategoryBean... orders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once for each bean, keyed by englishname. The count of affected rows is
      // not used.
      __updateAdapterOfCategoryBean.handleMultiple(orders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<CategoryBean> orders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCategoryBean.handleMultiple(orders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquires the statement before the transaction begins. The finally block releases it after
    // endTransaction, so it goes back for reuse even when the delete throws.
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

  @Override
  public List<CategoryBean> queryAll() {
    // The columns are read by name below, so the order in which SELECT * returns them does not
    // matter.
    final String _sql = "SELECT * FROM bw_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // false keeps the cursor as it is, without copying it, and null passes no cancellation
      // signal.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Each column index is looked up once, outside the row loop. A missing column throws here,
        // before any row is read.
        final int _cursorIndexOfEnglishname = CursorUtil.getColumnIndexOrThrow(_cursor, "englishname");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfSubcatNum = CursorUtil.getColumnIndexOrThrow(_cursor, "subcat_num");
        final int _cursorIndexOfVersionCategoryImg = CursorUtil.getColumnIndexOrThrow(_cursor, "version_category_img");
        // The row count sets the list's starting size. An empty table gives an empty list, not
        // null.
        final List<CategoryBean> _result = new ArrayList<CategoryBean>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CategoryBean _item;
          final String _tmpEnglishname;
          _tmpEnglishname = _cursor.getString(_cursorIndexOfEnglishname);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpLength;
          _tmpLength = _cursor.getString(_cursorIndexOfLength);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          final int _tmpSubcat_num;
          _tmpSubcat_num = _cursor.getInt(_cursorIndexOfSubcatNum);
          final String _tmpVersion_category_img;
          _tmpVersion_category_img = _cursor.getString(_cursorIndexOfVersionCategoryImg);
          // The constructor arguments must follow CategoryBean's parameter order. A wrong order
          // would put, for example, name into length with no error at compile time.
          _item = new CategoryBean(_tmpEnglishname,_tmpId,_tmpLength,_tmpName,_tmpSequence,_tmpSubcat_num,_tmpVersion_category_img);
          _result.add(_item);
        }
        // Marked successful before returning, so the finally block commits a read that completed.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // This method owns the statement for a single run, so it releases it as soon as the cursor
        // is closed.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CategoryBean>> queryAllLiveData() {
    final String _sql = "SELECT * FROM bw_category";
    // Acquired once for each LiveData and shared by every rerun of the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to bw_category re-runs the callable below. The true flag makes each run use a
    // transaction, matching queryAll.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bw_category"}, true, new Callable<List<CategoryBean>>() {
      @Override
      public List<CategoryBean> call() throws Exception {
        // Each rerun opens its own transaction on __db, apart from any caller's transaction.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfEnglishname = CursorUtil.getColumnIndexOrThrow(_cursor, "englishname");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfSubcatNum = CursorUtil.getColumnIndexOrThrow(_cursor, "subcat_num");
            final int _cursorIndexOfVersionCategoryImg = CursorUtil.getColumnIndexOrThrow(_cursor, "version_category_img");
            // The mapping below must stay the same as in queryAll. A column added in one place and
            // not the other would make the two read paths give different beans.
            final List<CategoryBean> _result = new ArrayList<CategoryBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CategoryBean _item;
              final String _tmpEnglishname;
              _tmpEnglishname = _cursor.getString(_cursorIndexOfEnglishname);
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpLength;
              _tmpLength = _cursor.getString(_cursorIndexOfLength);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              final int _tmpSubcat_num;
              _tmpSubcat_num = _cursor.getInt(_cursorIndexOfSubcatNum);
              final String _tmpVersion_category_img;
              _tmpVersion_category_img = _cursor.getString(_cursorIndexOfVersionCategoryImg);
              _item = new CategoryBean(_tmpEnglishname,_tmpId,_tmpLength,_tmpName,_tmpSequence,_tmpSubcat_num,_tmpVersion_category_img);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Each run closes its cursor, but the statement stays acquired for the next run.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The LiveData can re-run the callable on every change to bw_category, so the query is not
      // released after each call. It goes back to the pool only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
