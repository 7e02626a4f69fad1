/*
 * Stores reminder answers in the reminders table through Room, keyed by uuid, with rows also
 * removable by mac_address. The constructor builds one insert adapter, one update adapter and
 * three shared statements against the given database. Each write method wraps its statement in a
 * begin, setTransactionSuccessful and end sequence, so an exception thrown before the success mark
 * rolls the change back. The five response fields are stored as integer columns: the two converter
 * fields turn them into numbers on write and back into response objects on read. Package-level
 * static accessors hand the database and converters to RemindersQueryCallable, so list queries
 * build rows the same way findByUuid does.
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

import com.pg.oralb.oralbapp.data.model.GumGuardCoachingResponse;
import com.pg.oralb.oralbapp.data.model.RoutinesResponse;
import com.pg.oralb.oralbapp.data.userprogress.converters.GumGuardCoachingResponseTypeConverter;
import com.pg.oralb.oralbapp.data.userprogress.converters.RoutinesResponseTypeConverter;
import com.pg.oralb.oralbapp.data.userprogress.model.RoomReminders;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RemindersDao_Impl implements RemindersDao {
  // Database that every adapter and shared statement below is bound to; all reads and transactions
  // go through it.
  private final RoomDatabase __db;

  // Uses OR IGNORE, so a row that breaks a uniqueness constraint is skipped rather than replacing
  // the stored row or throwing.
  private final EntityInsertionAdapter<RoomReminders> __insertionAdapterOfRoomReminders;

  // Rewrites all seven columns of the row whose uuid equals the entity's uuid.
  private final EntityDeletionOrUpdateAdapter<RoomReminders> __updateAdapterOfRoomReminders;

  // Compiled once and reused: acquire hands the statement out, and a matching release must follow
  // so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUuid;

  // Converts the four routine answer columns; it is created here rather than registered on the
  // database, which is why getRequiredConverters returns an empty list.
  private final RoutinesResponseTypeConverter __routinesResponseTypeConverter = new RoutinesResponseTypeConverter();

  // Same role for the single had_gum_guard_coaching column.
  private final GumGuardCoachingResponseTypeConverter __gumGuardCoachingResponseTypeConverter = new GumGuardCoachingResponseTypeConverter();

  // Shared DELETE keyed on uuid, run by countByUuid.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUuid;

  // Shared DELETE keyed on mac_address, run by countByMacAddress.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMacAddress;

  // Builds the adapters only; the SQL from each createQuery is compiled lazily when a statement is
  // first acquired.
  public RemindersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomReminders = new EntityInsertionAdapter<RoomReminders>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `reminders` (`mac_address`,`uuid`,`did_tongue_clean`,`did_floss`,`did_rinse`,`had_gum_bleeding`,`had_gum_guard_coaching`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomReminders value) {
        // Placeholders 1 and 2 take mac_address and uuid and bind SQL NULL when the getter returns
        // null; binding order must follow the column list in createQuery.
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
        // Placeholders 3 to 7 follow did_tongue_clean, did_floss, did_rinse, had_gum_bleeding and
        // had_gum_guard_coaching in that order, each bound as the number the converter produces.
        stmt.bindLong(3, __routinesResponseTypeConverter.toResponse(value.getDidTongueClean()));
        stmt.bindLong(4, __routinesResponseTypeConverter.toResponse(value.getDidFloss()));
        stmt.bindLong(5, __routinesResponseTypeConverter.toResponse(value.getDidRinse()));
        stmt.bindLong(6, __routinesResponseTypeConverter.toResponse(value.getHadGumBleeding()));
        stmt.bindLong(7, __gumGuardCoachingResponseTypeConverter.toResponse(value.getHadGumGuardCoaching()));
      }
    };
    this.__updateAdapterOfRoomReminders = new EntityDeletionOrUpdateAdapter<RoomReminders>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `reminders` SET `mac_address` = ?,`uuid` = ?,`did_tongue_clean` = ?,`did_floss` = ?,`did_rinse` = ?,`had_gum_bleeding` = ?,`had_gum_guard_coaching` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomReminders value) {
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
        stmt.bindLong(3, __routinesResponseTypeConverter.toResponse(value.getDidTongueClean()));
        stmt.bindLong(4, __routinesResponseTypeConverter.toResponse(value.getDidFloss()));
        stmt.bindLong(5, __routinesResponseTypeConverter.toResponse(value.getDidRinse()));
        stmt.bindLong(6, __routinesResponseTypeConverter.toResponse(value.getHadGumBleeding()));
        stmt.bindLong(7, __gumGuardCoachingResponseTypeConverter.toResponse(value.getHadGumGuardCoaching()));
        // Placeholder 8 is the WHERE key and repeats the uuid bound at 2, so this update can never
        // change a row's uuid (updateUuid does that), and a null uuid matches no row because uuid
        // = NULL is never true in SQL.
        if (value.getUuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfUpdateUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE reminders SET uuid = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reminders WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMacAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reminders WHERE mac_address = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(RoomReminders reminders) {
    // Room throws here if a suspending transaction is open on this thread, keeping blocking calls
    // out of coroutine transactions.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the new rowid, or -1 when OR IGNORE skipped the row because of a conflict.
      long _result = __insertionAdapterOfRoomReminders.insertAndReturnId(reminders);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(RoomReminders reminders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRoomReminders.handle(reminders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default implementation inside a transaction.
  @Override
  public int update(RoomReminders reminders) {
    __db.beginTransaction();
    try {
      // Passes this DAO to the interface's default insertOrUpdate, so the DAO calls it makes open
      // nested transactions that commit only when this outer one is marked successful and ended.
      int _result = RemindersDao.DefaultImpls.insertOrUpdate(this, reminders);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUuid(String oldUuid, String newUuid) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUuid.acquire();
    // newUuid fills the SET placeholder and oldUuid the WHERE placeholder, the reverse of the
    // parameter order; a null oldUuid matches no rows.
    if (newUuid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, newUuid);
    }
    if (oldUuid == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, oldUuid);
    }
    __db.beginTransaction();
    try {
      // Renames every row carrying the old uuid, e.g. two rows with uuid a both become b.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUuid.release(_stmt);
    }
  }

  @Override
  public RoomReminders findByUuid(String uuid) {
    final String _sql = "SELECT * FROM reminders WHERE uuid = ?";
    // Borrows a pooled query sized for one argument; release in finally hands it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before reading; a missing column throws instead
      // of reading the wrong field.
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfDidTongueClean = CursorUtil.getColumnIndexOrThrow(_cursor, "did_tongue_clean");
      final int _cursorIndexOfDidFloss = CursorUtil.getColumnIndexOrThrow(_cursor, "did_floss");
      final int _cursorIndexOfDidRinse = CursorUtil.getColumnIndexOrThrow(_cursor, "did_rinse");
      final int _cursorIndexOfHadGumBleeding = CursorUtil.getColumnIndexOrThrow(_cursor, "had_gum_bleeding");
      final int _cursorIndexOfHadGumGuardCoaching = CursorUtil.getColumnIndexOrThrow(_cursor, "had_gum_guard_coaching");
      final RoomReminders _result;
      // Only the first matching row is read; with no match the method returns null rather than
      // throwing.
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
        final RoutinesResponse _tmpDidTongueClean;
        // Each integer column goes back through the same converter that produced it on write.
        final int _tmp = _cursor.getInt(_cursorIndexOfDidTongueClean);
        _tmpDidTongueClean = __routinesResponseTypeConverter.fromResponse(_tmp);
        final RoutinesResponse _tmpDidFloss;
        final int _tmp_1 = _cursor.getInt(_cursorIndexOfDidFloss);
        _tmpDidFloss = __routinesResponseTypeConverter.fromResponse(_tmp_1);
        final RoutinesResponse _tmpDidRinse;
        final int _tmp_2 = _cursor.getInt(_cursorIndexOfDidRinse);
        _tmpDidRinse = __routinesResponseTypeConverter.fromResponse(_tmp_2);
        final RoutinesResponse _tmpHadGumBleeding;
        final int _tmp_3 = _cursor.getInt(_cursorIndexOfHadGumBleeding);
        _tmpHadGumBleeding = __routinesResponseTypeConverter.fromResponse(_tmp_3);
        final GumGuardCoachingResponse _tmpHadGumGuardCoaching;
        final int _tmp_4 = _cursor.getInt(_cursorIndexOfHadGumGuardCoaching);
        _tmpHadGumGuardCoaching = __gumGuardCoachingResponseTypeConverter.fromResponse(_tmp_4);
        _result = new RoomReminders(_tmpMacAddress,_tmpUuid,_tmpDidTongueClean,_tmpDidRinse,_tmpDidFloss,_tmpHadGumBleeding,_tmpHadGumGuardCoaching);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByUuid(String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUuid.acquire();
    if (uuid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uuid);
    }
    __db.beginTransaction();
    try {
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

  // Accessors for the list query callable, which lives outside this class.
  static RoomDatabase getDatabase(RemindersDao_Impl dao) {
    return dao.__db;
  }

  static GumGuardCoachingResponseTypeConverter getGumGuardCoachingResponseTypeConverter(RemindersDao_Impl dao) {
    return dao.__gumGuardCoachingResponseTypeConverter;
  }

  static RoutinesResponseTypeConverter getRoutinesResponseTypeConverter(RemindersDao_Impl dao) {
    return dao.__routinesResponseTypeConverter;
  }

  // Empty because both converters are constructed directly in the fields above rather than
  // supplied to the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
