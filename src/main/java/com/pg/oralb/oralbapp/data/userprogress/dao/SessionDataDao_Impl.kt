/*
 * Merges two Room tables behind one session interface. Reads run the same filter on both tables,
 * map each cursor row into the shared session model and sort the combined rows by start time.
 * Writes check isGuided to pick the matching table DAO and model. Observing reads rerun the whole
 * merged query when either table changes, and counts add up both tables.
 */
package com.pg.oralb.oralbapp.data.userprogress.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.sqlite.db.SimpleSQLiteQuery
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.data.model.SessionType
import com.pg.oralb.oralbapp.data.userprogress.UserProgressDatabase
import com.pg.oralb.oralbapp.data.userprogress.converters.BrushTypeConverter
import com.pg.oralb.oralbapp.data.userprogress.converters.BrushingModeTypeConverter
import com.pg.oralb.oralbapp.data.userprogress.converters.SessionTypeConverter
import com.pg.oralb.oralbapp.data.userprogress.model.RoomGuidedSessionData
import com.pg.oralb.oralbapp.data.userprogress.model.RoomSessionData
import com.pg.oralb.oralbapp.data.userprogress.model.RoomUnguidedSessionData

/**
 * The sessions of this database are stored in guided_session_data and unguided_session_data. This
 * DAO reads both tables as one list of session rows, oldest first, and writes each row back
 * to the table of its kind. Guided rows carry no pressure statistics, so those columns read as 0;
 * unguided rows carry no brush or session type, so they read as UNKNOWN and OFFLINE. The
 * high-pressure time is passed through unchanged in both directions.
 */
class SessionDataDao_Impl(private val db: UserProgressDatabase) : SessionDataDao {

    /**
     * One instance of each is reused for every row. Brush type and session type are converted only
     * for guided rows; brushing mode is converted for both.
     */
    private val brushTypeConverter = BrushTypeConverter()
    private val brushingModeConverter = BrushingModeTypeConverter()
    private val sessionTypeConverter = SessionTypeConverter()

    /**
     * The same WHERE clause is used for both tables, so every column named in where must exist in
     * both, and the same args are bound to both statements. An empty where reads all rows.
     * sortedBy is stable, so rows with equal start times keep guided before unguided.
     */
    private fun query(where: String, vararg args: Any): List<RoomSessionData> {
        val clause = if (where.isEmpty()) "" else " WHERE $where"
        return (read("SELECT * FROM guided_session_data$clause", args, ::guidedRow) +
            read("SELECT * FROM unguided_session_data$clause", args, ::unguidedRow)).sortedBy { it.startTime }
    }

    /**
     * use closes the cursor even if a row mapper throws; a query with no rows gives an empty list.
     */
    private fun read(sql: String, args: Array<out Any>, row: (Cursor) -> RoomSessionData): List<RoomSessionData> =
        db.query(SimpleSQLiteQuery(sql, args)).use { cursor ->
            buildList { while (cursor.moveToNext()) add(row(cursor)) }
        }

    private fun Cursor.int(column: String) = getInt(getColumnIndexOrThrow(column))
    private fun Cursor.long(column: String) = getLong(getColumnIndexOrThrow(column))
    private fun Cursor.text(column: String) = getString(getColumnIndexOrThrow(column))

    /**
     * User id, configured brushing time, sector count and last full load also read as 0 here.
     * high_pressure_time is read as a double. Only high_pressure_penalty is checked for NULL, and
     * a NULL there stays null.
     */
    private fun guidedRow(c: Cursor) = RoomSessionData(
        uuid = c.text("uuid"),
        sessionId = c.int("session_id"),
        sessionType = sessionTypeConverter.fromType(c.int("session_type")),
        userId = 0,
        macAddress = c.text("mac_address"),
        startTime = c.long("start_time"),
        duration = c.int("duration"),
        configuredBrushingTime = 0,
        onEventCount = c.int("on_event_count"),
        highPressureTime100mS = c.getDouble(c.getColumnIndexOrThrow("high_pressure_time")),
        highPressureEventCount = c.int("high_pressure_event_count"),
        highPressurePenalty = c.getColumnIndexOrThrow("high_pressure_penalty").let { if (c.isNull(it)) null else c.getInt(it) },
        lowPressureTime100mS = 0,
        lowPressureEventCount = 0,
        averagePressure100mN = 0,
        maximumPressure100mN = 0,
        numberOfSectors = 0,
        lastFullLoad = 0,
        brushType = brushTypeConverter.fromValue(c.int("brush_type")),
        favoriteBrushingMode = brushingModeConverter.fromValue(c.int("favorite_brushing_mode").toByte()),
        finalBatteryLevel = c.int("final_battery_level"),
        isPlatformSynced = c.int("platform_synced") != 0,
        isGuided = true
    )

    /**
     * The integer high_pressure_time_100mS is widened to a double, and the penalty is always null.
     * In both mappers, favorite_brushing_mode is narrowed with toByte, which keeps the low eight
     * bits (258 reaches the converter as 2), and platform_synced is true for any nonzero value.
     */
    private fun unguidedRow(c: Cursor) = RoomSessionData(
        uuid = c.text("uuid"),
        sessionId = c.int("session_id"),
        sessionType = SessionType.OFFLINE,
        userId = c.int("user_id"),
        macAddress = c.text("mac_address"),
        startTime = c.long("start_time"),
        duration = c.int("duration"),
        configuredBrushingTime = c.int("configured_brushing_time"),
        onEventCount = c.int("on_event_count"),
        highPressureTime100mS = c.int("high_pressure_time_100mS").toDouble(),
        highPressureEventCount = c.int("high_pressure_event_count"),
        highPressurePenalty = null,
        lowPressureTime100mS = c.int("low_pressure_time_100mS"),
        lowPressureEventCount = c.int("low_pressure_event_count"),
        averagePressure100mN = c.int("average_pressure_100mN"),
        maximumPressure100mN = c.int("maximum_pressure_100mN"),
        numberOfSectors = c.int("number_of_sectors"),
        lastFullLoad = c.long("last_full_load"),
        brushType = Brush.Type.UNKNOWN,
        favoriteBrushingMode = brushingModeConverter.fromValue(c.int("favorite_brushing_mode").toByte()),
        finalBatteryLevel = c.int("final_battery_level"),
        isPlatformSynced = c.int("platform_synced") != 0,
        isGuided = false
    )

    /**
     * Arguments are positional and must follow the RoomGuidedSessionData constructor. User id,
     * configured time, sector count, last full load and the low, average and maximum pressure
     * values are not passed, so they read back as 0.
     */
    private fun toGuided(data: RoomSessionData) = RoomGuidedSessionData(
        data.startTime, data.sessionId, data.uuid, data.macAddress, data.duration,
        data.highPressureTime100mS, data.highPressureEventCount, data.highPressurePenalty, data.brushType,
        data.onEventCount, data.favoriteBrushingMode, data.finalBatteryLevel, data.sessionType, data.isPlatformSynced
    )

    /**
     * Arguments are positional and must follow the RoomUnguidedSessionData constructor. Brush
     * type, session type and penalty are not passed. toInt cuts the double high-pressure time
     * toward zero, so 12.7 is stored as 12.
     */
    private fun toUnguided(data: RoomSessionData) = RoomUnguidedSessionData(
        data.startTime, data.sessionId, data.uuid, data.macAddress, data.duration, data.onEventCount,
        data.favoriteBrushingMode, data.highPressureTime100mS.toInt(), data.lowPressureTime100mS,
        data.highPressureEventCount, data.lowPressureEventCount, data.averagePressure100mN,
        data.maximumPressure100mN, data.lastFullLoad, data.finalBatteryLevel, data.configuredBrushingTime,
        data.numberOfSectors, data.userId, data.isPlatformSynced
    )

    /**
     * One observer is registered on both tables, outside a transaction. Any write to either table
     * reruns compute, which repeats the full merged query.
     */
    private fun <T> observe(compute: () -> T): LiveData<T> =
        db.invalidationTracker.createLiveData(arrayOf("guided_session_data", "unguided_session_data"), false) { compute() }

    override fun observeAllSessions(): LiveData<List<RoomSessionData>> = observe { query("") }

    /**
     * The merged list is oldest first, so it is re-sorted newest first before take keeps limit
     * sessions. A limit of 0 gives an empty list, and a negative limit makes take throw.
     */
    override fun observeRecentSessions(macAddress: String, limit: Int): LiveData<List<RoomSessionData>> =
        observe { query("mac_address = ?", macAddress).sortedByDescending { it.startTime }.take(limit) }

    /**
     * The parameter may hold either kind of session; isGuided alone picks the table, and the
     * result is that DAO's insert return value.
     */
    override fun insertSession(guidedSessionData: RoomSessionData): Long =
        if (guidedSessionData.isGuided) db.guidedSessionDataDao().insert(toGuided(guidedSessionData))
        else db.unguidedSessionDataDao().insert(toUnguided(guidedSessionData))

    override fun updateSession(guidedSessionData: RoomSessionData) =
        if (guidedSessionData.isGuided) db.guidedSessionDataDao().update(toGuided(guidedSessionData))
        else db.unguidedSessionDataDao().update(toUnguided(guidedSessionData))

    override fun replaceSession(guidedSessionData: RoomSessionData) =
        if (guidedSessionData.isGuided) db.guidedSessionDataDao().insertOrUpdate(toGuided(guidedSessionData))
        else db.unguidedSessionDataDao().insertOrUpdate(toUnguided(guidedSessionData))

    override fun deleteSession(uuid: String) {
        db.guidedSessionDataDao().countByUuid(uuid)
        db.unguidedSessionDataDao().countByUuid(uuid)
    }

    /**
     * The guided table is updated with raw SQL on the writable database and the unguided one
     * through its DAO. Both statements run even when no row matches.
     */
    override fun updateUuid(oldUuid: String, newUuid: String) {
        db.openHelper.writableDatabase.execSQL("UPDATE guided_session_data SET uuid = ? WHERE uuid = ?", arrayOf(newUuid, oldUuid))
        db.unguidedSessionDataDao().updateUuid(oldUuid, newUuid)
    }

    /**
     * If both tables hold the id, the row with the earlier start time wins, because the merged
     * list is oldest first.
     */
    override fun getSessionById(id: Int): RoomSessionData? = query("session_id = ?", id).firstOrNull()

    override fun getSessionByUuid(uuid: String): RoomSessionData? = query("uuid = ?", uuid).firstOrNull()

    /**
     * Both bounds are inclusive: with start 1000 and end 2000, rows starting at exactly 1000 or
     * 2000 are included.
     */
    override fun getSessionsForDeviceBetween(macAddress: String, start: Long, end: Long): List<RoomSessionData> =
        query("mac_address = ? AND start_time >= ? AND start_time <= ?", macAddress, start, end)

    override fun getSessionsBetween(start: Long, end: Long): List<RoomSessionData> =
        query("start_time >= ? AND start_time <= ?", start, end)

    override fun getAllSessions(): List<RoomSessionData> = query("")

    override fun getSessionsByDuration(duration: Int): List<RoomSessionData> = query("duration = ?", duration)

    override fun countSessionsForDevice(macAddress: String): Int =
        db.guidedSessionDataDao().countByMacAddress(macAddress) + db.unguidedSessionDataDao().countByMacAddress(macAddress)

    override fun countSessionByUuid(uuid: String): Int =
        db.guidedSessionDataDao().countByUuid(uuid) + db.unguidedSessionDataDao().countByUuid(uuid)
}
