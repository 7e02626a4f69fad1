/*
 * Binds a SessionData row into an SQLite update statement. getFieldName returns the UPDATE text,
 * and writeValueTo fills its 24 placeholders in the order of the SET list, then binds the uuid
 * again for the WHERE clause. Type and mode fields are stored as numeric codes, and booleans as 1
 * or 0.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Brush;

public final class SessionDataUpdateAdapter extends ValueAdapter {
   public SessionConverters database;

   @Override
   public final void writeValueTo(SqliteRowReader statement, Object value) {
      SessionData entity = (SessionData) value;
      String uuid = entity.uuid;
      // Placeholder indices are 1-based and follow the SET list order, so adding a column means
      // shifting every later index, including the WHERE index.
      statement.bindString(1, uuid);
      statement.bindLong(2, entity.sessionId);
      SessionType sessionType = entity.sessionType;
      // Stored as the numeric code from getType, not as the enum name.
      statement.bindLong(3, sessionType.getType());
      statement.bindLong(4, entity.userId);
      statement.bindString(5, entity.macAddress);
      statement.bindLong(6, entity.startTime);
      statement.bindLong(7, entity.duration);
      statement.bindLong(8, entity.configuredBrushingTime);
      statement.bindLong(9, entity.onEventCount);
      statement.bindDouble(10, entity.highPressureTime);
      statement.bindLong(11, entity.highPressureEventCount);
      Integer penalty = entity.highPressurePenalty;
      // A null penalty is written as SQL NULL; any other value is written as its int widened to
      // long.
      if (penalty == null) {
         statement.bindNull(12);
      } else {
         statement.bindLong(12, penalty.intValue());
      }
      statement.bindLong(13, entity.lowPressureTime);
      statement.bindLong(14, entity.lowPressureEventCount);
      statement.bindLong(15, entity.averagePressure);
      statement.bindLong(16, entity.maximumPressure);
      statement.bindLong(17, entity.numberOfSectors);
      statement.bindLong(18, entity.lastFullLoad);
      Brush.Type brushType = entity.brushType;
      statement.bindLong(19, brushType.getValue());
      codes.alchemy.oralb.blesdk.data.characteristic.model.e brushingMode = entity.favoriteBrushingMode;
      statement.bindLong(20, brushingMode.a.getValue());
      statement.bindLong(21, entity.finalBatteryLevel);
      // Booleans are stored as 1 for true and 0 for false.
      statement.bindLong(22, (long) (entity.platformSynced ? 1 : 0));
      statement.bindLong(23, (long) (entity.isGuided ? 1 : 0));
      // The same uuid matches the WHERE clause, so the row is found by the key it rewrites, and
      // the key stays unchanged.
      statement.bindString(24, uuid);
   }

   @Override
   public final String getFieldName() {
      // With OR ABORT, SQLite aborts this statement and undoes its changes on a constraint
      // violation.
      return "UPDATE OR ABORT `session_data` SET `uuid` = ?,`session_id` = ?,`session_type` = ?,`user_id` = ?,`mac_address` = ?,`start_time` = ?,`duration` = ?,`configured_brushing_time` = ?,`on_event_count` = ?,`high_pressure_time_100mS` = ?,`high_pressure_event_count` = ?,`high_pressure_penalty` = ?,`low_pressure_time_100mS` = ?,`low_pressure_event_count` = ?,`average_pressure_100mN` = ?,`maximum_pressure_100mN` = ?,`number_of_sectors` = ?,`last_full_load` = ?,`brush_type` = ?,`favorite_brushing_mode` = ?,`final_battery_level` = ?,`platform_synced` = ?,`is_guided` = ? WHERE `uuid` = ?";
   }
}
