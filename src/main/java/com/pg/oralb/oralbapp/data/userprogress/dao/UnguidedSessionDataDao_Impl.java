/*
 * Stores and reads unguided brushing sessions in the unguided_session_data table through Room. The
 * constructor prepares an insertion adapter, an update adapter and four shared statements on the
 * given database. Write methods bind arguments to these and run them inside their own transaction;
 * methods that use a shared statement hand it back in finally. Read methods acquire a pooled query
 * per call, map each row into a RoomUnguidedSessionData, and release the query afterwards. getAll
 * is the exception: its LiveData reruns the same query whenever the table changes. One
 * BrushingModeTypeConverter converts the mode column in both directions, and SingleSessionCallable
 * reaches it and the database through the two static accessors.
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

import com.pg.oralb.oralbapp.data.userprogress.converters.BrushingModeTypeConverter;
import com.pg.oralb.oralbapp.data.userprogress.model.RoomUnguidedSessionData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnguidedSessionDataDao_Impl implements UnguidedSessionDataDao {
  // Database on which every adapter and shared statement is created and on which each method opens
  // its transaction.
  private final RoomDatabase database;

  // One instance serves both directions: toValue when binding favorite_brushing_mode, and
  // fromValue when mapping it back from a cursor.
  private final BrushingModeTypeConverter brushingModeConverter = new BrushingModeTypeConverter();

  // Writes with INSERT OR IGNORE, so an insert that would break a key or unique constraint is
  // skipped and leaves the existing row as it was, instead of failing.
  private final EntityInsertionAdapter insertionAdapter;

  // Used only by update. It holds an UPDATE OR ABORT keyed on uuid and no delete query.
  private final EntityDeletionOrUpdateAdapter deletionOrUpdateAdapter;

  // Shared by delete and countByUuid. Both of them execute its DELETE by uuid.
  private final SharedSQLiteStatement deleteByUuidStatement;

  // Its DELETE by mac_address is run only by countByMacAddress.
  private final SharedSQLiteStatement deleteByMacAddressStatement;

  // Sets platform_synced to 1 for a uuid. deleteByUuid is its only user.
  private final SharedSQLiteStatement markPlatformSyncedStatement;

  // Rewrites one uuid value to another. It is used only by updateUuid.
  private final SharedSQLiteStatement updateUuidStatement;

  // Creates every adapter and shared statement against the same database. The SQL of each one
  // comes only from its createQuery override.
  public UnguidedSessionDataDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<RoomUnguidedSessionData>(__db) {
      @Override
      public String createQuery() {
        // bind fills the nineteen placeholders by position, so this column list and the bind
        // indices must change together.
        return "INSERT OR IGNORE INTO `unguided_session_data` (`start_time`,`session_id`,`uuid`,`mac_address`,`duration`,`on_event_count`,`favorite_brushing_mode`,`high_pressure_time_100mS`,`low_pressure_time_100mS`,`high_pressure_event_count`,`low_pressure_event_count`,`average_pressure_100mN`,`maximum_pressure_100mN`,`last_full_load`,`final_battery_level`,`configured_brushing_time`,`number_of_sectors`,`user_id`,`platform_synced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomUnguidedSessionData value) {
        // Index n binds the nth column of the list above. For example, index 7 is
        // favorite_brushing_mode and index 19 is platform_synced.
        stmt.bindLong(1, value.getStartTime());
        stmt.bindLong(2, value.getSessionId());
        // uuid and mac_address are the only fields bound with a null check. Every other getter
        // feeds bindLong directly.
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
        stmt.bindLong(6, value.getOnEventCount());
        // Stored as the converter's numeric value. Reads narrow it back through a short to a byte
        // before calling fromValue.
        stmt.bindLong(7, brushingModeConverter.toValue(value.getFavoriteBrushingMode()));
        stmt.bindLong(8, value.getHighPressureTime100mS());
        stmt.bindLong(9, value.getLowPressureTime100mS());
        stmt.bindLong(10, value.getHighPressureEventCount());
        stmt.bindLong(11, value.getLowPressureEventCount());
        stmt.bindLong(12, value.getAveragePressure100mN());
        stmt.bindLong(13, value.getMaximumPressure100mN());
        stmt.bindLong(14, value.getLastFullLoad());
        stmt.bindLong(15, value.getFinalBatteryLevel());
        stmt.bindLong(16, value.getConfiguredBrushingTime());
        stmt.bindLong(17, value.getNumberOfSectors());
        stmt.bindLong(18, value.getUserId());
        // Booleans are stored as 1 or 0, which the readers turn back into true for any nonzero
        // value.
        stmt.bindLong(19, value.getPlatformSynced() ? 1L : 0L);
      }
    };
    this.deletionOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<RoomUnguidedSessionData>(__db) {
      @Override
      public String createQuery() {
        // Overwrites all nineteen columns of the row whose uuid equals the entity's uuid. OR ABORT
        // stops this statement if it hits a constraint conflict.
        return "UPDATE OR ABORT `unguided_session_data` SET `start_time` = ?,`session_id` = ?,`uuid` = ?,`mac_address` = ?,`duration` = ?,`on_event_count` = ?,`favorite_brushing_mode` = ?,`high_pressure_time_100mS` = ?,`low_pressure_time_100mS` = ?,`high_pressure_event_count` = ?,`low_pressure_event_count` = ?,`average_pressure_100mN` = ?,`maximum_pressure_100mN` = ?,`last_full_load` = ?,`final_battery_level` = ?,`configured_brushing_time` = ?,`number_of_sectors` = ?,`user_id` = ?,`platform_synced` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomUnguidedSessionData value) {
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
        stmt.bindLong(6, value.getOnEventCount());
        stmt.bindLong(7, brushingModeConverter.toValue(value.getFavoriteBrushingMode()));
        stmt.bindLong(8, value.getHighPressureTime100mS());
        stmt.bindLong(9, value.getLowPressureTime100mS());
        stmt.bindLong(10, value.getHighPressureEventCount());
        stmt.bindLong(11, value.getLowPressureEventCount());
        stmt.bindLong(12, value.getAveragePressure100mN());
        stmt.bindLong(13, value.getMaximumPressure100mN());
        stmt.bindLong(14, value.getLastFullLoad());
        stmt.bindLong(15, value.getFinalBatteryLevel());
        stmt.bindLong(16, value.getConfiguredBrushingTime());
        stmt.bindLong(17, value.getNumberOfSectors());
        stmt.bindLong(18, value.getUserId());
        stmt.bindLong(19, value.getPlatformSynced() ? 1L : 0L);
        // Parameter 20 is the WHERE key and receives the same uuid as parameter 3, so this adapter
        // can never move a row to a new uuid; updateUuid does that. A null uuid binds NULL, and
        // uuid = NULL matches no row, so nothing changes.
        if (value.getUuid() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUuid());
        }
      }
    };
    this.deleteByUuidStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Run by delete and by countByUuid. Either call removes the matching rows.
        String _query = "DELETE FROM unguided_session_data WHERE uuid = ?";
        return _query;
      }
    };
    this.deleteByMacAddressStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM unguided_session_data WHERE mac_address = ?";
        return _query;
      }
    };
    this.markPlatformSyncedStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only flips the flag; the row stays in the table.
        String _query = "UPDATE unguided_session_data SET platform_synced = 1 WHERE uuid = ?";
        return _query;
      }
    };
    this.updateUuidStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder takes the new value and the second the old one. updateUuid binds
        // them in that order.
        String _query = "UPDATE unguided_session_data SET uuid = ? WHERE uuid = ?";
        return _query;
      }
    };
  }

  // Rejects being called inside a suspending transaction, then wraps the single insert in its own
  // transaction. It returns whatever row ID insertAndReturnId reports for the statement.
  @Override
  public long insert(final RoomUnguidedSessionData room3dBrushUnguidedSessionData) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      long _result = insertionAdapter.insertAndReturnId(room3dBrushUnguidedSessionData);
      // Without this mark, endTransaction in finally rolls the work back, which is exactly what
      // happens when insertAndReturnId throws.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  // handle runs the UPDATE for this entity and its affected-row count is discarded. A session
  // whose uuid has no stored row changes nothing and raises no error.
  @Override
  public void update(final RoomUnguidedSessionData room3dBrushUnguidedSessionData) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deletionOrUpdateAdapter.handle(room3dBrushUnguidedSessionData);
      // Reached only if handle did not throw. Otherwise finally ends the transaction unmarked and
      // the update is rolled back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Runs the interface's default implementation inside a single transaction.
  @Override
  public void insertOrUpdate(final RoomUnguidedSessionData room3dBrushUnguidedSessionData) {
    // Writes made through this DAO while this transaction is open start nested transactions. Those
    // commit only if the outer one reaches setTransactionSuccessful below, so a failure anywhere
    // rolls all of them back.
    database.beginTransaction();
    try {
      // The interface's default body is a static method that takes the DAO instance, so this
      // object is passed as the receiver.
      UnguidedSessionDataDao.DefaultImpls.insertOrUpdate(this, room3dBrushUnguidedSessionData);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Removes the stored row with this session's uuid, its primary key.
  @Override
  public void delete(final RoomUnguidedSessionData room3dBrushUnguidedSessionData) {
    // The argument is bound before the transaction starts. The statement is handed back in
    // finally, after endTransaction, so the next acquire can reuse the compiled statement.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByUuidStatement.acquire();
    _stmt.bindString(1, room3dBrushUnguidedSessionData.getUuid());
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByUuidStatement.release(_stmt);
    }
  }

  // Executes the shared DELETE by uuid and returns how many rows it removed, so matched rows are
  // gone afterwards. For example, two rows with uuid "a" return 2 and leave none. A null uuid
  // binds NULL, matches no row and returns 0.
  @Override
  public int countByUuid(final String uuid) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByUuidStatement.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    database.beginTransaction();
    try {
      // For a DELETE, executeUpdateDelete reports the number of rows it removed, which becomes the
      // return value.
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      deleteByUuidStatement.release(_stmt);
    }
  }

  // Deletes every row stored for this mac_address and returns the number removed. For example,
  // three sessions from one address give 3. A null address binds NULL, matches nothing and yields
  // 0.
  @Override
  public int countByMacAddress(final String macAddress) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByMacAddressStatement.acquire();
    int _argIndex = 1;
    if (macAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, macAddress);
    }
    database.beginTransaction();
    try {
      // The count is taken before the commit, but it is returned only after finally has ended the
      // transaction and released the statement.
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      deleteByMacAddressStatement.release(_stmt);
    }
  }

  // Moves rows from one uuid to another: updateUuid("a", "b") changes every row with uuid "a" to
  // "b". The affected-row count is discarded, so an unknown old uuid passes without any error.
  @Override
  public void updateUuid(final String oldUuid, final String newUuid) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateUuidStatement.acquire();
    int _argIndex = 1;
    // newUuid fills placeholder 1 (the SET) and oldUuid fills placeholder 2 (the WHERE). Swapping
    // them would rename in the opposite direction.
    if (newUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newUuid);
    }
    _argIndex = 2;
    if (oldUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldUuid);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateUuidStatement.release(_stmt);
    }
  }

  // Runs the statement held in markPlatformSyncedStatement, which sets platform_synced to 1 on
  // rows with this uuid and removes nothing. A null uuid matches no row.
  @Override
  public void deleteByUuid(final String uuid) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = markPlatformSyncedStatement.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      markPlatformSyncedStatement.release(_stmt);
    }
  }

  // Acquires a one-argument pooled query and maps at most the first matching row. It returns null
  // when nothing matches, which includes a null uuid, since uuid = NULL is never true.
  @Override
  public RoomUnguidedSessionData findByUuid(final String uuid) {
    final String _sql = "SELECT * FROM unguided_session_data WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    database.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread. The assert just above rejects use inside a
    // suspending transaction.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfOnEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "on_event_count");
      final int _cursorIndexOfFavoriteBrushingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_brushing_mode");
      final int _cursorIndexOfHighPressureTime100mS = CursorUtil.getColumnIndexOrThrow(_cursor, "high_pressure_time_100mS");
      final int _cursorIndexOfLowPressureTime100mS = CursorUtil.getColumnIndexOrThrow(_cursor, "low_pressure_time_100mS");
      final int _cursorIndexOfHighPressureEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "high_pressure_event_count");
      final int _cursorIndexOfLowPressureEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "low_pressure_event_count");
      final int _cursorIndexOfAveragePressure100mN = CursorUtil.getColumnIndexOrThrow(_cursor, "average_pressure_100mN");
      final int _cursorIndexOfMaximumPressure100mN = CursorUtil.getColumnIndexOrThrow(_cursor, "maximum_pressure_100mN");
      final int _cursorIndexOfLastFullLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "last_full_load");
      final int _cursorIndexOfFinalBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "final_battery_level");
      final int _cursorIndexOfConfiguredBrushingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "configured_brushing_time");
      final int _cursorIndexOfNumberOfSectors = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_sectors");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfPlatformSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_synced");
      final RoomUnguidedSessionData _result;
      // Only the first row is mapped; any later matches are ignored.
      if(_cursor.moveToFirst()) {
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
        final int _tmpOnEventCount;
        _tmpOnEventCount = _cursor.getInt(_cursorIndexOfOnEventCount);
        final byte _tmp;
        // Same narrowing as in every reader: the stored short is cast to byte before fromValue, so
        // out-of-range values wrap.
        _tmp = (byte) _cursor.getShort(_cursorIndexOfFavoriteBrushingMode);
        final BrushingMode _tmpFavoriteBrushingMode;
        _tmpFavoriteBrushingMode = brushingModeConverter.fromValue(_tmp);
        final int _tmpHighPressureTime100mS;
        _tmpHighPressureTime100mS = _cursor.getInt(_cursorIndexOfHighPressureTime100mS);
        final int _tmpLowPressureTime100mS;
        _tmpLowPressureTime100mS = _cursor.getInt(_cursorIndexOfLowPressureTime100mS);
        final int _tmpHighPressureEventCount;
        _tmpHighPressureEventCount = _cursor.getInt(_cursorIndexOfHighPressureEventCount);
        final int _tmpLowPressureEventCount;
        _tmpLowPressureEventCount = _cursor.getInt(_cursorIndexOfLowPressureEventCount);
        final int _tmpAveragePressure100mN;
        _tmpAveragePressure100mN = _cursor.getInt(_cursorIndexOfAveragePressure100mN);
        final int _tmpMaximumPressure100mN;
        _tmpMaximumPressure100mN = _cursor.getInt(_cursorIndexOfMaximumPressure100mN);
        final long _tmpLastFullLoad;
        _tmpLastFullLoad = _cursor.getLong(_cursorIndexOfLastFullLoad);
        final int _tmpFinalBatteryLevel;
        _tmpFinalBatteryLevel = _cursor.getInt(_cursorIndexOfFinalBatteryLevel);
        final int _tmpConfiguredBrushingTime;
        _tmpConfiguredBrushingTime = _cursor.getInt(_cursorIndexOfConfiguredBrushingTime);
        final int _tmpNumberOfSectors;
        _tmpNumberOfSectors = _cursor.getInt(_cursorIndexOfNumberOfSectors);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final boolean _tmpPlatformSynced;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPlatformSynced);
        _tmpPlatformSynced = _tmp_1 != 0;
        _result = new RoomUnguidedSessionData(_tmpStartTime,_tmpSessionId,_tmpUuid,_tmpMacAddress,_tmpDuration,_tmpOnEventCount,_tmpFavoriteBrushingMode,_tmpHighPressureTime100mS,_tmpLowPressureTime100mS,_tmpHighPressureEventCount,_tmpLowPressureEventCount,_tmpAveragePressure100mN,_tmpMaximumPressure100mN,_tmpLastFullLoad,_tmpFinalBatteryLevel,_tmpConfiguredBrushingTime,_tmpNumberOfSectors,_tmpUserId,_tmpPlatformSynced);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right away, unlike in getAll, because this query runs only once.
      _statement.release();
    }
  }

  // Returns LiveData driven by Room's invalidation tracker. The callable below reruns whenever
  // unguided_session_data changes while the LiveData is observed, and the false argument means it
  // does not run inside a transaction.
  @Override
  public LiveData<List<RoomUnguidedSessionData>> getAll() {
    final String _sql = "SELECT * FROM unguided_session_data";
    // Acquired once and shared by every rerun of the callable, so it cannot be released after a
    // single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"unguided_session_data"}, false, new Callable<List<RoomUnguidedSessionData>>() {
      @Override
      public List<RoomUnguidedSessionData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfOnEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "on_event_count");
          final int _cursorIndexOfFavoriteBrushingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_brushing_mode");
          final int _cursorIndexOfHighPressureTime100mS = CursorUtil.getColumnIndexOrThrow(_cursor, "high_pressure_time_100mS");
          final int _cursorIndexOfLowPressureTime100mS = CursorUtil.getColumnIndexOrThrow(_cursor, "low_pressure_time_100mS");
          final int _cursorIndexOfHighPressureEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "high_pressure_event_count");
          final int _cursorIndexOfLowPressureEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "low_pressure_event_count");
          final int _cursorIndexOfAveragePressure100mN = CursorUtil.getColumnIndexOrThrow(_cursor, "average_pressure_100mN");
          final int _cursorIndexOfMaximumPressure100mN = CursorUtil.getColumnIndexOrThrow(_cursor, "maximum_pressure_100mN");
          final int _cursorIndexOfLastFullLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "last_full_load");
          final int _cursorIndexOfFinalBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "final_battery_level");
          final int _cursorIndexOfConfiguredBrushingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "configured_brushing_time");
          final int _cursorIndexOfNumberOfSectors = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_sectors");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfPlatformSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_synced");
          // Sized to the row count up front. An empty table yields an empty list, never null.
          final List<RoomUnguidedSessionData> _result = new ArrayList<RoomUnguidedSessionData>(_cursor.getCount());
          // A fresh cursor sits before the first row, so moveToNext visits every row, including
          // the first, exactly once.
          while(_cursor.moveToNext()) {
            final RoomUnguidedSessionData _item;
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
            final int _tmpOnEventCount;
            _tmpOnEventCount = _cursor.getInt(_cursorIndexOfOnEventCount);
            final byte _tmp;
            _tmp = (byte) _cursor.getShort(_cursorIndexOfFavoriteBrushingMode);
            final BrushingMode _tmpFavoriteBrushingMode;
            _tmpFavoriteBrushingMode = brushingModeConverter.fromValue(_tmp);
            final int _tmpHighPressureTime100mS;
            _tmpHighPressureTime100mS = _cursor.getInt(_cursorIndexOfHighPressureTime100mS);
            final int _tmpLowPressureTime100mS;
            _tmpLowPressureTime100mS = _cursor.getInt(_cursorIndexOfLowPressureTime100mS);
            final int _tmpHighPressureEventCount;
            _tmpHighPressureEventCount = _cursor.getInt(_cursorIndexOfHighPressureEventCount);
            final int _tmpLowPressureEventCount;
            _tmpLowPressureEventCount = _cursor.getInt(_cursorIndexOfLowPressureEventCount);
            final int _tmpAveragePressure100mN;
            _tmpAveragePressure100mN = _cursor.getInt(_cursorIndexOfAveragePressure100mN);
            final int _tmpMaximumPressure100mN;
            _tmpMaximumPressure100mN = _cursor.getInt(_cursorIndexOfMaximumPressure100mN);
            final long _tmpLastFullLoad;
            _tmpLastFullLoad = _cursor.getLong(_cursorIndexOfLastFullLoad);
            final int _tmpFinalBatteryLevel;
            _tmpFinalBatteryLevel = _cursor.getInt(_cursorIndexOfFinalBatteryLevel);
            final int _tmpConfiguredBrushingTime;
            _tmpConfiguredBrushingTime = _cursor.getInt(_cursorIndexOfConfiguredBrushingTime);
            final int _tmpNumberOfSectors;
            _tmpNumberOfSectors = _cursor.getInt(_cursorIndexOfNumberOfSectors);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final boolean _tmpPlatformSynced;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPlatformSynced);
            _tmpPlatformSynced = _tmp_1 != 0;
            _item = new RoomUnguidedSessionData(_tmpStartTime,_tmpSessionId,_tmpUuid,_tmpMacAddress,_tmpDuration,_tmpOnEventCount,_tmpFavoriteBrushingMode,_tmpHighPressureTime100mS,_tmpLowPressureTime100mS,_tmpHighPressureEventCount,_tmpLowPressureEventCount,_tmpAveragePressure100mN,_tmpMaximumPressure100mN,_tmpLastFullLoad,_tmpFinalBatteryLevel,_tmpConfiguredBrushingTime,_tmpNumberOfSectors,_tmpUserId,_tmpPlatformSynced);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query must survive for the next rerun.
          _cursor.close();
        }
      }

      // The query goes back to the pool only when this callable is garbage collected, because the
      // LiveData may call it again at any time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // BETWEEN includes both ends: startDate 100 and endDate 200 match start_time 100, 150 and 200,
  // and a startDate above endDate matches nothing. Results are ordered newest first by start_time,
  // and a null macAddress matches no row.
  @Override
  public List<RoomUnguidedSessionData> findByMacAddressAndTimeRange(final String macAddress,
      final long startDate, final long endDate) {
    final String _sql = "SELECT * FROM unguided_session_data WHERE mac_address = ? AND start_time BETWEEN ? AND ? ORDER BY start_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    _argIndex = 2;
    // The bounds are bound as raw longs with no conversion, so they must use the same units as
    // start_time.
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfOnEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "on_event_count");
      final int _cursorIndexOfFavoriteBrushingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_brushing_mode");
      final int _cursorIndexOfHighPressureTime100mS = CursorUtil.getColumnIndexOrThrow(_cursor, "high_pressure_time_100mS");
      final int _cursorIndexOfLowPressureTime100mS = CursorUtil.getColumnIndexOrThrow(_cursor, "low_pressure_time_100mS");
      final int _cursorIndexOfHighPressureEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "high_pressure_event_count");
      final int _cursorIndexOfLowPressureEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "low_pressure_event_count");
      final int _cursorIndexOfAveragePressure100mN = CursorUtil.getColumnIndexOrThrow(_cursor, "average_pressure_100mN");
      final int _cursorIndexOfMaximumPressure100mN = CursorUtil.getColumnIndexOrThrow(_cursor, "maximum_pressure_100mN");
      final int _cursorIndexOfLastFullLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "last_full_load");
      final int _cursorIndexOfFinalBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "final_battery_level");
      final int _cursorIndexOfConfiguredBrushingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "configured_brushing_time");
      final int _cursorIndexOfNumberOfSectors = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_sectors");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfPlatformSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_synced");
      // Sized to the number of matches. No match gives an empty list rather than null.
      final List<RoomUnguidedSessionData> _result = new ArrayList<RoomUnguidedSessionData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoomUnguidedSessionData _item;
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
        final int _tmpOnEventCount;
        _tmpOnEventCount = _cursor.getInt(_cursorIndexOfOnEventCount);
        final byte _tmp;
        _tmp = (byte) _cursor.getShort(_cursorIndexOfFavoriteBrushingMode);
        final BrushingMode _tmpFavoriteBrushingMode;
        _tmpFavoriteBrushingMode = brushingModeConverter.fromValue(_tmp);
        final int _tmpHighPressureTime100mS;
        _tmpHighPressureTime100mS = _cursor.getInt(_cursorIndexOfHighPressureTime100mS);
        final int _tmpLowPressureTime100mS;
        _tmpLowPressureTime100mS = _cursor.getInt(_cursorIndexOfLowPressureTime100mS);
        final int _tmpHighPressureEventCount;
        _tmpHighPressureEventCount = _cursor.getInt(_cursorIndexOfHighPressureEventCount);
        final int _tmpLowPressureEventCount;
        _tmpLowPressureEventCount = _cursor.getInt(_cursorIndexOfLowPressureEventCount);
        final int _tmpAveragePressure100mN;
        _tmpAveragePressure100mN = _cursor.getInt(_cursorIndexOfAveragePressure100mN);
        final int _tmpMaximumPressure100mN;
        _tmpMaximumPressure100mN = _cursor.getInt(_cursorIndexOfMaximumPressure100mN);
        final long _tmpLastFullLoad;
        _tmpLastFullLoad = _cursor.getLong(_cursorIndexOfLastFullLoad);
        final int _tmpFinalBatteryLevel;
        _tmpFinalBatteryLevel = _cursor.getInt(_cursorIndexOfFinalBatteryLevel);
        final int _tmpConfiguredBrushingTime;
        _tmpConfiguredBrushingTime = _cursor.getInt(_cursorIndexOfConfiguredBrushingTime);
        final int _tmpNumberOfSectors;
        _tmpNumberOfSectors = _cursor.getInt(_cursorIndexOfNumberOfSectors);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final boolean _tmpPlatformSynced;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPlatformSynced);
        _tmpPlatformSynced = _tmp_1 != 0;
        _item = new RoomUnguidedSessionData(_tmpStartTime,_tmpSessionId,_tmpUuid,_tmpMacAddress,_tmpDuration,_tmpOnEventCount,_tmpFavoriteBrushingMode,_tmpHighPressureTime100mS,_tmpLowPressureTime100mS,_tmpHighPressureEventCount,_tmpLowPressureEventCount,_tmpAveragePressure100mN,_tmpMaximumPressure100mN,_tmpLastFullLoad,_tmpFinalBatteryLevel,_tmpConfiguredBrushingTime,_tmpNumberOfSectors,_tmpUserId,_tmpPlatformSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the pooled query are both released on every exit, including when mapping
      // throws.
      _statement.release();
    }
  }

  // Static accessor that lets SingleSessionCallable, a separate class in this package, reach the
  // private converter.
  static BrushingModeTypeConverter getBrushingModeConverter(UnguidedSessionDataDao_Impl impl) {
    return impl.brushingModeConverter;
  }

  // Static accessor through which SingleSessionCallable obtains the private database to run its
  // query on.
  static RoomDatabase getDatabase(UnguidedSessionDataDao_Impl impl) {
    return impl.database;
  }

  // This DAO needs no type converters supplied from outside.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}
