/*
 * Moves a version-1 database to version 2. It builds one session_data table, copies the separate
 * guided and unguided session tables into it, and then drops both old tables. Every step runs in
 * one transaction, so a failure leaves the old schema untouched. Columns that a source table lacks
 * get fixed defaults, and an is_guided flag records which table each row came from.
 */
package com.pg.oralb.oralbapp.data.userprogress.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.data.model.SessionType

/**
 * Room runs this when it opens a database stored at version 1 with code that expects version 2.
 */
class V1toV2_CombineGuidedAndUnguidedSessionsMigration : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.beginTransaction()
        try {
            // IF NOT EXISTS stops the create from failing when session_data is already present.
            // uuid is the primary key, so the later INSERT OR IGNORE statements skip any row whose
            // uuid is already stored.
            db.execSQL("""
                CREATE TABLE IF NOT EXISTS session_data (
                    uuid TEXT NOT NULL,
                    session_id INTEGER NOT NULL,
                    session_type INTEGER NOT NULL,
                    user_id INTEGER NOT NULL,
                    mac_address TEXT NOT NULL,
                    start_time INTEGER NOT NULL,
                    duration INTEGER NOT NULL,
                    configured_brushing_time INTEGER NOT NULL,
                    on_event_count INTEGER NOT NULL,
                    high_pressure_time_100mS REAL NOT NULL,
                    high_pressure_event_count INTEGER NOT NULL,
                    high_pressure_penalty INTEGER,
                    low_pressure_time_100mS INTEGER NOT NULL,
                    low_pressure_event_count INTEGER NOT NULL,
                    average_pressure_100mN INTEGER NOT NULL,
                    maximum_pressure_100mN INTEGER NOT NULL,
                    number_of_sectors INTEGER NOT NULL,
                    last_full_load INTEGER NOT NULL,
                    brush_type INTEGER NOT NULL,
                    favorite_brushing_mode INTEGER NOT NULL,
                    final_battery_level INTEGER NOT NULL,
                    platform_synced INTEGER NOT NULL,
                    is_guided INTEGER NOT NULL,
                    PRIMARY KEY(uuid)
                )
                """)

            // These enum codes are interpolated into the unguided copy. Every unguided row becomes
            // an offline session with an unknown brush type and a NULL high pressure penalty,
            // because those columns are not taken from the unguided table.
            val offLineSessionInt = SessionType.OFFLINE.type
            // Guided rows are copied first, so when the two tables share a uuid the guided row is
            // kept. Guided rows get 0 for user id, configured brushing time, and the pressure,
            // sector and full-load columns. Their high_pressure_time is cast to REAL and stored as
            // high_pressure_time_100mS.
            val unknownBrushTypeInt = Brush.Type.UNKNOWN.value
            // Copy guided sessions with old fields and default values.
            db.execSQL("""
                INSERT OR IGNORE INTO session_data (
                    uuid, session_id, session_type, user_id, mac_address, start_time, duration, configured_brushing_time,
                    on_event_count, high_pressure_time_100mS, high_pressure_event_count, high_pressure_penalty,
                    low_pressure_time_100mS, low_pressure_event_count, average_pressure_100mN, maximum_pressure_100mN,
                    number_of_sectors, last_full_load, brush_type, favorite_brushing_mode, final_battery_level,
                    platform_synced, is_guided
                )
                SELECT
                    uuid, session_id, session_type, 0 AS user_id, mac_address, start_time, duration, 0 AS configured_brushing_time,
                    on_event_count, CAST(high_pressure_time AS REAL) AS high_pressure_time_100mS, high_pressure_event_count, high_pressure_penalty,
                    0 AS low_pressure_time_100mS, 0 AS low_pressure_event_count, 0 AS average_pressure_100mN, 0 AS maximum_pressure_100mN,
                    0 AS number_of_sectors, 0 AS last_full_load, brush_type, favorite_brushing_mode, final_battery_level,
                    platform_synced, 1 AS is_guided
                FROM guided_session_data
                """)

            // Copy unguided sessions as offline sessions with old fields and default values.
            db.execSQL("""
                INSERT OR IGNORE INTO session_data (
                    uuid, session_id, session_type, user_id, mac_address, start_time, duration, configured_brushing_time,
                    on_event_count, high_pressure_time_100mS, high_pressure_event_count, high_pressure_penalty,
                    low_pressure_time_100mS, low_pressure_event_count, average_pressure_100mN, maximum_pressure_100mN,
                    number_of_sectors, last_full_load, brush_type, favorite_brushing_mode, final_battery_level,
                    platform_synced, is_guided
                )
                SELECT
                    uuid, session_id, $offLineSessionInt AS session_type, user_id, mac_address, start_time, duration, configured_brushing_time,
                    on_event_count, CAST(high_pressure_time_100mS AS REAL) AS high_pressure_time_100mS, high_pressure_event_count, NULL AS high_pressure_penalty,
                    low_pressure_time_100mS, low_pressure_event_count, average_pressure_100mN, maximum_pressure_100mN,
                    number_of_sectors, last_full_load, $unknownBrushTypeInt AS brush_type, favorite_brushing_mode, final_battery_level,
                    platform_synced, 0 AS is_guided
                FROM unguided_session_data
                """)

            // Remove old tables
            db.execSQL("DROP TABLE guided_session_data")
            db.execSQL("DROP TABLE unguided_session_data")
            // Reached only when every statement has succeeded. An exception skips this line, so
            // endTransaction rolls everything back, including the table drops.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
