/*
 * Stores and reads each user's recently played songs in the `recently_played` table through Room.
 * The constructor builds an insert adapter, an update adapter and two shared delete statements
 * over the given database. Each public method wraps its one statement or query in its own
 * transaction and commits only if no exception escapes. Insert and update share one helper that
 * binds the thirteen entity columns, and the read maps each row back by column name, newest
 * createTime first.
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

import com.lanbetra.brainwave.entity.db.RecentlyPlayed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the `recently_played` table. Bind slots follow the column order of the entity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentlyPlayedDao_Impl implements RecentlyPlayedDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE, so a row that conflicts on a unique key such as id is deleted and the new
  // row written in its place.
  private final EntityInsertionAdapter<RecentlyPlayed> __insertionAdapterOfRecentlyPlayed;

  private final EntityDeletionOrUpdateAdapter<RecentlyPlayed> __updateAdapterOfRecentlyPlayed;

  // Shared statements are cached and reused: each delete method acquires one and releases it in
  // its finally block so the next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserRecentlyPlayedBySongId;

  public RecentlyPlayedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentlyPlayed = new EntityInsertionAdapter<RecentlyPlayed>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so the table assigns a new key.
        return "INSERT OR REPLACE INTO `recently_played` (`id`,`userId`,`songId`,`songName`,`songUrl`,`songCover`,`category`,`brainstate`,`description`,`length`,`playerBg`,`isFree`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentlyPlayed value) {
        __bindRecentlyPlayed(stmt, value);
      }
    };
    this.__updateAdapterOfRecentlyPlayed = new EntityDeletionOrUpdateAdapter<RecentlyPlayed>(__db) {
      @Override
      public String createQuery() {
        // Slots 1 and 14 both hold the entity's id, so an update always rewrites the row under the
        // key it already has.
        return "UPDATE OR REPLACE `recently_played` SET `id` = ?,`userId` = ?,`songId` = ?,`songName` = ?,`songUrl` = ?,`songCover` = ?,`category` = ?,`brainstate` = ?,`description` = ?,`length` = ?,`playerBg` = ?,`isFree` = ?,`createTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentlyPlayed value) {
        __bindRecentlyPlayed(stmt, value);
        // The WHERE key, the same id as slot 1.
        stmt.bindLong(14, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recently_played";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserRecentlyPlayedBySongId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recently_played WHERE userId=? AND songId=?";
        return _query;
      }
    };
  }

  // Slots 1 to 13, shared by the insert and the update statement.
  private static void __bindRecentlyPlayed(SupportSQLiteStatement stmt, RecentlyPlayed value) {
    // These binds must follow the column order of both queries; id goes in as it is, and only the
    // insert query turns 0 into NULL.
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getUserId());
    // The ten text columns fill slots 3 to 12 in query order. For example, index 0 (songId) goes
    // to slot 3 and index 9 (isFree) goes to slot 12.
    final String[] _texts = {value.getSongId(), value.getSongName(), value.getSongUrl(),
        value.getSongCover(), value.getCategory(), value.getBrainstate(), value.getDescription(),
        value.getLength(), value.getPlayerBg(), value.isFree()};
    for (int _i = 0; _i < _texts.length; _i++) {
      // A null field is bound as SQL NULL, because a String bind does not take null.
      if (_texts[_i] == null) {
        stmt.bindNull(3 + _i);
      } else {
        stmt.bindString(3 + _i, _texts[_i]);
      }
    }
    stmt.bindLong(13, value.getCreateTime());
  }

  @Override
  public void insert(final RecentlyPlayed... data) {
    // Guards against this blocking call running inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch shares one transaction: if any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every row.
      __insertionAdapterOfRecentlyPlayed.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<RecentlyPlayed> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentlyPlayed.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RecentlyPlayed... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id matches no row changes nothing and raises no error; the count of
      // changed rows is dropped.
      __updateAdapterOfRecentlyPlayed.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<RecentlyPlayed> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRecentlyPlayed.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released only after it ends, so the statement goes back
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause this removes the rows of every user.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteUserRecentlyPlayedBySongId(final long userId, final String songId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserRecentlyPlayedBySongId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    // A null songId binds NULL, and because `songId = NULL` is never true in SQL, no row is
    // deleted.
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
      __preparedStmtOfDeleteUserRecentlyPlayedBySongId.release(_stmt);
    }
  }

  @Override
  public List<RecentlyPlayed> queryUserRecentlyPlayed(final long userId) {
    // Newest plays come first; rows that share a createTime come back in no set order.
    final String _sql = "SELECT * FROM recently_played WHERE userId =? ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // SELECT * gives no fixed column order, so each column is found by name; a missing column
        // throws before any row is read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
        final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "songName");
        final int _cursorIndexOfSongUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "songUrl");
        final int _cursorIndexOfSongCover = CursorUtil.getColumnIndexOrThrow(_cursor, "songCover");
        final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
        final int _cursorIndexOfBrainstate = CursorUtil.getColumnIndexOrThrow(_cursor, "brainstate");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
        final int _cursorIndexOfPlayerBg = CursorUtil.getColumnIndexOrThrow(_cursor, "playerBg");
        final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
        // A user with no history gets an empty list, never null.
        final List<RecentlyPlayed> _result = new ArrayList<RecentlyPlayed>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final RecentlyPlayed _item;
          _item = new RecentlyPlayed();
          _item.setId(_cursor.getInt(_cursorIndexOfId));
          _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
          // Each text column checks isNull first so that SQL NULL becomes a Java null rather than
          // going through getString.
          _item.setSongId(_cursor.isNull(_cursorIndexOfSongId) ? null : _cursor.getString(_cursorIndexOfSongId));
          _item.setSongName(_cursor.isNull(_cursorIndexOfSongName) ? null : _cursor.getString(_cursorIndexOfSongName));
          _item.setSongUrl(_cursor.isNull(_cursorIndexOfSongUrl) ? null : _cursor.getString(_cursorIndexOfSongUrl));
          _item.setSongCover(_cursor.isNull(_cursorIndexOfSongCover) ? null : _cursor.getString(_cursorIndexOfSongCover));
          _item.setCategory(_cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory));
          _item.setBrainstate(_cursor.isNull(_cursorIndexOfBrainstate) ? null : _cursor.getString(_cursorIndexOfBrainstate));
          _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
          _item.setLength(_cursor.isNull(_cursorIndexOfLength) ? null : _cursor.getString(_cursorIndexOfLength));
          _item.setPlayerBg(_cursor.isNull(_cursorIndexOfPlayerBg) ? null : _cursor.getString(_cursorIndexOfPlayerBg));
          _item.setFree(_cursor.isNull(_cursorIndexOfIsFree) ? null : _cursor.getString(_cursorIndexOfIsFree));
          _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
          _result.add(_item);
        }
        // Marked successful before returning; the finally blocks then close the cursor, return the
        // pooled query and end the transaction, in that order.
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

  // Needs no type converters, since every column maps straight to an int, long or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
