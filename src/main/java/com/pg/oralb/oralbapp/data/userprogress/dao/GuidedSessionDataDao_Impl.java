/*
 * Stores, updates, removes and reads guided-session rows in the `guided_session_data` table of a
 * Room database. Each record's fields are mapped to fourteen columns, in the same order, on both
 * the write and read paths; three converter instances turn brush type, brushing mode and session
 * type into integers and back. Writes run inside a database transaction that is marked successful
 * only after the statement finishes, so an exception rolls it back. Reads either run once and
 * return the mapped result, or come back as LiveData that re-runs its query whenever the
 * invalidation tracker reports a change to `guided_session_data`.
 */
package com.pg.oralb.oralbapp.data.userprogress.dao;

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

import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

import com.pg.oralb.oralbapp.data.model.SessionType;
import com.pg.oralb.oralbapp.data.userprogress.converters.BrushTypeConverter;
import com.pg.oralb.oralbapp.data.userprogress.converters.BrushingModeTypeConverter;
import com.pg.oralb.oralbapp.data.userprogress.converters.SessionTypeConverter;
import com.pg.oralb.oralbapp.data.userprogress.model.RoomGuidedSessionData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GuidedSessionDataDao_Impl implements GuidedSessionDataDao {
  // Used to open and close transactions, run cursor queries and reach the invalidation tracker
  // that drives the LiveData results.
  private final RoomDatabase __db;

  // Compiles its INSERT once and re-binds it for each row passed to insert.
  private final EntityInsertionAdapter<RoomGuidedSessionData> __insertionAdapterOfRoomGuidedSessionData;

  // Rewrites every column of the row whose uuid equals the record's uuid.
  private final EntityDeletionOrUpdateAdapter<RoomGuidedSessionData> __updateAdapterOfRoomGuidedSessionData;

  // Holds one compiled statement that is reused. Callers acquire it, bind its single parameter and
  // release it in a finally block, so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUuid;

  // Reused the same way as the uuid delete statement. Its one parameter is the mac address to
  // match.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMacAddress;

  // Reused compiled statement whose single parameter is the uuid of the row whose platform_synced
  // flag it sets to 1.
  private final SharedSQLiteStatement __preparedStmtOfMarkPlatformSynced;

  // Shared by both bind methods and all four read paths. toValue stores a brush type as an
  // integer, and fromValue turns that integer back into a type.
  private final BrushTypeConverter brushTypeConverter = new BrushTypeConverter();

  // Writes go through toValue; reads go through fromValue on a byte taken from the column.
  private final BrushingModeTypeConverter brushingModeConverter = new BrushingModeTypeConverter();

  // Names as they stand: toType produces the stored integer and fromType rebuilds the SessionType
  // from it.
  private final SessionTypeConverter sessionTypeConverter = new SessionTypeConverter();

  // Builds all adapters and shared statements up front. Each binds to `__db`, so this DAO must be
  // created with the database it will operate on.
  public GuidedSessionDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomGuidedSessionData = new EntityInsertionAdapter<RoomGuidedSessionData>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that breaks a uniqueness or other constraint is dropped instead of
        // raising an error. The insert then reports no new row id.
        return "INSERT OR IGNORE INTO `guided_session_data` (`start_time`,`session_id`,`uuid`,`mac_address`,`duration`,`high_pressure_time`,`high_pressure_event_count`,`high_pressure_penalty`,`brush_type`,`on_event_count`,`favorite_brushing_mode`,`final_battery_level`,`session_type`,`platform_synced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomGuidedSessionData value) {
        // Bind indexes 1 to 14 follow the column list of the INSERT exactly. Reordering either the
        // list or the binds would put values in the wrong columns.
        stmt.bindLong(1, value.getStartTime());
        stmt.bindLong(2, value.getSessionId());
        // Nullable strings need an explicit bindNull, because a plain bind cannot take a null
        // string.
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        if (value.getMacAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMacAddress());
        }
        stmt.bindLong(5, value.getDuration());
        stmt.bindDouble(6, value.getHighPressureTime());
        stmt.bindLong(7, value.getHighPressureEventCount());
        // The penalty is a boxed Integer. Null is stored as SQL NULL, and the read paths turn that
        // back into null instead of 0.
        if (value.getHighPressurePenalty() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getHighPressurePenalty());
        }
        stmt.bindLong(9, brushTypeConverter.toValue(value.getBrushType()));
        stmt.bindLong(10, value.getOnEventCount());
        stmt.bindLong(11, brushingModeConverter.toValue(value.getFavoriteBrushingMode()));
        stmt.bindLong(12, value.getFinalBatteryLevel());
        stmt.bindLong(13, sessionTypeConverter.toType(value.getSessionType()));
        // Booleans are stored as 1 for true and 0 for false. Reads treat any nonzero value as
        // true.
        final int _tmp = value.getPlatformSynced() ? 1 : 0;
        stmt.bindLong(14, _tmp);
      }
    };
    this.__updateAdapterOfRoomGuidedSessionData = new EntityDeletionOrUpdateAdapter<RoomGuidedSessionData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw and undo this statement. The trailing `uuid =
        // ?` selects the target row, so the record's uuid also serves as its identifier.
        return "UPDATE OR ABORT `guided_session_data` SET `start_time` = ?,`session_id` = ?,`uuid` = ?,`mac_address` = ?,`duration` = ?,`high_pressure_time` = ?,`high_pressure_event_count` = ?,`high_pressure_penalty` = ?,`brush_type` = ?,`on_event_count` = ?,`favorite_brushing_mode` = ?,`final_battery_level` = ?,`session_type` = ?,`platform_synced` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomGuidedSessionData value) {
        stmt.bindLong(1, value.getStartTime());
        stmt.bindLong(2, value.getSessionId());
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        if (value.getMacAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMacAddress());
        }
        stmt.bindLong(5, value.getDuration());
        stmt.bindDouble(6, value.getHighPressureTime());
        stmt.bindLong(7, value.getHighPressureEventCount());
        if (value.getHighPressurePenalty() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getHighPressurePenalty());
        }
        stmt.bindLong(9, brushTypeConverter.toValue(value.getBrushType()));
        stmt.bindLong(10, value.getOnEventCount());
        stmt.bindLong(11, brushingModeConverter.toValue(value.getFavoriteBrushingMode()));
        stmt.bindLong(12, value.getFinalBatteryLevel());
        stmt.bindLong(13, sessionTypeConverter.toType(value.getSessionType()));
        final int _tmp = value.getPlatformSynced() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        // Parameter 15 feeds the WHERE clause. A null uuid binds NULL, and since `uuid = NULL` is
        // never true in SQL, such an update changes no row.
        if (value.getUuid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUuid());
        }
      }
    };
    // Shared statements compile their SQL lazily on first acquire and are then reused until
    // released.
    this.__preparedStmtOfDeleteByUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM guided_session_data WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMacAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM guided_session_data WHERE mac_address = ?";
        return _query;
      }
    };
    // Sets the flag to the literal 1 and binds only the uuid. Rows with other uuids are left
    // untouched.
    this.__preparedStmtOfMarkPlatformSynced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE guided_session_data SET platform_synced = 1 WHERE uuid = ?";
        return _query;
      }
    };
  }

  // Returns the new row id from insertAndReturnId. When the OR IGNORE clause drops the row,
  // SQLite's insert reports -1 instead. The transaction wraps the single insert so it commits or
  // rolls back as a unit.
  @Override
  public long insert(final RoomGuidedSessionData guidedSessionData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRoomGuidedSessionData.insertAndReturnId(guidedSessionData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the shared `DELETE ... WHERE uuid = ?` statement and returns how many rows it removed, as
  // reported by executeUpdateDelete. For example, if one row has the given uuid the result is 1
  // and the row is gone. A null uuid removes nothing and returns 0.
  @Override
  public int countByUuid(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUuid.acquire();
    if (uuid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uuid);
    }
    // Parameters are bound before the transaction opens. Binding only touches the statement, not
    // the database.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction is ended before the statement is released, on both the success and the
      // exception paths, so the shared statement is always handed back.
      __db.endTransaction();
      __preparedStmtOfDeleteByUuid.release(_stmt);
    }
  }

  // handle binds every column plus the WHERE uuid for the given record and executes the update. A
  // record whose uuid matches no row leaves the table unchanged without raising an error.
  @Override
  public void update(final RoomGuidedSessionData guidedSessionData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRoomGuidedSessionData.handle(guidedSessionData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Calls the interface's default insertOrUpdate with this DAO as the receiver, wrapped in one
  // outer transaction. Any inserts or updates that method makes through this DAO therefore commit
  // together or roll back together.
  @Override
  public void delete(final RoomGuidedSessionData guidedSessionData) {
    __db.beginTransaction();
    try {
      GuidedSessionDataDao.DefaultImpls.insertOrUpdate(GuidedSessionDataDao_Impl.this, guidedSessionData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first row whose uuid matches, mapped to a record, or null when none matches. A
  // null uuid binds NULL, so it always yields null.
  @Override
  public RoomGuidedSessionData findByUuid(final String uuid) {
    final String _sql = "SELECT * FROM guided_session_data WHERE uuid = ?";
    // Takes a query object sized for one argument from Room's pool. It is returned by release in
    // the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (uuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // Passing false reads the rows straight from the cursor instead of copying them into memory
    // first; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, not by position, so the mapping works for any column order in
      // `SELECT *`. A missing column throws instead of silently reading the wrong data.
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfHighPressureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "high_pressure_time");
      final int _cursorIndexOfHighPressureEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "high_pressure_event_count");
      final int _cursorIndexOfHighPressurePenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "high_pressure_penalty");
      final int _cursorIndexOfBrushType = CursorUtil.getColumnIndexOrThrow(_cursor, "brush_type");
      final int _cursorIndexOfOnEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "on_event_count");
      final int _cursorIndexOfFavoriteBrushingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_brushing_mode");
      final int _cursorIndexOfFinalBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "final_battery_level");
      final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "session_type");
      final int _cursorIndexOfPlatformSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_synced");
      final RoomGuidedSessionData _result;
      // Only the first row is read. If several rows share a uuid, the others are ignored.
      if (_cursor.moveToFirst()) {
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final int _tmpSessionId;
        _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpMacAddress;
        if (_cursor.isNull(_cursorIndexOfMacAddress)) {
          _tmpMacAddress = null;
        } else {
          _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
        }
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final double _tmpHighPressureTime;
        _tmpHighPressureTime = _cursor.getDouble(_cursorIndexOfHighPressureTime);
        final int _tmpHighPressureEventCount;
        _tmpHighPressureEventCount = _cursor.getInt(_cursorIndexOfHighPressureEventCount);
        final Integer _tmpHighPressurePenalty;
        if (_cursor.isNull(_cursorIndexOfHighPressurePenalty)) {
          _tmpHighPressurePenalty = null;
        } else {
          _tmpHighPressurePenalty = _cursor.getInt(_cursorIndexOfHighPressurePenalty);
        }
        final int _brushTypeInt;
        _brushTypeInt = _cursor.getInt(_cursorIndexOfBrushType);
        final Brush.Type _tmpBrushType;
        _tmpBrushType = brushTypeConverter.fromValue(_brushTypeInt);
        final int _tmpOnEventCount;
        _tmpOnEventCount = _cursor.getInt(_cursorIndexOfOnEventCount);
        final byte _brushingModeByte;
        // The stored value is read as a short and narrowed to a byte, keeping only its low eight
        // bits. For example, a stored 200 becomes -56 and 256 becomes 0 before the converter sees
        // it.
        _brushingModeByte = (byte) (_cursor.getShort(_cursorIndexOfFavoriteBrushingMode));
        final BrushingMode _tmpFavoriteBrushingMode;
        _tmpFavoriteBrushingMode = brushingModeConverter.fromValue(_brushingModeByte);
        final int _tmpFinalBatteryLevel;
        _tmpFinalBatteryLevel = _cursor.getInt(_cursorIndexOfFinalBatteryLevel);
        final int _sessionTypeInt;
        _sessionTypeInt = _cursor.getInt(_cursorIndexOfSessionType);
        final SessionType _tmpSessionType;
        _tmpSessionType = sessionTypeConverter.fromType(_sessionTypeInt);
        final boolean _tmpPlatformSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPlatformSynced);
        // Any nonzero stored value maps to true. For example, 1 gives true and 0 gives false.
        _tmpPlatformSynced = _tmp != 0;
        _result = new RoomGuidedSessionData(_tmpStartTime,_tmpSessionId,_tmpUuid,_tmpMacAddress,_tmpDuration,_tmpHighPressureTime,_tmpHighPressureEventCount,_tmpHighPressurePenalty,_tmpBrushType,_tmpOnEventCount,_tmpFavoriteBrushingMode,_tmpFinalBatteryLevel,_tmpSessionType,_tmpPlatformSynced);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the shared `DELETE ... WHERE mac_address = ?` statement and returns the number of rows
  // removed. For example, if three sessions were stored for the address, it returns 3 and all
  // three are deleted.
  @Override
  public int countByMacAddress(final String macAddress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMacAddress.acquire();
    if (macAddress == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, macAddress);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByMacAddress.release(_stmt);
    }
  }

  // Runs the shared statement that sets platform_synced to 1 for rows with the given uuid. The
  // count of changed rows is discarded, so callers cannot tell whether a row matched.
  @Override
  public void deleteByUuid(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkPlatformSynced.acquire();
    if (uuid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkPlatformSynced.release(_stmt);
    }
  }

  // Returns the sessions for one mac address whose start_time lies in the inclusive range
  // [startTime, endTime], newest first. For example, with the range 100 to 200, rows starting at
  // 100, 150 and 200 come back as 200, 150, 100. If startTime is greater than endTime, BETWEEN
  // matches nothing and the list is empty.
  @Override
  public List findByMacAddressAndTimeRange(final String macAddress, final long startTime,
      final long endTime) {
    final String _sql = "SELECT * FROM guided_session_data WHERE mac_address = ? AND start_time BETWEEN ? AND ? ORDER BY start_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (macAddress == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, macAddress);
    }
    _statement.bindLong(2, startTime);
    _statement.bindLong(3, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfHighPressureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "high_pressure_time");
      final int _cursorIndexOfHighPressureEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "high_pressure_event_count");
      final int _cursorIndexOfHighPressurePenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "high_pressure_penalty");
      final int _cursorIndexOfBrushType = CursorUtil.getColumnIndexOrThrow(_cursor, "brush_type");
      final int _cursorIndexOfOnEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "on_event_count");
      final int _cursorIndexOfFavoriteBrushingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_brushing_mode");
      final int _cursorIndexOfFinalBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "final_battery_level");
      final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "session_type");
      final int _cursorIndexOfPlatformSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_synced");
      // The list is sized to the row count up front. An empty result gives an empty list, never
      // null.
      final List<RoomGuidedSessionData> _result = new ArrayList<RoomGuidedSessionData>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row exactly once, in the
      // ORDER BY order.
      while (_cursor.moveToNext()) {
        final RoomGuidedSessionData _item;
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final int _tmpSessionId;
        _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpMacAddress;
        if (_cursor.isNull(_cursorIndexOfMacAddress)) {
          _tmpMacAddress = null;
        } else {
          _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
        }
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final double _tmpHighPressureTime;
        _tmpHighPressureTime = _cursor.getDouble(_cursorIndexOfHighPressureTime);
        final int _tmpHighPressureEventCount;
        _tmpHighPressureEventCount = _cursor.getInt(_cursorIndexOfHighPressureEventCount);
        final Integer _tmpHighPressurePenalty;
        if (_cursor.isNull(_cursorIndexOfHighPressurePenalty)) {
          _tmpHighPressurePenalty = null;
        } else {
          _tmpHighPressurePenalty = _cursor.getInt(_cursorIndexOfHighPressurePenalty);
        }
        final int _brushTypeInt;
        _brushTypeInt = _cursor.getInt(_cursorIndexOfBrushType);
        final Brush.Type _tmpBrushType;
        _tmpBrushType = brushTypeConverter.fromValue(_brushTypeInt);
        final int _tmpOnEventCount;
        _tmpOnEventCount = _cursor.getInt(_cursorIndexOfOnEventCount);
        final byte _brushingModeByte;
        _brushingModeByte = (byte) (_cursor.getShort(_cursorIndexOfFavoriteBrushingMode));
        final BrushingMode _tmpFavoriteBrushingMode;
        _tmpFavoriteBrushingMode = brushingModeConverter.fromValue(_brushingModeByte);
        final int _tmpFinalBatteryLevel;
        _tmpFinalBatteryLevel = _cursor.getInt(_cursorIndexOfFinalBatteryLevel);
        final int _sessionTypeInt;
        _sessionTypeInt = _cursor.getInt(_cursorIndexOfSessionType);
        final SessionType _tmpSessionType;
        _tmpSessionType = sessionTypeConverter.fromType(_sessionTypeInt);
        final boolean _tmpPlatformSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPlatformSynced);
        _tmpPlatformSynced = _tmp != 0;
        _item = new RoomGuidedSessionData(_tmpStartTime,_tmpSessionId,_tmpUuid,_tmpMacAddress,_tmpDuration,_tmpHighPressureTime,_tmpHighPressureEventCount,_tmpHighPressurePenalty,_tmpBrushType,_tmpOnEventCount,_tmpFavoriteBrushingMode,_tmpFinalBatteryLevel,_tmpSessionType,_tmpPlatformSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData holding at most the two most recent sessions for the address, newest first.
  // It is an empty list when the address has none.
  @Override
  public LiveData observeByMacAddress(final String macAddress) {
    final String _sql = "SELECT * FROM guided_session_data WHERE mac_address = ? ORDER BY start_time DESC LIMIT 2";
    // This query object stays bound for the whole life of the LiveData and is re-run on each
    // refresh. It is not released after the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (macAddress == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, macAddress);
    }
    // Room runs the callable when the LiveData becomes active and again after any write to
    // `guided_session_data` through this database. Passing false means the query is not wrapped in
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"guided_session_data"}, false, new Callable<List<RoomGuidedSessionData>>() {
      @Override
      public List<RoomGuidedSessionData> call() throws Exception {
        // Each run opens a fresh cursor on the same bound statement and closes it before
        // returning. The statement itself stays in use for later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfHighPressureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "high_pressure_time");
          final int _cursorIndexOfHighPressureEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "high_pressure_event_count");
          final int _cursorIndexOfHighPressurePenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "high_pressure_penalty");
          final int _cursorIndexOfBrushType = CursorUtil.getColumnIndexOrThrow(_cursor, "brush_type");
          final int _cursorIndexOfOnEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "on_event_count");
          final int _cursorIndexOfFavoriteBrushingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_brushing_mode");
          final int _cursorIndexOfFinalBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "final_battery_level");
          final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "session_type");
          final int _cursorIndexOfPlatformSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_synced");
          final List<RoomGuidedSessionData> _result = new ArrayList<RoomGuidedSessionData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoomGuidedSessionData _item;
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final int _tmpSessionId;
            _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpMacAddress;
            if (_cursor.isNull(_cursorIndexOfMacAddress)) {
              _tmpMacAddress = null;
            } else {
              _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            }
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final double _tmpHighPressureTime;
            _tmpHighPressureTime = _cursor.getDouble(_cursorIndexOfHighPressureTime);
            final int _tmpHighPressureEventCount;
            _tmpHighPressureEventCount = _cursor.getInt(_cursorIndexOfHighPressureEventCount);
            final Integer _tmpHighPressurePenalty;
            if (_cursor.isNull(_cursorIndexOfHighPressurePenalty)) {
              _tmpHighPressurePenalty = null;
            } else {
              _tmpHighPressurePenalty = _cursor.getInt(_cursorIndexOfHighPressurePenalty);
            }
            final int _brushTypeInt;
            _brushTypeInt = _cursor.getInt(_cursorIndexOfBrushType);
            final Brush.Type _tmpBrushType;
            _tmpBrushType = brushTypeConverter.fromValue(_brushTypeInt);
            final int _tmpOnEventCount;
            _tmpOnEventCount = _cursor.getInt(_cursorIndexOfOnEventCount);
            final byte _brushingModeByte;
            _brushingModeByte = (byte) (_cursor.getShort(_cursorIndexOfFavoriteBrushingMode));
            final BrushingMode _tmpFavoriteBrushingMode;
            _tmpFavoriteBrushingMode = brushingModeConverter.fromValue(_brushingModeByte);
            final int _tmpFinalBatteryLevel;
            _tmpFinalBatteryLevel = _cursor.getInt(_cursorIndexOfFinalBatteryLevel);
            final int _sessionTypeInt;
            _sessionTypeInt = _cursor.getInt(_cursorIndexOfSessionType);
            final SessionType _tmpSessionType;
            _tmpSessionType = sessionTypeConverter.fromType(_sessionTypeInt);
            final boolean _tmpPlatformSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPlatformSynced);
            _tmpPlatformSynced = _tmp != 0;
            _item = new RoomGuidedSessionData(_tmpStartTime,_tmpSessionId,_tmpUuid,_tmpMacAddress,_tmpDuration,_tmpHighPressureTime,_tmpHighPressureEventCount,_tmpHighPressurePenalty,_tmpBrushType,_tmpOnEventCount,_tmpFavoriteBrushingMode,_tmpFinalBatteryLevel,_tmpSessionType,_tmpPlatformSynced);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is handed back only when this callable is garbage collected, because
      // every re-run of the LiveData reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the single most recent session for the address, or null when there is none. It refreshes
  // on any change to `guided_session_data`, including changes to other addresses' rows.
  @Override
  public LiveData observeLatestByMacAddress(final String macAddress) {
    final String _sql = "SELECT * FROM guided_session_data WHERE mac_address = ? ORDER BY start_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (macAddress == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, macAddress);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"guided_session_data"}, false, new Callable<RoomGuidedSessionData>() {
      @Override
      public RoomGuidedSessionData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfHighPressureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "high_pressure_time");
          final int _cursorIndexOfHighPressureEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "high_pressure_event_count");
          final int _cursorIndexOfHighPressurePenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "high_pressure_penalty");
          final int _cursorIndexOfBrushType = CursorUtil.getColumnIndexOrThrow(_cursor, "brush_type");
          final int _cursorIndexOfOnEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "on_event_count");
          final int _cursorIndexOfFavoriteBrushingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_brushing_mode");
          final int _cursorIndexOfFinalBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "final_battery_level");
          final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "session_type");
          final int _cursorIndexOfPlatformSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_synced");
          final RoomGuidedSessionData _result;
          // With LIMIT 1, at most one row exists. An empty result makes the LiveData value null
          // instead of throwing.
          if (_cursor.moveToFirst()) {
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final int _tmpSessionId;
            _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpMacAddress;
            if (_cursor.isNull(_cursorIndexOfMacAddress)) {
              _tmpMacAddress = null;
            } else {
              _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            }
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final double _tmpHighPressureTime;
            _tmpHighPressureTime = _cursor.getDouble(_cursorIndexOfHighPressureTime);
            final int _tmpHighPressureEventCount;
            _tmpHighPressureEventCount = _cursor.getInt(_cursorIndexOfHighPressureEventCount);
            final Integer _tmpHighPressurePenalty;
            if (_cursor.isNull(_cursorIndexOfHighPressurePenalty)) {
              _tmpHighPressurePenalty = null;
            } else {
              _tmpHighPressurePenalty = _cursor.getInt(_cursorIndexOfHighPressurePenalty);
            }
            final int _brushTypeInt;
            _brushTypeInt = _cursor.getInt(_cursorIndexOfBrushType);
            final Brush.Type _tmpBrushType;
            _tmpBrushType = brushTypeConverter.fromValue(_brushTypeInt);
            final int _tmpOnEventCount;
            _tmpOnEventCount = _cursor.getInt(_cursorIndexOfOnEventCount);
            final byte _brushingModeByte;
            _brushingModeByte = (byte) (_cursor.getShort(_cursorIndexOfFavoriteBrushingMode));
            final BrushingMode _tmpFavoriteBrushingMode;
            _tmpFavoriteBrushingMode = brushingModeConverter.fromValue(_brushingModeByte);
            final int _tmpFinalBatteryLevel;
            _tmpFinalBatteryLevel = _cursor.getInt(_cursorIndexOfFinalBatteryLevel);
            final int _sessionTypeInt;
            _sessionTypeInt = _cursor.getInt(_cursorIndexOfSessionType);
            final SessionType _tmpSessionType;
            _tmpSessionType = sessionTypeConverter.fromType(_sessionTypeInt);
            final boolean _tmpPlatformSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPlatformSynced);
            _tmpPlatformSynced = _tmp != 0;
            _result = new RoomGuidedSessionData(_tmpStartTime,_tmpSessionId,_tmpUuid,_tmpMacAddress,_tmpDuration,_tmpHighPressureTime,_tmpHighPressureEventCount,_tmpHighPressurePenalty,_tmpBrushType,_tmpOnEventCount,_tmpFavoriteBrushingMode,_tmpFinalBatteryLevel,_tmpSessionType,_tmpPlatformSynced);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the two-row query, the pooled query is released only once the callable is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every row of the table and re-emits after each change to it. The query has no ORDER BY,
  // so row order is whatever SQLite returns and should not be relied on.
  @Override
  public LiveData getAll() {
    final String _sql = "SELECT * FROM guided_session_data";
    // The pool is asked for a query with zero arguments because this SQL has no placeholders to
    // bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"guided_session_data"}, false, new Callable<List<RoomGuidedSessionData>>() {
      @Override
      public List<RoomGuidedSessionData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfHighPressureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "high_pressure_time");
          final int _cursorIndexOfHighPressureEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "high_pressure_event_count");
          final int _cursorIndexOfHighPressurePenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "high_pressure_penalty");
          final int _cursorIndexOfBrushType = CursorUtil.getColumnIndexOrThrow(_cursor, "brush_type");
          final int _cursorIndexOfOnEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "on_event_count");
          final int _cursorIndexOfFavoriteBrushingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_brushing_mode");
          final int _cursorIndexOfFinalBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "final_battery_level");
          final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "session_type");
          final int _cursorIndexOfPlatformSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_synced");
          final List<RoomGuidedSessionData> _result = new ArrayList<RoomGuidedSessionData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoomGuidedSessionData _item;
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final int _tmpSessionId;
            _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpMacAddress;
            if (_cursor.isNull(_cursorIndexOfMacAddress)) {
              _tmpMacAddress = null;
            } else {
              _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            }
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final double _tmpHighPressureTime;
            _tmpHighPressureTime = _cursor.getDouble(_cursorIndexOfHighPressureTime);
            final int _tmpHighPressureEventCount;
            _tmpHighPressureEventCount = _cursor.getInt(_cursorIndexOfHighPressureEventCount);
            final Integer _tmpHighPressurePenalty;
            if (_cursor.isNull(_cursorIndexOfHighPressurePenalty)) {
              _tmpHighPressurePenalty = null;
            } else {
              _tmpHighPressurePenalty = _cursor.getInt(_cursorIndexOfHighPressurePenalty);
            }
            final int _brushTypeInt;
            _brushTypeInt = _cursor.getInt(_cursorIndexOfBrushType);
            final Brush.Type _tmpBrushType;
            _tmpBrushType = brushTypeConverter.fromValue(_brushTypeInt);
            final int _tmpOnEventCount;
            _tmpOnEventCount = _cursor.getInt(_cursorIndexOfOnEventCount);
            final byte _brushingModeByte;
            _brushingModeByte = (byte) (_cursor.getShort(_cursorIndexOfFavoriteBrushingMode));
            final BrushingMode _tmpFavoriteBrushingMode;
            _tmpFavoriteBrushingMode = brushingModeConverter.fromValue(_brushingModeByte);
            final int _tmpFinalBatteryLevel;
            _tmpFinalBatteryLevel = _cursor.getInt(_cursorIndexOfFinalBatteryLevel);
            final int _sessionTypeInt;
            _sessionTypeInt = _cursor.getInt(_cursorIndexOfSessionType);
            final SessionType _tmpSessionType;
            _tmpSessionType = sessionTypeConverter.fromType(_sessionTypeInt);
            final boolean _tmpPlatformSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPlatformSynced);
            _tmpPlatformSynced = _tmp != 0;
            _item = new RoomGuidedSessionData(_tmpStartTime,_tmpSessionId,_tmpUuid,_tmpMacAddress,_tmpDuration,_tmpHighPressureTime,_tmpHighPressureEventCount,_tmpHighPressurePenalty,_tmpBrushType,_tmpOnEventCount,_tmpFavoriteBrushingMode,_tmpFinalBatteryLevel,_tmpSessionType,_tmpPlatformSynced);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the zero-argument query object back to the pool once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Collections.emptyList returns a shared immutable list, so adding to the result throws
  // UnsupportedOperationException.
  public static List getEmptyList() {
    return Collections.emptyList();
  }
}
