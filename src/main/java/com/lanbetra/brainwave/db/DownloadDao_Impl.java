/*
 * Stores and reads Download rows in the download table through a RoomDatabase. The constructor
 * builds four reusable statement holders once. Inserts and updates bind each Download's thirteen
 * fields by position. Deletes acquire a shared statement, bind it, run it and release it, and the
 * query turns cursor rows back into Download objects. Each instance method asserts that it is not
 * inside a suspending transaction and then does its work in its own transaction.
 */
package com.lanbetra.brainwave.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbetra.brainwave.entity.db.Download;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DownloadDao_Impl implements DownloadDao {
  /**
   * The database that every statement and transaction here goes through.
   */
  private final RoomDatabase __db;

  /**
   * Writes the INSERT OR REPLACE statement for one or many Download objects.
   */
  private final EntityInsertionAdapter<Download> __insertionAdapterOfDownload;

  /**
   * Writes the UPDATE statement that matches each Download by its id.
   */
  private final EntityDeletionOrUpdateAdapter<Download> __updateAdapterOfDownload;

  /**
   * Reused statement that clears the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reused statement that deletes one user's row for one song.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserDownloadBySongId;

  public DownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownload = new EntityInsertionAdapter<Download>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a Download whose id is 0 is stored without
        // that literal key. OR REPLACE makes a row that conflicts with an existing key overwrite
        // that row instead of failing.
        return "INSERT OR REPLACE INTO `download` (`id`,`songCover`,`brainstate`,`description`,`category`,`songUrl`,`songId`,`songName`,`length`,`userId`,`isOldVersion`,`googlePayId`,`isDownload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Download value) {
        // Parameter positions 1 to 13 follow the column list in createQuery, so a column added or
        // moved there must be bound at the same position here.
        stmt.bindLong(1, value.getId());
        if (value.getSongCover() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSongCover());
        }
        if (value.getBrainstate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBrainstate());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategory());
        }
        if (value.getSongUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSongUrl());
        }
        if (value.getSongId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSongId());
        }
        if (value.getSongName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSongName());
        }
        if (value.getLength() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLength());
        }
        stmt.bindLong(10, value.getUserId());
        final int _tmp;
        // Booleans are stored as 1 or 0, which the query reads back as nonzero means true.
        _tmp = value.isOldVersion() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        if (value.getGooglePayId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGooglePayId());
        }
        final int _tmp_1;
        _tmp_1 = value.isDownload() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
      }
    };
    this.__updateAdapterOfDownload = new EntityDeletionOrUpdateAdapter<Download>(__db) {
      @Override
      public String createQuery() {
        // The fourteenth parameter is the WHERE id. bind fills it with the same id as the SET id,
        // so a row keeps its key.
        return "UPDATE OR REPLACE `download` SET `id` = ?,`songCover` = ?,`brainstate` = ?,`description` = ?,`category` = ?,`songUrl` = ?,`songId` = ?,`songName` = ?,`length` = ?,`userId` = ?,`isOldVersion` = ?,`googlePayId` = ?,`isDownload` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Download value) {
        stmt.bindLong(1, value.getId());
        if (value.getSongCover() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSongCover());
        }
        if (value.getBrainstate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBrainstate());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategory());
        }
        if (value.getSongUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSongUrl());
        }
        if (value.getSongId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSongId());
        }
        if (value.getSongName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSongName());
        }
        if (value.getLength() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLength());
        }
        stmt.bindLong(10, value.getUserId());
        final int _tmp;
        _tmp = value.isOldVersion() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        if (value.getGooglePayId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGooglePayId());
        }
        final int _tmp_1;
        _tmp_1 = value.isDownload() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        // Selects the row to update. An id that matches no row leaves the table unchanged.
        stmt.bindLong(14, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from download";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserDownloadBySongId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from download where userId=? and songId=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(Download... datas) {
    // Refuses blocking use from inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    // All items are inserted in one transaction. For example, with insert(a, b), if b throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back a as well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownload.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<Download> datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownload.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Download... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once for each item inside this one transaction, so a failure on any item
      // rolls back all of them.
      __updateAdapterOfDownload.handleMultiple(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<Download> datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDownload.handleMultiple(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and given back in the finally block, so
    // later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row, whatever its userId.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteUserDownloadBySongId(long userId, String songId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserDownloadBySongId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    // A null songId binds NULL, and songId=NULL is never true in SQL, so the call then deletes
    // nothing.
    if (songId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, songId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserDownloadBySongId.release(_stmt);
    }
  }

  @Override
  public List<Download> queryUserDownload(long userId) {
    final String _sql = "select * from download where userId =?";
    // The statement is taken from a pool sized for one argument and returned by release() in the
    // inner finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction so that all rows come from one consistent state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up by name once before the loop. A missing column throws
        // here, before any row is read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSongCover = CursorUtil.getColumnIndexOrThrow(_cursor, "songCover");
        final int _cursorIndexOfBrainstate = CursorUtil.getColumnIndexOrThrow(_cursor, "brainstate");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
        final int _cursorIndexOfSongUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrl");
        final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
        final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
        final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfIsOldVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "isOldVersion");
        final int _cursorIndexOfGooglePayId = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePayId");
        final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
        // The list is sized to the row count, and no match gives an empty list rather than null.
        final List<Download> _result = new ArrayList<Download>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Download _item;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpSongCover;
          // A NULL column stays null in the Download rather than becoming an empty string.
          if (_cursor.isNull(_cursorIndexOfSongCover)) {
            _tmpSongCover = null;
          } else {
            _tmpSongCover = _cursor.getString(_cursorIndexOfSongCover);
          }
          final String _tmpBrainstate;
          if (_cursor.isNull(_cursorIndexOfBrainstate)) {
            _tmpBrainstate = null;
          } else {
            _tmpBrainstate = _cursor.getString(_cursorIndexOfBrainstate);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpCategory;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
          }
          final String _tmpSongUrl;
          if (_cursor.isNull(_cursorIndexOfSongUrl)) {
            _tmpSongUrl = null;
          } else {
            _tmpSongUrl = _cursor.getString(_cursorIndexOfSongUrl);
          }
          final String _tmpSongId;
          if (_cursor.isNull(_cursorIndexOfSongId)) {
            _tmpSongId = null;
          } else {
            _tmpSongId = _cursor.getString(_cursorIndexOfSongId);
          }
          final String _tmpSongName;
          if (_cursor.isNull(_cursorIndexOfSongName)) {
            _tmpSongName = null;
          } else {
            _tmpSongName = _cursor.getString(_cursorIndexOfSongName);
          }
          final String _tmpLength;
          if (_cursor.isNull(_cursorIndexOfLength)) {
            _tmpLength = null;
          } else {
            _tmpLength = _cursor.getString(_cursorIndexOfLength);
          }
          final long _tmpUserId;
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
          final boolean _tmpIsOldVersion;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsOldVersion);
          // Any nonzero value reads as true, matching the 1 or 0 that bind writes.
          _tmpIsOldVersion = _tmp != 0;
          final String _tmpGooglePayId;
          if (_cursor.isNull(_cursorIndexOfGooglePayId)) {
            _tmpGooglePayId = null;
          } else {
            _tmpGooglePayId = _cursor.getString(_cursorIndexOfGooglePayId);
          }
          final boolean _tmpIsDownload;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownload);
          _tmpIsDownload = _tmp_1 != 0;
          _item = new Download(_tmpId,_tmpSongCover,_tmpBrainstate,_tmpDescription,_tmpCategory,_tmpSongUrl,_tmpSongId,_tmpSongName,_tmpLength,_tmpUserId,_tmpIsOldVersion,_tmpGooglePayId,_tmpIsDownload);
          _result.add(_item);
        }
        // Success is set before returning. The inner finally then closes the cursor and releases
        // the statement, and the outer finally ends the transaction.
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
   * Returns an empty list because every Download field is read and written as a primitive or a
   * String, with no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
