/*
 * Stores brushing coverage rows in the six_zone_coverage table through Room: each row holds a
 * mac_address, a uuid and twenty numeric measurements of brush time, pressure time and average
 * pressure per zone, plus tongue mode brush time and out-of-mouth pressure time. The constructor
 * prepares an insert adapter, an update adapter and two shared DELETE statements, and every write
 * wraps its statement in a transaction that commits only after setTransactionSuccessful. Unlike
 * the reminders DAO, the measurements are plain doubles bound and read directly, so no converter
 * is involved. Rows are read and rewritten by uuid and deleted by uuid or by mac_address.
 */
package com.pg.oralb.oralbapp.data.userprogress.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pg.oralb.oralbapp.data.userprogress.model.RoomSixZoneCoverage;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SixZoneCoverageDao_Impl implements SixZoneCoverageDao {
  // Database shared by every adapter and statement; each write method opens its own transaction on
  // it.
  private final RoomDatabase __db;

  // Uses OR IGNORE, so a conflicting row is skipped and insert reports -1 rather than overwriting
  // stored measurements.
  private final EntityInsertionAdapter<RoomSixZoneCoverage> __insertionAdapterOfRoomSixZoneCoverage;

  // Writes all 22 columns back to the row whose uuid matches the entity's uuid.
  private final EntityDeletionOrUpdateAdapter<RoomSixZoneCoverage> __updateAdapterOfRoomSixZoneCoverage;

  // Shared DELETE keyed on uuid, acquired and released by countByUuid.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUuid;

  // Shared DELETE keyed on mac_address, acquired and released by countByMacAddress.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMacAddress;

  public SixZoneCoverageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO; Room compiles the SQL on first use and reuses the statement across
    // inserts.
    this.__insertionAdapterOfRoomSixZoneCoverage = new EntityInsertionAdapter<RoomSixZoneCoverage>(__db) {
      @Override
      public String createQuery() {
        // Column list and placeholders must stay in step: 22 columns, 22 question marks, bound 1
        // to 22 in bind below.
        return "INSERT OR IGNORE INTO `six_zone_coverage` (`mac_address`,`uuid`,`upper_right_brush_time`,`upper_right_pressure_time`,`lower_right_brush_time`,`lower_right_pressure_time`,`lower_left_brush_time`,`lower_left_pressure_time`,`upper_left_brush_time`,`upper_left_pressure_time`,`upper_front_brush_time`,`tongue_mode_brush_time`,`upper_front_pressure_time`,`lower_front_brush_time`,`lower_front_pressure_time`,`out_of_mouth_pressure_time`,`upper_right_average_pressure`,`lower_right_average_pressure`,`lower_left_average_pressure`,`upper_left_average_pressure`,`upper_front_average_pressure`,`lower_front_average_pressure`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomSixZoneCoverage value) {
        // mac_address and uuid are the only nullable columns; a null getter result binds SQL NULL.
        if (value.getMacAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMacAddress());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        // Measurements are primitive doubles bound directly, so these columns never receive NULL
        // from this adapter; placeholders 3 to 10 cover upper right, lower right, lower left and
        // upper left, brush time then pressure time for each.
        stmt.bindDouble(3, value.getUpperRightBrushingTime());
        stmt.bindDouble(4, value.getUpperRightPressureTime());
        stmt.bindDouble(5, value.getLowerRightBrushingTime());
        stmt.bindDouble(6, value.getLowerRightPressureTime());
        stmt.bindDouble(7, value.getLowerLeftBrushingTime());
        stmt.bindDouble(8, value.getLowerLeftPressureTime());
        stmt.bindDouble(9, value.getUpperLeftBrushingTime());
        stmt.bindDouble(10, value.getUpperLeftPressureTime());
        // tongue_mode_brush_time sits at 12, between upper front brush time at 11 and upper front
        // pressure time at 13, so adding a column means shifting every later index by one in both
        // createQuery and bind.
        stmt.bindDouble(11, value.getUpperFrontBrushingTime());
        stmt.bindDouble(12, value.getTongueModeBrushingTime());
        stmt.bindDouble(13, value.getUpperFrontPressureTime());
        stmt.bindDouble(14, value.getLowerFrontBrushingTime());
        stmt.bindDouble(15, value.getLowerFrontPressureTime());
        // Index 16 holds out_of_mouth_pressure_time; 17 to 22 hold the six average pressures for
        // upper right, lower right, lower left, upper left, upper front and lower front.
        stmt.bindDouble(16, value.getOutOfMouthPressureTime());
        stmt.bindDouble(17, value.getUpperRightAveragePressure());
        stmt.bindDouble(18, value.getLowerRightAveragePressure());
        stmt.bindDouble(19, value.getLowerLeftAveragePressure());
        stmt.bindDouble(20, value.getUpperLeftAveragePressure());
        stmt.bindDouble(21, value.getUpperFrontAveragePressure());
        stmt.bindDouble(22, value.getLowerFrontAveragePressure());
      }
    };
    this.__updateAdapterOfRoomSixZoneCoverage = new EntityDeletionOrUpdateAdapter<RoomSixZoneCoverage>(__db) {
      @Override
      public String createQuery() {
        // uuid appears in both SET and WHERE, making this a 23-placeholder statement.
        return "UPDATE OR ABORT `six_zone_coverage` SET `mac_address` = ?,`uuid` = ?,`upper_right_brush_time` = ?,`upper_right_pressure_time` = ?,`lower_right_brush_time` = ?,`lower_right_pressure_time` = ?,`lower_left_brush_time` = ?,`lower_left_pressure_time` = ?,`upper_left_brush_time` = ?,`upper_left_pressure_time` = ?,`upper_front_brush_time` = ?,`tongue_mode_brush_time` = ?,`upper_front_pressure_time` = ?,`lower_front_brush_time` = ?,`lower_front_pressure_time` = ?,`out_of_mouth_pressure_time` = ?,`upper_right_average_pressure` = ?,`lower_right_average_pressure` = ?,`lower_left_average_pressure` = ?,`upper_left_average_pressure` = ?,`upper_front_average_pressure` = ?,`lower_front_average_pressure` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomSixZoneCoverage value) {
        if (value.getMacAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMacAddress());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        // Same bindings 1 to 22 as the insert adapter; a change to one bind method must be
        // mirrored in the other or values land in the wrong columns.
        stmt.bindDouble(3, value.getUpperRightBrushingTime());
        stmt.bindDouble(4, value.getUpperRightPressureTime());
        stmt.bindDouble(5, value.getLowerRightBrushingTime());
        stmt.bindDouble(6, value.getLowerRightPressureTime());
        stmt.bindDouble(7, value.getLowerLeftBrushingTime());
        stmt.bindDouble(8, value.getLowerLeftPressureTime());
        stmt.bindDouble(9, value.getUpperLeftBrushingTime());
        stmt.bindDouble(10, value.getUpperLeftPressureTime());
        stmt.bindDouble(11, value.getUpperFrontBrushingTime());
        stmt.bindDouble(12, value.getTongueModeBrushingTime());
        stmt.bindDouble(13, value.getUpperFrontPressureTime());
        stmt.bindDouble(14, value.getLowerFrontBrushingTime());
        stmt.bindDouble(15, value.getLowerFrontPressureTime());
        stmt.bindDouble(16, value.getOutOfMouthPressureTime());
        stmt.bindDouble(17, value.getUpperRightAveragePressure());
        stmt.bindDouble(18, value.getLowerRightAveragePressure());
        stmt.bindDouble(19, value.getLowerLeftAveragePressure());
        stmt.bindDouble(20, value.getUpperLeftAveragePressure());
        stmt.bindDouble(21, value.getUpperFrontAveragePressure());
        stmt.bindDouble(22, value.getLowerFrontAveragePressure());
        // Placeholder 23 is the WHERE key and repeats the uuid at 2, so an update cannot move a
        // row to a new uuid, and a null uuid matches no row.
        if (value.getUuid() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteByUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM six_zone_coverage WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMacAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM six_zone_coverage WHERE mac_address = ?";
        return _query;
      }
    };
  }

  // Yields the new rowid, or -1 when OR IGNORE skipped the row because of a conflict.
  @Override
  public long insert(RoomSixZoneCoverage roomSixZoneCoverage) {
    // Room throws here if a suspending transaction is open on this thread, keeping blocking writes
    // out of coroutine transactions.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRoomSixZoneCoverage.insertAndReturnId(roomSixZoneCoverage);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default implementation inside a transaction.
  @Override
  public int update(RoomSixZoneCoverage roomSixZoneCoverage) {
    __db.beginTransaction();
    try {
      // Passes this DAO to the interface's default insertOrUpdate, so the DAO calls it makes open
      // nested transactions that commit only when this outer one succeeds.
      int _result = SixZoneCoverageDao.DefaultImpls.insertOrUpdate(SixZoneCoverageDao_Impl.this, roomSixZoneCoverage);
      // Reached only if insertOrUpdate returns normally; an exception skips it and endTransaction
      // rolls back all nested work.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(RoomSixZoneCoverage coverage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRoomSixZoneCoverage.handle(coverage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RoomSixZoneCoverage findByUuid(String uuid) {
    final String _sql = "SELECT * FROM six_zone_coverage WHERE uuid = ?";
    // Borrows a pooled query with one argument slot; the finally block releases it back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // Checked after binding but before the query runs, so a misuse throws before any cursor is
    // opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 22 column positions are resolved by name before the row is read; getColumnIndexOrThrow
      // fails fast if the table lacks a column, such as after a schema change that drops one.
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfUpperRightBrushingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "upper_right_brush_time");
      final int _cursorIndexOfUpperRightPressureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "upper_right_pressure_time");
      final int _cursorIndexOfLowerRightBrushingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lower_right_brush_time");
      final int _cursorIndexOfLowerRightPressureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lower_right_pressure_time");
      final int _cursorIndexOfLowerLeftBrushingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lower_left_brush_time");
      final int _cursorIndexOfLowerLeftPressureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lower_left_pressure_time");
      final int _cursorIndexOfUpperLeftBrushingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "upper_left_brush_time");
      final int _cursorIndexOfUpperLeftPressureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "upper_left_pressure_time");
      final int _cursorIndexOfUpperFrontBrushingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "upper_front_brush_time");
      final int _cursorIndexOfTongueModeBrushingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tongue_mode_brush_time");
      final int _cursorIndexOfUpperFrontPressureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "upper_front_pressure_time");
      final int _cursorIndexOfLowerFrontBrushingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lower_front_brush_time");
      final int _cursorIndexOfLowerFrontPressureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lower_front_pressure_time");
      final int _cursorIndexOfOutOfMouthPressureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_mouth_pressure_time");
      final int _cursorIndexOfUpperRightAveragePressure = CursorUtil.getColumnIndexOrThrow(_cursor, "upper_right_average_pressure");
      final int _cursorIndexOfLowerRightAveragePressure = CursorUtil.getColumnIndexOrThrow(_cursor, "lower_right_average_pressure");
      final int _cursorIndexOfLowerLeftAveragePressure = CursorUtil.getColumnIndexOrThrow(_cursor, "lower_left_average_pressure");
      final int _cursorIndexOfUpperLeftAveragePressure = CursorUtil.getColumnIndexOrThrow(_cursor, "upper_left_average_pressure");
      final int _cursorIndexOfUpperFrontAveragePressure = CursorUtil.getColumnIndexOrThrow(_cursor, "upper_front_average_pressure");
      final int _cursorIndexOfLowerFrontAveragePressure = CursorUtil.getColumnIndexOrThrow(_cursor, "lower_front_average_pressure");
      final RoomSixZoneCoverage _result;
      // Only the first matching row is read; no match gives null.
      if (_cursor.moveToFirst()) {
        final String _tmpMacAddress;
        if (_cursor.isNull(_cursorIndexOfMacAddress)) {
          _tmpMacAddress = null;
        } else {
          _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        // Unlike mac_address and uuid, the measurement columns get no isNull check, since each
        // maps to a primitive double.
        final double _tmpUpperRightBrushingTime;
        _tmpUpperRightBrushingTime = _cursor.getDouble( _cursorIndexOfUpperRightBrushingTime);
        final double _tmpUpperRightPressureTime;
        _tmpUpperRightPressureTime = _cursor.getDouble( _cursorIndexOfUpperRightPressureTime);
        final double _tmpLowerRightBrushingTime;
        _tmpLowerRightBrushingTime = _cursor.getDouble( _cursorIndexOfLowerRightBrushingTime);
        final double _tmpLowerRightPressureTime;
        _tmpLowerRightPressureTime = _cursor.getDouble( _cursorIndexOfLowerRightPressureTime);
        final double _tmpLowerLeftBrushingTime;
        _tmpLowerLeftBrushingTime = _cursor.getDouble( _cursorIndexOfLowerLeftBrushingTime);
        final double _tmpLowerLeftPressureTime;
        _tmpLowerLeftPressureTime = _cursor.getDouble( _cursorIndexOfLowerLeftPressureTime);
        final double _tmpUpperLeftBrushingTime;
        _tmpUpperLeftBrushingTime = _cursor.getDouble( _cursorIndexOfUpperLeftBrushingTime);
        final double _tmpUpperLeftPressureTime;
        _tmpUpperLeftPressureTime = _cursor.getDouble( _cursorIndexOfUpperLeftPressureTime);
        final double _tmpUpperFrontBrushingTime;
        _tmpUpperFrontBrushingTime = _cursor.getDouble( _cursorIndexOfUpperFrontBrushingTime);
        final double _tmpTongueModeBrushingTime;
        _tmpTongueModeBrushingTime = _cursor.getDouble( _cursorIndexOfTongueModeBrushingTime);
        final double _tmpUpperFrontPressureTime;
        _tmpUpperFrontPressureTime = _cursor.getDouble( _cursorIndexOfUpperFrontPressureTime);
        final double _tmpLowerFrontBrushingTime;
        _tmpLowerFrontBrushingTime = _cursor.getDouble( _cursorIndexOfLowerFrontBrushingTime);
        final double _tmpLowerFrontPressureTime;
        _tmpLowerFrontPressureTime = _cursor.getDouble( _cursorIndexOfLowerFrontPressureTime);
        final double _tmpOutOfMouthPressureTime;
        _tmpOutOfMouthPressureTime = _cursor.getDouble( _cursorIndexOfOutOfMouthPressureTime);
        final double _tmpUpperRightAveragePressure;
        _tmpUpperRightAveragePressure = _cursor.getDouble( _cursorIndexOfUpperRightAveragePressure);
        final double _tmpLowerRightAveragePressure;
        _tmpLowerRightAveragePressure = _cursor.getDouble( _cursorIndexOfLowerRightAveragePressure);
        final double _tmpLowerLeftAveragePressure;
        _tmpLowerLeftAveragePressure = _cursor.getDouble( _cursorIndexOfLowerLeftAveragePressure);
        final double _tmpUpperLeftAveragePressure;
        _tmpUpperLeftAveragePressure = _cursor.getDouble( _cursorIndexOfUpperLeftAveragePressure);
        final double _tmpUpperFrontAveragePressure;
        _tmpUpperFrontAveragePressure = _cursor.getDouble( _cursorIndexOfUpperFrontAveragePressure);
        final double _tmpLowerFrontAveragePressure;
        _tmpLowerFrontAveragePressure = _cursor.getDouble( _cursorIndexOfLowerFrontAveragePressure);
        // Values are passed in the same order as the column list, with tongue mode brush time
        // twelfth, matching its position in the bind methods.
        _result = new RoomSixZoneCoverage(_tmpMacAddress,_tmpUuid,_tmpUpperRightBrushingTime,_tmpUpperRightPressureTime,_tmpLowerRightBrushingTime,_tmpLowerRightPressureTime,_tmpLowerLeftBrushingTime,_tmpLowerLeftPressureTime,_tmpUpperLeftBrushingTime,_tmpUpperLeftPressureTime,_tmpUpperFrontBrushingTime,_tmpTongueModeBrushingTime,_tmpUpperFrontPressureTime,_tmpLowerFrontBrushingTime,_tmpLowerFrontPressureTime,_tmpOutOfMouthPressureTime,_tmpUpperRightAveragePressure,_tmpLowerRightAveragePressure,_tmpLowerLeftAveragePressure,_tmpUpperLeftAveragePressure,_tmpUpperFrontAveragePressure,_tmpLowerFrontAveragePressure);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByUuid(String uuid) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in finally, so the shared
    // statement is always handed back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUuid.acquire();
    if (uuid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uuid);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the affected-row count, which becomes the method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUuid.release(_stmt);
    }
  }

  @Override
  public int countByMacAddress(String macAddress) {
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

  // Empty because every column is a String or a double that Room binds natively, so no type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
