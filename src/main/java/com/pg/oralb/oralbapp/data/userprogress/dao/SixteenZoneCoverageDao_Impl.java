/*
 * Stores and reads brushing coverage rows in the sixteen_zone_coverage table through Room. Each
 * row holds a MAC address, a uuid and fifty doubles: brush time, pressure time and average
 * pressure per mouth zone. The constructor builds two entity adapters that bind the same 52
 * columns in the same order: an INSERT OR IGNORE adapter and an UPDATE OR ABORT adapter keyed by
 * uuid. Two shared DELETE statements, one filtering on uuid and one on mac_address, back
 * countByUuid and countByMacAddress, and delete reaches the uuid one through countByUuid.
 * findByUuid maps the first matching row back into a RoomSixteenZoneCoverage or returns null. Each
 * write opens its own transaction on the shared RoomDatabase, so a write made inside an outer
 * transaction nests within it.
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

import com.pg.oralb.oralbapp.data.userprogress.model.RoomSixteenZoneCoverage;

import java.util.Collections;
import java.util.List;

/**
 * Implements SixteenZoneCoverageDao against a single RoomDatabase. The four statement holders are
 * built once in the constructor and reused by every call on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SixteenZoneCoverageDao_Impl implements SixteenZoneCoverageDao {
  // Database that every adapter and statement is bound to. Its beginTransaction and endTransaction
  // calls bracket each write, and its thread check runs before each blocking call.
  private final RoomDatabase __db;

  // Insert adapter. Its SQL is INSERT OR IGNORE, so a row that would violate a table constraint is
  // skipped instead of making the call fail.
  private final EntityInsertionAdapter<RoomSixteenZoneCoverage> __insertionAdapterOfRoomSixteenZoneCoverage;

  // Update adapter. Its WHERE clause matches on uuid, so the uuid inside the passed entity selects
  // which row is rewritten.
  private final EntityDeletionOrUpdateAdapter<RoomSixteenZoneCoverage> __updateAdapterOfRoomSixteenZoneCoverage;

  // Reusable compiled DELETE keyed on uuid, used by countByUuid and, through it, by delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUuid;

  // Reusable compiled DELETE keyed on mac_address, used by countByMacAddress.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMacAddress;

  // Builds all four statement holders up front without touching the database. Their SQL is
  // compiled only when a statement is first acquired.
  public SixteenZoneCoverageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomSixteenZoneCoverage = new EntityInsertionAdapter<RoomSixteenZoneCoverage>(__db) {
      @Override
      public String createQuery() {
        // The 52 placeholders follow the column list exactly. 1 is mac_address, 2 is uuid, 3 to 18
        // are the sixteen zone brush times, 19 is tongue mode, 20 to 35 are the zone pressure
        // times, 36 is out of mouth, and 37 to 52 are the zone average pressures. bind must use
        // the same numbering, so adding a column means editing the list, the placeholders and both
        // bind methods together.
        return "INSERT OR IGNORE INTO `sixteen_zone_coverage` (`mac_address`,`uuid`,`top_right_outside_brush_time`,`top_right_onside_brush_time`,`top_right_inside_brush_time`,`bottom_right_outside_brush_time`,`bottom_right_onside_brush_time`,`bottom_right_inside_brush_time`,`bottom_left_outside_brush_time`,`bottom_left_onside_brush_time`,`bottom_left_inside_brush_time`,`top_left_outside_brush_time`,`top_left_onside_brush_time`,`top_left_inside_brush_time`,`top_center_outside_brush_time`,`top_center_inside_brush_time`,`bottom_center_outside_brush_time`,`bottom_center_inside_brush_time`,`tongue_mode_brush_time`,`top_right_outside_pressure_time`,`top_right_onside_pressure_time`,`top_right_inside_pressure_time`,`bottom_right_outside_pressure_time`,`bottom_right_onside_pressure_time`,`bottom_right_inside_pressure_time`,`bottom_left_outside_pressure_time`,`bottom_left_onside_pressure_time`,`bottom_left_inside_pressure_time`,`top_left_outside_pressure_time`,`top_left_onside_pressure_time`,`top_left_inside_pressure_time`,`top_center_outside_pressure_time`,`top_center_inside_pressure_time`,`bottom_center_outside_pressure_time`,`bottom_center_inside_pressure_time`,`out_of_mouth_pressure_time`,`top_right_outside_average_pressure`,`top_right_onside_average_pressure`,`top_right_inside_average_pressure`,`bottom_right_outside_average_pressure`,`bottom_right_onside_average_pressure`,`bottom_right_inside_average_pressure`,`bottom_left_outside_average_pressure`,`bottom_left_onside_average_pressure`,`bottom_left_inside_average_pressure`,`top_left_outside_average_pressure`,`top_left_onside_average_pressure`,`top_left_inside_average_pressure`,`top_center_outside_average_pressure`,`top_center_inside_average_pressure`,`bottom_center_outside_average_pressure`,`bottom_center_inside_average_pressure`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called for each entity just before the statement executes. Indices are 1-based, as SQLite
      // parameters require.
      @Override
      public void bind(SupportSQLiteStatement stmt,
          RoomSixteenZoneCoverage value) {
        // The two text columns are the only ones checked for null, and a null string is stored as
        // SQL NULL. The fifty numeric columns are bound with bindDouble without any null check.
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
        // Positions 3 to 18 carry brush time for the sixteen zones. The order is top right, bottom
        // right, bottom left and top left, each as outside, onside and inside, then top center and
        // bottom center, each as outside and inside.
        stmt.bindDouble(3, value.getTopRightOutsideBrushingTime());
        stmt.bindDouble(4, value.getTopRightOnsideBrushingTime());
        stmt.bindDouble(5, value.getTopRightInsideBrushingTime());
        stmt.bindDouble(6, value.getBottomRightOutsideBrushingTime());
        stmt.bindDouble(7, value.getBottomRightOnsideBrushingTime());
        stmt.bindDouble(8, value.getBottomRightInsideBrushingTime());
        stmt.bindDouble(9, value.getBottomLeftOutsideBrushingTime());
        stmt.bindDouble(10, value.getBottomLeftOnsideBrushingTime());
        stmt.bindDouble(11, value.getBottomLeftInsideBrushingTime());
        stmt.bindDouble(12, value.getTopLeftOutsideBrushingTime());
        stmt.bindDouble(13, value.getTopLeftOnsideBrushingTime());
        stmt.bindDouble(14, value.getTopLeftInsideBrushingTime());
        stmt.bindDouble(15, value.getTopCenterOutsideBrushingTime());
        stmt.bindDouble(16, value.getTopCenterInsideBrushingTime());
        stmt.bindDouble(17, value.getBottomCenterOutsideBrushingTime());
        stmt.bindDouble(18, value.getBottomCenterInsideBrushingTime());
        // Position 19 is tongue mode, which has no counterpart in the other groups, just as
        // out_of_mouth at 36 has none. The brush and pressure-time groups therefore have seventeen
        // slots each and the average-pressure group sixteen.
        stmt.bindDouble(19, value.getTongueModeBrushingTime());
        // Pressure times start at 20 in the same zone order as the brush times. Zone k sits at 2+k
        // in the brush group and at 19+k here; for example, top right inside is k=3, giving
        // positions 5 and 22.
        stmt.bindDouble(20, value.getTopRightOutsidePressureTime());
        stmt.bindDouble(21, value.getTopRightOnsidePressureTime());
        stmt.bindDouble(22, value.getTopRightInsidePressureTime());
        stmt.bindDouble(23, value.getBottomRightOutsidePressureTime());
        stmt.bindDouble(24, value.getBottomRightOnsidePressureTime());
        stmt.bindDouble(25, value.getBottomRightInsidePressureTime());
        stmt.bindDouble(26, value.getBottomLeftOutsidePressureTime());
        stmt.bindDouble(27, value.getBottomLeftOnsidePressureTime());
        stmt.bindDouble(28, value.getBottomLeftInsidePressureTime());
        stmt.bindDouble(29, value.getTopLeftOutsidePressureTime());
        stmt.bindDouble(30, value.getTopLeftOnsidePressureTime());
        stmt.bindDouble(31, value.getTopLeftInsidePressureTime());
        stmt.bindDouble(32, value.getTopCenterOutsidePressureTime());
        stmt.bindDouble(33, value.getTopCenterInsidePressureTime());
        stmt.bindDouble(34, value.getBottomCenterOutsidePressureTime());
        stmt.bindDouble(35, value.getBottomCenterInsidePressureTime());
        stmt.bindDouble(36, value.getOutOfMouthPressureTime());
        // Average pressures fill 37 to 52 in the same zone order, shifted by another 17 from the
        // pressure times, so top right inside moves from 22 to 39.
        stmt.bindDouble(37, value.getTopRightOutsideAveragePressure());
        stmt.bindDouble(38, value.getTopRightOnsideAveragePressure());
        stmt.bindDouble(39, value.getTopRightInsideAveragePressure());
        stmt.bindDouble(40, value.getBottomRightOutsideAveragePressure());
        stmt.bindDouble(41, value.getBottomRightOnsideAveragePressure());
        stmt.bindDouble(42, value.getBottomRightInsideAveragePressure());
        stmt.bindDouble(43, value.getBottomLeftOutsideAveragePressure());
        stmt.bindDouble(44, value.getBottomLeftOnsideAveragePressure());
        stmt.bindDouble(45, value.getBottomLeftInsideAveragePressure());
        stmt.bindDouble(46, value.getTopLeftOutsideAveragePressure());
        stmt.bindDouble(47, value.getTopLeftOnsideAveragePressure());
        stmt.bindDouble(48, value.getTopLeftInsideAveragePressure());
        stmt.bindDouble(49, value.getTopCenterOutsideAveragePressure());
        stmt.bindDouble(50, value.getTopCenterInsideAveragePressure());
        stmt.bindDouble(51, value.getBottomCenterOutsideAveragePressure());
        stmt.bindDouble(52, value.getBottomCenterInsideAveragePressure());
      }
    };
    // The update SQL rewrites every column of the row whose uuid equals the entity's, uuid
    // included. Under ABORT, a constraint failure undoes this statement's changes and throws.
    this.__updateAdapterOfRoomSixteenZoneCoverage = new EntityDeletionOrUpdateAdapter<RoomSixteenZoneCoverage>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 52 mirror the insert numbering, and parameter 53 is the WHERE uuid.
        // Because uuid is both set and matched with the same value, an update through this adapter
        // cannot change a row's uuid.
        return "UPDATE OR ABORT `sixteen_zone_coverage` SET `mac_address` = ?,`uuid` = ?,`top_right_outside_brush_time` = ?,`top_right_onside_brush_time` = ?,`top_right_inside_brush_time` = ?,`bottom_right_outside_brush_time` = ?,`bottom_right_onside_brush_time` = ?,`bottom_right_inside_brush_time` = ?,`bottom_left_outside_brush_time` = ?,`bottom_left_onside_brush_time` = ?,`bottom_left_inside_brush_time` = ?,`top_left_outside_brush_time` = ?,`top_left_onside_brush_time` = ?,`top_left_inside_brush_time` = ?,`top_center_outside_brush_time` = ?,`top_center_inside_brush_time` = ?,`bottom_center_outside_brush_time` = ?,`bottom_center_inside_brush_time` = ?,`tongue_mode_brush_time` = ?,`top_right_outside_pressure_time` = ?,`top_right_onside_pressure_time` = ?,`top_right_inside_pressure_time` = ?,`bottom_right_outside_pressure_time` = ?,`bottom_right_onside_pressure_time` = ?,`bottom_right_inside_pressure_time` = ?,`bottom_left_outside_pressure_time` = ?,`bottom_left_onside_pressure_time` = ?,`bottom_left_inside_pressure_time` = ?,`top_left_outside_pressure_time` = ?,`top_left_onside_pressure_time` = ?,`top_left_inside_pressure_time` = ?,`top_center_outside_pressure_time` = ?,`top_center_inside_pressure_time` = ?,`bottom_center_outside_pressure_time` = ?,`bottom_center_inside_pressure_time` = ?,`out_of_mouth_pressure_time` = ?,`top_right_outside_average_pressure` = ?,`top_right_onside_average_pressure` = ?,`top_right_inside_average_pressure` = ?,`bottom_right_outside_average_pressure` = ?,`bottom_right_onside_average_pressure` = ?,`bottom_right_inside_average_pressure` = ?,`bottom_left_outside_average_pressure` = ?,`bottom_left_onside_average_pressure` = ?,`bottom_left_inside_average_pressure` = ?,`top_left_outside_average_pressure` = ?,`top_left_onside_average_pressure` = ?,`top_left_inside_average_pressure` = ?,`top_center_outside_average_pressure` = ?,`top_center_inside_average_pressure` = ?,`bottom_center_outside_average_pressure` = ?,`bottom_center_inside_average_pressure` = ? WHERE `uuid` = ?";
      }

      // Bindings 1 to 52 duplicate the insertion adapter's bind, so both must change together
      // whenever a column is added or reordered.
      @Override
      public void bind(SupportSQLiteStatement stmt,
          RoomSixteenZoneCoverage value) {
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
        stmt.bindDouble(3, value.getTopRightOutsideBrushingTime());
        stmt.bindDouble(4, value.getTopRightOnsideBrushingTime());
        stmt.bindDouble(5, value.getTopRightInsideBrushingTime());
        stmt.bindDouble(6, value.getBottomRightOutsideBrushingTime());
        stmt.bindDouble(7, value.getBottomRightOnsideBrushingTime());
        stmt.bindDouble(8, value.getBottomRightInsideBrushingTime());
        stmt.bindDouble(9, value.getBottomLeftOutsideBrushingTime());
        stmt.bindDouble(10, value.getBottomLeftOnsideBrushingTime());
        stmt.bindDouble(11, value.getBottomLeftInsideBrushingTime());
        stmt.bindDouble(12, value.getTopLeftOutsideBrushingTime());
        stmt.bindDouble(13, value.getTopLeftOnsideBrushingTime());
        stmt.bindDouble(14, value.getTopLeftInsideBrushingTime());
        stmt.bindDouble(15, value.getTopCenterOutsideBrushingTime());
        stmt.bindDouble(16, value.getTopCenterInsideBrushingTime());
        stmt.bindDouble(17, value.getBottomCenterOutsideBrushingTime());
        stmt.bindDouble(18, value.getBottomCenterInsideBrushingTime());
        stmt.bindDouble(19, value.getTongueModeBrushingTime());
        stmt.bindDouble(20, value.getTopRightOutsidePressureTime());
        stmt.bindDouble(21, value.getTopRightOnsidePressureTime());
        stmt.bindDouble(22, value.getTopRightInsidePressureTime());
        stmt.bindDouble(23, value.getBottomRightOutsidePressureTime());
        stmt.bindDouble(24, value.getBottomRightOnsidePressureTime());
        stmt.bindDouble(25, value.getBottomRightInsidePressureTime());
        stmt.bindDouble(26, value.getBottomLeftOutsidePressureTime());
        stmt.bindDouble(27, value.getBottomLeftOnsidePressureTime());
        stmt.bindDouble(28, value.getBottomLeftInsidePressureTime());
        stmt.bindDouble(29, value.getTopLeftOutsidePressureTime());
        stmt.bindDouble(30, value.getTopLeftOnsidePressureTime());
        stmt.bindDouble(31, value.getTopLeftInsidePressureTime());
        stmt.bindDouble(32, value.getTopCenterOutsidePressureTime());
        stmt.bindDouble(33, value.getTopCenterInsidePressureTime());
        stmt.bindDouble(34, value.getBottomCenterOutsidePressureTime());
        stmt.bindDouble(35, value.getBottomCenterInsidePressureTime());
        stmt.bindDouble(36, value.getOutOfMouthPressureTime());
        stmt.bindDouble(37, value.getTopRightOutsideAveragePressure());
        stmt.bindDouble(38, value.getTopRightOnsideAveragePressure());
        stmt.bindDouble(39, value.getTopRightInsideAveragePressure());
        stmt.bindDouble(40, value.getBottomRightOutsideAveragePressure());
        stmt.bindDouble(41, value.getBottomRightOnsideAveragePressure());
        stmt.bindDouble(42, value.getBottomRightInsideAveragePressure());
        stmt.bindDouble(43, value.getBottomLeftOutsideAveragePressure());
        stmt.bindDouble(44, value.getBottomLeftOnsideAveragePressure());
        stmt.bindDouble(45, value.getBottomLeftInsideAveragePressure());
        stmt.bindDouble(46, value.getTopLeftOutsideAveragePressure());
        stmt.bindDouble(47, value.getTopLeftOnsideAveragePressure());
        stmt.bindDouble(48, value.getTopLeftInsideAveragePressure());
        stmt.bindDouble(49, value.getTopCenterOutsideAveragePressure());
        stmt.bindDouble(50, value.getTopCenterInsideAveragePressure());
        stmt.bindDouble(51, value.getBottomCenterOutsideAveragePressure());
        stmt.bindDouble(52, value.getBottomCenterInsideAveragePressure());
        // The uuid is bound a second time for the WHERE clause. When it is null the condition uuid
        // = NULL is never true in SQL, so the update matches zero rows and handle returns 0.
        if (value.getUuid() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getUuid());
        }
      }
    };
    // Shared DELETE by uuid. The holder keeps one compiled statement and hands it out again once
    // it is released, so each acquire must be paired with a release.
    this.__preparedStmtOfDeleteByUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This string is read only when a new statement has to be compiled.
        final String _query = "DELETE FROM sixteen_zone_coverage WHERE uuid = ?";
        return _query;
      }
    };
    // Same pattern keyed on mac_address; one execution removes every row carrying that address.
    this.__preparedStmtOfDeleteByMacAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sixteen_zone_coverage WHERE mac_address = ?";
        return _query;
      }
    };
  }

  // Inserts one entity and returns the row id from insertAndReturnId. Because the SQL is INSERT OR
  // IGNORE, a row skipped for a conflict yields -1 instead of an exception.
  @Override
  public long insert(final RoomSixteenZoneCoverage realTimeData) {
    // Throws if a suspending transaction is active, so this blocking call cannot interleave with a
    // transaction started from a coroutine.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and the endTransaction in
      // finally rolls the transaction back.
      long _result = __insertionAdapterOfRoomSixteenZoneCoverage.insertAndReturnId(realTimeData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path; without it the transaction would stay open on this connection.
      __db.endTransaction();
    }
  }

  // Writes the entity through the UPDATE OR ABORT adapter and returns the number of rows changed.
  @Override
  public int update(final RoomSixteenZoneCoverage realTimeData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity, executes it and returns the affected row count. This is 0 when no
      // row has that uuid or when uuid is null. A constraint failure under ABORT throws out of
      // here before the success mark, so the whole transaction rolls back.
      final int _result = __updateAdapterOfRoomSixteenZoneCoverage.handle(realTimeData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes rows by the entity's uuid only; the other fields of the entity play no part. The
  // deleted-row count from countByUuid is discarded, so a caller cannot tell whether anything was
  // removed.
  @Override
  public void delete(final RoomSixteenZoneCoverage realTimeData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // countByUuid opens its own transaction, which nests inside the one opened here. The outer
      // transaction commits only if the inner one also reached setTransactionSuccessful.
      countByUuid(realTimeData.getUuid());
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default implementation inside one transaction.
  @Override
  public int insertOrUpdate(final RoomSixteenZoneCoverage coverage) {
    // Any DAO calls made by the default implementation run inside this transaction, so an
    // exception part-way through rolls back all of its steps together.
    __db.beginTransaction();
    try {
      // The default implementation receives this instance. Any DAO calls it makes on that instance
      // therefore land in this class, and their own transactions nest inside this one.
      final int _result = SixteenZoneCoverageDao.DefaultImpls.insertOrUpdate(this, coverage);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Executes the shared DELETE by uuid and returns the number of rows removed, for example 2 if
  // two rows carried that uuid. A null uuid binds NULL, which no row equals, so the result is 0.
  @Override
  public int countByUuid(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement, or a newly compiled one if the cached one is
    // already in use by another caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUuid.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    // Arguments are bound before beginTransaction. If the execute fails, the finally block still
    // ends the transaction first and then releases the statement.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release must happen on every path. Otherwise the cached statement stays marked busy and
      // every later call compiles a fresh statement.
      __preparedStmtOfDeleteByUuid.release(_stmt);
    }
  }

  // Reads at most one row matching uuid. It returns null when nothing matches, including when uuid
  // is null, because uuid = NULL is never true.
  @Override
  public RoomSixteenZoneCoverage findByUuid(final String uuid) {
    final String _sql = "SELECT * FROM sixteen_zone_coverage WHERE uuid = ?";
    // RoomSQLiteQuery objects are pooled. acquire takes one sized for a single argument, and the
    // release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // The thread check comes after binding but before the query is issued, so nothing reaches the
    // database if it throws.
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT and returns a cursor over every matching row; the null argument means no
    // cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name rather than assumed from SELECT *, so the mapping
      // holds whatever the table's physical column order. getColumnIndexOrThrow throws
      // IllegalArgumentException if a named column is absent.
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      // All these lookups run before moveToFirst. A missing column therefore throws even when the
      // query would have returned no row.
      final int _cursorIndexOfTopRightOutsideBrushingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_right_outside_brush_time");
      final int _cursorIndexOfTopRightOnsideBrushingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_right_onside_brush_time");
      final int _cursorIndexOfTopRightInsideBrushingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_right_inside_brush_time");
      final int _cursorIndexOfBottomRightOutsideBrushingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_right_outside_brush_time");
      final int _cursorIndexOfBottomRightOnsideBrushingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_right_onside_brush_time");
      final int _cursorIndexOfBottomRightInsideBrushingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_right_inside_brush_time");
      final int _cursorIndexOfBottomLeftOutsideBrushingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_left_outside_brush_time");
      final int _cursorIndexOfBottomLeftOnsideBrushingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_left_onside_brush_time");
      final int _cursorIndexOfBottomLeftInsideBrushingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_left_inside_brush_time");
      final int _cursorIndexOfTopLeftOutsideBrushingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_left_outside_brush_time");
      final int _cursorIndexOfTopLeftOnsideBrushingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_left_onside_brush_time");
      final int _cursorIndexOfTopLeftInsideBrushingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_left_inside_brush_time");
      final int _cursorIndexOfTopCenterOutsideBrushingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_center_outside_brush_time");
      final int _cursorIndexOfTopCenterInsideBrushingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_center_inside_brush_time");
      final int _cursorIndexOfBottomCenterOutsideBrushingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_center_outside_brush_time");
      final int _cursorIndexOfBottomCenterInsideBrushingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_center_inside_brush_time");
      final int _cursorIndexOfTongueModeBrushingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tongue_mode_brush_time");
      final int _cursorIndexOfTopRightOutsidePressureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_right_outside_pressure_time");
      final int _cursorIndexOfTopRightOnsidePressureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_right_onside_pressure_time");
      final int _cursorIndexOfTopRightInsidePressureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_right_inside_pressure_time");
      final int _cursorIndexOfBottomRightOutsidePressureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_right_outside_pressure_time");
      final int _cursorIndexOfBottomRightOnsidePressureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_right_onside_pressure_time");
      final int _cursorIndexOfBottomRightInsidePressureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_right_inside_pressure_time");
      final int _cursorIndexOfBottomLeftOutsidePressureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_left_outside_pressure_time");
      final int _cursorIndexOfBottomLeftOnsidePressureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_left_onside_pressure_time");
      final int _cursorIndexOfBottomLeftInsidePressureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_left_inside_pressure_time");
      final int _cursorIndexOfTopLeftOutsidePressureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_left_outside_pressure_time");
      final int _cursorIndexOfTopLeftOnsidePressureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_left_onside_pressure_time");
      final int _cursorIndexOfTopLeftInsidePressureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_left_inside_pressure_time");
      final int _cursorIndexOfTopCenterOutsidePressureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_center_outside_pressure_time");
      final int _cursorIndexOfTopCenterInsidePressureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_center_inside_pressure_time");
      final int _cursorIndexOfBottomCenterOutsidePressureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_center_outside_pressure_time");
      final int _cursorIndexOfBottomCenterInsidePressureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_center_inside_pressure_time");
      final int _cursorIndexOfOutOfMouthPressureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_mouth_pressure_time");
      final int _cursorIndexOfTopRightOutsideAveragePressure = CursorUtil.getColumnIndexOrThrow(_cursor, "top_right_outside_average_pressure");
      final int _cursorIndexOfTopRightOnsideAveragePressure = CursorUtil.getColumnIndexOrThrow(_cursor, "top_right_onside_average_pressure");
      final int _cursorIndexOfTopRightInsideAveragePressure = CursorUtil.getColumnIndexOrThrow(_cursor, "top_right_inside_average_pressure");
      final int _cursorIndexOfBottomRightOutsideAveragePressure = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_right_outside_average_pressure");
      final int _cursorIndexOfBottomRightOnsideAveragePressure = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_right_onside_average_pressure");
      final int _cursorIndexOfBottomRightInsideAveragePressure = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_right_inside_average_pressure");
      final int _cursorIndexOfBottomLeftOutsideAveragePressure = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_left_outside_average_pressure");
      final int _cursorIndexOfBottomLeftOnsideAveragePressure = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_left_onside_average_pressure");
      final int _cursorIndexOfBottomLeftInsideAveragePressure = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_left_inside_average_pressure");
      final int _cursorIndexOfTopLeftOutsideAveragePressure = CursorUtil.getColumnIndexOrThrow(_cursor, "top_left_outside_average_pressure");
      final int _cursorIndexOfTopLeftOnsideAveragePressure = CursorUtil.getColumnIndexOrThrow(_cursor, "top_left_onside_average_pressure");
      final int _cursorIndexOfTopLeftInsideAveragePressure = CursorUtil.getColumnIndexOrThrow(_cursor, "top_left_inside_average_pressure");
      final int _cursorIndexOfTopCenterOutsideAveragePressure = CursorUtil.getColumnIndexOrThrow(_cursor, "top_center_outside_average_pressure");
      final int _cursorIndexOfTopCenterInsideAveragePressure = CursorUtil.getColumnIndexOrThrow(_cursor, "top_center_inside_average_pressure");
      final int _cursorIndexOfBottomCenterOutsideAveragePressure = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_center_outside_average_pressure");
      final int _cursorIndexOfBottomCenterInsideAveragePressure = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom_center_inside_average_pressure");
      final RoomSixteenZoneCoverage _result;
      // Only the first row is used. The SELECT has no ORDER BY, so if several rows share a uuid,
      // the query does not define which one comes back.
      if(_cursor.moveToFirst()) {
        final String _tmpMacAddress;
        // Text columns keep SQL NULL as Java null, matching the insert side, where a null string
        // was bound as NULL.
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
        // Doubles are read without an isNull check. A NULL in one of these columns comes back from
        // Android's SQLite cursor as 0.0 rather than causing a failure.
        final double _tmpTopRightOutsideBrushingTime;
        _tmpTopRightOutsideBrushingTime = _cursor.getDouble(_cursorIndexOfTopRightOutsideBrushingTime);
        final double _tmpTopRightOnsideBrushingTime;
        _tmpTopRightOnsideBrushingTime = _cursor.getDouble(_cursorIndexOfTopRightOnsideBrushingTime);
        final double _tmpTopRightInsideBrushingTime;
        _tmpTopRightInsideBrushingTime = _cursor.getDouble(_cursorIndexOfTopRightInsideBrushingTime);
        final double _tmpBottomRightOutsideBrushingTime;
        _tmpBottomRightOutsideBrushingTime = _cursor.getDouble(_cursorIndexOfBottomRightOutsideBrushingTime);
        final double _tmpBottomRightOnsideBrushingTime;
        _tmpBottomRightOnsideBrushingTime = _cursor.getDouble(_cursorIndexOfBottomRightOnsideBrushingTime);
        final double _tmpBottomRightInsideBrushingTime;
        _tmpBottomRightInsideBrushingTime = _cursor.getDouble(_cursorIndexOfBottomRightInsideBrushingTime);
        final double _tmpBottomLeftOutsideBrushingTime;
        _tmpBottomLeftOutsideBrushingTime = _cursor.getDouble(_cursorIndexOfBottomLeftOutsideBrushingTime);
        final double _tmpBottomLeftOnsideBrushingTime;
        _tmpBottomLeftOnsideBrushingTime = _cursor.getDouble(_cursorIndexOfBottomLeftOnsideBrushingTime);
        final double _tmpBottomLeftInsideBrushingTime;
        _tmpBottomLeftInsideBrushingTime = _cursor.getDouble(_cursorIndexOfBottomLeftInsideBrushingTime);
        final double _tmpTopLeftOutsideBrushingTime;
        _tmpTopLeftOutsideBrushingTime = _cursor.getDouble(_cursorIndexOfTopLeftOutsideBrushingTime);
        final double _tmpTopLeftOnsideBrushingTime;
        _tmpTopLeftOnsideBrushingTime = _cursor.getDouble(_cursorIndexOfTopLeftOnsideBrushingTime);
        final double _tmpTopLeftInsideBrushingTime;
        _tmpTopLeftInsideBrushingTime = _cursor.getDouble(_cursorIndexOfTopLeftInsideBrushingTime);
        final double _tmpTopCenterOutsideBrushingTime;
        _tmpTopCenterOutsideBrushingTime = _cursor.getDouble(_cursorIndexOfTopCenterOutsideBrushingTime);
        final double _tmpTopCenterInsideBrushingTime;
        _tmpTopCenterInsideBrushingTime = _cursor.getDouble(_cursorIndexOfTopCenterInsideBrushingTime);
        final double _tmpBottomCenterOutsideBrushingTime;
        _tmpBottomCenterOutsideBrushingTime = _cursor.getDouble(_cursorIndexOfBottomCenterOutsideBrushingTime);
        final double _tmpBottomCenterInsideBrushingTime;
        _tmpBottomCenterInsideBrushingTime = _cursor.getDouble(_cursorIndexOfBottomCenterInsideBrushingTime);
        // Tongue mode brush time is read right after the sixteen zone brush times, matching its
        // position 19 in the insert.
        final double _tmpTongueModeBrushingTime;
        _tmpTongueModeBrushingTime = _cursor.getDouble(_cursorIndexOfTongueModeBrushingTime);
        final double _tmpTopRightOutsidePressureTime;
        _tmpTopRightOutsidePressureTime = _cursor.getDouble(_cursorIndexOfTopRightOutsidePressureTime);
        final double _tmpTopRightOnsidePressureTime;
        _tmpTopRightOnsidePressureTime = _cursor.getDouble(_cursorIndexOfTopRightOnsidePressureTime);
        final double _tmpTopRightInsidePressureTime;
        _tmpTopRightInsidePressureTime = _cursor.getDouble(_cursorIndexOfTopRightInsidePressureTime);
        final double _tmpBottomRightOutsidePressureTime;
        _tmpBottomRightOutsidePressureTime = _cursor.getDouble(_cursorIndexOfBottomRightOutsidePressureTime);
        final double _tmpBottomRightOnsidePressureTime;
        _tmpBottomRightOnsidePressureTime = _cursor.getDouble(_cursorIndexOfBottomRightOnsidePressureTime);
        final double _tmpBottomRightInsidePressureTime;
        _tmpBottomRightInsidePressureTime = _cursor.getDouble(_cursorIndexOfBottomRightInsidePressureTime);
        final double _tmpBottomLeftOutsidePressureTime;
        _tmpBottomLeftOutsidePressureTime = _cursor.getDouble(_cursorIndexOfBottomLeftOutsidePressureTime);
        final double _tmpBottomLeftOnsidePressureTime;
        _tmpBottomLeftOnsidePressureTime = _cursor.getDouble(_cursorIndexOfBottomLeftOnsidePressureTime);
        final double _tmpBottomLeftInsidePressureTime;
        _tmpBottomLeftInsidePressureTime = _cursor.getDouble(_cursorIndexOfBottomLeftInsidePressureTime);
        final double _tmpTopLeftOutsidePressureTime;
        _tmpTopLeftOutsidePressureTime = _cursor.getDouble(_cursorIndexOfTopLeftOutsidePressureTime);
        final double _tmpTopLeftOnsidePressureTime;
        _tmpTopLeftOnsidePressureTime = _cursor.getDouble(_cursorIndexOfTopLeftOnsidePressureTime);
        final double _tmpTopLeftInsidePressureTime;
        _tmpTopLeftInsidePressureTime = _cursor.getDouble(_cursorIndexOfTopLeftInsidePressureTime);
        final double _tmpTopCenterOutsidePressureTime;
        _tmpTopCenterOutsidePressureTime = _cursor.getDouble(_cursorIndexOfTopCenterOutsidePressureTime);
        final double _tmpTopCenterInsidePressureTime;
        _tmpTopCenterInsidePressureTime = _cursor.getDouble(_cursorIndexOfTopCenterInsidePressureTime);
        final double _tmpBottomCenterOutsidePressureTime;
        _tmpBottomCenterOutsidePressureTime = _cursor.getDouble(_cursorIndexOfBottomCenterOutsidePressureTime);
        final double _tmpBottomCenterInsidePressureTime;
        _tmpBottomCenterInsidePressureTime = _cursor.getDouble(_cursorIndexOfBottomCenterInsidePressureTime);
        // Out-of-mouth pressure time closes the pressure-time group at column 36, just before the
        // averages begin.
        final double _tmpOutOfMouthPressureTime;
        _tmpOutOfMouthPressureTime = _cursor.getDouble(_cursorIndexOfOutOfMouthPressureTime);
        final double _tmpTopRightOutsideAveragePressure;
        _tmpTopRightOutsideAveragePressure = _cursor.getDouble(_cursorIndexOfTopRightOutsideAveragePressure);
        final double _tmpTopRightOnsideAveragePressure;
        _tmpTopRightOnsideAveragePressure = _cursor.getDouble(_cursorIndexOfTopRightOnsideAveragePressure);
        final double _tmpTopRightInsideAveragePressure;
        _tmpTopRightInsideAveragePressure = _cursor.getDouble(_cursorIndexOfTopRightInsideAveragePressure);
        final double _tmpBottomRightOutsideAveragePressure;
        _tmpBottomRightOutsideAveragePressure = _cursor.getDouble(_cursorIndexOfBottomRightOutsideAveragePressure);
        final double _tmpBottomRightOnsideAveragePressure;
        _tmpBottomRightOnsideAveragePressure = _cursor.getDouble(_cursorIndexOfBottomRightOnsideAveragePressure);
        final double _tmpBottomRightInsideAveragePressure;
        _tmpBottomRightInsideAveragePressure = _cursor.getDouble(_cursorIndexOfBottomRightInsideAveragePressure);
        final double _tmpBottomLeftOutsideAveragePressure;
        _tmpBottomLeftOutsideAveragePressure = _cursor.getDouble(_cursorIndexOfBottomLeftOutsideAveragePressure);
        final double _tmpBottomLeftOnsideAveragePressure;
        _tmpBottomLeftOnsideAveragePressure = _cursor.getDouble(_cursorIndexOfBottomLeftOnsideAveragePressure);
        final double _tmpBottomLeftInsideAveragePressure;
        _tmpBottomLeftInsideAveragePressure = _cursor.getDouble(_cursorIndexOfBottomLeftInsideAveragePressure);
        final double _tmpTopLeftOutsideAveragePressure;
        _tmpTopLeftOutsideAveragePressure = _cursor.getDouble(_cursorIndexOfTopLeftOutsideAveragePressure);
        final double _tmpTopLeftOnsideAveragePressure;
        _tmpTopLeftOnsideAveragePressure = _cursor.getDouble(_cursorIndexOfTopLeftOnsideAveragePressure);
        final double _tmpTopLeftInsideAveragePressure;
        _tmpTopLeftInsideAveragePressure = _cursor.getDouble(_cursorIndexOfTopLeftInsideAveragePressure);
        final double _tmpTopCenterOutsideAveragePressure;
        _tmpTopCenterOutsideAveragePressure = _cursor.getDouble(_cursorIndexOfTopCenterOutsideAveragePressure);
        final double _tmpTopCenterInsideAveragePressure;
        _tmpTopCenterInsideAveragePressure = _cursor.getDouble(_cursorIndexOfTopCenterInsideAveragePressure);
        final double _tmpBottomCenterOutsideAveragePressure;
        _tmpBottomCenterOutsideAveragePressure = _cursor.getDouble(_cursorIndexOfBottomCenterOutsideAveragePressure);
        final double _tmpBottomCenterInsideAveragePressure;
        _tmpBottomCenterInsideAveragePressure = _cursor.getDouble(_cursorIndexOfBottomCenterInsideAveragePressure);
        // Constructor arguments follow the same 52-column order as the insert bind. All fifty
        // numeric arguments are doubles, so swapping two would still compile but silently mix up
        // zones; check the order by eye against the SQL.
        _result = new RoomSixteenZoneCoverage(_tmpMacAddress,_tmpUuid,_tmpTopRightOutsideBrushingTime,_tmpTopRightOnsideBrushingTime,_tmpTopRightInsideBrushingTime,_tmpBottomRightOutsideBrushingTime,_tmpBottomRightOnsideBrushingTime,_tmpBottomRightInsideBrushingTime,_tmpBottomLeftOutsideBrushingTime,_tmpBottomLeftOnsideBrushingTime,_tmpBottomLeftInsideBrushingTime,_tmpTopLeftOutsideBrushingTime,_tmpTopLeftOnsideBrushingTime,_tmpTopLeftInsideBrushingTime,_tmpTopCenterOutsideBrushingTime,_tmpTopCenterInsideBrushingTime,_tmpBottomCenterOutsideBrushingTime,_tmpBottomCenterInsideBrushingTime,_tmpTongueModeBrushingTime,_tmpTopRightOutsidePressureTime,_tmpTopRightOnsidePressureTime,_tmpTopRightInsidePressureTime,_tmpBottomRightOutsidePressureTime,_tmpBottomRightOnsidePressureTime,_tmpBottomRightInsidePressureTime,_tmpBottomLeftOutsidePressureTime,_tmpBottomLeftOnsidePressureTime,_tmpBottomLeftInsidePressureTime,_tmpTopLeftOutsidePressureTime,_tmpTopLeftOnsidePressureTime,_tmpTopLeftInsidePressureTime,_tmpTopCenterOutsidePressureTime,_tmpTopCenterInsidePressureTime,_tmpBottomCenterOutsidePressureTime,_tmpBottomCenterInsidePressureTime,_tmpOutOfMouthPressureTime,_tmpTopRightOutsideAveragePressure,_tmpTopRightOnsideAveragePressure,_tmpTopRightInsideAveragePressure,_tmpBottomRightOutsideAveragePressure,_tmpBottomRightOnsideAveragePressure,_tmpBottomRightInsideAveragePressure,_tmpBottomLeftOutsideAveragePressure,_tmpBottomLeftOnsideAveragePressure,_tmpBottomLeftInsideAveragePressure,_tmpTopLeftOutsideAveragePressure,_tmpTopLeftOnsideAveragePressure,_tmpTopLeftInsideAveragePressure,_tmpTopCenterOutsideAveragePressure,_tmpTopCenterInsideAveragePressure,_tmpBottomCenterOutsideAveragePressure,_tmpBottomCenterInsideAveragePressure);
      } else {
        // No matching row, so null is returned and callers must handle it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool. This happens whether
      // or not a row was found and also if the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Executes the DELETE by mac_address and returns how many rows it removed, for example 3 when
  // three rows carry that address. A null address binds NULL and removes nothing, returning 0.
  @Override
  public int countByMacAddress(final String macAddress) {
    __db.assertNotSuspendingTransaction();
    // Uses its own shared statement, separate from the uuid one, so the two deletes never compete
    // for the same cached compiled statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMacAddress.acquire();
    int _argIndex = 1;
    if (macAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, macAddress);
    }
    // Only the execute step is inside the transaction; binding has already happened above.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Returned after endTransaction on every path, so the next call can reuse the cached
      // compiled statement instead of compiling a new one.
      __preparedStmtOfDeleteByMacAddress.release(_stmt);
    }
  }

  // Room asks for the type converters this DAO needs. The list is empty because every column is
  // read and written directly as a String or a double.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
