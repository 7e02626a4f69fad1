/*
 * Builds one RoomUnguidedSessionData from a query against unguided_session_data, for callers that
 * run it as a Callable. It reaches the DAO's private database and brushing-mode converter through
 * the DAO's two static accessors, runs the bound query, looks up every column index by name, and
 * maps the first row. The cursor is closed on every exit from call. The query is released only
 * when this object is finalized, so the same callable can run more than once with the same bound
 * arguments. Both fields must be set before call runs.
 */
package com.pg.oralb.oralbapp.data.userprogress.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode;

import com.pg.oralb.oralbapp.data.userprogress.model.RoomUnguidedSessionData;

import java.util.concurrent.Callable;

// Reads the first row of the query as a single session, or null when there is none.
class SingleSessionCallable implements Callable<RoomUnguidedSessionData> {
    /**
     * Query with its arguments already bound. Each call executes it, and it goes back to the
     * RoomSQLiteQuery pool only in finalize.
     */
    RoomSQLiteQuery query;
    /**
     * DAO whose database and converter are read through UnguidedSessionDataDao_Impl's static
     * accessors. If this is null, call throws a NullPointerException before any query runs.
     */
    UnguidedSessionDataDao_Impl dao;

    /**
     * Opens the cursor without copying it and with no cancellation signal. The column lookups
     * throw if the result lacks any of the nineteen named columns, so the query must select the
     * full row, as SELECT * does.
     */
    @Override
    public RoomUnguidedSessionData call() {
        final Cursor cursor = DBUtil.query(UnguidedSessionDataDao_Impl.getDatabase(this.dao), query, false, null);
        try {
            final int cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
            final int cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
            final int cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            final int cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(cursor, "mac_address");
            final int cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            final int cursorIndexOfOnEventCount = CursorUtil.getColumnIndexOrThrow(cursor, "on_event_count");
            final int cursorIndexOfFavoriteBrushingMode = CursorUtil.getColumnIndexOrThrow(cursor, "favorite_brushing_mode");
            final int cursorIndexOfHighPressureTime100mS = CursorUtil.getColumnIndexOrThrow(cursor, "high_pressure_time_100mS");
            final int cursorIndexOfLowPressureTime100mS = CursorUtil.getColumnIndexOrThrow(cursor, "low_pressure_time_100mS");
            final int cursorIndexOfHighPressureEventCount = CursorUtil.getColumnIndexOrThrow(cursor, "high_pressure_event_count");
            final int cursorIndexOfLowPressureEventCount = CursorUtil.getColumnIndexOrThrow(cursor, "low_pressure_event_count");
            final int cursorIndexOfAveragePressure100mN = CursorUtil.getColumnIndexOrThrow(cursor, "average_pressure_100mN");
            final int cursorIndexOfMaximumPressure100mN = CursorUtil.getColumnIndexOrThrow(cursor, "maximum_pressure_100mN");
            final int cursorIndexOfLastFullLoad = CursorUtil.getColumnIndexOrThrow(cursor, "last_full_load");
            final int cursorIndexOfFinalBatteryLevel = CursorUtil.getColumnIndexOrThrow(cursor, "final_battery_level");
            final int cursorIndexOfConfiguredBrushingTime = CursorUtil.getColumnIndexOrThrow(cursor, "configured_brushing_time");
            final int cursorIndexOfNumberOfSectors = CursorUtil.getColumnIndexOrThrow(cursor, "number_of_sectors");
            final int cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            final int cursorIndexOfPlatformSynced = CursorUtil.getColumnIndexOrThrow(cursor, "platform_synced");
            // Stays null and is returned by the else branch when the cursor holds no rows.
            RoomUnguidedSessionData result = null;
            // Only the first row is mapped. Any further rows in the result are ignored.
            if (cursor.moveToFirst()) {
                final RoomUnguidedSessionData _result;
                final long _tmpStartTime;
                _tmpStartTime = cursor.getLong(cursorIndexOfStartTime);
                final int _tmpSessionId;
                _tmpSessionId = cursor.getInt(cursorIndexOfSessionId);
                final String _tmpUuid;
                // uuid and mac_address are the only columns read with a null check. A NULL in
                // either becomes a null String; the other columns go straight to getInt or
                // getLong.
                if (cursor.isNull(cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = cursor.getString(cursorIndexOfUuid);
                }
                final String _tmpMacAddress;
                if (cursor.isNull(cursorIndexOfMacAddress)) {
                    _tmpMacAddress = null;
                } else {
                    _tmpMacAddress = cursor.getString(cursorIndexOfMacAddress);
                }
                final int _tmpDuration;
                _tmpDuration = cursor.getInt(cursorIndexOfDuration);
                final int _tmpOnEventCount;
                _tmpOnEventCount = cursor.getInt(cursorIndexOfOnEventCount);
                final byte _tmp;
                // The stored mode is read as a short and narrowed to byte before conversion. A
                // stored value outside -128..127 wraps; for example, 200 becomes -56.
                _tmp = (byte) cursor.getShort(cursorIndexOfFavoriteBrushingMode);
                final BrushingMode _tmpFavoriteBrushingMode;
                // Uses the DAO's single converter instance, the same one whose toValue the DAO's
                // adapters call when writing this column.
                _tmpFavoriteBrushingMode = UnguidedSessionDataDao_Impl.getBrushingModeConverter(this.dao).fromValue(_tmp);
                final int _tmpHighPressureTime100mS;
                _tmpHighPressureTime100mS = cursor.getInt(cursorIndexOfHighPressureTime100mS);
                final int _tmpLowPressureTime100mS;
                _tmpLowPressureTime100mS = cursor.getInt(cursorIndexOfLowPressureTime100mS);
                final int _tmpHighPressureEventCount;
                _tmpHighPressureEventCount = cursor.getInt(cursorIndexOfHighPressureEventCount);
                final int _tmpLowPressureEventCount;
                _tmpLowPressureEventCount = cursor.getInt(cursorIndexOfLowPressureEventCount);
                final int _tmpAveragePressure100mN;
                _tmpAveragePressure100mN = cursor.getInt(cursorIndexOfAveragePressure100mN);
                final int _tmpMaximumPressure100mN;
                _tmpMaximumPressure100mN = cursor.getInt(cursorIndexOfMaximumPressure100mN);
                final long _tmpLastFullLoad;
                _tmpLastFullLoad = cursor.getLong(cursorIndexOfLastFullLoad);
                final int _tmpFinalBatteryLevel;
                _tmpFinalBatteryLevel = cursor.getInt(cursorIndexOfFinalBatteryLevel);
                final int _tmpConfiguredBrushingTime;
                _tmpConfiguredBrushingTime = cursor.getInt(cursorIndexOfConfiguredBrushingTime);
                final int _tmpNumberOfSectors;
                _tmpNumberOfSectors = cursor.getInt(cursorIndexOfNumberOfSectors);
                final int _tmpUserId;
                _tmpUserId = cursor.getInt(cursorIndexOfUserId);
                final boolean _tmpPlatformSynced;
                final int _tmp_1;
                _tmp_1 = cursor.getInt(cursorIndexOfPlatformSynced);
                // Any nonzero value reads as synced. The DAO's adapters store 1 for true and 0 for
                // false.
                _tmpPlatformSynced = _tmp_1 != 0;
                // Argument order must follow RoomUnguidedSessionData's constructor. Swapping two
                // int arguments would still compile but put values into the wrong properties.
                _result = new RoomUnguidedSessionData(_tmpStartTime, _tmpSessionId, _tmpUuid, _tmpMacAddress, _tmpDuration, _tmpOnEventCount, _tmpFavoriteBrushingMode, _tmpHighPressureTime100mS, _tmpLowPressureTime100mS, _tmpHighPressureEventCount, _tmpLowPressureEventCount, _tmpAveragePressure100mN, _tmpMaximumPressure100mN, _tmpLastFullLoad, _tmpFinalBatteryLevel, _tmpConfiguredBrushingTime, _tmpNumberOfSectors, _tmpUserId, _tmpPlatformSynced);
                return _result;
            } else {
                return result;
            }
        } finally {
            // Runs after either return and after any exception from the lookups or reads. The
            // query itself stays acquired for later calls.
            cursor.close();
        }
    }

    /**
     * Hands the query back to the pool once this callable is garbage collected, which is why call
     * never releases it.
     */
    @Override
    protected void finalize() {
        this.query.release();
    }
}
