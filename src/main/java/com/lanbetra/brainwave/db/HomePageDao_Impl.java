/*
 * Maps three linked tables (home pages, their categories and their sub-categories) to and from
 * bean objects for the HomePageDao interface, through the androidx Room library. The constructor
 * builds one reusable SQL adapter or statement per write operation, and each public write method
 * wraps one of them in its own transaction on the shared RoomDatabase. The read methods select
 * home_page rows and, when wrapped results are wanted, collect the distinct home_page_id values in
 * a first pass over the cursor. They then fill category and sub-category lists with batched IN
 * queries, rewind, and build WrapHomePage objects in a second pass. The LiveData variants run the
 * same read inside a callable that the database's invalidation tracker re-runs whenever any of the
 * three tables changes.
 */
package com.lanbetra.brainwave.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbetra.brainwave.bean.HomePage;
import com.lanbetra.brainwave.bean.HomePageCategory;
import com.lanbetra.brainwave.bean.HomePageSubCat;
import com.lanbetra.brainwave.bean.WrapHomePage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements every HomePageDao operation against a single RoomDatabase handed to the constructor.
 * All adapters and shared statements are created once and reused for the life of this object, so
 * the object is only as usable as that database handle.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HomePageDao_Impl implements HomePageDao {
  // Database that every adapter, shared statement, query and transaction in this class runs
  // against; it also supplies the invalidation tracker behind the LiveData queries.
  private final RoomDatabase __db;

  // Insert adapters, one per table; each holds the SQL text and a bind method that copies one
  // bean's fields into the statement's numbered parameters.
  private final EntityInsertionAdapter<HomePage> __insertionAdapterOfHomePage;

  private final EntityInsertionAdapter<HomePageCategory> __insertionAdapterOfHomePageCategory;

  private final EntityInsertionAdapter<HomePageSubCat> __insertionAdapterOfHomePageSubCat;

  // Delete adapters, one per table; each matches a row only by its primary key, so the other
  // fields of the passed bean are ignored.
  private final EntityDeletionOrUpdateAdapter<HomePage> __deletionAdapterOfHomePage;

  private final EntityDeletionOrUpdateAdapter<HomePageCategory> __deletionAdapterOfHomePageCategory;

  private final EntityDeletionOrUpdateAdapter<HomePageSubCat> __deletionAdapterOfHomePageSubCat;

  // Update adapters, one per table; each rewrites every column of the row whose primary key equals
  // the bean's key.
  private final EntityDeletionOrUpdateAdapter<HomePage> __updateAdapterOfHomePage;

  private final EntityDeletionOrUpdateAdapter<HomePageCategory> __updateAdapterOfHomePageCategory;

  private final EntityDeletionOrUpdateAdapter<HomePageSubCat> __updateAdapterOfHomePageSubCat;

  // Parameterless statements that empty a whole table; they are acquired and released around each
  // call so the compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteHomePageAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCategoryAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSubcatAll;

  // Builds all nine entity adapters and the three table-clearing statements up front. Only SQL
  // text and bind logic are set here; no statement touches the database until a DAO method runs.
  public HomePageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Adapter used by both insertHomePage overloads; the bind order below must match the column
    // order in createQuery one for one.
    this.__insertionAdapterOfHomePage = new EntityInsertionAdapter<HomePage>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a key of 0 as NULL, which for an integer primary key lets SQLite
        // assign a fresh rowid; any nonzero key is stored as given. OR REPLACE deletes any
        // existing row that conflicts with the new one before inserting it, so re-inserting a bean
        // with key 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `home_page` (`home_page_id`,`id`,`category_num`,`englishname`,`icon_img`,`is_index_recommend`,`name`,`sequence`,`show_limit`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomePage value) {
        // Parameter 1 is the key that nullif tests, so a bean whose home_page_id is still 0 ends
        // up with a database-chosen key.
        stmt.bindLong(1, value.getHome_page_id());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getCategory_num());
        // Nullable text columns are bound as SQL NULL when the getter returns null. Calling
        // bindString with null is avoided here; each string field repeats this pattern.
        if (value.getEnglishname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnglishname());
        }
        if (value.getIcon_img() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIcon_img());
        }
        // The recommend flag is stored as an integer column, with whatever numeric value the
        // getter returns.
        stmt.bindLong(6, value.is_index_recommend());
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        stmt.bindLong(8, value.getSequence());
        stmt.bindLong(9, value.getShow_limit());
      }
    };
    // Category insert adapter. The same nullif rule applies to category_id, so 0 means "let SQLite
    // choose".
    this.__insertionAdapterOfHomePageCategory = new EntityInsertionAdapter<HomePageCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `home_page_category` (`category_id`,`id`,`english_name`,`name`,`sequence`,`show_limit`,`home_page_id`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomePageCategory value) {
        stmt.bindLong(1, value.getCategory_id());
        stmt.bindLong(2, value.getId());
        if (value.getEnglish_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEnglish_name());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getSequence());
        stmt.bindLong(6, value.getShow_limit());
        // home_page_id is the link to the parent home_page row that the relationship fetchers use
        // to group categories; binding it as 0 leaves the category under no real parent unless a
        // page with key 0 exists.
        stmt.bindLong(7, value.getHome_page_id());
      }
    };
    // Sub-category insert adapter. Twelve columns are bound in the same order as listed in the
    // SQL, with subcat_id going through nullif.
    this.__insertionAdapterOfHomePageSubCat = new EntityInsertionAdapter<HomePageSubCat>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `home_page_sub_cat` (`subcat_id`,`id`,`name`,`englishname`,`version_subcat_img`,`ctype`,`tag_type`,`length`,`product_num`,`tag_color`,`model_name`,`home_page_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomePageSubCat value) {
        stmt.bindLong(1, value.getSubcat_id());
        stmt.bindLong(2, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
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
        if (value.getCtype() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCtype());
        }
        if (value.getTag_type() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTag_type());
        }
        if (value.getLength() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLength());
        }
        // product_num is the only numeric field here besides the two ids and the parent key; the
        // remaining fields are nullable text.
        stmt.bindLong(9, value.getProduct_num());
        if (value.getTag_color() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTag_color());
        }
        if (value.getModel_name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getModel_name());
        }
        // Parent link used by the sub-category relationship fetcher to attach this row to its home
        // page.
        stmt.bindLong(12, value.getHome_page_id());
      }
    };
    // Deletes one home_page row per bean by primary key. Categories and sub-categories that point
    // at it are not touched by this SQL.
    this.__deletionAdapterOfHomePage = new EntityDeletionOrUpdateAdapter<HomePage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `home_page` WHERE `home_page_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomePage value) {
        // Only the key is bound; a bean whose key matches no row deletes nothing, without error.
        stmt.bindLong(1, value.getHome_page_id());
      }
    };
    // Category delete adapter, keyed on category_id alone.
    this.__deletionAdapterOfHomePageCategory = new EntityDeletionOrUpdateAdapter<HomePageCategory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `home_page_category` WHERE `category_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomePageCategory value) {
        stmt.bindLong(1, value.getCategory_id());
      }
    };
    // Sub-category delete adapter, keyed on subcat_id alone.
    this.__deletionAdapterOfHomePageSubCat = new EntityDeletionOrUpdateAdapter<HomePageSubCat>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `home_page_sub_cat` WHERE `subcat_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomePageSubCat value) {
        stmt.bindLong(1, value.getSubcat_id());
      }
    };
    // Update adapter for home pages, shared by both updateHomePage overloads.
    this.__updateAdapterOfHomePage = new EntityDeletionOrUpdateAdapter<HomePage>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE resolves a uniqueness conflict caused by the new values by removing the
        // conflicting row instead of failing the statement. The WHERE key and the SET key come
        // from the same getter, so the key column is written back unchanged.
        return "UPDATE OR REPLACE `home_page` SET `home_page_id` = ?,`id` = ?,`category_num` = ?,`englishname` = ?,`icon_img` = ?,`is_index_recommend` = ?,`name` = ?,`sequence` = ?,`show_limit` = ? WHERE `home_page_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomePage value) {
        stmt.bindLong(1, value.getHome_page_id());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getCategory_num());
        if (value.getEnglishname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnglishname());
        }
        if (value.getIcon_img() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIcon_img());
        }
        stmt.bindLong(6, value.is_index_recommend());
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        stmt.bindLong(8, value.getSequence());
        stmt.bindLong(9, value.getShow_limit());
        // Parameter 10 fills the WHERE clause, locating the row by the bean's current key; it must
        // stay last to match the SQL text.
        stmt.bindLong(10, value.getHome_page_id());
      }
    };
    // Category update adapter; it rewrites all seven columns of the row matched by category_id.
    this.__updateAdapterOfHomePageCategory = new EntityDeletionOrUpdateAdapter<HomePageCategory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `home_page_category` SET `category_id` = ?,`id` = ?,`english_name` = ?,`name` = ?,`sequence` = ?,`show_limit` = ?,`home_page_id` = ? WHERE `category_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomePageCategory value) {
        stmt.bindLong(1, value.getCategory_id());
        stmt.bindLong(2, value.getId());
        if (value.getEnglish_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEnglish_name());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getSequence());
        stmt.bindLong(6, value.getShow_limit());
        stmt.bindLong(7, value.getHome_page_id());
        // WHERE parameter, numbered after the seven SET parameters.
        stmt.bindLong(8, value.getCategory_id());
      }
    };
    // Sub-category update adapter; it rewrites all twelve columns of the row matched by subcat_id.
    this.__updateAdapterOfHomePageSubCat = new EntityDeletionOrUpdateAdapter<HomePageSubCat>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `home_page_sub_cat` SET `subcat_id` = ?,`id` = ?,`name` = ?,`englishname` = ?,`version_subcat_img` = ?,`ctype` = ?,`tag_type` = ?,`length` = ?,`product_num` = ?,`tag_color` = ?,`model_name` = ?,`home_page_id` = ? WHERE `subcat_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomePageSubCat value) {
        stmt.bindLong(1, value.getSubcat_id());
        stmt.bindLong(2, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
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
        if (value.getCtype() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCtype());
        }
        if (value.getTag_type() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTag_type());
        }
        if (value.getLength() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLength());
        }
        stmt.bindLong(9, value.getProduct_num());
        if (value.getTag_color() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTag_color());
        }
        if (value.getModel_name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getModel_name());
        }
        stmt.bindLong(12, value.getHome_page_id());
        // Thirteenth parameter fills the WHERE clause with the same subcat_id bound as parameter
        // 1.
        stmt.bindLong(13, value.getSubcat_id());
      }
    };
    // Table-clearing statement used by deleteHomePageAll; only the home_page table is emptied.
    this.__preparedStmtOfDeleteHomePageAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM home_page";
        return _query;
      }
    };
    // Table-clearing statement used by deleteCategoryAll.
    this.__preparedStmtOfDeleteCategoryAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM home_page_category";
        return _query;
      }
    };
    // Table-clearing statement used by deleteSubcatAll.
    this.__preparedStmtOfDeleteSubcatAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM home_page_sub_cat";
        return _query;
      }
    };
  }

  // Inserts or replaces every given home page inside one transaction, so either all rows land or,
  // if any insert throws, none do. An empty array begins and commits a transaction with no writes.
  @Override
  public void insertHomePage(HomePage... homePage) {
    // Room check that throws when this blocking call is made from inside a suspending (coroutine)
    // transaction, where it could deadlock.
    __db.assertNotSuspendingTransaction();
    // Opening the transaction before the adapter runs makes a multi-row insert atomic and lets
    // SQLite commit once rather than once per row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomePage.insert(homePage);
      // Marks the transaction for commit; if the insert throws, this line is skipped and
      // endTransaction rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only if setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  // List overload with the same atomic insert-or-replace behaviour as the array form.
  @Override
  public void insertHomePage(List<HomePage> homePage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomePage.insert(homePage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces categories atomically; a category's home_page_id is stored as given and
  // not checked against home_page here.
  @Override
  public void insertCategory(HomePageCategory... homePageCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomePageCategory.insert(homePageCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List overload of insertCategory with the same single-transaction behaviour.
  @Override
  public void insertCategory(List<HomePageCategory> homePageCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomePageCategory.insert(homePageCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces sub-categories atomically, one transaction per call.
  @Override
  public void insertSubcat(HomePageSubCat... homePageSubCat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomePageSubCat.insert(homePageSubCat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List overload of insertSubcat.
  @Override
  public void insertSubcat(List<HomePageSubCat> homePageSubCat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomePageSubCat.insert(homePageSubCat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each given home page by key within one transaction; beans whose key matches no row are
  // silently skipped.
  @Override
  public void deleteHomePage(HomePage... homePage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once per bean and returns the number of affected
      // rows, which this method discards.
      __deletionAdapterOfHomePage.handleMultiple(homePage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List overload of deleteHomePage.
  @Override
  public void deleteHomePage(List<HomePage> homePage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHomePage.handleMultiple(homePage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes categories by category_id in one transaction.
  @Override
  public void deleteCategory(HomePageCategory... homePageCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHomePageCategory.handleMultiple(homePageCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List overload of deleteCategory.
  @Override
  public void deleteCategory(List<HomePageCategory> homePageCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHomePageCategory.handleMultiple(homePageCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes sub-categories by subcat_id in one transaction.
  @Override
  public void deleteSubcat(HomePageSubCat... homePageSubCat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHomePageSubCat.handleMultiple(homePageSubCat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List overload of deleteSubcat.
  @Override
  public void deleteSubcat(List<HomePageSubCat> homePageSubCat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHomePageSubCat.handleMultiple(homePageSubCat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites each given home page in one transaction; a bean whose key has no row changes nothing
  // and raises no error.
  @Override
  public void updateHomePage(HomePage... homePage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per bean; the affected-row count it returns is dropped.
      __updateAdapterOfHomePage.handleMultiple(homePage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List overload of updateHomePage.
  @Override
  public void updateHomePage(List<HomePage> homePage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHomePage.handleMultiple(homePage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates categories by key within one transaction.
  @Override
  public void updateCategory(HomePageCategory... homePageCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHomePageCategory.handleMultiple(homePageCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List overload of updateCategory.
  @Override
  public void updateCategory(List<HomePageCategory> homePageCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHomePageCategory.handleMultiple(homePageCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates sub-categories by key within one transaction.
  @Override
  public void updateSubcat(HomePageSubCat... homePageSubCat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHomePageSubCat.handleMultiple(homePageSubCat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List overload of updateSubcat.
  @Override
  public void updateSubcat(List<HomePageSubCat> homePageSubCat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHomePageSubCat.handleMultiple(homePageSubCat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the home_page table in one statement; the category and sub-category tables keep their
  // rows.
  @Override
  public void deleteHomePageAll() {
    __db.assertNotSuspendingTransaction();
    // Acquire hands out the shared compiled statement; it is acquired before the transaction and
    // released only after it ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHomePageAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release returns the statement to the shared slot; skipping this would force later calls to
      // compile a new statement each time.
      __preparedStmtOfDeleteHomePageAll.release(_stmt);
    }
  }

  // Empties the home_page_category table, using the same acquire, transact and release order.
  @Override
  public void deleteCategoryAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategoryAll.release(_stmt);
    }
  }

  // Empties the home_page_sub_cat table, using the same acquire, transact and release order.
  @Override
  public void deleteSubcatAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSubcatAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSubcatAll.release(_stmt);
    }
  }

  // Returns every home_page row as a plain bean with no related lists attached; an empty table
  // yields an empty list, never null.
  @Override
  public List<HomePage> queryHomePage() {
    final String _sql = "SELECT * FROM home_page";
    // Acquire takes a pooled query object sized for zero bind arguments; it is released in the
    // inner finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // A transaction around a read gives the cursor a consistent view while it is walked.
    __db.beginTransaction();
    try {
      // The false flag tells DBUtil not to copy the cursor, since it is read only once, front to
      // back.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up once before the loop; OrThrow fails fast if the table
        // lacks any expected column.
        final int _cursorIndexOfHomePageId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_page_id");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCategoryNum = CursorUtil.getColumnIndexOrThrow(_cursor, "category_num");
        final int _cursorIndexOfEnglishname = CursorUtil.getColumnIndexOrThrow(_cursor, "englishname");
        final int _cursorIndexOfIconImg = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_img");
        final int _cursorIndexOfIsIndexRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_index_recommend");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfShowLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "show_limit");
        // Pre-sizes the list to the row count, so 12 rows means no resizing during the loop.
        final List<HomePage> _result = new ArrayList<HomePage>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final HomePage _item;
          final int _tmpHome_page_id;
          // Integer columns are read with getInt, so a stored value wider than 32 bits would be
          // truncated; a NULL reads as 0.
          _tmpHome_page_id = _cursor.getInt(_cursorIndexOfHomePageId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpCategory_num;
          _tmpCategory_num = _cursor.getInt(_cursorIndexOfCategoryNum);
          final String _tmpEnglishname;
          _tmpEnglishname = _cursor.getString(_cursorIndexOfEnglishname);
          final String _tmpIcon_img;
          _tmpIcon_img = _cursor.getString(_cursorIndexOfIconImg);
          final int _tmpIs_index_recommend;
          _tmpIs_index_recommend = _cursor.getInt(_cursorIndexOfIsIndexRecommend);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          final int _tmpShow_limit;
          _tmpShow_limit = _cursor.getInt(_cursorIndexOfShowLimit);
          _item = new HomePage(_tmpHome_page_id,_tmpId,_tmpCategory_num,_tmpEnglishname,_tmpIcon_img,_tmpIs_index_recommend,_tmpName,_tmpSequence,_tmpShow_limit);
          _result.add(_item);
        }
        // Marks the read transaction as successful before returning; the return value is computed
        // first, and the outer finally still ends the transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closes the cursor and returns the pooled query object even if mapping a row threw.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every home page wrapped with its categories and sub-categories; each wrapper's lists
  // are non-null and empty when no child rows exist.
  @Override
  public List<WrapHomePage> queryWrapHomePage() {
    final String _sql = "SELECT * FROM home_page ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The main query and both relationship queries run in one transaction, so children cannot
    // change between reading the parents and reading their children.
    __db.beginTransaction();
    try {
      // The true flag lets DBUtil copy the result into memory; this cursor is walked twice, with
      // relationship queries run between the passes.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfHomePageId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_page_id");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCategoryNum = CursorUtil.getColumnIndexOrThrow(_cursor, "category_num");
        final int _cursorIndexOfEnglishname = CursorUtil.getColumnIndexOrThrow(_cursor, "englishname");
        final int _cursorIndexOfIconImg = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_img");
        final int _cursorIndexOfIsIndexRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_index_recommend");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfShowLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "show_limit");
        // Maps from home_page_id to the list that will hold that page's children. The lists are
        // created empty here and filled in place by the fetch methods.
        final LongSparseArray<ArrayList<HomePageCategory>> _collectionHomePageCategory = new LongSparseArray<ArrayList<HomePageCategory>>();
        final LongSparseArray<ArrayList<HomePageSubCat>> _collectionHomePageSubCat = new LongSparseArray<ArrayList<HomePageSubCat>>();
        // First pass: registers each distinct parent key. No beans are built yet, because children
        // must be loaded before any wrapper is complete.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          // The key is read as a long because LongSparseArray is keyed by long, even though the
          // bean stores it as an int.
          _tmpKey = _cursor.getLong(_cursorIndexOfHomePageId);
          ArrayList<HomePageCategory> _tmpHomePageCategoryCollection = _collectionHomePageCategory.get(_tmpKey);
          // A duplicate key finds its list already present and reuses it; rows with ids 3, 5, 3
          // leave two entries, {3: [], 5: []}.
          if (_tmpHomePageCategoryCollection == null) {
            _tmpHomePageCategoryCollection = new ArrayList<HomePageCategory>();
            _collectionHomePageCategory.put(_tmpKey, _tmpHomePageCategoryCollection);
          }
          final long _tmpKey_1;
          // The same key column is read again for the sub-category map, which is filled
          // independently of the category map.
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfHomePageId);
          ArrayList<HomePageSubCat> _tmpHomePageSubCatCollection = _collectionHomePageSubCat.get(_tmpKey_1);
          if (_tmpHomePageSubCatCollection == null) {
            _tmpHomePageSubCatCollection = new ArrayList<HomePageSubCat>();
            _collectionHomePageSubCat.put(_tmpKey_1, _tmpHomePageSubCatCollection);
          }
        }
        // Rewinds to before the first row so the following moveToNext loop starts at row 0 again.
        _cursor.moveToPosition(-1);
        // Fills each list in the category map with the matching home_page_category rows, using one
        // IN query per block of keys.
        __fetchRelationshiphomePageCategoryAscomLanbetraBrainwaveBeanHomePageCategory(_collectionHomePageCategory);
        // Does the same for sub-categories, using a separate map and separate queries.
        __fetchRelationshiphomePageSubCatAscomLanbetraBrainwaveBeanHomePageSubCat(_collectionHomePageSubCat);
        // One wrapper per home_page row, so duplicate keys would give separate wrappers that share
        // the same child lists.
        final List<WrapHomePage> _result = new ArrayList<WrapHomePage>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final WrapHomePage _item;
          final com.lanbetra.brainwave.bean.HomePage _tmpHome;
          // A parent bean is built only when at least one of its nine columns is non-NULL; a row
          // where all of them are NULL yields a wrapper whose page is null.
          if (!(_cursor.isNull(_cursorIndexOfHomePageId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCategoryNum) && _cursor.isNull(_cursorIndexOfEnglishname) && _cursor.isNull(_cursorIndexOfIconImg) && _cursor.isNull(_cursorIndexOfIsIndexRecommend) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfShowLimit))) {
            final int _tmpHome_page_id;
            _tmpHome_page_id = _cursor.getInt(_cursorIndexOfHomePageId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCategory_num;
            _tmpCategory_num = _cursor.getInt(_cursorIndexOfCategoryNum);
            final String _tmpEnglishname;
            _tmpEnglishname = _cursor.getString(_cursorIndexOfEnglishname);
            final String _tmpIcon_img;
            _tmpIcon_img = _cursor.getString(_cursorIndexOfIconImg);
            final int _tmpIs_index_recommend;
            _tmpIs_index_recommend = _cursor.getInt(_cursorIndexOfIsIndexRecommend);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final int _tmpShow_limit;
            _tmpShow_limit = _cursor.getInt(_cursorIndexOfShowLimit);
            _tmpHome = new com.lanbetra.brainwave.bean.HomePage(_tmpHome_page_id,_tmpId,_tmpCategory_num,_tmpEnglishname,_tmpIcon_img,_tmpIs_index_recommend,_tmpName,_tmpSequence,_tmpShow_limit);
          }  else  {
            // Null page for an all-NULL row; the child lists are still looked up and attached
            // below.
            _tmpHome = null;
          }
          // Looks up the lists filled during the fetch step, using the same long key as the first
          // pass.
          ArrayList<HomePageCategory> _tmpCategoriesCollection = _collectionHomePageCategory.get(_cursor.getLong(_cursorIndexOfHomePageId));
          // Fallback for a key that was never registered, so the wrapper never receives a null
          // list.
          if (_tmpCategoriesCollection == null) {
            _tmpCategoriesCollection = new ArrayList<HomePageCategory>();
          }
          ArrayList<HomePageSubCat> _tmpSubcatCollection = _collectionHomePageSubCat.get(_cursor.getLong(_cursorIndexOfHomePageId));
          if (_tmpSubcatCollection == null) {
            _tmpSubcatCollection = new ArrayList<HomePageSubCat>();
          }
          // The wrapper holds the very lists stored in the maps; they are not copied.
          _item = new WrapHomePage(_tmpHome,_tmpCategoriesCollection,_tmpSubcatCollection);
          _result.add(_item);
        }
        // Commits the read transaction; as with all reads here, it changes no data.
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

  // Returns LiveData that recomputes the full wrapped list whenever home_page, home_page_category
  // or home_page_sub_cat is written. The query itself runs only while the LiveData is observed.
  @Override
  public LiveData<List<WrapHomePage>> queryWrapHomePageLiveData() {
    final String _sql = "SELECT * FROM home_page ";
    // The pooled query object is created once here and reused by every re-run of the callable; it
    // is not released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // All three table names are registered because a change to child rows must refresh the
    // wrappers too. The true flag makes the tracker treat the callable as one that runs inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"home_page_category","home_page_sub_cat","home_page"}, true, new Callable<List<WrapHomePage>>() {
      @Override
      public List<WrapHomePage> call() throws Exception {
        // The callable opens its own transaction, since it runs on a background executor rather
        // than inside any caller's transaction.
        __db.beginTransaction();
        try {
          // Same two-pass read as queryWrapHomePage: collect keys, fetch children, rewind, then
          // build wrappers.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfHomePageId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_page_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCategoryNum = CursorUtil.getColumnIndexOrThrow(_cursor, "category_num");
            final int _cursorIndexOfEnglishname = CursorUtil.getColumnIndexOrThrow(_cursor, "englishname");
            final int _cursorIndexOfIconImg = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_img");
            final int _cursorIndexOfIsIndexRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_index_recommend");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfShowLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "show_limit");
            final LongSparseArray<ArrayList<HomePageCategory>> _collectionHomePageCategory = new LongSparseArray<ArrayList<HomePageCategory>>();
            final LongSparseArray<ArrayList<HomePageSubCat>> _collectionHomePageSubCat = new LongSparseArray<ArrayList<HomePageSubCat>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfHomePageId);
              ArrayList<HomePageCategory> _tmpHomePageCategoryCollection = _collectionHomePageCategory.get(_tmpKey);
              if (_tmpHomePageCategoryCollection == null) {
                _tmpHomePageCategoryCollection = new ArrayList<HomePageCategory>();
                _collectionHomePageCategory.put(_tmpKey, _tmpHomePageCategoryCollection);
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfHomePageId);
              ArrayList<HomePageSubCat> _tmpHomePageSubCatCollection = _collectionHomePageSubCat.get(_tmpKey_1);
              if (_tmpHomePageSubCatCollection == null) {
                _tmpHomePageSubCatCollection = new ArrayList<HomePageSubCat>();
                _collectionHomePageSubCat.put(_tmpKey_1, _tmpHomePageSubCatCollection);
              }
            }
            // Rewind before the second pass, after the first pass registered every parent key.
            _cursor.moveToPosition(-1);
            __fetchRelationshiphomePageCategoryAscomLanbetraBrainwaveBeanHomePageCategory(_collectionHomePageCategory);
            __fetchRelationshiphomePageSubCatAscomLanbetraBrainwaveBeanHomePageSubCat(_collectionHomePageSubCat);
            final List<WrapHomePage> _result = new ArrayList<WrapHomePage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final WrapHomePage _item;
              final com.lanbetra.brainwave.bean.HomePage _tmpHome;
              if (!(_cursor.isNull(_cursorIndexOfHomePageId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCategoryNum) && _cursor.isNull(_cursorIndexOfEnglishname) && _cursor.isNull(_cursorIndexOfIconImg) && _cursor.isNull(_cursorIndexOfIsIndexRecommend) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfShowLimit))) {
                final int _tmpHome_page_id;
                _tmpHome_page_id = _cursor.getInt(_cursorIndexOfHomePageId);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpCategory_num;
                _tmpCategory_num = _cursor.getInt(_cursorIndexOfCategoryNum);
                final String _tmpEnglishname;
                _tmpEnglishname = _cursor.getString(_cursorIndexOfEnglishname);
                final String _tmpIcon_img;
                _tmpIcon_img = _cursor.getString(_cursorIndexOfIconImg);
                final int _tmpIs_index_recommend;
                _tmpIs_index_recommend = _cursor.getInt(_cursorIndexOfIsIndexRecommend);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final int _tmpSequence;
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                final int _tmpShow_limit;
                _tmpShow_limit = _cursor.getInt(_cursorIndexOfShowLimit);
                _tmpHome = new com.lanbetra.brainwave.bean.HomePage(_tmpHome_page_id,_tmpId,_tmpCategory_num,_tmpEnglishname,_tmpIcon_img,_tmpIs_index_recommend,_tmpName,_tmpSequence,_tmpShow_limit);
              }  else  {
                _tmpHome = null;
              }
              ArrayList<HomePageCategory> _tmpCategoriesCollection = _collectionHomePageCategory.get(_cursor.getLong(_cursorIndexOfHomePageId));
              if (_tmpCategoriesCollection == null) {
                _tmpCategoriesCollection = new ArrayList<HomePageCategory>();
              }
              ArrayList<HomePageSubCat> _tmpSubcatCollection = _collectionHomePageSubCat.get(_cursor.getLong(_cursorIndexOfHomePageId));
              if (_tmpSubcatCollection == null) {
                _tmpSubcatCollection = new ArrayList<HomePageSubCat>();
              }
              _item = new WrapHomePage(_tmpHome,_tmpCategoriesCollection,_tmpSubcatCollection);
              _result.add(_item);
            }
            // Marks this run's transaction successful; each re-run opens a new one.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here; the query object must survive for the next
            // invalidation-triggered run.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the shared query object to the pool once the callable is garbage-collected, since
      // call() never releases it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same wrapped read as queryWrapHomePage, but only for pages whose englishname differs from the
  // argument.
  @Override
  public List<WrapHomePage> queryWrapHomePageEliminateSleep(String englishName) {
    // In SQL, a comparison with NULL is never true, so rows whose englishname is NULL are excluded
    // here, and a null argument matches no rows at all.
    final String _sql = "SELECT * FROM home_page WHERE englishname !=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL instead of being passed to bindString; under the !=
    // filter this yields an empty list.
    if (englishName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, englishName);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfHomePageId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_page_id");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCategoryNum = CursorUtil.getColumnIndexOrThrow(_cursor, "category_num");
        final int _cursorIndexOfEnglishname = CursorUtil.getColumnIndexOrThrow(_cursor, "englishname");
        final int _cursorIndexOfIconImg = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_img");
        final int _cursorIndexOfIsIndexRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_index_recommend");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfShowLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "show_limit");
        final LongSparseArray<ArrayList<HomePageCategory>> _collectionHomePageCategory = new LongSparseArray<ArrayList<HomePageCategory>>();
        final LongSparseArray<ArrayList<HomePageSubCat>> _collectionHomePageSubCat = new LongSparseArray<ArrayList<HomePageSubCat>>();
        // First pass over the filtered rows only, so children are fetched just for pages that
        // passed the filter.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfHomePageId);
          ArrayList<HomePageCategory> _tmpHomePageCategoryCollection = _collectionHomePageCategory.get(_tmpKey);
          if (_tmpHomePageCategoryCollection == null) {
            _tmpHomePageCategoryCollection = new ArrayList<HomePageCategory>();
            _collectionHomePageCategory.put(_tmpKey, _tmpHomePageCategoryCollection);
          }
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfHomePageId);
          ArrayList<HomePageSubCat> _tmpHomePageSubCatCollection = _collectionHomePageSubCat.get(_tmpKey_1);
          if (_tmpHomePageSubCatCollection == null) {
            _tmpHomePageSubCatCollection = new ArrayList<HomePageSubCat>();
            _collectionHomePageSubCat.put(_tmpKey_1, _tmpHomePageSubCatCollection);
          }
        }
        // Rewind before building the filtered wrappers.
        _cursor.moveToPosition(-1);
        __fetchRelationshiphomePageCategoryAscomLanbetraBrainwaveBeanHomePageCategory(_collectionHomePageCategory);
        __fetchRelationshiphomePageSubCatAscomLanbetraBrainwaveBeanHomePageSubCat(_collectionHomePageSubCat);
        final List<WrapHomePage> _result = new ArrayList<WrapHomePage>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final WrapHomePage _item;
          final com.lanbetra.brainwave.bean.HomePage _tmpHome;
          // All-NULL check before building the bean; this row source has the same nine columns as
          // the other wrapped reads.
          if (!(_cursor.isNull(_cursorIndexOfHomePageId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCategoryNum) && _cursor.isNull(_cursorIndexOfEnglishname) && _cursor.isNull(_cursorIndexOfIconImg) && _cursor.isNull(_cursorIndexOfIsIndexRecommend) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfShowLimit))) {
            final int _tmpHome_page_id;
            _tmpHome_page_id = _cursor.getInt(_cursorIndexOfHomePageId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCategory_num;
            _tmpCategory_num = _cursor.getInt(_cursorIndexOfCategoryNum);
            final String _tmpEnglishname;
            _tmpEnglishname = _cursor.getString(_cursorIndexOfEnglishname);
            final String _tmpIcon_img;
            _tmpIcon_img = _cursor.getString(_cursorIndexOfIconImg);
            final int _tmpIs_index_recommend;
            _tmpIs_index_recommend = _cursor.getInt(_cursorIndexOfIsIndexRecommend);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final int _tmpShow_limit;
            _tmpShow_limit = _cursor.getInt(_cursorIndexOfShowLimit);
            _tmpHome = new com.lanbetra.brainwave.bean.HomePage(_tmpHome_page_id,_tmpId,_tmpCategory_num,_tmpEnglishname,_tmpIcon_img,_tmpIs_index_recommend,_tmpName,_tmpSequence,_tmpShow_limit);
          }  else  {
            _tmpHome = null;
          }
          ArrayList<HomePageCategory> _tmpCategoriesCollection = _collectionHomePageCategory.get(_cursor.getLong(_cursorIndexOfHomePageId));
          if (_tmpCategoriesCollection == null) {
            _tmpCategoriesCollection = new ArrayList<HomePageCategory>();
          }
          ArrayList<HomePageSubCat> _tmpSubcatCollection = _collectionHomePageSubCat.get(_cursor.getLong(_cursorIndexOfHomePageId));
          if (_tmpSubcatCollection == null) {
            _tmpSubcatCollection = new ArrayList<HomePageSubCat>();
          }
          _item = new WrapHomePage(_tmpHome,_tmpCategoriesCollection,_tmpSubcatCollection);
          _result.add(_item);
        }
        // Commits the read transaction and returns the filtered list, which is empty rather than
        // null when no page qualifies.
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

  // LiveData form of the filtered read; the filter argument is bound once and fixed for the life
  // of the returned LiveData.
  @Override
  public LiveData<List<WrapHomePage>> queryWrapHomePageLiveDataEliminateSleep(String englishName) {
    final String _sql = "SELECT * FROM home_page WHERE englishname !=?";
    // Bound once, before the LiveData exists; every re-run reuses this binding, so changing the
    // filter means calling this method again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (englishName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, englishName);
    }
    // Registers the same three tables as the unfiltered LiveData, so a child-table write also
    // re-runs the filtered query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"home_page_category","home_page_sub_cat","home_page"}, true, new Callable<List<WrapHomePage>>() {
      @Override
      public List<WrapHomePage> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfHomePageId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_page_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCategoryNum = CursorUtil.getColumnIndexOrThrow(_cursor, "category_num");
            final int _cursorIndexOfEnglishname = CursorUtil.getColumnIndexOrThrow(_cursor, "englishname");
            final int _cursorIndexOfIconImg = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_img");
            final int _cursorIndexOfIsIndexRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_index_recommend");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfShowLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "show_limit");
            final LongSparseArray<ArrayList<HomePageCategory>> _collectionHomePageCategory = new LongSparseArray<ArrayList<HomePageCategory>>();
            final LongSparseArray<ArrayList<HomePageSubCat>> _collectionHomePageSubCat = new LongSparseArray<ArrayList<HomePageSubCat>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfHomePageId);
              ArrayList<HomePageCategory> _tmpHomePageCategoryCollection = _collectionHomePageCategory.get(_tmpKey);
              if (_tmpHomePageCategoryCollection == null) {
                _tmpHomePageCategoryCollection = new ArrayList<HomePageCategory>();
                _collectionHomePageCategory.put(_tmpKey, _tmpHomePageCategoryCollection);
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfHomePageId);
              ArrayList<HomePageSubCat> _tmpHomePageSubCatCollection = _collectionHomePageSubCat.get(_tmpKey_1);
              if (_tmpHomePageSubCatCollection == null) {
                _tmpHomePageSubCatCollection = new ArrayList<HomePageSubCat>();
                _collectionHomePageSubCat.put(_tmpKey_1, _tmpHomePageSubCatCollection);
              }
            }
            // Rewind before the second pass of each re-run.
            _cursor.moveToPosition(-1);
            __fetchRelationshiphomePageCategoryAscomLanbetraBrainwaveBeanHomePageCategory(_collectionHomePageCategory);
            __fetchRelationshiphomePageSubCatAscomLanbetraBrainwaveBeanHomePageSubCat(_collectionHomePageSubCat);
            final List<WrapHomePage> _result = new ArrayList<WrapHomePage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final WrapHomePage _item;
              final com.lanbetra.brainwave.bean.HomePage _tmpHome;
              if (!(_cursor.isNull(_cursorIndexOfHomePageId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCategoryNum) && _cursor.isNull(_cursorIndexOfEnglishname) && _cursor.isNull(_cursorIndexOfIconImg) && _cursor.isNull(_cursorIndexOfIsIndexRecommend) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfShowLimit))) {
                final int _tmpHome_page_id;
                _tmpHome_page_id = _cursor.getInt(_cursorIndexOfHomePageId);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpCategory_num;
                _tmpCategory_num = _cursor.getInt(_cursorIndexOfCategoryNum);
                final String _tmpEnglishname;
                _tmpEnglishname = _cursor.getString(_cursorIndexOfEnglishname);
                final String _tmpIcon_img;
                _tmpIcon_img = _cursor.getString(_cursorIndexOfIconImg);
                final int _tmpIs_index_recommend;
                _tmpIs_index_recommend = _cursor.getInt(_cursorIndexOfIsIndexRecommend);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final int _tmpSequence;
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                final int _tmpShow_limit;
                _tmpShow_limit = _cursor.getInt(_cursorIndexOfShowLimit);
                _tmpHome = new com.lanbetra.brainwave.bean.HomePage(_tmpHome_page_id,_tmpId,_tmpCategory_num,_tmpEnglishname,_tmpIcon_img,_tmpIs_index_recommend,_tmpName,_tmpSequence,_tmpShow_limit);
              }  else  {
                _tmpHome = null;
              }
              ArrayList<HomePageCategory> _tmpCategoriesCollection = _collectionHomePageCategory.get(_cursor.getLong(_cursorIndexOfHomePageId));
              if (_tmpCategoriesCollection == null) {
                _tmpCategoriesCollection = new ArrayList<HomePageCategory>();
              }
              ArrayList<HomePageSubCat> _tmpSubcatCollection = _collectionHomePageSubCat.get(_cursor.getLong(_cursorIndexOfHomePageId));
              if (_tmpSubcatCollection == null) {
                _tmpSubcatCollection = new ArrayList<HomePageSubCat>();
              }
              _item = new WrapHomePage(_tmpHome,_tmpCategoriesCollection,_tmpSubcatCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Cursor closed per run; the query object stays bound for later runs and is released
            // by finalize.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled filtered query once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the wrapper for the first home page whose englishname equals the argument, or null
  // when no page matches.
  @Override
  public WrapHomePage querySleep(String englishName) {
    // With == and a NULL binding, nothing matches, so a null argument returns null.
    final String _sql = "SELECT * FROM home_page WHERE englishname ==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (englishName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, englishName);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfHomePageId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_page_id");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCategoryNum = CursorUtil.getColumnIndexOrThrow(_cursor, "category_num");
        final int _cursorIndexOfEnglishname = CursorUtil.getColumnIndexOrThrow(_cursor, "englishname");
        final int _cursorIndexOfIconImg = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_img");
        final int _cursorIndexOfIsIndexRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_index_recommend");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfShowLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "show_limit");
        final LongSparseArray<ArrayList<HomePageCategory>> _collectionHomePageCategory = new LongSparseArray<ArrayList<HomePageCategory>>();
        final LongSparseArray<ArrayList<HomePageSubCat>> _collectionHomePageSubCat = new LongSparseArray<ArrayList<HomePageSubCat>>();
        // Children are gathered for every matching row, even though only the first is turned into
        // a result below.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfHomePageId);
          ArrayList<HomePageCategory> _tmpHomePageCategoryCollection = _collectionHomePageCategory.get(_tmpKey);
          if (_tmpHomePageCategoryCollection == null) {
            _tmpHomePageCategoryCollection = new ArrayList<HomePageCategory>();
            _collectionHomePageCategory.put(_tmpKey, _tmpHomePageCategoryCollection);
          }
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfHomePageId);
          ArrayList<HomePageSubCat> _tmpHomePageSubCatCollection = _collectionHomePageSubCat.get(_tmpKey_1);
          if (_tmpHomePageSubCatCollection == null) {
            _tmpHomePageSubCatCollection = new ArrayList<HomePageSubCat>();
            _collectionHomePageSubCat.put(_tmpKey_1, _tmpHomePageSubCatCollection);
          }
        }
        // Rewind, although moveToFirst below would reposition the cursor anyway.
        _cursor.moveToPosition(-1);
        __fetchRelationshiphomePageCategoryAscomLanbetraBrainwaveBeanHomePageCategory(_collectionHomePageCategory);
        __fetchRelationshiphomePageSubCatAscomLanbetraBrainwaveBeanHomePageSubCat(_collectionHomePageSubCat);
        final WrapHomePage _result;
        // Only the first row is mapped; with two pages named the same, the second is ignored, and
        // the row order is whatever SQLite returns because the query has no ORDER BY.
        if (_cursor.moveToFirst()) {
          final com.lanbetra.brainwave.bean.HomePage _tmpHome;
          if (!(_cursor.isNull(_cursorIndexOfHomePageId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCategoryNum) && _cursor.isNull(_cursorIndexOfEnglishname) && _cursor.isNull(_cursorIndexOfIconImg) && _cursor.isNull(_cursorIndexOfIsIndexRecommend) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfShowLimit))) {
            final int _tmpHome_page_id;
            _tmpHome_page_id = _cursor.getInt(_cursorIndexOfHomePageId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCategory_num;
            _tmpCategory_num = _cursor.getInt(_cursorIndexOfCategoryNum);
            final String _tmpEnglishname;
            _tmpEnglishname = _cursor.getString(_cursorIndexOfEnglishname);
            final String _tmpIcon_img;
            _tmpIcon_img = _cursor.getString(_cursorIndexOfIconImg);
            final int _tmpIs_index_recommend;
            _tmpIs_index_recommend = _cursor.getInt(_cursorIndexOfIsIndexRecommend);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final int _tmpShow_limit;
            _tmpShow_limit = _cursor.getInt(_cursorIndexOfShowLimit);
            _tmpHome = new com.lanbetra.brainwave.bean.HomePage(_tmpHome_page_id,_tmpId,_tmpCategory_num,_tmpEnglishname,_tmpIcon_img,_tmpIs_index_recommend,_tmpName,_tmpSequence,_tmpShow_limit);
          }  else  {
            _tmpHome = null;
          }
          ArrayList<HomePageCategory> _tmpCategoriesCollection = _collectionHomePageCategory.get(_cursor.getLong(_cursorIndexOfHomePageId));
          if (_tmpCategoriesCollection == null) {
            _tmpCategoriesCollection = new ArrayList<HomePageCategory>();
          }
          ArrayList<HomePageSubCat> _tmpSubcatCollection = _collectionHomePageSubCat.get(_cursor.getLong(_cursorIndexOfHomePageId));
          if (_tmpSubcatCollection == null) {
            _tmpSubcatCollection = new ArrayList<HomePageSubCat>();
          }
          _result = new WrapHomePage(_tmpHome,_tmpCategoriesCollection,_tmpSubcatCollection);
        } else {
          // No matching row gives a null result, not an empty wrapper.
          _result = null;
        }
        // Commits and returns the single result or null.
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

  // LiveData form of querySleep; observers receive null while no page matches and a wrapper once
  // one does.
  @Override
  public LiveData<WrapHomePage> querySleepLiveData(String englishName) {
    final String _sql = "SELECT * FROM home_page WHERE englishname ==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (englishName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, englishName);
    }
    // Watches all three tables, so adding a category to the matched page pushes a fresh wrapper to
    // observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"home_page_category","home_page_sub_cat","home_page"}, true, new Callable<WrapHomePage>() {
      @Override
      public WrapHomePage call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfHomePageId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_page_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCategoryNum = CursorUtil.getColumnIndexOrThrow(_cursor, "category_num");
            final int _cursorIndexOfEnglishname = CursorUtil.getColumnIndexOrThrow(_cursor, "englishname");
            final int _cursorIndexOfIconImg = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_img");
            final int _cursorIndexOfIsIndexRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_index_recommend");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfShowLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "show_limit");
            final LongSparseArray<ArrayList<HomePageCategory>> _collectionHomePageCategory = new LongSparseArray<ArrayList<HomePageCategory>>();
            final LongSparseArray<ArrayList<HomePageSubCat>> _collectionHomePageSubCat = new LongSparseArray<ArrayList<HomePageSubCat>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfHomePageId);
              ArrayList<HomePageCategory> _tmpHomePageCategoryCollection = _collectionHomePageCategory.get(_tmpKey);
              if (_tmpHomePageCategoryCollection == null) {
                _tmpHomePageCategoryCollection = new ArrayList<HomePageCategory>();
                _collectionHomePageCategory.put(_tmpKey, _tmpHomePageCategoryCollection);
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfHomePageId);
              ArrayList<HomePageSubCat> _tmpHomePageSubCatCollection = _collectionHomePageSubCat.get(_tmpKey_1);
              if (_tmpHomePageSubCatCollection == null) {
                _tmpHomePageSubCatCollection = new ArrayList<HomePageSubCat>();
                _collectionHomePageSubCat.put(_tmpKey_1, _tmpHomePageSubCatCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshiphomePageCategoryAscomLanbetraBrainwaveBeanHomePageCategory(_collectionHomePageCategory);
            __fetchRelationshiphomePageSubCatAscomLanbetraBrainwaveBeanHomePageSubCat(_collectionHomePageSubCat);
            final WrapHomePage _result;
            // Maps only the first matching row of each run.
            if (_cursor.moveToFirst()) {
              final com.lanbetra.brainwave.bean.HomePage _tmpHome;
              if (!(_cursor.isNull(_cursorIndexOfHomePageId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCategoryNum) && _cursor.isNull(_cursorIndexOfEnglishname) && _cursor.isNull(_cursorIndexOfIconImg) && _cursor.isNull(_cursorIndexOfIsIndexRecommend) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfShowLimit))) {
                final int _tmpHome_page_id;
                _tmpHome_page_id = _cursor.getInt(_cursorIndexOfHomePageId);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpCategory_num;
                _tmpCategory_num = _cursor.getInt(_cursorIndexOfCategoryNum);
                final String _tmpEnglishname;
                _tmpEnglishname = _cursor.getString(_cursorIndexOfEnglishname);
                final String _tmpIcon_img;
                _tmpIcon_img = _cursor.getString(_cursorIndexOfIconImg);
                final int _tmpIs_index_recommend;
                _tmpIs_index_recommend = _cursor.getInt(_cursorIndexOfIsIndexRecommend);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final int _tmpSequence;
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                final int _tmpShow_limit;
                _tmpShow_limit = _cursor.getInt(_cursorIndexOfShowLimit);
                _tmpHome = new com.lanbetra.brainwave.bean.HomePage(_tmpHome_page_id,_tmpId,_tmpCategory_num,_tmpEnglishname,_tmpIcon_img,_tmpIs_index_recommend,_tmpName,_tmpSequence,_tmpShow_limit);
              }  else  {
                _tmpHome = null;
              }
              ArrayList<HomePageCategory> _tmpCategoriesCollection = _collectionHomePageCategory.get(_cursor.getLong(_cursorIndexOfHomePageId));
              if (_tmpCategoriesCollection == null) {
                _tmpCategoriesCollection = new ArrayList<HomePageCategory>();
              }
              ArrayList<HomePageSubCat> _tmpSubcatCollection = _collectionHomePageSubCat.get(_cursor.getLong(_cursorIndexOfHomePageId));
              if (_tmpSubcatCollection == null) {
                _tmpSubcatCollection = new ArrayList<HomePageSubCat>();
              }
              _result = new WrapHomePage(_tmpHome,_tmpCategoriesCollection,_tmpSubcatCollection);
            } else {
              // Emits null when no row matched on this run.
              _result = null;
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

      // Releases the single-row query once the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Appends to each list in _map every home_page_category row whose home_page_id equals that
  // list's key. It runs no transaction of its own and relies on the caller's.
  private void __fetchRelationshiphomePageCategoryAscomLanbetraBrainwaveBeanHomePageCategory(
      LongSparseArray<ArrayList<HomePageCategory>> _map) {
    // Nothing to fetch; this also avoids building an "IN ()" clause with no placeholders.
    if(_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks of at most 999 bind parameters.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunk map whose values are the very lists held in _map, so filling a chunk fills the
      // caller's lists.
      LongSparseArray<ArrayList<HomePageCategory>> _tmpInnerMap = new LongSparseArray<ArrayList<HomePageCategory>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Copies key and list by position; LongSparseArray keeps keys sorted, so chunks cover
        // ascending key ranges.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk reaches the limit, it is fetched by a recursive call, which takes the
        // single-query path because its size equals the limit and so does not exceed it. For 2100
        // keys the chunks hold 999, 999 and 102.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiphomePageCategoryAscomLanbetraBrainwaveBeanHomePageCategory(_tmpInnerMap);
          // A fresh map for the next chunk; the one just fetched is discarded, but its lists live
          // on in _map.
          _tmpInnerMap = new LongSparseArray<ArrayList<HomePageCategory>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the final partial chunk, such as the last 102 keys in a 2100-key batch.
      if(_tmpIndex > 0) {
        __fetchRelationshiphomePageCategoryAscomLanbetraBrainwaveBeanHomePageCategory(_tmpInnerMap);
      }
      // All children are loaded through the chunks, so the single-query path below must not run as
      // well.
      return;
    }
    // Builds "SELECT ... WHERE home_page_id IN (?,?,...)" with one placeholder per key.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category_id`,`id`,`english_name`,`name`,`sequence`,`show_limit`,`home_page_id` FROM `home_page_category` WHERE `home_page_id` IN (");
    final int _inputSize = _map.size();
    // Appends _inputSize comma-separated question marks; 3 keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query object is sized for exactly one argument per key.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    // Binds the keys in map order to parameters 1 through n, matching the placeholders just
    // written.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // No copy is requested; this cursor is read once and closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Unlike the main queries, these lookups tolerate missing columns, returning -1 instead of
      // throwing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "home_page_id");
      // Without the key column, no row can be matched to a parent, so every list stays empty.
      if(_itemKeyIndex == -1) {
        return;
      }
      // Each missing column falls back below to 0 for numbers or null for text, instead of
      // failing.
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "category_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndex(_cursor, "english_name");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(_cursor, "sequence");
      final int _cursorIndexOfShowLimit = CursorUtil.getColumnIndex(_cursor, "show_limit");
      final int _cursorIndexOfHomePageId = CursorUtil.getColumnIndex(_cursor, "home_page_id");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Finds the parent's list by the row's key; the IN clause only returns keys from this map.
        final ArrayList<HomePageCategory> _tmpRelation = _map.get(_tmpKey);
        // Rows whose key has no list are skipped.
        if (_tmpRelation != null) {
          final HomePageCategory _item_1;
          final int _tmpCategory_id;
          if (_cursorIndexOfCategoryId == -1) {
            // Default used when the result has no category_id column.
            _tmpCategory_id = 0;
          } else {
            _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
          }
          final int _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final String _tmpEnglish_name;
          if (_cursorIndexOfEnglishName == -1) {
            _tmpEnglish_name = null;
          } else {
            _tmpEnglish_name = _cursor.getString(_cursorIndexOfEnglishName);
          }
          final String _tmpName;
          if (_cursorIndexOfName == -1) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpSequence;
          if (_cursorIndexOfSequence == -1) {
            _tmpSequence = 0;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          final int _tmpShow_limit;
          if (_cursorIndexOfShowLimit == -1) {
            _tmpShow_limit = 0;
          } else {
            _tmpShow_limit = _cursor.getInt(_cursorIndexOfShowLimit);
          }
          final int _tmpHome_page_id;
          if (_cursorIndexOfHomePageId == -1) {
            _tmpHome_page_id = 0;
          } else {
            _tmpHome_page_id = _cursor.getInt(_cursorIndexOfHomePageId);
          }
          // Builds the child bean with the column values or the defaults chosen above.
          _item_1 = new HomePageCategory(_tmpCategory_id,_tmpId,_tmpEnglish_name,_tmpName,_tmpSequence,_tmpShow_limit,_tmpHome_page_id);
          // Appends to the list shared with the caller's map; order follows the cursor, since the
          // query has no ORDER BY.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the cursor even if building a bean throws.
      _cursor.close();
    }
  }

  // Sub-category counterpart of the category fetcher: it fills each list in _map with the
  // home_page_sub_cat rows whose home_page_id equals the list's key, inside the caller's
  // transaction.
  private void __fetchRelationshiphomePageSubCatAscomLanbetraBrainwaveBeanHomePageSubCat(
      LongSparseArray<ArrayList<HomePageSubCat>> _map) {
    // An empty map means no parents, so no query runs.
    if(_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks of at most 999 bind parameters.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunk map sharing its lists with _map, capped at the bind-parameter limit.
      LongSparseArray<ArrayList<HomePageSubCat>> _tmpInnerMap = new LongSparseArray<ArrayList<HomePageSubCat>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched recursively; because its size does not exceed the limit, the
        // recursive call issues a single IN query.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiphomePageSubCatAscomLanbetraBrainwaveBeanHomePageSubCat(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<HomePageSubCat>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches whatever keys remain after the last full chunk.
      if(_tmpIndex > 0) {
        __fetchRelationshiphomePageSubCatAscomLanbetraBrainwaveBeanHomePageSubCat(_tmpInnerMap);
      }
      // Chunked fetching is done; return so the same keys are not queried again below.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Lists the twelve sub-category columns, ending with the parent key used for grouping.
    _stringBuilder.append("SELECT `subcat_id`,`id`,`name`,`englishname`,`version_subcat_img`,`ctype`,`tag_type`,`length`,`product_num`,`tag_color`,`model_name`,`home_page_id` FROM `home_page_sub_cat` WHERE `home_page_id` IN (");
    final int _inputSize = _map.size();
    // One placeholder per distinct parent key.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    // Binds each key to its matching placeholder, in map order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Parent-key column index; -1 means rows cannot be grouped, so the method returns and leaves
      // every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "home_page_id");
      if(_itemKeyIndex == -1) {
        return;
      }
      // Each column index may be -1, and the bean then receives 0 or null for that field.
      final int _cursorIndexOfSubcatId = CursorUtil.getColumnIndex(_cursor, "subcat_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfEnglishname = CursorUtil.getColumnIndex(_cursor, "englishname");
      final int _cursorIndexOfVersionSubcatImg = CursorUtil.getColumnIndex(_cursor, "version_subcat_img");
      final int _cursorIndexOfCtype = CursorUtil.getColumnIndex(_cursor, "ctype");
      final int _cursorIndexOfTagType = CursorUtil.getColumnIndex(_cursor, "tag_type");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndex(_cursor, "length");
      final int _cursorIndexOfProductNum = CursorUtil.getColumnIndex(_cursor, "product_num");
      final int _cursorIndexOfTagColor = CursorUtil.getColumnIndex(_cursor, "tag_color");
      final int _cursorIndexOfModelName = CursorUtil.getColumnIndex(_cursor, "model_name");
      final int _cursorIndexOfHomePageId = CursorUtil.getColumnIndex(_cursor, "home_page_id");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Finds the list of the page this sub-category belongs to.
        final ArrayList<HomePageSubCat> _tmpRelation = _map.get(_tmpKey);
        // Rows whose key has no list are skipped.
        if (_tmpRelation != null) {
          final HomePageSubCat _item_1;
          final int _tmpSubcat_id;
          if (_cursorIndexOfSubcatId == -1) {
            // Default used when the result has no subcat_id column.
            _tmpSubcat_id = 0;
          } else {
            _tmpSubcat_id = _cursor.getInt(_cursorIndexOfSubcatId);
          }
          final int _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final String _tmpName;
          if (_cursorIndexOfName == -1) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpEnglishname;
          if (_cursorIndexOfEnglishname == -1) {
            _tmpEnglishname = null;
          } else {
            _tmpEnglishname = _cursor.getString(_cursorIndexOfEnglishname);
          }
          final String _tmpVersion_subcat_img;
          if (_cursorIndexOfVersionSubcatImg == -1) {
            _tmpVersion_subcat_img = null;
          } else {
            _tmpVersion_subcat_img = _cursor.getString(_cursorIndexOfVersionSubcatImg);
          }
          final String _tmpCtype;
          if (_cursorIndexOfCtype == -1) {
            _tmpCtype = null;
          } else {
            _tmpCtype = _cursor.getString(_cursorIndexOfCtype);
          }
          final String _tmpTag_type;
          if (_cursorIndexOfTagType == -1) {
            _tmpTag_type = null;
          } else {
            _tmpTag_type = _cursor.getString(_cursorIndexOfTagType);
          }
          final String _tmpLength;
          if (_cursorIndexOfLength == -1) {
            _tmpLength = null;
          } else {
            _tmpLength = _cursor.getString(_cursorIndexOfLength);
          }
          final int _tmpProduct_num;
          if (_cursorIndexOfProductNum == -1) {
            _tmpProduct_num = 0;
          } else {
            _tmpProduct_num = _cursor.getInt(_cursorIndexOfProductNum);
          }
          final String _tmpTag_color;
          if (_cursorIndexOfTagColor == -1) {
            _tmpTag_color = null;
          } else {
            _tmpTag_color = _cursor.getString(_cursorIndexOfTagColor);
          }
          final String _tmpModel_name;
          if (_cursorIndexOfModelName == -1) {
            _tmpModel_name = null;
          } else {
            _tmpModel_name = _cursor.getString(_cursorIndexOfModelName);
          }
          final int _tmpHome_page_id;
          if (_cursorIndexOfHomePageId == -1) {
            _tmpHome_page_id = 0;
          } else {
            _tmpHome_page_id = _cursor.getInt(_cursorIndexOfHomePageId);
          }
          // Builds the sub-category bean from the twelve values read or defaulted above.
          _item_1 = new HomePageSubCat(_tmpSubcat_id,_tmpId,_tmpName,_tmpEnglishname,_tmpVersion_subcat_img,_tmpCtype,_tmpTag_type,_tmpLength,_tmpProduct_num,_tmpTag_color,_tmpModel_name,_tmpHome_page_id);
          // Adds it to the shared list, so the wrapper built later by the caller sees it.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the cursor whether or not mapping succeeded.
      _cursor.close();
    }
  }
}
