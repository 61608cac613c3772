/*
 * Stores Playlist and PlaylistCourseName objects in two SQLite tables through Room, and reads
 * playlists back together with their course rows as WrapPlaylist values. Each write method wraps
 * its single adapter call or statement in its own transaction, so a whole batch commits or none of
 * it does. Reads go through two helpers: __queryWrapPlaylists runs a playlist query and then
 * fetches the course rows for every returned id with batched IN queries, while __queryCourseNames
 * maps course rows directly. The static bind and read helpers fix the slot and column order that
 * every statement here depends on, and the RoomDatabase given to the constructor is shared by all
 * of them.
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

import com.lanbetra.brainwave.entity.db.Playlist;
import com.lanbetra.brainwave.entity.db.PlaylistCourseName;
import com.lanbetra.brainwave.entity.db.WrapPlaylist;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `playlist` and `play_list_course_name` tables. A WrapPlaylist is one playlist
 * row plus the course rows whose playlist_id equals its id; deleting a playlist cascades to them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaylistDao_Impl implements PlaylistDao {
  // Every adapter, shared statement and query runs against this database, and its begin, success
  // and end transaction calls bracket each public method.
  private final RoomDatabase __db;

  // The OR REPLACE clause makes an insert whose id already exists replace that row instead of
  // failing.
  private final EntityInsertionAdapter<Playlist> __insertionAdapterOfPlaylist;

  private final EntityInsertionAdapter<PlaylistCourseName> __insertionAdapterOfPlaylistCourseName;

  private final EntityDeletionOrUpdateAdapter<Playlist> __deletionAdapterOfPlaylist;

  private final EntityDeletionOrUpdateAdapter<PlaylistCourseName> __deletionAdapterOfPlaylistCourseName;

  // Runs UPDATE OR REPLACE keyed on the entity's own id, so an entity whose id matches no row
  // changes nothing.
  private final EntityDeletionOrUpdateAdapter<Playlist> __updateAdapterOfPlaylist;

  private final EntityDeletionOrUpdateAdapter<PlaylistCourseName> __updateAdapterOfPlaylistCourseName;

  // A SharedSQLiteStatement reuses one compiled statement across calls, so every acquire must be
  // paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCourseNameAll;

  private final SharedSQLiteStatement __preparedStmtOfDeletePlaylistAll;

  public PlaylistDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in the INSERT must match the slots written by __bindPlaylist; reordering
    // one without the other would put values into the wrong columns.
    this.__insertionAdapterOfPlaylist = new EntityInsertionAdapter<Playlist>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, so the table assigns a new key.
        return "INSERT OR REPLACE INTO `playlist` (`list_name`,`id`,`user_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Playlist value) {
        __bindPlaylist(stmt, value);
      }
    };
    this.__insertionAdapterOfPlaylistCourseName = new EntityInsertionAdapter<PlaylistCourseName>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `play_list_course_name` (`id`,`playlist_id`,`course_english_name`,`isBnSession`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaylistCourseName value) {
        __bindPlaylistCourseName(stmt, value);
      }
    };
    this.__deletionAdapterOfPlaylist = new EntityDeletionOrUpdateAdapter<Playlist>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `playlist` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Playlist value) {
        // Only the id is bound; a null id binds NULL, and because `id = NULL` is never true in
        // SQL, no row is deleted.
        __bindId(stmt, 1, value.getId());
      }
    };
    this.__deletionAdapterOfPlaylistCourseName = new EntityDeletionOrUpdateAdapter<PlaylistCourseName>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `play_list_course_name` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaylistCourseName value) {
        __bindId(stmt, 1, value.getId());
      }
    };
    this.__updateAdapterOfPlaylist = new EntityDeletionOrUpdateAdapter<Playlist>(__db) {
      @Override
      public String createQuery() {
        // Slots 1 to 3 carry the new values and slot 4 feeds the WHERE clause.
        return "UPDATE OR REPLACE `playlist` SET `list_name` = ?,`id` = ?,`user_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Playlist value) {
        __bindPlaylist(stmt, value);
        // The same id goes to slot 2 and slot 4: for a playlist with id 7, row 7 keeps id 7 and
        // takes the new list_name and user_id.
        __bindId(stmt, 4, value.getId());
      }
    };
    this.__updateAdapterOfPlaylistCourseName = new EntityDeletionOrUpdateAdapter<PlaylistCourseName>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `play_list_course_name` SET `id` = ?,`playlist_id` = ?,`course_english_name` = ?,`isBnSession` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaylistCourseName value) {
        __bindPlaylistCourseName(stmt, value);
        // Slot 5 is the WHERE id; because the SET clause writes the same id into slot 1, the row's
        // key never changes.
        __bindId(stmt, 5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteCourseNameAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM play_list_course_name";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePlaylistAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playlist";
        return _query;
      }
    };
  }

  // Turns a nullable Integer id into NULL or its long value; both tables and the id lists in
  // __deleteByIds use this.
  private static void __bindId(SupportSQLiteStatement stmt, int index, Integer id) {
    if (id == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, id);
    }
  }

  // Slots 1 to 3 in column order: list_name, id, user_id.
  private static void __bindPlaylist(SupportSQLiteStatement stmt, Playlist value) {
    if (value.getList_name() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getList_name());
    }
    __bindId(stmt, 2, value.getId());
    // user_id comes from a primitive getter, so it is always bound as a number and never as NULL.
    stmt.bindLong(3, value.getUser_id());
  }

  // Slots 1 to 4 in column order: id, playlist_id, course_english_name, isBnSession.
  private static void __bindPlaylistCourseName(SupportSQLiteStatement stmt,
      PlaylistCourseName value) {
    __bindId(stmt, 1, value.getId());
    // playlist_id is bound without a null check, so a course row always points at a numeric
    // playlist id.
    stmt.bindLong(2, value.getPlaylist_id());
    if (value.getCourse_english_name() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getCourse_english_name());
    }
    final int _tmp;
    // The boolean is stored as the integer 1 or 0, and __readPlaylistCourseName reads any nonzero
    // value back as true.
    _tmp = value.isBnSession() ? 1 : 0;
    stmt.bindLong(4, _tmp);
  }

  @Override
  public void insertPlaylist(final Playlist... data) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlaylist.insert(data);
      // This line is reached only if every row was inserted; an exception skips it, and
      // endTransaction then rolls back the whole batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPlaylist(final List<Playlist> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlaylist.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePlaylist(final Playlist... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element inside this one transaction.
      __updateAdapterOfPlaylist.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePlaylist(final List<Playlist> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPlaylist.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePlaylist(final Playlist... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each playlist is deleted by its id; elements whose id matches no row are passed over.
      __deletionAdapterOfPlaylist.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePlaylist(final List<Playlist> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlaylist.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCourseName(final PlaylistCourseName... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Course rows take the same OR REPLACE path, so inserting a row with an existing id
      // overwrites it.
      __insertionAdapterOfPlaylistCourseName.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCourseName(final List<PlaylistCourseName> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlaylistCourseName.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCourseName(final PlaylistCourseName... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each course row is updated in place by its id, and all of them commit together.
      __updateAdapterOfPlaylistCourseName.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCourseName(final List<PlaylistCourseName> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPlaylistCourseName.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCourseName(final PlaylistCourseName... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by id only; the other fields of each element are ignored.
      __deletionAdapterOfPlaylistCourseName.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCourseName(final List<PlaylistCourseName> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlaylistCourseName.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCourseNameAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and is released in the finally
    // block, so the shared slot is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCourseNameAll.acquire();
    __db.beginTransaction();
    try {
      // Nothing is bound, so every row of play_list_course_name is removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCourseNameAll.release(_stmt);
    }
  }

  @Override
  public void deletePlaylistAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlaylistAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of the playlist table in one statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePlaylistAll.release(_stmt);
    }
  }

  @Override
  public void deletePlaylistByIds(final List<Integer> ids) {
    // The prefix ends with an open parenthesis; __deleteByIds adds the placeholders and the
    // closing one.
    __deleteByIds("DELETE FROM playlist WHERE id IN (", ids);
  }

  @Override
  public void deleteCourseByIds(final List<Integer> ids) {
    // Same path as deletePlaylistByIds; here the ids match the course row ids, not playlist_id.
    __deleteByIds("DELETE FROM play_list_course_name WHERE id IN (", ids);
  }

  // One placeholder per id; an empty list deletes nothing.
  private void __deleteByIds(final String _prefix, final List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(_prefix);
    // ids must not be null, because size() is called first. For example, [3, 8, 11] builds "DELETE
    // FROM playlist WHERE id IN (?,?,?)" and binds 3, 8 and 11 to slots 1, 2 and 3.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on each call because its placeholder count depends on the list
    // size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null entry binds NULL, which matches no row.
      __bindId(_stmt, _argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs again whenever either table changes, since the course lists come from the second one.
   */
  @Override
  public LiveData<List<WrapPlaylist>> queryAllLiveData() {
    // Highest id first.
    final String _sql = "SELECT * FROM playlist order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The true argument tells Room that the callable runs inside a transaction, which
    // __queryWrapPlaylists opens itself.
    return __db.getInvalidationTracker().createLiveData(new String[]{"play_list_course_name","playlist"}, true, new Callable<List<WrapPlaylist>>() {
      @Override
      public List<WrapPlaylist> call() throws Exception {
        // The same statement is run again on each refresh, so it must not be released here.
        return __queryWrapPlaylists(_statement);
      }

      @Override
      protected void finalize() {
        // Release is deferred to finalize because the statement has to outlive every run of the
        // query.
        _statement.release();
      }
    });
  }

  @Override
  public List<WrapPlaylist> queryAll() {
    final String _sql = "SELECT * FROM playlist order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    try {
      // Unlike the LiveData path, this runs once, so the statement can be released as soon as the
      // list is built.
      return __queryWrapPlaylists(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public List<WrapPlaylist> queryUserWrapPlaylistAll(final long usrId) {
    final String _sql = "SELECT * FROM playlist WHERE user_id=? order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // usrId fills the only placeholder; only that user's playlists come back, newest id first.
    _statement.bindLong(_argIndex, usrId);
    __db.assertNotSuspendingTransaction();
    try {
      return __queryWrapPlaylists(_statement);
    } finally {
      _statement.release();
    }
  }

  // Reads the playlist rows and their course rows in one transaction. The first pass collects the
  // playlist ids, the relation query fills their lists, the second pass builds the results.
  private List<WrapPlaylist> __queryWrapPlaylists(final RoomSQLiteQuery _statement) {
    // One transaction keeps the playlist rows and the course rows consistent across the two
    // queries.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow throws if a column is missing, so a schema mismatch fails here and
        // not during the row loop.
        final int _cursorIndexOfListName = CursorUtil.getColumnIndexOrThrow(_cursor, "list_name");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        // Keyed by playlist id; each value collects that playlist's course rows.
        final LongSparseArray<ArrayList<PlaylistCourseName>> _collectionCourseName = new LongSparseArray<ArrayList<PlaylistCourseName>>();
        while (_cursor.moveToNext()) {
          // A row without an id has no course rows to fetch.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            // Repeated ids share a single list, so the relation query sees each key once.
            if (_collectionCourseName.get(_tmpKey) == null) {
              _collectionCourseName.put(_tmpKey, new ArrayList<PlaylistCourseName>());
            }
          }
        }
        // Rewinds to before the first row so the second pass starts at row 0 again.
        _cursor.moveToPosition(-1);
        // After this call, every list in the map holds the course rows for its key, or stays
        // empty.
        __fetchRelationshipplayListCourseNameAscomLanbetraBrainwaveEntityDbPlaylistCourseName(_collectionCourseName);
        // Sized to the row count, since each playlist row yields exactly one WrapPlaylist.
        final List<WrapPlaylist> _result = new ArrayList<WrapPlaylist>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Playlist _tmpPlaylist = __readPlaylist(_cursor, _cursorIndexOfListName, _cursorIndexOfId, _cursorIndexOfUserId);
          ArrayList<PlaylistCourseName> _tmpCourseNameCollection = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpCourseNameCollection = _collectionCourseName.get(_cursor.getLong(_cursorIndexOfId));
          }
          // Rows without an id, or with no course rows, still get an empty list, so no
          // WrapPlaylist carries a null list.
          if (_tmpCourseNameCollection == null) {
            _tmpCourseNameCollection = new ArrayList<PlaylistCourseName>();
          }
          _result.add(new WrapPlaylist(_tmpPlaylist, _tmpCourseNameCollection));
        }
        // Marked successful only after both passes finish, so an exception in either ends the
        // transaction unsuccessfully.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Shared by the list query and the single-row query; the caller supplies column indices so each
  // looks them up once.
  private static Playlist __readPlaylist(final Cursor _cursor, final int _cursorIndexOfListName,
      final int _cursorIndexOfId, final int _cursorIndexOfUserId) {
    final String _tmpList_name;
    if (_cursor.isNull(_cursorIndexOfListName)) {
      _tmpList_name = null;
    } else {
      _tmpList_name = _cursor.getString(_cursorIndexOfListName);
    }
    final Integer _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      // The id is kept as an Integer so a NULL column stays null and does not become 0.
      _tmpId = _cursor.getInt(_cursorIndexOfId);
    }
    final long _tmpUser_id;
    _tmpUser_id = _cursor.getLong(_cursorIndexOfUserId);
    return new Playlist(_tmpList_name, _tmpId, _tmpUser_id);
  }

  @Override
  public Playlist queryUserWrapPlaylistById(final long usrId, final int playlistId) {
    // Returns a bare Playlist without its course rows; a match needs both the user and the id.
    final String _sql = "SELECT * FROM playlist WHERE user_id=? AND id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, usrId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, playlistId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfListName = CursorUtil.getColumnIndexOrThrow(_cursor, "list_name");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final Playlist _result;
        // Only the first row is read; when nothing matches, the result is null.
        if(_cursor.moveToFirst()) {
          _result = __readPlaylist(_cursor, _cursorIndexOfListName, _cursorIndexOfId, _cursorIndexOfUserId);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The statement is used once, so it is released together with the cursor.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PlaylistCourseName> queryCourseById(final int playlistId) {
    final String _sql = "SELECT * FROM play_list_course_name WHERE playlist_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    // __queryCourseNames takes over the bound statement and releases it.
    return __queryCourseNames(_statement);
  }

  @Override
  public PlaylistCourseName playlistHasCourse(final int playlistId, final String englishName) {
    final String _sql = "SELECT * FROM play_list_course_name WHERE playlist_id=?  AND course_english_name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistId);
    _argIndex = 2;
    // A null englishName binds NULL; since `= NULL` never matches, the result is then null.
    if (englishName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, englishName);
    }
    final List<PlaylistCourseName> _rows = __queryCourseNames(_statement);
    // Only the first match is returned; null when the playlist lacks this course.
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  // Expects a fully bound statement, takes ownership of it and releases it in the finally block;
  // the result is empty, never null, when no row matches.
  private List<PlaylistCourseName> __queryCourseNames(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
        final int _cursorIndexOfCourseEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "course_english_name");
        final int _cursorIndexOfIsBnSession = CursorUtil.getColumnIndexOrThrow(_cursor, "isBnSession");
        // Presized to the cursor's row count, with one object per row in cursor order.
        final List<PlaylistCourseName> _result = new ArrayList<PlaylistCourseName>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          _result.add(__readPlaylistCourseName(_cursor, _cursorIndexOfId, _cursorIndexOfPlaylistId, _cursorIndexOfCourseEnglishName, _cursorIndexOfIsBnSession));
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

  // Indices are passed in so this works both with looked-up columns and with the fixed positions 0
  // to 3 used by the relation fetch.
  private static PlaylistCourseName __readPlaylistCourseName(final Cursor _cursor,
      final int _cursorIndexOfId, final int _cursorIndexOfPlaylistId,
      final int _cursorIndexOfCourseEnglishName, final int _cursorIndexOfIsBnSession) {
    final Integer _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getInt(_cursorIndexOfId);
    }
    final int _tmpPlaylist_id;
    _tmpPlaylist_id = _cursor.getInt(_cursorIndexOfPlaylistId);
    final String _tmpCourse_english_name;
    if (_cursor.isNull(_cursorIndexOfCourseEnglishName)) {
      _tmpCourse_english_name = null;
    } else {
      _tmpCourse_english_name = _cursor.getString(_cursorIndexOfCourseEnglishName);
    }
    final boolean _tmpIsBnSession;
    final int _tmp;
    _tmp = _cursor.getInt(_cursorIndexOfIsBnSession);
    // Any nonzero stored value reads as true, matching the 1 or 0 written by
    // __bindPlaylistCourseName.
    _tmpIsBnSession = _tmp != 0;
    return new PlaylistCourseName(_tmpId, _tmpPlaylist_id, _tmpCourse_english_name, _tmpIsBnSession);
  }

  // Fills each list in _map with the course rows whose playlist_id equals its key, in chunks of at
  // most MAX_BIND_PARAMETER_CNT keys.
  private void __fetchRelationshipplayListCourseNameAscomLanbetraBrainwaveEntityDbPlaylistCourseName(
      final LongSparseArray<ArrayList<PlaylistCourseName>> _map) {
    // An empty map would produce "IN ()", so it returns without querying.
    if (_map.isEmpty()) {
      return;
    }
    // Splits the keys so that no query binds more than the limit. With L as the limit, 2L + 5 keys
    // give chunks of L, L and 5.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<PlaylistCourseName>> _tmpInnerMap = new LongSparseArray<ArrayList<PlaylistCourseName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the same list objects as _map, so rows added while a chunk is processed
        // land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipplayListCourseNameAscomLanbetraBrainwaveEntityDbPlaylistCourseName(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<PlaylistCourseName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Processes the last partial chunk; when the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing is left over.
      if (_tmpIndex > 0) {
        __fetchRelationshipplayListCourseNameAscomLanbetraBrainwaveEntityDbPlaylistCourseName(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`playlist_id`,`course_english_name`,`isBnSession` FROM `play_list_course_name` WHERE `playlist_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key, none for anything else.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No transaction is opened here; the read runs inside the one begun by __queryWrapPlaylists.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "playlist_id");
      // If playlist_id is missing from the result, every list stays empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<PlaylistCourseName> _tmpRelation = _map.get(_tmpKey);
        // Skips rows whose playlist_id is not a key in this map.
        if (_tmpRelation != null) {
          // Positions 0 to 3 follow the explicit column list in the SELECT built above, so
          // changing that order means changing these indices too.
          _tmpRelation.add(__readPlaylistCourseName(_cursor, 0, 1, 2, 3));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Returns an empty list because no type converters are used.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
