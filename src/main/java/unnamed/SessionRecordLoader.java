/*
 * A single ValueTransform class whose invoke runs one of five unrelated operations, chosen by the
 * fixed state and fed by the mutable captured and sessionId fields, which callers must set before
 * invoking. The branches place a measurable in a layout, forward short strings to another
 * transform, push weighted entries into a builder, load one session_data row into a SessionData,
 * or insert a collection into a list. Every Throwable from a branch is rethrown unchanged through
 * sneakyThrow, so checked exceptions escape without a throws clause.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Brush;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Multi-purpose function object; `state` selects which behaviour invoke() runs.
public final class SessionRecordLoader implements ValueTransform {
    /**
     * This is fixed at construction, and any value other than 0 to 3 falls through to the
     * list-insert branch.
     */
    public final int state;
    /**
     * Its type depends on state: Measurable, ValueTransform, ListBackedError, SessionConverters or
     * Collection. A mismatch surfaces as ClassCastException when the branch casts it.
     */
    public Object captured;
    /**
     * Every branch reads this integer: it is the negated x offset in state 0, the maximum length
     * in 1, the scale factor in 2, the session_id key in 3, and the insert position otherwise.
     */
    public int sessionId;

    public SessionRecordLoader(int state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object input) {
        try {
            switch (state) {
                case 0: {
                    LayoutScope scope = (LayoutScope) input;
                    // With sessionId 12, the place call receives -12 as the x argument and 0 as y.
                    LayoutScope.place(scope, (Measurable) captured, -sessionId, 0);
                    return Unit.INSTANCE;
                }
                case 1: {
                    String wrapper = (String) input;
                    // Strings of up to sessionId characters are forwarded and longer ones are
                    // dropped: with sessionId 5, "abcd" and "abcde" pass but "abcdef" does not.
                    if (wrapper.length() <= sessionId) {
                        ((ValueTransform) captured).invoke(wrapper);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    TimedEntryBuilder dispatcher = (TimedEntryBuilder) input;
                    // nextId is assigned before the loop, so every dispatch below sees it.
                    dispatcher.nextId = sessionId;
                    ListBackedError modal = (ListBackedError) captured;
                    ArrayList entries = modal.items;
                    int n = entries.size();
                    for (int i = 0; i < n; i++) {
                        WeightedEntry e = (WeightedEntry) entries.get(i);
                        Object key = e.key;
                        // The position is sessionId times the entry weight, truncated toward zero
                        // by the int cast: sessionId 300 with weight 0.5 gives 150, and with
                        // weight 0.333 gives 99. Each entry's value is copied onto the object that
                        // dispatch returns.
                        dispatcher.dispatch((int) (sessionId * e.weight), key).value = e.value;
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    int sessionIdParam = sessionId;
                    SessionConverters c = (SessionConverters) captured;
                    DatabaseConnection _connection = (DatabaseConnection) input;
                    // Reads the session_data row with the given session_id through a prepared
                    // statement, which the finally block closes on every path, including
                    // exceptions.
                    String _sql = "SELECT * FROM session_data WHERE session_id = ?";
                    SqliteRowReader _stmt = _connection.prepare(_sql);
                    try {
                        _stmt.bindLong(1, (long) sessionIdParam);
                        // Column positions are looked up by name once, so reading does not depend
                        // on the table's column order.
                        final int _cursorIndexOfUuid = CursorUtils.columnIndex(_stmt, "uuid");
                        final int _cursorIndexOfSessionId = CursorUtils.columnIndex(_stmt, "session_id");
                        final int _cursorIndexOfSessionType = CursorUtils.columnIndex(_stmt, "session_type");
                        final int _cursorIndexOfUserId = CursorUtils.columnIndex(_stmt, "user_id");
                        final int _cursorIndexOfMacAddress = CursorUtils.columnIndex(_stmt, "mac_address");
                        final int _cursorIndexOfStartTime = CursorUtils.columnIndex(_stmt, "start_time");
                        final int _cursorIndexOfDuration = CursorUtils.columnIndex(_stmt, "duration");
                        final int _cursorIndexOfConfiguredBrushingTime = CursorUtils.columnIndex(_stmt, "configured_brushing_time");
                        final int _cursorIndexOfOnEventCount = CursorUtils.columnIndex(_stmt, "on_event_count");
                        final int _cursorIndexOfHighPressureTime100MS = CursorUtils.columnIndex(_stmt, "high_pressure_time_100mS");
                        final int _cursorIndexOfHighPressureEventCount = CursorUtils.columnIndex(_stmt, "high_pressure_event_count");
                        final int _cursorIndexOfHighPressurePenalty = CursorUtils.columnIndex(_stmt, "high_pressure_penalty");
                        final int _cursorIndexOfLowPressureTime100MS = CursorUtils.columnIndex(_stmt, "low_pressure_time_100mS");
                        final int _cursorIndexOfLowPressureEventCount = CursorUtils.columnIndex(_stmt, "low_pressure_event_count");
                        final int _cursorIndexOfAveragePressure100MN = CursorUtils.columnIndex(_stmt, "average_pressure_100mN");
                        final int _cursorIndexOfMaximumPressure100MN = CursorUtils.columnIndex(_stmt, "maximum_pressure_100mN");
                        final int _cursorIndexOfNumberOfSectors = CursorUtils.columnIndex(_stmt, "number_of_sectors");
                        final int _cursorIndexOfLastFullLoad = CursorUtils.columnIndex(_stmt, "last_full_load");
                        final int _cursorIndexOfBrushType = CursorUtils.columnIndex(_stmt, "brush_type");
                        final int _cursorIndexOfFavoriteBrushingMode = CursorUtils.columnIndex(_stmt, "favorite_brushing_mode");
                        final int _cursorIndexOfFinalBatteryLevel = CursorUtils.columnIndex(_stmt, "final_battery_level");
                        final int _cursorIndexOfPlatformSynced = CursorUtils.columnIndex(_stmt, "platform_synced");
                        final int _cursorIndexOfIsGuided = CursorUtils.columnIndex(_stmt, "is_guided");
                        final SessionData _result;
                        // Only the first matching row is read, and with no match the result is
                        // null.
                        if (_stmt.step()) {
                            final String _tmpUuid = _stmt.getText(_cursorIndexOfUuid);
                            // Integer columns are read as long and narrowed with an int cast,
                            // which keeps only the low 32 bits of larger values.
                            final int _tmpSessionId = (int) (_stmt.getLong(_cursorIndexOfSessionId));
                            final int _tmp = (int) (_stmt.getLong(_cursorIndexOfSessionType));
                            DeviceKind _tmpSessionType;
                            // Calling getClass on each converter field throws NullPointerException
                            // if that field is null, before the static conversion runs.
                            c.sessionTypeConverter.getClass();
                            _tmpSessionType = AppServiceHub.fromType(_tmp);
                            final int _tmpUserId = (int) (_stmt.getLong(_cursorIndexOfUserId));
                            final String _tmpMacAddress = _stmt.getText(_cursorIndexOfMacAddress);
                            final long _tmpStartTime = _stmt.getLong(_cursorIndexOfStartTime);
                            final int _tmpDuration = (int) (_stmt.getLong(_cursorIndexOfDuration));
                            final int _tmpConfiguredBrushingTime = (int) (_stmt.getLong(_cursorIndexOfConfiguredBrushingTime));
                            final int _tmpOnEventCount = (int) (_stmt.getLong(_cursorIndexOfOnEventCount));
                            // This is the only column read as a double.
                            final double _tmpHighPressureTime100MS = _stmt.getDouble(_cursorIndexOfHighPressureTime100MS);
                            final int _tmpHighPressureEventCount = (int) (_stmt.getLong(_cursorIndexOfHighPressureEventCount));
                            final Integer _tmpHighPressurePenalty;
                            // high_pressure_penalty is the only column checked for NULL, and SQL
                            // NULL becomes a null Integer instead of 0.
                            if (_stmt.isNull(_cursorIndexOfHighPressurePenalty)) {
                                _tmpHighPressurePenalty = null;
                            } else {
                                _tmpHighPressurePenalty = (int) (_stmt.getLong(_cursorIndexOfHighPressurePenalty));
                            }
                            final int _tmpLowPressureTime100MS = (int) (_stmt.getLong(_cursorIndexOfLowPressureTime100MS));
                            final int _tmpLowPressureEventCount = (int) (_stmt.getLong(_cursorIndexOfLowPressureEventCount));
                            final int _tmpAveragePressure100MN = (int) (_stmt.getLong(_cursorIndexOfAveragePressure100MN));
                            final int _tmpMaximumPressure100MN = (int) (_stmt.getLong(_cursorIndexOfMaximumPressure100MN));
                            final int _tmpNumberOfSectors = (int) (_stmt.getLong(_cursorIndexOfNumberOfSectors));
                            final long _tmpLastFullLoad = _stmt.getLong(_cursorIndexOfLastFullLoad);
                            final int _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfBrushType));
                            Brush.Type _tmpBrushType;
                            c.brushTypeConverter.getClass();
                            _tmpBrushType = BrushTypeConverter.fromValue(_tmp_1);
                            // The value is narrowed to byte before conversion, so stored values
                            // outside -128 to 127 wrap; for example, 200 becomes -56.
                            final byte _tmp_2 = (byte) (_stmt.getLong(_cursorIndexOfFavoriteBrushingMode));
                            codes.alchemy.oralb.blesdk.data.characteristic.model.e _tmpFavoriteBrushingMode;
                            c.brushingModeConverter.getClass();
                            _tmpFavoriteBrushingMode = ArrangementProvider.fromByteValue(_tmp_2);
                            final int _tmpFinalBatteryLevel = (int) (_stmt.getLong(_cursorIndexOfFinalBatteryLevel));
                            final boolean _tmpPlatformSynced;
                            final int _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfPlatformSynced));
                            // Flags are stored as integers, and any nonzero value reads as true.
                            _tmpPlatformSynced = _tmp_3 != 0;
                            final boolean _tmpIsGuided;
                            final int _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfIsGuided));
                            _tmpIsGuided = _tmp_4 != 0;
                            _result = new SessionData(
                                _tmpUuid, _tmpSessionId, _tmpSessionType, _tmpUserId, _tmpMacAddress, _tmpStartTime,
                                _tmpDuration, _tmpConfiguredBrushingTime, _tmpOnEventCount, _tmpHighPressureTime100MS,
                                _tmpHighPressureEventCount, _tmpHighPressurePenalty, _tmpLowPressureTime100MS,
                                _tmpLowPressureEventCount, _tmpAveragePressure100MN, _tmpMaximumPressure100MN,
                                _tmpNumberOfSectors, _tmpLastFullLoad, _tmpBrushType, _tmpFavoriteBrushingMode,
                                _tmpFinalBatteryLevel, _tmpPlatformSynced, _tmpIsGuided
                            );
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                default: {
                    int index = sessionId;
                    Collection collection = (Collection) captured;
                    List list = (List) input;
                    // index must lie between 0 and the list size, or addAll throws
                    // IndexOutOfBoundsException; the boxed result says whether the list changed.
                    return list.addAll(index, collection);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws the original Throwable itself, so the surrounding throw is never
            // reached and callers see the same exception object, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the Throwable
        // is thrown as is.
        throw (T) thrown;
    }
}
