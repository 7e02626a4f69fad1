/*
 * Implements one ValueTransform whose behaviour is chosen by the kind fixed at construction, with
 * every branch of invoke using the mutable text field as its argument. Depending on kind, invoke
 * compares a connection's device address with text, hands text to a consumer, writes it into a
 * BrushConnectionState, loads it as a URL in a WebView, deletes or reads database rows keyed by
 * it, or appends incoming string chunks to it. Callers must assign text before calling invoke. The
 * input must have the type the chosen kind casts to, or the cast throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance keeps one fixed kind and one mutable text, so the same object can be reused with
 * different text values, but kind 15 rewrites text itself on each call.
 */
public final class ActionFunction implements ValueTransform {

    /**
     * Selects the branch of invoke on every call and is never written after construction.
     */
    public final int kind;
    /**
     * Every branch reads it, and only kind 15 writes it back, which lets successive calls build up
     * one string from chunks.
     */
    public String text;

    /**
     * Only kind is set here; text stays null, so it has to be assigned before the first invoke or
     * every branch sees null.
     */
    public ActionFunction(int kind) {
        this.kind = kind;
    }

    /**
     * The result type depends on kind. Kind 0 gives a Boolean from the address comparison, and the
     * consumer, WebView and state-writing branches give kotlin.Unit. The deletes give the
     * DatabaseUtils.countChanges result, kind 14 gives a SixteenZoneCoverage or null, and kind 15
     * gives the updated String.
     */
    @Override
    public Object invoke(Object input) {
        // Every case returns from inside its own block, so no case falls through into the next
        // one.
        switch (kind) {
            case 0: {
                DeviceConnection deviceConnection = (DeviceConnection) input;
                // Intrinsics.areEqual tolerates nulls: it gives true when both sides are null and
                // false when only one is, and otherwise defers to equals. With text set to the
                // address string of one device, the function is true only for connections to that
                // device, so it can act as a match predicate.
                return Intrinsics.areEqual(deviceConnection.peripheral.device.getAddress(),
                        text);
            }
            case 1: {
                TextConsumer consumer = (TextConsumer) input;
                // Kind 1 forwards text without reading anything else, so the consumer receives
                // null if text was never assigned.
                consumer.accept(text);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                BrushConnectionState state = (BrushConnectionState) input;
                // The state is cast without a check, so any other input type throws
                // ClassCastException, and the result is kotlin.Unit unless write throws.
                ConnectionHelper.write(state, text);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                // Kind 3 requires a FrameLayout input, but after the cast only View methods are
                // used on it.
                View root = (FrameLayout) input;
                // findViewById returns null when no view in the hierarchy has the
                // webViewBackground id, and the loadUrl call below would then throw a
                // NullPointerException.
                WebView mAnimationBackgroundWebView = root.findViewById(
                        R.id.webViewBackground);
                // text is passed to loadUrl without any check or change.
                mAnimationBackgroundWebView.loadUrl(text);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                BrushConnectionState state = (BrushConnectionState) input;
                PropertyHandle[] properties = ConnectionHelper.delegatedProperties;
                StateKey key = ConnectionKeys.textKey;
                PropertyHandle property = ConnectionHelper.delegatedProperties[2];
                // Unlike the neighbouring kinds, this one stores text under ConnectionKeys.textKey
                // by calling state.set itself instead of going through ConnectionHelper.write.
                state.set(key, text);
                return kotlin.Unit.INSTANCE;
            }
            // Kinds 5 through 9 and 11 repeat the kind 2 body exactly, so editing one of these
            // branches leaves the others as they were.
            case 5: {
                BrushConnectionState state = (BrushConnectionState) input;
                ConnectionHelper.write(state, text);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                BrushConnectionState state = (BrushConnectionState) input;
                ConnectionHelper.write(state, text);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                BrushConnectionState state = (BrushConnectionState) input;
                ConnectionHelper.write(state, text);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                BrushConnectionState state = (BrushConnectionState) input;
                ConnectionHelper.write(state, text);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                BrushConnectionState state = (BrushConnectionState) input;
                ConnectionHelper.write(state, text);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                DatabaseConnection connection = (DatabaseConnection) input;
                // The ? placeholder filled by bindText keeps text out of the SQL string, so
                // characters such as quotes in it are matched literally and cannot alter the
                // statement.
                SqliteRowReader statement = connection.prepare(
                        "DELETE FROM reminders WHERE mac_address = ?");
                try {
                    // SQLite parameter indices start at 1, and this statement has only that one
                    // placeholder.
                    statement.bindText(1, text);
                    // One step runs the DELETE to completion, removing every row whose mac_address
                    // equals text. Three reminders sharing the address all go in this single call,
                    // and with no match nothing is removed.
                    statement.step();
                    // The count is taken while the statement is still open, before the finally
                    // block closes it.
                    return DatabaseUtils.countChanges(connection);
                } finally {
                    // Closing in finally releases the prepared statement even when bindText, step
                    // or the count throws, and the exception still propagates afterwards.
                    statement.close();
                }
            }
            case 11: {
                BrushConnectionState state = (BrushConnectionState) input;
                ConnectionHelper.write(state, text);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                DatabaseConnection connection = (DatabaseConnection) input;
                // Same delete pattern as kind 10, but on session_data and matched by uuid instead
                // of mac_address.
                SqliteRowReader statement = connection.prepare(
                        "DELETE FROM session_data WHERE uuid = ?");
                try {
                    statement.bindText(1, text);
                    statement.step();
                    return DatabaseUtils.countChanges(connection);
                } finally {
                    statement.close();
                }
            }
            case 13: {
                DatabaseConnection connection = (DatabaseConnection) input;
                // Kind 13 removes the six_zone_coverage rows whose mac_address equals text and
                // returns the same kind of change count as kind 10.
                SqliteRowReader statement = connection.prepare(
                        "DELETE FROM six_zone_coverage WHERE mac_address = ?");
                try {
                    statement.bindText(1, text);
                    statement.step();
                    return DatabaseUtils.countChanges(connection);
                } finally {
                    statement.close();
                }
            }
            case 14: {
                DatabaseConnection connection = (DatabaseConnection) input;
                // Selects every column of the sixteen_zone_coverage rows whose uuid equals text.
                // The column indices below are looked up by name, so the reads do not depend on
                // where each column sits in the table.
                SqliteRowReader statement = connection.prepare(
                        "SELECT * FROM sixteen_zone_coverage WHERE uuid = ?");
                // Declared outside the try so the value survives the finally block and is returned
                // after the statement has been closed.
                SixteenZoneCoverage sixteenZoneCoverage;
                try {
                    statement.bindText(1, text);
                    // The indices are resolved once before step and then used to read the row. Two
                    // text columns come first, then 17 brush-time columns, 17 pressure-time
                    // columns and 16 average-pressure columns.
                    int macAddressColumn = CursorUtils.getColumnIndex(statement, "mac_address");
                    int uuidColumn = CursorUtils.getColumnIndex(statement, "uuid");
                    int topRightOutsideBrushTimeColumn = CursorUtils.getColumnIndex(
                            statement, "top_right_outside_brush_time");
                    int topRightOnsideBrushTimeColumn = CursorUtils.getColumnIndex(
                            statement, "top_right_onside_brush_time");
                    int topRightInsideBrushTimeColumn = CursorUtils.getColumnIndex(
                            statement, "top_right_inside_brush_time");
                    int bottomRightOutsideBrushTimeColumn = CursorUtils.getColumnIndex(
                            statement, "bottom_right_outside_brush_time");
                    int bottomRightOnsideBrushTimeColumn = CursorUtils.getColumnIndex(
                            statement, "bottom_right_onside_brush_time");
                    int bottomRightInsideBrushTimeColumn = CursorUtils.getColumnIndex(
                            statement, "bottom_right_inside_brush_time");
                    int bottomLeftOutsideBrushTimeColumn = CursorUtils.getColumnIndex(
                            statement, "bottom_left_outside_brush_time");
                    int bottomLeftOnsideBrushTimeColumn = CursorUtils.getColumnIndex(
                            statement, "bottom_left_onside_brush_time");
                    int bottomLeftInsideBrushTimeColumn = CursorUtils.getColumnIndex(
                            statement, "bottom_left_inside_brush_time");
                    int topLeftOutsideBrushTimeColumn = CursorUtils.getColumnIndex(
                            statement, "top_left_outside_brush_time");
                    int topLeftOnsideBrushTimeColumn = CursorUtils.getColumnIndex(
                            statement, "top_left_onside_brush_time");
                    int topLeftInsideBrushTimeColumn = CursorUtils.getColumnIndex(
                            statement, "top_left_inside_brush_time");
                    int topCenterOutsideBrushTimeColumn = CursorUtils.getColumnIndex(
                            statement, "top_center_outside_brush_time");
                    int topCenterInsideBrushTimeColumn = CursorUtils.getColumnIndex(
                            statement, "top_center_inside_brush_time");
                    int bottomCenterOutsideBrushTimeColumn = CursorUtils.getColumnIndex(
                            statement, "bottom_center_outside_brush_time");
                    int bottomCenterInsideBrushTimeColumn = CursorUtils.getColumnIndex(
                            statement, "bottom_center_inside_brush_time");
                    int tongueModeBrushTimeColumn = CursorUtils.getColumnIndex(
                            statement, "tongue_mode_brush_time");
                    int topRightOutsidePressureTimeColumn = CursorUtils.getColumnIndex(
                            statement, "top_right_outside_pressure_time");
                    int topRightOnsidePressureTimeColumn = CursorUtils.getColumnIndex(
                            statement, "top_right_onside_pressure_time");
                    int topRightInsidePressureTimeColumn = CursorUtils.getColumnIndex(
                            statement, "top_right_inside_pressure_time");
                    int bottomRightOutsidePressureTimeColumn = CursorUtils.getColumnIndex(
                            statement, "bottom_right_outside_pressure_time");
                    int bottomRightOnsidePressureTimeColumn = CursorUtils.getColumnIndex(
                            statement, "bottom_right_onside_pressure_time");
                    int bottomRightInsidePressureTimeColumn = CursorUtils.getColumnIndex(
                            statement, "bottom_right_inside_pressure_time");
                    int bottomLeftOutsidePressureTimeColumn = CursorUtils.getColumnIndex(
                            statement, "bottom_left_outside_pressure_time");
                    int bottomLeftOnsidePressureTimeColumn = CursorUtils.getColumnIndex(
                            statement, "bottom_left_onside_pressure_time");
                    int bottomLeftInsidePressureTimeColumn = CursorUtils.getColumnIndex(
                            statement, "bottom_left_inside_pressure_time");
                    int topLeftOutsidePressureTimeColumn = CursorUtils.getColumnIndex(
                            statement, "top_left_outside_pressure_time");
                    int topLeftOnsidePressureTimeColumn = CursorUtils.getColumnIndex(
                            statement, "top_left_onside_pressure_time");
                    int topLeftInsidePressureTimeColumn = CursorUtils.getColumnIndex(
                            statement, "top_left_inside_pressure_time");
                    int topCenterOutsidePressureTimeColumn = CursorUtils.getColumnIndex(
                            statement, "top_center_outside_pressure_time");
                    int topCenterInsidePressureTimeColumn = CursorUtils.getColumnIndex(
                            statement, "top_center_inside_pressure_time");
                    int bottomCenterOutsidePressureTimeColumn = CursorUtils.getColumnIndex(
                            statement, "bottom_center_outside_pressure_time");
                    int bottomCenterInsidePressureTimeColumn = CursorUtils.getColumnIndex(
                            statement, "bottom_center_inside_pressure_time");
                    int outOfMouthPressureTimeColumn = CursorUtils.getColumnIndex(
                            statement, "out_of_mouth_pressure_time");
                    int topRightOutsideAveragePressureColumn = CursorUtils.getColumnIndex(
                            statement, "top_right_outside_average_pressure");
                    int topRightOnsideAveragePressureColumn = CursorUtils.getColumnIndex(
                            statement, "top_right_onside_average_pressure");
                    int topRightInsideAveragePressureColumn = CursorUtils.getColumnIndex(
                            statement, "top_right_inside_average_pressure");
                    int bottomRightOutsideAveragePressureColumn = CursorUtils.getColumnIndex(
                            statement, "bottom_right_outside_average_pressure");
                    int bottomRightOnsideAveragePressureColumn = CursorUtils.getColumnIndex(
                            statement, "bottom_right_onside_average_pressure");
                    int bottomRightInsideAveragePressureColumn = CursorUtils.getColumnIndex(
                            statement, "bottom_right_inside_average_pressure");
                    int bottomLeftOutsideAveragePressureColumn = CursorUtils.getColumnIndex(
                            statement, "bottom_left_outside_average_pressure");
                    int bottomLeftOnsideAveragePressureColumn = CursorUtils.getColumnIndex(
                            statement, "bottom_left_onside_average_pressure");
                    int bottomLeftInsideAveragePressureColumn = CursorUtils.getColumnIndex(
                            statement, "bottom_left_inside_average_pressure");
                    int topLeftOutsideAveragePressureColumn = CursorUtils.getColumnIndex(
                            statement, "top_left_outside_average_pressure");
                    int topLeftOnsideAveragePressureColumn = CursorUtils.getColumnIndex(
                            statement, "top_left_onside_average_pressure");
                    int topLeftInsideAveragePressureColumn = CursorUtils.getColumnIndex(
                            statement, "top_left_inside_average_pressure");
                    int topCenterOutsideAveragePressureColumn = CursorUtils.getColumnIndex(
                            statement, "top_center_outside_average_pressure");
                    int topCenterInsideAveragePressureColumn = CursorUtils.getColumnIndex(
                            statement, "top_center_inside_average_pressure");
                    int bottomCenterOutsideAveragePressureColumn = CursorUtils.getColumnIndex(
                            statement, "bottom_center_outside_average_pressure");
                    int bottomCenterInsideAveragePressureColumn = CursorUtils.getColumnIndex(
                            statement, "bottom_center_inside_average_pressure");
                    // Only the first row that step reports is read, so if several rows share the
                    // uuid the others are ignored. When there is no row, the result is null.
                    if (statement.step()) {
                        // mac_address and uuid are read as text, and every other column is read as
                        // a double through getDouble.
                        String macAddress = statement.getText(macAddressColumn);
                        String uuid = statement.getText(uuidColumn);
                        // The values are read in the same order as the constructor's argument list
                        // below, which keeps each local lined up with its parameter.
                        double topRightOutsideBrushTime = statement.getDouble(
                                topRightOutsideBrushTimeColumn);
                        double topRightOnsideBrushTime = statement.getDouble(
                                topRightOnsideBrushTimeColumn);
                        double topRightInsideBrushTime = statement.getDouble(
                                topRightInsideBrushTimeColumn);
                        double bottomRightOutsideBrushTime = statement.getDouble(
                                bottomRightOutsideBrushTimeColumn);
                        double bottomRightOnsideBrushTime = statement.getDouble(
                                bottomRightOnsideBrushTimeColumn);
                        double bottomRightInsideBrushTime = statement.getDouble(
                                bottomRightInsideBrushTimeColumn);
                        double bottomLeftOutsideBrushTime = statement.getDouble(
                                bottomLeftOutsideBrushTimeColumn);
                        double bottomLeftOnsideBrushTime = statement.getDouble(
                                bottomLeftOnsideBrushTimeColumn);
                        double bottomLeftInsideBrushTime = statement.getDouble(
                                bottomLeftInsideBrushTimeColumn);
                        double topLeftOutsideBrushTime = statement.getDouble(
                                topLeftOutsideBrushTimeColumn);
                        double topLeftOnsideBrushTime = statement.getDouble(topLeftOnsideBrushTimeColumn);
                        double topLeftInsideBrushTime = statement.getDouble(
                                topLeftInsideBrushTimeColumn);
                        double topCenterOutsideBrushTime = statement.getDouble(
                                topCenterOutsideBrushTimeColumn);
                        double topCenterInsideBrushTime = statement.getDouble(
                                topCenterInsideBrushTimeColumn);
                        double bottomCenterOutsideBrushTime = statement.getDouble(
                                bottomCenterOutsideBrushTimeColumn);
                        double bottomCenterInsideBrushTime = statement.getDouble(
                                bottomCenterInsideBrushTimeColumn);
                        double tongueModeBrushTime = statement.getDouble(tongueModeBrushTimeColumn);
                        double topRightOutsidePressureTime = statement.getDouble(
                                topRightOutsidePressureTimeColumn);
                        double topRightOnsidePressureTime = statement.getDouble(
                                topRightOnsidePressureTimeColumn);
                        double topRightInsidePressureTime = statement.getDouble(
                                topRightInsidePressureTimeColumn);
                        double bottomRightOutsidePressureTime = statement.getDouble(
                                bottomRightOutsidePressureTimeColumn);
                        double bottomRightOnsidePressureTime = statement.getDouble(
                                bottomRightOnsidePressureTimeColumn);
                        double bottomRightInsidePressureTime = statement.getDouble(
                                bottomRightInsidePressureTimeColumn);
                        double bottomLeftOutsidePressureTime = statement.getDouble(
                                bottomLeftOutsidePressureTimeColumn);
                        double bottomLeftOnsidePressureTime = statement.getDouble(
                                bottomLeftOnsidePressureTimeColumn);
                        double bottomLeftInsidePressureTime = statement.getDouble(
                                bottomLeftInsidePressureTimeColumn);
                        double topLeftOutsidePressureTime = statement.getDouble(
                                topLeftOutsidePressureTimeColumn);
                        double topLeftOnsidePressureTime = statement.getDouble(
                                topLeftOnsidePressureTimeColumn);
                        double topLeftInsidePressureTime = statement.getDouble(
                                topLeftInsidePressureTimeColumn);
                        double topCenterOutsidePressureTime = statement.getDouble(
                                topCenterOutsidePressureTimeColumn);
                        double topCenterInsidePressureTime = statement.getDouble(
                                topCenterInsidePressureTimeColumn);
                        double bottomCenterOutsidePressureTime = statement.getDouble(
                                bottomCenterOutsidePressureTimeColumn);
                        double bottomCenterInsidePressureTime = statement.getDouble(
                                bottomCenterInsidePressureTimeColumn);
                        double outOfMouthPressureTime = statement.getDouble(
                                outOfMouthPressureTimeColumn);
                        double topRightOutsideAveragePressure = statement.getDouble(
                                topRightOutsideAveragePressureColumn);
                        double topRightOnsideAveragePressure = statement.getDouble(
                                topRightOnsideAveragePressureColumn);
                        double topRightInsideAveragePressure = statement.getDouble(
                                topRightInsideAveragePressureColumn);
                        double bottomRightOutsideAveragePressure = statement.getDouble(
                                bottomRightOutsideAveragePressureColumn);
                        double bottomRightOnsideAveragePressure = statement.getDouble(
                                bottomRightOnsideAveragePressureColumn);
                        double bottomRightInsideAveragePressure = statement.getDouble(
                                bottomRightInsideAveragePressureColumn);
                        double bottomLeftOutsideAveragePressure = statement.getDouble(
                                bottomLeftOutsideAveragePressureColumn);
                        double bottomLeftOnsideAveragePressure = statement.getDouble(
                                bottomLeftOnsideAveragePressureColumn);
                        double bottomLeftInsideAveragePressure = statement.getDouble(
                                bottomLeftInsideAveragePressureColumn);
                        double topLeftOutsideAveragePressure = statement.getDouble(
                                topLeftOutsideAveragePressureColumn);
                        double topLeftOnsideAveragePressure = statement.getDouble(
                                topLeftOnsideAveragePressureColumn);
                        double topLeftInsideAveragePressure = statement.getDouble(
                                topLeftInsideAveragePressureColumn);
                        double topCenterOutsideAveragePressure = statement.getDouble(
                                topCenterOutsideAveragePressureColumn);
                        double topCenterInsideAveragePressure = statement.getDouble(
                                topCenterInsideAveragePressureColumn);
                        double bottomCenterOutsideAveragePressure = statement.getDouble(
                                bottomCenterOutsideAveragePressureColumn);
                        double bottomCenterInsideAveragePressure = statement.getDouble(
                                bottomCenterInsideAveragePressureColumn);
                        // The arguments are positional: mac address and uuid, then the 17 brush
                        // times ending with the tongue time, the 17 pressure times ending with the
                        // out-of-mouth time, and the 16 average pressures, 52 in all. Because 50
                        // of them are doubles, swapping two in this list still compiles but stores
                        // the values in the wrong fields.
                        sixteenZoneCoverage = new SixteenZoneCoverage(
                                macAddress, uuid,
                                topRightOutsideBrushTime, topRightOnsideBrushTime, topRightInsideBrushTime,
                                bottomRightOutsideBrushTime, bottomRightOnsideBrushTime, bottomRightInsideBrushTime,
                                bottomLeftOutsideBrushTime, bottomLeftOnsideBrushTime, bottomLeftInsideBrushTime,
                                topLeftOutsideBrushTime, topLeftOnsideBrushTime, topLeftInsideBrushTime,
                                topCenterOutsideBrushTime, topCenterInsideBrushTime,
                                bottomCenterOutsideBrushTime, bottomCenterInsideBrushTime,
                                tongueModeBrushTime,
                                topRightOutsidePressureTime, topRightOnsidePressureTime, topRightInsidePressureTime,
                                bottomRightOutsidePressureTime, bottomRightOnsidePressureTime, bottomRightInsidePressureTime,
                                bottomLeftOutsidePressureTime, bottomLeftOnsidePressureTime, bottomLeftInsidePressureTime,
                                topLeftOutsidePressureTime, topLeftOnsidePressureTime, topLeftInsidePressureTime,
                                topCenterOutsidePressureTime, topCenterInsidePressureTime,
                                bottomCenterOutsidePressureTime, bottomCenterInsidePressureTime,
                                outOfMouthPressureTime,
                                topRightOutsideAveragePressure, topRightOnsideAveragePressure, topRightInsideAveragePressure,
                                bottomRightOutsideAveragePressure, bottomRightOnsideAveragePressure, bottomRightInsideAveragePressure,
                                bottomLeftOutsideAveragePressure, bottomLeftOnsideAveragePressure, bottomLeftInsideAveragePressure,
                                topLeftOutsideAveragePressure, topLeftOnsideAveragePressure, topLeftInsideAveragePressure,
                                topCenterOutsideAveragePressure, topCenterInsideAveragePressure,
                                bottomCenterOutsideAveragePressure, bottomCenterInsideAveragePressure);
                    } else {
                        // A uuid with no row gives null rather than an exception, so callers of
                        // kind 14 must handle a null result.
                        sixteenZoneCoverage = null;
                    }
                } finally {
                    // The statement is closed whether the row was read, no row existed or a getter
                    // threw, and only then is the coverage returned.
                    statement.close();
                }
                return sixteenZoneCoverage;
            }
            case 15: {
                String chunk = (String) input;
                // StringUtils.isEmpty chooses between two paths: when it returns true the chunk
                // may replace text outright, and otherwise the chunk is appended.
                if (StringUtils.isEmpty(chunk)) {
                    // Replacement happens only when chunk is at least as long as the current text;
                    // a shorter chunk leaves text as it was.
                    if (chunk.length() >= text.length()) {
                        text = chunk;
                    }
                } else {
                    // concat builds a new String, and storing it back in text makes chunks add up
                    // across calls. For example, text "ab" with chunk "cd" gives "abcd", and a
                    // later chunk "e" gives "abcde". text must be non-null here, because concat is
                    // called on it.
                    text = text.concat(chunk);
                }
                // The returned value is the same String now held in text, so after each call the
                // caller sees the full accumulated result.
                return text;
            }
            default: {
                // Any kind without its own case, including negatives and values above 15, lands
                // here and writes text through ConnectionHelper.write, just as kind 2 does.
                BrushConnectionState state = (BrushConnectionState) input;
                ConnectionHelper.write(state, text);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
