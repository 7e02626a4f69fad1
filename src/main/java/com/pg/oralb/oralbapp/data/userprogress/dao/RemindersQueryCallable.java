/*
 * Turns the rows of an already-bound Room query into a list of RoomReminders, using the database
 * and converters of a RemindersDao_Impl. Both query and dao must be set before call runs, since
 * call dereferences each. Because call closes only its cursor and leaves the query bound and held,
 * the same callable can be run again and returns fresh results each time.
 */
package com.pg.oralb.oralbapp.data.userprogress.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.pg.oralb.oralbapp.data.model.GumGuardCoachingResponse;
import com.pg.oralb.oralbapp.data.model.RoutinesResponse;
import com.pg.oralb.oralbapp.data.userprogress.model.RoomReminders;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Reads all reminders matched by the prepared query; the query is released when this callable is collected.
class RemindersQueryCallable implements Callable<List<RoomReminders>> {
  /**
   * Already-bound query; call runs it as is and never rebinds its arguments.
   */
  RoomSQLiteQuery query;

  /**
   * Source of the database and converters, whose private fields are read through the DAO's static
   * accessors.
   */
  RemindersDao_Impl dao;

  @Override
  protected void finalize() {
    query.release();
  }

  @Override
  public List<RoomReminders> call() {
    // The database comes from the accessor because the field is private to RemindersDao_Impl.
    final Cursor _cursor = DBUtil.query(RemindersDao_Impl.getDatabase(dao), query, false, null);
    try {
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mac_address");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfDidTongueClean = CursorUtil.getColumnIndexOrThrow(_cursor, "did_tongue_clean");
      final int _cursorIndexOfDidFloss = CursorUtil.getColumnIndexOrThrow(_cursor, "did_floss");
      final int _cursorIndexOfDidRinse = CursorUtil.getColumnIndexOrThrow(_cursor, "did_rinse");
      final int _cursorIndexOfHadGumBleeding = CursorUtil.getColumnIndexOrThrow(_cursor, "had_gum_bleeding");
      final int _cursorIndexOfHadGumGuardCoaching = CursorUtil.getColumnIndexOrThrow(_cursor, "had_gum_guard_coaching");
      // Sized to the row count up front; an empty result gives an empty list, never null.
      final List<RoomReminders> _result = new ArrayList<RoomReminders>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and stops after
      // the last.
      while(_cursor.moveToNext()) {
        final RoomReminders _item;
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
        final int _tmp = _cursor.getInt(_cursorIndexOfDidTongueClean);
        // The converter is the DAO's own instance, the same one used for writes, so stored
        // integers map back to the responses they came from.
        _tmpDidTongueClean = RemindersDao_Impl.getRoutinesResponseTypeConverter(dao).fromResponse(_tmp);
        final RoutinesResponse _tmpDidFloss;
        final int _tmp_1 = _cursor.getInt(_cursorIndexOfDidFloss);
        _tmpDidFloss = RemindersDao_Impl.getRoutinesResponseTypeConverter(dao).fromResponse(_tmp_1);
        final RoutinesResponse _tmpDidRinse;
        final int _tmp_2 = _cursor.getInt(_cursorIndexOfDidRinse);
        _tmpDidRinse = RemindersDao_Impl.getRoutinesResponseTypeConverter(dao).fromResponse(_tmp_2);
        final RoutinesResponse _tmpHadGumBleeding;
        final int _tmp_3 = _cursor.getInt(_cursorIndexOfHadGumBleeding);
        _tmpHadGumBleeding = RemindersDao_Impl.getRoutinesResponseTypeConverter(dao).fromResponse(_tmp_3);
        final GumGuardCoachingResponse _tmpHadGumGuardCoaching;
        final int _tmp_4 = _cursor.getInt(_cursorIndexOfHadGumGuardCoaching);
        _tmpHadGumGuardCoaching = RemindersDao_Impl.getGumGuardCoachingResponseTypeConverter(dao).fromResponse(_tmp_4);
        _item = new RoomReminders(_tmpMacAddress,_tmpUuid,_tmpDidTongueClean,_tmpDidRinse,_tmpDidFloss,_tmpHadGumBleeding,_tmpHadGumGuardCoaching);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed here; the query stays held so call can be repeated.
      _cursor.close();
    }
  }
}
