/*
 * Reads every session_data row whose start_time lies within the startTime to endTime range and
 * maps each one to a SessionData, newest first. It prepares the statement on the connection passed
 * to invoke, binds both bounds, looks up each column index by name once, then steps through the
 * rows and turns the integer codes into enums through static converters. The statement is closed
 * on both success and failure, and any throwable is rethrown without wrapping.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingModeData;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

import java.util.ArrayList;
import java.util.Objects;

public final class SessionDataQuery implements Function1 {
    public long startTime;
    public SessionConverters converters;
    public long endTime;

    @Override
    public final Object invoke(Object o) {
        try {
            rba connection = (rba) o;
            // SQL BETWEEN includes both ends, so a session starting exactly at endTime is
            // returned, and DESC puts the latest start first.
            zba statement = connection.k0("SELECT * FROM session_data WHERE start_time BETWEEN ? AND ? ORDER BY start_time DESC");
            try {
                // Parameters are bound by 1-based position, matching the two placeholders in
                // order.
                statement.f(1, startTime);
                statement.f(2, endTime);
                // Each name is resolved to a column position once, before the loop, so every row
                // is read by index instead of by name.
                int uuidIndex = sl.p(statement, "uuid");
                int sessionIdIndex = sl.p(statement, "session_id");
                int sessionTypeIndex = sl.p(statement, "session_type");
                int userIdIndex = sl.p(statement, "user_id");
                int macAddressIndex = sl.p(statement, "mac_address");
                int startTimeIndex = sl.p(statement, "start_time");
                int durationIndex = sl.p(statement, "duration");
                int configuredBrushingTimeIndex = sl.p(statement, "configured_brushing_time");
                int onEventCountIndex = sl.p(statement, "on_event_count");
                int highPressureTimeIndex = sl.p(statement, "high_pressure_time_100mS");
                int highPressureEventCountIndex = sl.p(statement, "high_pressure_event_count");
                int highPressurePenaltyIndex = sl.p(statement, "high_pressure_penalty");
                int lowPressureTimeIndex = sl.p(statement, "low_pressure_time_100mS");
                int lowPressureEventCountIndex = sl.p(statement, "low_pressure_event_count");
                int averagePressureIndex = sl.p(statement, "average_pressure_100mN");
                int maximumPressureIndex = sl.p(statement, "maximum_pressure_100mN");
                int numberOfSectorsIndex = sl.p(statement, "number_of_sectors");
                int lastFullLoadIndex = sl.p(statement, "last_full_load");
                int brushTypeIndex = sl.p(statement, "brush_type");
                int favoriteBrushingModeIndex = sl.p(statement, "favorite_brushing_mode");
                int finalBatteryLevelIndex = sl.p(statement, "final_battery_level");
                int platformSyncedIndex = sl.p(statement, "platform_synced");
                int isGuidedIndex = sl.p(statement, "is_guided");
                ArrayList arrayList = new ArrayList();
                // e0 advances to the next row and returns false when none are left, ending the
                // loop.
                while (statement.e0()) {
                    String uuid = statement.Q(uuidIndex);
                    // The long is narrowed to int, which keeps only the low 32 bits; for example
                    // 4294967297 would read back as 1.
                    int sessionId = (int) statement.getLong(sessionIdIndex);
                    int sessionTypeValue = (int) statement.getLong(sessionTypeIndex);
                    // Only the converter field is null-checked; the conversion itself goes through
                    // a static method, so a null converter fails here even though it is never
                    // called.
                    Objects.requireNonNull(converters.sessionTypeConverter);
                    DeviceKind sessionType = AppServiceHub.fromType(sessionTypeValue);
                    int userId = (int) statement.getLong(userIdIndex);
                    String macAddress = statement.Q(macAddressIndex);
                    long sessionStartTime = statement.getLong(startTimeIndex);
                    int duration = (int) statement.getLong(durationIndex);
                    int configuredBrushingTime = (int) statement.getLong(configuredBrushingTimeIndex);
                    int onEventCount = (int) statement.getLong(onEventCountIndex);
                    // High-pressure time is read as a double, while the matching low-pressure time
                    // below is narrowed to int.
                    double highPressureTime = statement.getDouble(highPressureTimeIndex);
                    int highPressureEventCount = (int) statement.getLong(highPressureEventCountIndex);
                    // The only nullable column: a SQL NULL penalty becomes a null Integer instead
                    // of 0.
                    Integer highPressurePenalty = statement.isNull(highPressurePenaltyIndex) ? null : Integer.valueOf((int) statement.getLong(highPressurePenaltyIndex));
                    int lowPressureTime = (int) statement.getLong(lowPressureTimeIndex);
                    int lowPressureEventCount = (int) statement.getLong(lowPressureEventCountIndex);
                    int averagePressure = (int) statement.getLong(averagePressureIndex);
                    int maximumPressure = (int) statement.getLong(maximumPressureIndex);
                    int numberOfSectors = (int) statement.getLong(numberOfSectorsIndex);
                    long lastFullLoad = statement.getLong(lastFullLoadIndex);
                    int brushTypeValue = (int) statement.getLong(brushTypeIndex);
                    Objects.requireNonNull(converters.brushTypeConverter);
                    Brush.Type type = BrushTypeConverter.toBrushType(brushTypeValue);
                    // The cast to byte keeps only the low 8 bits, so a stored 257 would reach
                    // fromByteValue as 1.
                    byte brushingModeValue = (byte) statement.getLong(favoriteBrushingModeIndex);
                    Objects.requireNonNull(converters.brushingModeConverter);
                    BrushingModeData favoriteBrushingMode = ArrangementProvider.fromByteValue(brushingModeValue);
                    int finalBatteryLevel = (int) statement.getLong(finalBatteryLevelIndex);
                    // Any non-zero stored value counts as synced, for example 2 gives true and
                    // only 0 gives false.
                    boolean platformSynced = ((int) statement.getLong(platformSyncedIndex)) != 0;
                    int isGuidedValue = (int) statement.getLong(isGuidedIndex);
                    ((ArrayList) arrayList).add(new SessionData(uuid, sessionId, sessionType, userId, macAddress, sessionStartTime, duration, configuredBrushingTime, onEventCount, highPressureTime, highPressureEventCount, highPressurePenalty, lowPressureTime, lowPressureEventCount, averagePressure, maximumPressure, numberOfSectors, lastFullLoad, type, favoriteBrushingMode, finalBatteryLevel, platformSynced, isGuidedValue != 0));
                }
                // An empty result yields an empty list, never null.
                return arrayList;
            } finally {
                // The finally block closes the statement before any exception leaves the outer
                // try.
                statement.close();
            }
        } catch (Throwable throwable) {
            // The same throwable leaves unwrapped; the RuntimeException return type only lets this
            // be written as a throw statement.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
