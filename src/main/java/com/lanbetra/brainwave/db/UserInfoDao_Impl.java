/*
 * Stores one kind of user record in the user_info table of an Android Room database and reads it
 * back. The constructor builds three statement holders once against the database it is given: an
 * insert-or-replace adapter, an update adapter that matches rows by id, and a shared DELETE. Every
 * write method runs its statement inside a transaction that is begun, marked successful and then
 * ended, so an exception thrown before the successful mark rolls the write back. The reads map the
 * first cursor row to a UserInfo by column name, turning SQL NULLs into null boxed values and the
 * integer is_login column into a Boolean. One read returns a LiveData that runs its query again
 * whenever user_info changes, and another returns only the is_login flag of the row whose id is 1.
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

import com.lanbetra.brainwave.bean.UserInfo;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements UserInfoDao over the 30 columns of user_info. The column order is the same in both
 * SQL strings, both bind methods and both cursor mappings. A column added or removed here must
 * change all six places together, with every bind position kept in step with its placeholder.
 */
@SuppressWarnings("unchecked")
public final class UserInfoDao_Impl implements UserInfoDao {
    /**
     * The database that every adapter, statement and query in this class runs against and whose
     * transactions the methods open. It is also the source of the invalidation tracker that drives
     * the LiveData read.
     */
    private final RoomDatabase __db;

    /**
     * Compiles the INSERT OR REPLACE statement and binds one UserInfo per execution. Both insert
     * overloads use it.
     */
    private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

    /**
     * Compiles the UPDATE statement that matches rows by id and binds each UserInfo to it. Both
     * update overloads use it.
     */
    private final EntityDeletionOrUpdateAdapter<UserInfo> __updateAdapterOfUserInfo;

    /**
     * Holds the compiled DELETE statement for reuse. delete() must acquire a statement before
     * running it and release it afterwards so the next call can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    /**
     * Only builds the adapters and statements here. Room compiles their SQL later, when a method
     * first acquires them, so constructing this object does not touch the database.
     */
    public UserInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Each insert binds values to 30 placeholders whose positions 1 to 30 follow the column
        // list in createQuery.
        this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, SQLite first deletes any row that breaks a uniqueness
                // constraint, such as one with the same key, and then inserts the new row.
                // Inserting a user whose id already exists therefore overwrites that row instead
                // of failing.
                return "INSERT OR REPLACE INTO `user_info` (`id`,`user_id`,`age`,`is_login`,`appname`,`avatar`,`device_num`,`integral`,`language`,`last_log_time`,`login_times`,`money`,`new_user`,`nickname`,`old_user`,`onlines`,`platform`,`preference_id`,`quhao`,`reg_app`,`reg_device`,`reg_device_id`,`reg_time`,`sex`,`sp_id`,`status`,`tel`,`telpass`,`user_name`,`wx_openid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds the fields in the column order of the INSERT. For example, position 5 is
            // appname and position 30 is wx_openid.
            @Override
            public void bind(SupportSQLiteStatement stmt, UserInfo value) {
                // id, age and sp_id are bound with no null branch. They match the int values that
                // the queries read back with getInt.
                stmt.bindLong(1, value.getId());
                // bindLong takes a primitive long, so a null Integer would throw
                // NullPointerException when unboxed. A null field is written as SQL NULL through
                // bindNull instead.
                if (value.getUser_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getUser_id());
                }
                stmt.bindLong(3, value.getAge());
                // The Boolean login flag is stored as an integer: true becomes 1, false becomes 0
                // and null becomes SQL NULL.
                final Integer _tmp;
                _tmp = value.is_login() == null ? null : (value.is_login() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp);
                }
                // String fields get the same null branch, so a null value goes through bindNull
                // instead of being passed to bindString.
                if (value.getAppname() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAppname());
                }
                if (value.getAvatar() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAvatar());
                }
                if (value.getDevice_num() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getDevice_num());
                }
                if (value.getIntegral() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getIntegral());
                }
                if (value.getLanguage() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getLanguage());
                }
                if (value.getLast_log_time() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getLast_log_time());
                }
                if (value.getLogin_times() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getLogin_times());
                }
                if (value.getMoney() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getMoney());
                }
                if (value.getNew_user() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getNew_user());
                }
                if (value.getNickname() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getNickname());
                }
                if (value.getOld_user() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getOld_user());
                }
                if (value.getOnlines() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getOnlines());
                }
                if (value.getPlatform() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getPlatform());
                }
                if (value.getPreference_id() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getPreference_id());
                }
                if (value.getQuhao() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getQuhao());
                }
                if (value.getReg_app() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getReg_app());
                }
                if (value.getReg_device() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getReg_device());
                }
                if (value.getReg_device_id() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getReg_device_id());
                }
                if (value.getReg_time() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getReg_time());
                }
                if (value.getSex() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getSex());
                }
                // sp_id at position 25 is bound directly, in the same way as id and age.
                stmt.bindLong(25, value.getSp_id());
                if (value.getStatus() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindLong(26, value.getStatus());
                }
                if (value.getTel() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getTel());
                }
                if (value.getTelpass() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getTelpass());
                }
                if (value.getUser_name() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getUser_name());
                }
                // wx_openid fills the last placeholder, position 30, which closes the INSERT's
                // value list.
                if (value.getWx_openid() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getWx_openid());
                }
            }
        };
        // Both update overloads go through this adapter. It has the same 30 SET positions as the
        // insert, plus a 31st placeholder for the WHERE clause.
        this.__updateAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
            @Override
            public String createQuery() {
                // The row to change is found by id. With OR REPLACE, if the new values break a
                // uniqueness constraint, SQLite deletes the other row that conflicts instead of
                // aborting the update. If no row has that id, nothing changes.
                return "UPDATE OR REPLACE `user_info` SET `id` = ?,`user_id` = ?,`age` = ?,`is_login` = ?,`appname` = ?,`avatar` = ?,`device_num` = ?,`integral` = ?,`language` = ?,`last_log_time` = ?,`login_times` = ?,`money` = ?,`new_user` = ?,`nickname` = ?,`old_user` = ?,`onlines` = ?,`platform` = ?,`preference_id` = ?,`quhao` = ?,`reg_app` = ?,`reg_device` = ?,`reg_device_id` = ?,`reg_time` = ?,`sex` = ?,`sp_id` = ?,`status` = ?,`tel` = ?,`telpass` = ?,`user_name` = ?,`wx_openid` = ? WHERE `id` = ?";
            }

            // Positions 1 to 30 repeat the insert binding exactly. Any edit to one bind method
            // must be mirrored in the other.
            @Override
            public void bind(SupportSQLiteStatement stmt, UserInfo value) {
                // The id is bound twice: here as the SET value and at position 31 as the WHERE
                // match. For a user with id 1 this runs SET id = 1 ... WHERE id = 1, so the key
                // itself never moves.
                stmt.bindLong(1, value.getId());
                if (value.getUser_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getUser_id());
                }
                stmt.bindLong(3, value.getAge());
                final Integer _tmp;
                // Uses the same Boolean-to-integer mapping as the insert, so the two write paths
                // store is_login identically.
                _tmp = value.is_login() == null ? null : (value.is_login() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp);
                }
                if (value.getAppname() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAppname());
                }
                if (value.getAvatar() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAvatar());
                }
                if (value.getDevice_num() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getDevice_num());
                }
                if (value.getIntegral() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getIntegral());
                }
                if (value.getLanguage() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getLanguage());
                }
                if (value.getLast_log_time() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getLast_log_time());
                }
                if (value.getLogin_times() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getLogin_times());
                }
                if (value.getMoney() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getMoney());
                }
                if (value.getNew_user() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getNew_user());
                }
                if (value.getNickname() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getNickname());
                }
                if (value.getOld_user() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getOld_user());
                }
                if (value.getOnlines() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getOnlines());
                }
                if (value.getPlatform() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getPlatform());
                }
                if (value.getPreference_id() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getPreference_id());
                }
                if (value.getQuhao() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getQuhao());
                }
                if (value.getReg_app() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getReg_app());
                }
                if (value.getReg_device() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getReg_device());
                }
                if (value.getReg_device_id() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getReg_device_id());
                }
                if (value.getReg_time() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getReg_time());
                }
                if (value.getSex() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getSex());
                }
                stmt.bindLong(25, value.getSp_id());
                if (value.getStatus() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindLong(26, value.getStatus());
                }
                if (value.getTel() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getTel());
                }
                if (value.getTelpass() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getTelpass());
                }
                if (value.getUser_name() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getUser_name());
                }
                if (value.getWx_openid() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getWx_openid());
                }
                // Position 31 is the WHERE id placeholder. It must be the last binding because it
                // follows all 30 SET placeholders in the SQL.
                stmt.bindLong(31, value.getId());
            }
        };
        // The DELETE has no bind arguments, so one compiled statement can serve every call.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row of user_info is removed.
                final String _query = "DELETE FROM user_info";
                return _query;
            }
        };
    }

    /**
     * Writes one record; an existing row with the same key is replaced, as the INSERT OR REPLACE
     * SQL defines.
     */
    @Override
    public void insert(UserInfo userInfo) {
        // Room raises an error if this blocking call is made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // The transaction groups the write so that it either commits whole or rolls back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserInfo.insert(userInfo);
            // Must come after the write and before endTransaction. If insert throws, this line is
            // skipped and endTransaction rolls the change back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs in finally so the transaction is always closed, whether or not the write
            // succeeded.
            __db.endTransaction();
        }
    }

    /**
     * Inserts the whole list in one transaction. If one element fails, the elements already
     * written in this call are rolled back with it. An empty list commits a transaction that
     * writes nothing.
     */
    @Override
    public void insert(List<UserInfo> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter reuses one compiled statement and rebinds it for each element.
            __insertionAdapterOfUserInfo.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Overwrites the columns of the row whose id matches userInfo. If no row has that id, the call
     * commits without changing anything.
     */
    @Override
    public void update(UserInfo userInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds this record and runs the UPDATE once.
            __updateAdapterOfUserInfo.handle(userInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Updates each listed record by its id within a single transaction, so a failure on any
     * element undoes the updates already made in this call.
     */
    @Override
    public void update(List<UserInfo> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple binds and runs the UPDATE once per element.
            __updateAdapterOfUserInfo.handleMultiple(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Clears the table, so a later queryUserInfo returns null and isUserLogin returns false.
     */
    @Override
    public void delete() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins. It is held until the finally
        // block below returns it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
            // Room's delete and update count is not used here; the method returns nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing after endTransaction hands the compiled statement back to the holder so
            // later delete() calls can reuse it. It is released on the exception path as well.
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    /**
     * Returns the first row of user_info as a UserInfo, or null when the table is empty.
     */
    @Override
    public UserInfo queryUserInfo() {
        final String _sql = "SELECT * FROM user_info";
        // Takes a pooled query object for this SQL with zero bind arguments. It must be released
        // when the method finishes, which the finally block below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The read runs inside a transaction that is committed once the row has been mapped.
        __db.beginTransaction();
        try {
            // Passes false for maybeCopy and null for the cancellation signal, so the cursor is
            // used as returned and the query cannot be cancelled.
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // Because the query is SELECT *, column positions come from the table layout, so
                // each index is looked up by name once. If user_info lacks any of these columns,
                // getColumnIndexOrThrow throws before any row is read.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
                final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_login");
                final int _cursorIndexOfAppname = CursorUtil.getColumnIndexOrThrow(_cursor, "appname");
                final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                final int _cursorIndexOfDeviceNum = CursorUtil.getColumnIndexOrThrow(_cursor, "device_num");
                final int _cursorIndexOfIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "integral");
                final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                final int _cursorIndexOfLastLogTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_log_time");
                final int _cursorIndexOfLoginTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "login_times");
                final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
                final int _cursorIndexOfNewUser = CursorUtil.getColumnIndexOrThrow(_cursor, "new_user");
                final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
                final int _cursorIndexOfOldUser = CursorUtil.getColumnIndexOrThrow(_cursor, "old_user");
                final int _cursorIndexOfOnlines = CursorUtil.getColumnIndexOrThrow(_cursor, "onlines");
                final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
                final int _cursorIndexOfPreferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "preference_id");
                final int _cursorIndexOfQuhao = CursorUtil.getColumnIndexOrThrow(_cursor, "quhao");
                final int _cursorIndexOfRegApp = CursorUtil.getColumnIndexOrThrow(_cursor, "reg_app");
                final int _cursorIndexOfRegDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "reg_device");
                final int _cursorIndexOfRegDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "reg_device_id");
                final int _cursorIndexOfRegTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reg_time");
                final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
                final int _cursorIndexOfSpId = CursorUtil.getColumnIndexOrThrow(_cursor, "sp_id");
                final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                final int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
                final int _cursorIndexOfTelpass = CursorUtil.getColumnIndexOrThrow(_cursor, "telpass");
                final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
                final int _cursorIndexOfWxOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "wx_openid");
                final UserInfo _result;
                // Only the first row is read. If the table holds several rows, the others are
                // ignored, and the query has no ORDER BY to decide which one comes first.
                if(_cursor.moveToFirst()) {
                    final int _tmpId;
                    // Non-null int fields are read with getInt alone. Nullable Integer fields
                    // check isNull first, so a NULL column becomes null instead of a number.
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final Integer _tmpUser_id;
                    if (_cursor.isNull(_cursorIndexOfUserId)) {
                        _tmpUser_id = null;
                    } else {
                        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
                    }
                    final int _tmpAge;
                    _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                    final Boolean _tmpIs_login;
                    final Integer _tmp;
                    // is_login is read as a nullable integer first and converted to a Boolean
                    // afterwards.
                    if (_cursor.isNull(_cursorIndexOfIsLogin)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfIsLogin);
                    }
                    // Reverses the write mapping: NULL gives null, 0 gives false, and any nonzero
                    // value gives true. For example, a stored 2 reads back as true.
                    _tmpIs_login = _tmp == null ? null : _tmp != 0;
                    final String _tmpAppname;
                    // String columns are read with getString directly, with no isNull check.
                    _tmpAppname = _cursor.getString(_cursorIndexOfAppname);
                    final String _tmpAvatar;
                    _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                    final Integer _tmpDevice_num;
                    if (_cursor.isNull(_cursorIndexOfDeviceNum)) {
                        _tmpDevice_num = null;
                    } else {
                        _tmpDevice_num = _cursor.getInt(_cursorIndexOfDeviceNum);
                    }
                    final Integer _tmpIntegral;
                    if (_cursor.isNull(_cursorIndexOfIntegral)) {
                        _tmpIntegral = null;
                    } else {
                        _tmpIntegral = _cursor.getInt(_cursorIndexOfIntegral);
                    }
                    final String _tmpLanguage;
                    _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                    final String _tmpLast_log_time;
                    _tmpLast_log_time = _cursor.getString(_cursorIndexOfLastLogTime);
                    final Integer _tmpLogin_times;
                    if (_cursor.isNull(_cursorIndexOfLoginTimes)) {
                        _tmpLogin_times = null;
                    } else {
                        _tmpLogin_times = _cursor.getInt(_cursorIndexOfLoginTimes);
                    }
                    final Integer _tmpMoney;
                    if (_cursor.isNull(_cursorIndexOfMoney)) {
                        _tmpMoney = null;
                    } else {
                        _tmpMoney = _cursor.getInt(_cursorIndexOfMoney);
                    }
                    final Integer _tmpNew_user;
                    if (_cursor.isNull(_cursorIndexOfNewUser)) {
                        _tmpNew_user = null;
                    } else {
                        _tmpNew_user = _cursor.getInt(_cursorIndexOfNewUser);
                    }
                    final String _tmpNickname;
                    _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                    final Integer _tmpOld_user;
                    if (_cursor.isNull(_cursorIndexOfOldUser)) {
                        _tmpOld_user = null;
                    } else {
                        _tmpOld_user = _cursor.getInt(_cursorIndexOfOldUser);
                    }
                    final Integer _tmpOnlines;
                    if (_cursor.isNull(_cursorIndexOfOnlines)) {
                        _tmpOnlines = null;
                    } else {
                        _tmpOnlines = _cursor.getInt(_cursorIndexOfOnlines);
                    }
                    final String _tmpPlatform;
                    _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
                    final String _tmpPreference_id;
                    _tmpPreference_id = _cursor.getString(_cursorIndexOfPreferenceId);
                    final String _tmpQuhao;
                    _tmpQuhao = _cursor.getString(_cursorIndexOfQuhao);
                    final String _tmpReg_app;
                    _tmpReg_app = _cursor.getString(_cursorIndexOfRegApp);
                    final String _tmpReg_device;
                    _tmpReg_device = _cursor.getString(_cursorIndexOfRegDevice);
                    final String _tmpReg_device_id;
                    _tmpReg_device_id = _cursor.getString(_cursorIndexOfRegDeviceId);
                    final String _tmpReg_time;
                    _tmpReg_time = _cursor.getString(_cursorIndexOfRegTime);
                    final String _tmpSex;
                    _tmpSex = _cursor.getString(_cursorIndexOfSex);
                    final int _tmpSp_id;
                    _tmpSp_id = _cursor.getInt(_cursorIndexOfSpId);
                    final Integer _tmpStatus;
                    if (_cursor.isNull(_cursorIndexOfStatus)) {
                        _tmpStatus = null;
                    } else {
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                    }
                    final String _tmpTel;
                    _tmpTel = _cursor.getString(_cursorIndexOfTel);
                    final String _tmpTelpass;
                    _tmpTelpass = _cursor.getString(_cursorIndexOfTelpass);
                    final String _tmpUser_name;
                    _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
                    final String _tmpWx_openid;
                    _tmpWx_openid = _cursor.getString(_cursorIndexOfWxOpenid);
                    // The arguments must follow the parameter order of the UserInfo constructor,
                    // which here matches the 30-column order used by the bind methods.
                    _result = new UserInfo(_tmpId,_tmpUser_id,_tmpAge,_tmpIs_login,_tmpAppname,_tmpAvatar,_tmpDevice_num,_tmpIntegral,_tmpLanguage,_tmpLast_log_time,_tmpLogin_times,_tmpMoney,_tmpNew_user,_tmpNickname,_tmpOld_user,_tmpOnlines,_tmpPlatform,_tmpPreference_id,_tmpQuhao,_tmpReg_app,_tmpReg_device,_tmpReg_device_id,_tmpReg_time,_tmpSex,_tmpSp_id,_tmpStatus,_tmpTel,_tmpTelpass,_tmpUser_name,_tmpWx_openid);
                } else {
                    // An empty table yields null, so callers must handle a missing user.
                    _result = null;
                }
                // The read-only transaction is marked successful so that endTransaction closes it
                // as a commit. This also happens when the result is null.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                // Returns the pooled query object on both the normal and the exception path. The
                // cursor is closed just before it.
                _statement.release();
            }
        } finally {
            // The outer finally ends the transaction even if opening the cursor or looking up a
            // column throws.
            __db.endTransaction();
        }
    }

    /**
     * Returns a LiveData holding the first user_info row, or null, and recomputes it after each
     * change to that table while it is observed.
     */
    @Override
    public LiveData<UserInfo> queryUserInfoLiveData() {
        final String _sql = "SELECT * FROM user_info";
        // One query object is acquired here and shared by every run of the callable below. For
        // that reason it is not released in call().
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The string array lists the tables whose changes trigger a new query. The true flag makes
        // Room run the callable on its transaction executor instead of on the caller's thread.
        return __db.getInvalidationTracker().createLiveData(new String[]{"user_info"}, true, new Callable<UserInfo>() {
            @Override
            public UserInfo call() throws Exception {
                // Each run reads inside its own transaction, like the blocking queryUserInfo, and
                // maps the row the same way.
                __db.beginTransaction();
                try {
                    // The same shared statement is executed again on every run. Each run opens a
                    // fresh cursor, which it closes before returning.
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        // Column indexes are looked up again on every run, because each run gets a
                        // new cursor.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                        final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
                        final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_login");
                        final int _cursorIndexOfAppname = CursorUtil.getColumnIndexOrThrow(_cursor, "appname");
                        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                        final int _cursorIndexOfDeviceNum = CursorUtil.getColumnIndexOrThrow(_cursor, "device_num");
                        final int _cursorIndexOfIntegral = CursorUtil.getColumnIndexOrThrow(_cursor, "integral");
                        final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                        final int _cursorIndexOfLastLogTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_log_time");
                        final int _cursorIndexOfLoginTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "login_times");
                        final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
                        final int _cursorIndexOfNewUser = CursorUtil.getColumnIndexOrThrow(_cursor, "new_user");
                        final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
                        final int _cursorIndexOfOldUser = CursorUtil.getColumnIndexOrThrow(_cursor, "old_user");
                        final int _cursorIndexOfOnlines = CursorUtil.getColumnIndexOrThrow(_cursor, "onlines");
                        final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
                        final int _cursorIndexOfPreferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "preference_id");
                        final int _cursorIndexOfQuhao = CursorUtil.getColumnIndexOrThrow(_cursor, "quhao");
                        final int _cursorIndexOfRegApp = CursorUtil.getColumnIndexOrThrow(_cursor, "reg_app");
                        final int _cursorIndexOfRegDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "reg_device");
                        final int _cursorIndexOfRegDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "reg_device_id");
                        final int _cursorIndexOfRegTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reg_time");
                        final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
                        final int _cursorIndexOfSpId = CursorUtil.getColumnIndexOrThrow(_cursor, "sp_id");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        final int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
                        final int _cursorIndexOfTelpass = CursorUtil.getColumnIndexOrThrow(_cursor, "telpass");
                        final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
                        final int _cursorIndexOfWxOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "wx_openid");
                        final UserInfo _result;
                        // As in queryUserInfo, only the first row is mapped, and an empty table
                        // gives a null value to observers.
                        if(_cursor.moveToFirst()) {
                            final int _tmpId;
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                            final Integer _tmpUser_id;
                            if (_cursor.isNull(_cursorIndexOfUserId)) {
                                _tmpUser_id = null;
                            } else {
                                _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
                            }
                            final int _tmpAge;
                            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                            final Boolean _tmpIs_login;
                            final Integer _tmp;
                            if (_cursor.isNull(_cursorIndexOfIsLogin)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getInt(_cursorIndexOfIsLogin);
                            }
                            // Uses the same integer-to-Boolean rule as the blocking read: NULL
                            // gives null, 0 gives false and nonzero gives true.
                            _tmpIs_login = _tmp == null ? null : _tmp != 0;
                            final String _tmpAppname;
                            _tmpAppname = _cursor.getString(_cursorIndexOfAppname);
                            final String _tmpAvatar;
                            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                            final Integer _tmpDevice_num;
                            if (_cursor.isNull(_cursorIndexOfDeviceNum)) {
                                _tmpDevice_num = null;
                            } else {
                                _tmpDevice_num = _cursor.getInt(_cursorIndexOfDeviceNum);
                            }
                            final Integer _tmpIntegral;
                            if (_cursor.isNull(_cursorIndexOfIntegral)) {
                                _tmpIntegral = null;
                            } else {
                                _tmpIntegral = _cursor.getInt(_cursorIndexOfIntegral);
                            }
                            final String _tmpLanguage;
                            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                            final String _tmpLast_log_time;
                            _tmpLast_log_time = _cursor.getString(_cursorIndexOfLastLogTime);
                            final Integer _tmpLogin_times;
                            if (_cursor.isNull(_cursorIndexOfLoginTimes)) {
                                _tmpLogin_times = null;
                            } else {
                                _tmpLogin_times = _cursor.getInt(_cursorIndexOfLoginTimes);
                            }
                            final Integer _tmpMoney;
                            if (_cursor.isNull(_cursorIndexOfMoney)) {
                                _tmpMoney = null;
                            } else {
                                _tmpMoney = _cursor.getInt(_cursorIndexOfMoney);
                            }
                            final Integer _tmpNew_user;
                            if (_cursor.isNull(_cursorIndexOfNewUser)) {
                                _tmpNew_user = null;
                            } else {
                                _tmpNew_user = _cursor.getInt(_cursorIndexOfNewUser);
                            }
                            final String _tmpNickname;
                            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                            final Integer _tmpOld_user;
                            if (_cursor.isNull(_cursorIndexOfOldUser)) {
                                _tmpOld_user = null;
                            } else {
                                _tmpOld_user = _cursor.getInt(_cursorIndexOfOldUser);
                            }
                            final Integer _tmpOnlines;
                            if (_cursor.isNull(_cursorIndexOfOnlines)) {
                                _tmpOnlines = null;
                            } else {
                                _tmpOnlines = _cursor.getInt(_cursorIndexOfOnlines);
                            }
                            final String _tmpPlatform;
                            _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
                            final String _tmpPreference_id;
                            _tmpPreference_id = _cursor.getString(_cursorIndexOfPreferenceId);
                            final String _tmpQuhao;
                            _tmpQuhao = _cursor.getString(_cursorIndexOfQuhao);
                            final String _tmpReg_app;
                            _tmpReg_app = _cursor.getString(_cursorIndexOfRegApp);
                            final String _tmpReg_device;
                            _tmpReg_device = _cursor.getString(_cursorIndexOfRegDevice);
                            final String _tmpReg_device_id;
                            _tmpReg_device_id = _cursor.getString(_cursorIndexOfRegDeviceId);
                            final String _tmpReg_time;
                            _tmpReg_time = _cursor.getString(_cursorIndexOfRegTime);
                            final String _tmpSex;
                            _tmpSex = _cursor.getString(_cursorIndexOfSex);
                            final int _tmpSp_id;
                            _tmpSp_id = _cursor.getInt(_cursorIndexOfSpId);
                            final Integer _tmpStatus;
                            if (_cursor.isNull(_cursorIndexOfStatus)) {
                                _tmpStatus = null;
                            } else {
                                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                            }
                            final String _tmpTel;
                            _tmpTel = _cursor.getString(_cursorIndexOfTel);
                            final String _tmpTelpass;
                            _tmpTelpass = _cursor.getString(_cursorIndexOfTelpass);
                            final String _tmpUser_name;
                            _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
                            final String _tmpWx_openid;
                            _tmpWx_openid = _cursor.getString(_cursorIndexOfWxOpenid);
                            // The constructor argument order must stay in step with the blocking
                            // read and the UserInfo constructor.
                            _result = new UserInfo(_tmpId,_tmpUser_id,_tmpAge,_tmpIs_login,_tmpAppname,_tmpAvatar,_tmpDevice_num,_tmpIntegral,_tmpLanguage,_tmpLast_log_time,_tmpLogin_times,_tmpMoney,_tmpNew_user,_tmpNickname,_tmpOld_user,_tmpOnlines,_tmpPlatform,_tmpPreference_id,_tmpQuhao,_tmpReg_app,_tmpReg_device,_tmpReg_device_id,_tmpReg_time,_tmpSex,_tmpSp_id,_tmpStatus,_tmpTel,_tmpTelpass,_tmpUser_name,_tmpWx_openid);
                        } else {
                            _result = null;
                        }
                        // Marks the read transaction as committed before the value is returned to
                        // the LiveData.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Only the cursor is closed here. The query object stays held so the next
                        // run can execute it again.
                        _cursor.close();
                    }
                } finally {
                    // Ends the transaction even if mapping throws, so a failed run does not leave
                    // the transaction open.
                    __db.endTransaction();
                }
            }

            // The shared query object is released only when the garbage collector finalizes this
            // callable. The time of that release is not set by this code.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Reports the login flag of the row whose id is 1, using a single-column query instead of
     * mapping a whole UserInfo.
     */
    @Override
    public boolean isUserLogin() {
        // The id is fixed at 1 in the SQL, so rows with other ids never affect the result.
        final String _sql = "SELECT is_login  FROM user_info where id=1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                final boolean _result;
                // No row with id 1 means the method returns false, so an empty table reads as
                // logged out.
                if(_cursor.moveToFirst()) {
                    final int _tmp;
                    // Column 0 is is_login, the only selected column. Any nonzero value counts as
                    // logged in; for example, a stored 1 gives true.
                    _tmp = _cursor.getInt(0);
                    _result = _tmp != 0;
                } else {
                    _result = false;
                }
                // The read transaction is committed before the flag is returned, whether or not a
                // row was found.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                // Cursor and query object are released in finally, so the pooled query is returned
                // even if reading the cursor throws.
                _statement.release();
            }
        } finally {
            // Ends the transaction on every path, including when DBUtil.query itself throws.
            __db.endTransaction();
        }
    }
}
