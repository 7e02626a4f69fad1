/*
 * Stores and reads trophy rows (id, nullable unlock time, sessions needed and sessions count) in
 * the Room `trophy` table. Each write method follows the same pattern: begin a transaction, do the
 * work, mark it successful, and end it in a finally block, so an exception rolls the changes back.
 * Two adapters hold fixed SQL and bind entity fields by position. findAll reads synchronously on
 * the caller's thread, while getAll returns LiveData whose query reruns whenever Room's
 * invalidation tracker sees the table change.
 */
package com.pg.oralb.oralbapp.data.userprogress.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pg.oralb.oralbapp.data.userprogress.model.RoomTrophy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TrophyDao_Impl implements TrophyDao {

  private final RoomDatabase __db;

  /**
   * Because the SQL is INSERT OR IGNORE, a row whose trophy_id already exists is skipped rather
   * than replaced; insertAndReturnId then yields -1 for that trophy instead of a row id.
   */
  private final EntityInsertionAdapter<RoomTrophy> __insertionAdapterOfRoomTrophy;

  /**
   * Because the SQL is UPDATE OR ABORT, a constraint violation aborts the statement and throws out
   * of the surrounding transaction.
   */
  private final EntityDeletionOrUpdateAdapter<RoomTrophy> __updateAdapterOfRoomTrophy;

  public TrophyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomTrophy = new EntityInsertionAdapter<RoomTrophy>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `trophy` (`trophy_id`,`unlocked_at`,`sessions_needed`,`sessions`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomTrophy value) {
        stmt.bindLong(1, value.getTrophyId());
        // unlocked_at is a nullable Long. Null must go through bindNull, because passing it to
        // bindLong would unbox null and throw.
        if (value.getUnlockedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUnlockedAt());
        }
        stmt.bindLong(3, value.getSessionsNeeded());
        stmt.bindLong(4, value.getSessions());
      }
    };
    this.__updateAdapterOfRoomTrophy = new EntityDeletionOrUpdateAdapter<RoomTrophy>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `trophy` SET `trophy_id` = ?,`unlocked_at` = ?,`sessions_needed` = ?,`sessions` = ? WHERE `trophy_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomTrophy value) {
        stmt.bindLong(1, value.getTrophyId());
        if (value.getUnlockedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUnlockedAt());
        }
        stmt.bindLong(3, value.getSessionsNeeded());
        stmt.bindLong(4, value.getSessions());
        // trophy_id is bound twice: position 1 sets the column and position 5 picks the row in the
        // WHERE clause. Both come from the same getter, so the key itself never changes.
        stmt.bindLong(5, value.getTrophyId());
      }
    };
  }

  @Override
  public long insert(final RoomTrophy roomTrophy) {
    // Room check that rejects blocking use while a coroutine-style transaction is active on this
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned id is -1 when the insert was ignored because the trophy already exists.
      final long _result = __insertionAdapterOfRoomTrophy.insertAndReturnId(roomTrophy);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  public static List<RoomTrophy> emptyTrophyList() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final RoomTrophy trophy) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRoomTrophy.handle(trophy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final RoomTrophy... trophies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All trophies go in one transaction, so a failure part way rolls back the whole batch.
      // Duplicates are ignored one by one, and an empty array inserts nothing.
      __insertionAdapterOfRoomTrophy.insert(trophies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default insert-or-update logic inside a single transaction.
  @Override
  public void update(final RoomTrophy trophy) {
    __db.beginTransaction();
    try {
      // insertOrUpdate receives this DAO and calls back into its methods. Their own begin/end
      // calls nest inside this transaction, so everything commits or rolls back together.
      TrophyDao.DefaultImpls.insertOrUpdate(TrophyDao_Impl.this, trophy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RoomTrophy> findAll() {
    final String _sql = "SELECT * FROM trophy";
    // Takes a pooled query with zero arguments. The finally block releases it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter. A missing column throws.
      final int _cursorIndexOfTrophyId = CursorUtil.getColumnIndexOrThrow(_cursor, "trophy_id");
      final int _cursorIndexOfUnlockedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_at");
      final int _cursorIndexOfSessionsNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "sessions_needed");
      final int _cursorIndexOfSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "sessions");
      // The list is pre-sized to the row count. An empty table gives an empty list, not null.
      final List<RoomTrophy> _result = new ArrayList<RoomTrophy>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoomTrophy _item;
        final int _tmpTrophyId;
        _tmpTrophyId = _cursor.getInt(_cursorIndexOfTrophyId);
        final Long _tmpUnlockedAt;
        // The isNull check keeps "not unlocked" apart from a stored 0, since getLong would read
        // NULL as 0.
        if (_cursor.isNull(_cursorIndexOfUnlockedAt)) {
          _tmpUnlockedAt = null;
        } else {
          _tmpUnlockedAt = _cursor.getLong(_cursorIndexOfUnlockedAt);
        }
        final int _tmpSessionsNeeded;
        _tmpSessionsNeeded = _cursor.getInt(_cursorIndexOfSessionsNeeded);
        final int _tmpSessions;
        _tmpSessions = _cursor.getInt(_cursorIndexOfSessions);
        _item = new RoomTrophy(_tmpTrophyId,_tmpUnlockedAt,_tmpSessionsNeeded,_tmpSessions);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<RoomTrophy>> getAll() {
    final String _sql = "SELECT * FROM trophy";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs off the main thread each time the LiveData is active or the trophy table
    // is invalidated. The false flag means the read is not wrapped in a transaction. _statement is
    // reused for every run, so it is not released here.
    return __db.getInvalidationTracker().createLiveData(new String[]{"trophy"}, false, new Callable<List<RoomTrophy>>() {
      @Override
      public List<RoomTrophy> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTrophyId = CursorUtil.getColumnIndexOrThrow(_cursor, "trophy_id");
          final int _cursorIndexOfUnlockedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_at");
          final int _cursorIndexOfSessionsNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "sessions_needed");
          final int _cursorIndexOfSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "sessions");
          final List<RoomTrophy> _result = new ArrayList<RoomTrophy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomTrophy _item;
            final int _tmpTrophyId;
            _tmpTrophyId = _cursor.getInt(_cursorIndexOfTrophyId);
            final Long _tmpUnlockedAt;
            if (_cursor.isNull(_cursorIndexOfUnlockedAt)) {
              _tmpUnlockedAt = null;
            } else {
              _tmpUnlockedAt = _cursor.getLong(_cursorIndexOfUnlockedAt);
            }
            final int _tmpSessionsNeeded;
            _tmpSessionsNeeded = _cursor.getInt(_cursorIndexOfSessionsNeeded);
            final int _tmpSessions;
            _tmpSessions = _cursor.getInt(_cursorIndexOfSessions);
            _item = new RoomTrophy(_tmpTrophyId,_tmpUnlockedAt,_tmpSessionsNeeded,_tmpSessions);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The query stays reusable for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The query is kept for the LiveData's lifetime and released when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
