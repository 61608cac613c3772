/*
 * Maps rows of the `category_sub_cat` SQLite table to `CategorySubCat` objects and back, through
 * the Room runtime. Writes go through adapters built once in the constructor; each adapter turns
 * one object into bound statement parameters, and each public write method wraps its adapter call
 * in a transaction. Rows are matched for delete and update by the pair `id` and `category_id`.
 * Reads either return a list at once or return LiveData that reruns the query whenever Room's
 * invalidation tracker sees the table change. All read paths build each object column by column
 * from a cursor in the same order.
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

import com.lanbetra.brainwave.bean.CategorySubCat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each instance holds one database and the compiled statement adapters for it, so every method
 * below runs against that same database.
 */
public final class SubCatDao_Impl implements SubCatDao {

  /**
   * Shared by every method here; it supplies transactions, cursors and the invalidation tracker
   * used by the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Inserts all eleven columns, replacing any existing row that conflicts on a unique constraint
   * rather than failing.
   */
  private final EntityInsertionAdapter<CategorySubCat> __insertionAdapterOfCategorySubCat;

  /**
   * Binds only `id` and `category_id`, so every other field of the object passed in has no effect
   * on which row is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<CategorySubCat> __deletionAdapterOfCategorySubCat;

  /**
   * Rewrites every column of the row that has the same `id` and `category_id` as the object.
   */
  private final EntityDeletionOrUpdateAdapter<CategorySubCat> __updateAdapterOfCategorySubCat;

  /**
   * Compiled once and reused; `acquire` and `release` must be paired around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSubCatAll;

  /**
   * Builds all four statements up front; each `createQuery` string and its `bind` method must
   * agree on column count and order.
   */
  public SubCatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategorySubCat = new EntityInsertionAdapter<CategorySubCat>(__db) {
      @Override
      public String createQuery() {
        // The eleven placeholders are filled by `bind` in exactly the order the columns are listed
        // here.
        return "INSERT OR REPLACE INTO `category_sub_cat` (`id`,`category_id`,`ctype`,`englishname`,`version_subcat_img`,`product_num`,`length`,`name`,`tag_color`,`tag_type`,`model_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategorySubCat value) {
        // Parameter positions are 1-based and follow the column list in the INSERT text.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCategory_id());
        // SQLite parameters cannot be bound to a Java null through `bindString`, so each nullable
        // text field gets an explicit NULL instead.
        if (value.getCtype() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCtype());
        }
        if (value.getEnglishname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnglishname());
        }
        if (value.getVersion_subcat_img() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVersion_subcat_img());
        }
        // `product_num`, like `id`, `category_id` and `model_id`, is bound as a number with no
        // null branch, because its getter yields a primitive value.
        stmt.bindLong(6, value.getProduct_num());
        if (value.getLength() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLength());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getTag_color() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTag_color());
        }
        if (value.getTag_type() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTag_type());
        }
        stmt.bindLong(11, value.getModel_id());
      }
    };
    this.__deletionAdapterOfCategorySubCat = new EntityDeletionOrUpdateAdapter<CategorySubCat>(__db) {
      @Override
      public String createQuery() {
        // A row is removed only when both values match; an object whose pair is not in the table
        // deletes nothing.
        return "DELETE FROM `category_sub_cat` WHERE `id` = ? AND `category_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategorySubCat value) {
        // Positions 1 and 2 line up with the two placeholders in the WHERE clause.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCategory_id());
      }
    };
    this.__updateAdapterOfCategorySubCat = new EntityDeletionOrUpdateAdapter<CategorySubCat>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 11 fill the SET list and 12 and 13 fill the WHERE clause; OR REPLACE
        // makes a unique-constraint clash replace the clashing row instead of failing.
        return "UPDATE OR REPLACE `category_sub_cat` SET `id` = ?,`category_id` = ?,`ctype` = ?,`englishname` = ?,`version_subcat_img` = ?,`product_num` = ?,`length` = ?,`name` = ?,`tag_color` = ?,`tag_type` = ?,`model_id` = ? WHERE `id` = ? AND `category_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategorySubCat value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCategory_id());
        if (value.getCtype() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCtype());
        }
        if (value.getEnglishname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnglishname());
        }
        if (value.getVersion_subcat_img() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVersion_subcat_img());
        }
        stmt.bindLong(6, value.getProduct_num());
        if (value.getLength() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLength());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getTag_color() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTag_color());
        }
        if (value.getTag_type() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTag_type());
        }
        stmt.bindLong(11, value.getModel_id());
        // The key is bound twice from the same object, so the row is found and rewritten with its
        // own key; for `id` 5 and `category_id` 2 positions 1, 2, 12 and 13 get 5, 2, 5, 2, and
        // the key itself never changes.
        stmt.bindLong(12, value.getId());
        stmt.bindLong(13, value.getCategory_id());
      }
    };
    this.__preparedStmtOfDeleteSubCatAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in the table.
        final String _query = "DELETE FROM category_sub_cat";
        return _query;
      }
    };
  }

  @Override
  public void insertSubCat(CategorySubCat... cats) {
    // Room check that keeps this blocking call from running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Running the whole batch in one transaction makes it all-or-nothing: if any row throws,
    // `endTransaction` runs without the success mark and everything rolls back.
    __db.beginTransaction();
    try {
      // Each element is bound and executed in turn with the one compiled INSERT; an empty array
      // commits an empty transaction.
      __insertionAdapterOfCategorySubCat.insert(cats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSubCat(List<CategorySubCat> cats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs form, taking the rows from a list instead.
      __insertionAdapterOfCategorySubCat.insert(cats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSubCat(CategorySubCat... cats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per object; the affected-row count it returns is not passed back to
      // the caller.
      __deletionAdapterOfCategorySubCat.handleMultiple(cats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSubCat(List<CategorySubCat> cats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of the batch delete, with the same all-or-nothing transaction.
      __deletionAdapterOfCategorySubCat.handleMultiple(cats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSubCat(CategorySubCat... cats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per object; objects whose key matches no row change nothing and raise
      // no error.
      __updateAdapterOfCategorySubCat.handleMultiple(cats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSubCat(List<CategorySubCat> cats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of the batch update, with the same all-or-nothing transaction.
      __updateAdapterOfCategorySubCat.handleMultiple(cats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSubCatAll() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled DELETE before the transaction opens, so it is ready for use inside
    // it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSubCatAll.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, and in `finally`, so the shared statement is
      // returned even when the delete throws.
      __preparedStmtOfDeleteSubCatAll.release(_stmt);
    }
  }

  @Override
  public List<CategorySubCat> querySubCatByCategoryId(int category_id) {
    final String _sql = "SELECT * FROM category_sub_cat WHERE category_id=?";
    // A pooled query object with room for one argument, which must later be handed back with
    // `release`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single `?` is filled with the category id; for 7 the query becomes `category_id=7`.
    _statement.bindLong(_argIndex, category_id);
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction, so the whole list reflects one consistent state of the
    // table.
    __db.beginTransaction();
    try {
      // Reads straight from the database with no copy of the cursor and no cancellation signal.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Columns are looked up by name, so the column order that `SELECT *` yields does not
        // matter; a missing column throws instead of reading the wrong data.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
        final int _cursorIndexOfCtype = CursorUtil.getColumnIndexOrThrow(_cursor, "ctype");
        final int _cursorIndexOfEnglishname = CursorUtil.getColumnIndexOrThrow(_cursor, "englishname");
        final int _cursorIndexOfVersionSubcatImg = CursorUtil.getColumnIndexOrThrow(_cursor, "version_subcat_img");
        final int _cursorIndexOfProductNum = CursorUtil.getColumnIndexOrThrow(_cursor, "product_num");
        final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfTagColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_color");
        final int _cursorIndexOfTagType = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_type");
        final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
        // Presized to the row count; when no rows match, the result is an empty list, not null.
        final List<CategorySubCat> _result = new ArrayList<CategorySubCat>(_cursor.getCount());
        // Each loop pass fills one new object from the current row; the row order is whatever
        // SQLite returns, since the query has no ORDER BY.
        while(_cursor.moveToNext()) {
          final CategorySubCat _item;
          _item = new CategorySubCat();
          final int _tmpId;
          // Integer columns are read with `getInt` to fit the int setters.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpCategory_id;
          _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
          _item.setCategory_id(_tmpCategory_id);
          final String _tmpCtype;
          // Text columns come back as returned by `getString`, so a NULL stored by `bind` comes
          // back as a null field.
          _tmpCtype = _cursor.getString(_cursorIndexOfCtype);
          _item.setCtype(_tmpCtype);
          final String _tmpEnglishname;
          _tmpEnglishname = _cursor.getString(_cursorIndexOfEnglishname);
          _item.setEnglishname(_tmpEnglishname);
          final String _tmpVersion_subcat_img;
          _tmpVersion_subcat_img = _cursor.getString(_cursorIndexOfVersionSubcatImg);
          _item.setVersion_subcat_img(_tmpVersion_subcat_img);
          final int _tmpProduct_num;
          _tmpProduct_num = _cursor.getInt(_cursorIndexOfProductNum);
          _item.setProduct_num(_tmpProduct_num);
          final String _tmpLength;
          _tmpLength = _cursor.getString(_cursorIndexOfLength);
          _item.setLength(_tmpLength);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _item.setName(_tmpName);
          final String _tmpTag_color;
          _tmpTag_color = _cursor.getString(_cursorIndexOfTagColor);
          _item.setTag_color(_tmpTag_color);
          final String _tmpTag_type;
          _tmpTag_type = _cursor.getString(_cursorIndexOfTagType);
          _item.setTag_type(_tmpTag_type);
          final int _tmpModel_id;
          _tmpModel_id = _cursor.getInt(_cursorIndexOfModelId);
          _item.setModel_id(_tmpModel_id);
          _result.add(_item);
        }
        // Marks the read-only transaction successful so `endTransaction` commits it rather than
        // rolling it back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Both the cursor and the pooled query are freed here, even when mapping a row throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CategorySubCat>> queryAllSessionLiveData() {
    final String _sql = "SELECT * FROM category_sub_cat";
    // Zero arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the named table and calls `call` again after each write to it, so observers get
    // a new list after every insert, update or delete here; `true` runs each call in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"category_sub_cat"}, true, new Callable<List<CategorySubCat>>() {
      @Override
      public List<CategorySubCat> call() throws Exception {
        // `call` runs each time the data is invalidated, and each run opens its own transaction
        // and cursor.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfCtype = CursorUtil.getColumnIndexOrThrow(_cursor, "ctype");
            final int _cursorIndexOfEnglishname = CursorUtil.getColumnIndexOrThrow(_cursor, "englishname");
            final int _cursorIndexOfVersionSubcatImg = CursorUtil.getColumnIndexOrThrow(_cursor, "version_subcat_img");
            final int _cursorIndexOfProductNum = CursorUtil.getColumnIndexOrThrow(_cursor, "product_num");
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTagColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_color");
            final int _cursorIndexOfTagType = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_type");
            final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
            // A new list is built on every run, so each emission holds fresh objects.
            final List<CategorySubCat> _result = new ArrayList<CategorySubCat>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CategorySubCat _item;
              _item = new CategorySubCat();
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpCategory_id;
              _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
              _item.setCategory_id(_tmpCategory_id);
              final String _tmpCtype;
              _tmpCtype = _cursor.getString(_cursorIndexOfCtype);
              _item.setCtype(_tmpCtype);
              final String _tmpEnglishname;
              _tmpEnglishname = _cursor.getString(_cursorIndexOfEnglishname);
              _item.setEnglishname(_tmpEnglishname);
              final String _tmpVersion_subcat_img;
              _tmpVersion_subcat_img = _cursor.getString(_cursorIndexOfVersionSubcatImg);
              _item.setVersion_subcat_img(_tmpVersion_subcat_img);
              final int _tmpProduct_num;
              _tmpProduct_num = _cursor.getInt(_cursorIndexOfProductNum);
              _item.setProduct_num(_tmpProduct_num);
              final String _tmpLength;
              _tmpLength = _cursor.getString(_cursorIndexOfLength);
              _item.setLength(_tmpLength);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
              final String _tmpTag_color;
              _tmpTag_color = _cursor.getString(_cursorIndexOfTagColor);
              _item.setTag_color(_tmpTag_color);
              final String _tmpTag_type;
              _tmpTag_type = _cursor.getString(_cursorIndexOfTagType);
              _item.setTag_type(_tmpTag_type);
              final int _tmpModel_id;
              _tmpModel_id = _cursor.getInt(_cursorIndexOfModelId);
              _item.setModel_id(_tmpModel_id);
              _result.add(_item);
            }
            // Commits the read transaction before the list is handed to the LiveData.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed after each run; the query object is kept because later
            // runs reuse it.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only once this callable is garbage collected, since it is
        // shared by every rerun.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<CategorySubCat>> querySubCatLiveDataByCategoryId(int category_id) {
    final String _sql = "SELECT * FROM category_sub_cat WHERE category_id=?";
    // The argument is bound once here and reused on every rerun, so the LiveData always filters by
    // this one category id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, category_id);
    // Watches the whole table, so a change to any row, even in another category, triggers a rerun
    // of this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"category_sub_cat"}, true, new Callable<List<CategorySubCat>>() {
      @Override
      public List<CategorySubCat> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfCtype = CursorUtil.getColumnIndexOrThrow(_cursor, "ctype");
            final int _cursorIndexOfEnglishname = CursorUtil.getColumnIndexOrThrow(_cursor, "englishname");
            final int _cursorIndexOfVersionSubcatImg = CursorUtil.getColumnIndexOrThrow(_cursor, "version_subcat_img");
            final int _cursorIndexOfProductNum = CursorUtil.getColumnIndexOrThrow(_cursor, "product_num");
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTagColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_color");
            final int _cursorIndexOfTagType = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_type");
            final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
            final List<CategorySubCat> _result = new ArrayList<CategorySubCat>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CategorySubCat _item;
              _item = new CategorySubCat();
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpCategory_id;
              _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
              _item.setCategory_id(_tmpCategory_id);
              final String _tmpCtype;
              _tmpCtype = _cursor.getString(_cursorIndexOfCtype);
              _item.setCtype(_tmpCtype);
              final String _tmpEnglishname;
              _tmpEnglishname = _cursor.getString(_cursorIndexOfEnglishname);
              _item.setEnglishname(_tmpEnglishname);
              final String _tmpVersion_subcat_img;
              _tmpVersion_subcat_img = _cursor.getString(_cursorIndexOfVersionSubcatImg);
              _item.setVersion_subcat_img(_tmpVersion_subcat_img);
              final int _tmpProduct_num;
              _tmpProduct_num = _cursor.getInt(_cursorIndexOfProductNum);
              _item.setProduct_num(_tmpProduct_num);
              final String _tmpLength;
              _tmpLength = _cursor.getString(_cursorIndexOfLength);
              _item.setLength(_tmpLength);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
              final String _tmpTag_color;
              _tmpTag_color = _cursor.getString(_cursorIndexOfTagColor);
              _item.setTag_color(_tmpTag_color);
              final String _tmpTag_type;
              _tmpTag_type = _cursor.getString(_cursorIndexOfTagType);
              _item.setTag_type(_tmpTag_type);
              final int _tmpModel_id;
              _tmpModel_id = _cursor.getInt(_cursorIndexOfModelId);
              _item.setModel_id(_tmpModel_id);
              _result.add(_item);
            }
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
  public LiveData<List<CategorySubCat>> querySubCatLiveDataByModelId(int model_id) {
    // Same mapping as the category query, but filtered on `model_id`.
    final String _sql = "SELECT * FROM category_sub_cat WHERE model_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, model_id);
    // Reruns on any change to the table, whatever the `model_id` of the changed row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"category_sub_cat"}, true, new Callable<List<CategorySubCat>>() {
      @Override
      public List<CategorySubCat> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfCtype = CursorUtil.getColumnIndexOrThrow(_cursor, "ctype");
            final int _cursorIndexOfEnglishname = CursorUtil.getColumnIndexOrThrow(_cursor, "englishname");
            final int _cursorIndexOfVersionSubcatImg = CursorUtil.getColumnIndexOrThrow(_cursor, "version_subcat_img");
            final int _cursorIndexOfProductNum = CursorUtil.getColumnIndexOrThrow(_cursor, "product_num");
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTagColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_color");
            final int _cursorIndexOfTagType = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_type");
            final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
            final List<CategorySubCat> _result = new ArrayList<CategorySubCat>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CategorySubCat _item;
              _item = new CategorySubCat();
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpCategory_id;
              _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
              _item.setCategory_id(_tmpCategory_id);
              final String _tmpCtype;
              _tmpCtype = _cursor.getString(_cursorIndexOfCtype);
              _item.setCtype(_tmpCtype);
              final String _tmpEnglishname;
              _tmpEnglishname = _cursor.getString(_cursorIndexOfEnglishname);
              _item.setEnglishname(_tmpEnglishname);
              final String _tmpVersion_subcat_img;
              _tmpVersion_subcat_img = _cursor.getString(_cursorIndexOfVersionSubcatImg);
              _item.setVersion_subcat_img(_tmpVersion_subcat_img);
              final int _tmpProduct_num;
              _tmpProduct_num = _cursor.getInt(_cursorIndexOfProductNum);
              _item.setProduct_num(_tmpProduct_num);
              final String _tmpLength;
              _tmpLength = _cursor.getString(_cursorIndexOfLength);
              _item.setLength(_tmpLength);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
              final String _tmpTag_color;
              _tmpTag_color = _cursor.getString(_cursorIndexOfTagColor);
              _item.setTag_color(_tmpTag_color);
              final String _tmpTag_type;
              _tmpTag_type = _cursor.getString(_cursorIndexOfTagType);
              _item.setTag_type(_tmpTag_type);
              final int _tmpModel_id;
              _tmpModel_id = _cursor.getInt(_cursorIndexOfModelId);
              _item.setModel_id(_tmpModel_id);
              _result.add(_item);
            }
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
        // Frees the query bound to this model id once the callable itself is collected.
        _statement.release();
      }
    });
  }
}
