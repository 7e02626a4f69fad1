/*
 * Binds one coverage row into an UPDATE statement for either the six-zone or the sixteen-zone
 * coverage table, selected by the variant passed to the constructor. getFieldName returns the SQL
 * with its ? placeholders, and writeValueTo fills them in the same order. Variant 0 selects the
 * six-zone table and any other value the sixteen-zone table, so the two methods always agree on
 * which table is used.
 */
package unnamed;

public final class ZoneCoverageUpdater extends ValueAdapter {
    /**
     * 0 selects the six-zone table and its query; any other value selects the sixteen-zone table.
     */
    public final int tableVariant;

    public ZoneCoverageUpdater(int i) {
        super();
        this.tableVariant = i;
    }

    @Override
    public final void writeValueTo(SqliteRowReader statement, Object value) {
        switch (tableVariant) {
            case 0:
                // A value of the wrong row type fails here with a ClassCastException before
                // anything is bound.
                SixZoneCoverage row = (SixZoneCoverage) value;
                // The MAC address and uuid fill the first two SET columns, so the key column is
                // rewritten with its own value.
                statement.bindText(1, row.macAddress);
                statement.bindText(2, row.uuid);
                // Positions 3 to 16 follow the SQL column order exactly: brush time and then
                // pressure time for each zone, with the tongue-mode brush time at 12, between the
                // upper-front brush and pressure times, and the out-of-mouth pressure time at 16.
                statement.bindDouble(3, row.upperRightBrushTime);
                statement.bindDouble(4, row.upperRightPressureTime);
                statement.bindDouble(5, row.lowerRightBrushTime);
                statement.bindDouble(6, row.lowerRightPressureTime);
                statement.bindDouble(7, row.lowerLeftBrushTime);
                statement.bindDouble(8, row.lowerLeftPressureTime);
                statement.bindDouble(9, row.upperLeftBrushTime);
                statement.bindDouble(10, row.upperLeftPressureTime);
                statement.bindDouble(11, row.upperFrontBrushTime);
                statement.bindDouble(12, row.tongueModeBrushTime);
                statement.bindDouble(13, row.upperFrontPressureTime);
                statement.bindDouble(14, row.lowerFrontBrushTime);
                statement.bindDouble(15, row.lowerFrontPressureTime);
                statement.bindDouble(16, row.outOfMouthPressureTime);
                // Positions 17 to 22 are the six per-zone average pressures, in the same zone
                // order as the columns.
                statement.bindDouble(17, row.upperRightAveragePressure);
                statement.bindDouble(18, row.lowerRightAveragePressure);
                statement.bindDouble(19, row.lowerLeftAveragePressure);
                statement.bindDouble(20, row.upperLeftAveragePressure);
                statement.bindDouble(21, row.upperFrontAveragePressure);
                statement.bindDouble(22, row.lowerFrontAveragePressure);
                // The uuid is bound again at 23 for the WHERE clause, so only the row with the
                // same uuid is updated.
                statement.bindText(23, row.uuid);
                break;
            default:
                // In the sixteen-zone layout, positions 3 to 18 are brush times for the 16 zones,
                // with three zones in each side quadrant and two in each centre area, then the
                // tongue-mode brush time at 19.
                SixteenZoneCoverage coverage = (SixteenZoneCoverage) value;
                statement.bindText(1, coverage.macAddress);
                statement.bindText(2, coverage.uuid);
                statement.bindDouble(3, coverage.topRightOutsideBrushTime);
                statement.bindDouble(4, coverage.topRightOnsideBrushTime);
                statement.bindDouble(5, coverage.topRightInsideBrushTime);
                statement.bindDouble(6, coverage.bottomRightOutsideBrushTime);
                statement.bindDouble(7, coverage.bottomRightOnsideBrushTime);
                statement.bindDouble(8, coverage.bottomRightInsideBrushTime);
                statement.bindDouble(9, coverage.bottomLeftOutsideBrushTime);
                statement.bindDouble(10, coverage.bottomLeftOnsideBrushTime);
                statement.bindDouble(11, coverage.bottomLeftInsideBrushTime);
                statement.bindDouble(12, coverage.topLeftOutsideBrushTime);
                statement.bindDouble(13, coverage.topLeftOnsideBrushTime);
                statement.bindDouble(14, coverage.topLeftInsideBrushTime);
                statement.bindDouble(15, coverage.topCenterOutsideBrushTime);
                statement.bindDouble(16, coverage.topCenterInsideBrushTime);
                statement.bindDouble(17, coverage.bottomCenterOutsideBrushTime);
                statement.bindDouble(18, coverage.bottomCenterInsideBrushTime);
                statement.bindDouble(19, coverage.tongueModeBrushTime);
                // Positions 20 to 35 repeat the same 16-zone order for pressure times, and
                // position 36 is the out-of-mouth pressure time.
                statement.bindDouble(20, coverage.topRightOutsidePressureTime);
                statement.bindDouble(21, coverage.topRightOnsidePressureTime);
                statement.bindDouble(22, coverage.topRightInsidePressureTime);
                statement.bindDouble(23, coverage.bottomRightOutsidePressureTime);
                statement.bindDouble(24, coverage.bottomRightOnsidePressureTime);
                statement.bindDouble(25, coverage.bottomRightInsidePressureTime);
                statement.bindDouble(26, coverage.bottomLeftOutsidePressureTime);
                statement.bindDouble(27, coverage.bottomLeftOnsidePressureTime);
                statement.bindDouble(28, coverage.bottomLeftInsidePressureTime);
                statement.bindDouble(29, coverage.topLeftOutsidePressureTime);
                statement.bindDouble(30, coverage.topLeftOnsidePressureTime);
                statement.bindDouble(31, coverage.topLeftInsidePressureTime);
                statement.bindDouble(32, coverage.topCenterOutsidePressureTime);
                statement.bindDouble(33, coverage.topCenterInsidePressureTime);
                statement.bindDouble(34, coverage.bottomCenterOutsidePressureTime);
                statement.bindDouble(35, coverage.bottomCenterInsidePressureTime);
                statement.bindDouble(36, coverage.outOfMouthPressureTime);
                // Positions 37 to 52 are the average pressures, in the same 16-zone order.
                statement.bindDouble(37, coverage.topRightOutsideAveragePressure);
                statement.bindDouble(38, coverage.topRightOnsideAveragePressure);
                statement.bindDouble(39, coverage.topRightInsideAveragePressure);
                statement.bindDouble(40, coverage.bottomRightOutsideAveragePressure);
                statement.bindDouble(41, coverage.bottomRightOnsideAveragePressure);
                statement.bindDouble(42, coverage.bottomRightInsideAveragePressure);
                statement.bindDouble(43, coverage.bottomLeftOutsideAveragePressure);
                statement.bindDouble(44, coverage.bottomLeftOnsideAveragePressure);
                statement.bindDouble(45, coverage.bottomLeftInsideAveragePressure);
                statement.bindDouble(46, coverage.topLeftOutsideAveragePressure);
                statement.bindDouble(47, coverage.topLeftOnsideAveragePressure);
                statement.bindDouble(48, coverage.topLeftInsideAveragePressure);
                statement.bindDouble(49, coverage.topCenterOutsideAveragePressure);
                statement.bindDouble(50, coverage.topCenterInsideAveragePressure);
                statement.bindDouble(51, coverage.bottomCenterOutsideAveragePressure);
                statement.bindDouble(52, coverage.bottomCenterInsideAveragePressure);
                // The uuid at 53 fills the WHERE clause, matching the last placeholder of the
                // sixteen-zone query.
                statement.bindText(53, coverage.uuid);
        }

    }

    /**
     * Returns the UPDATE statement for the selected table, despite the method's name. UPDATE OR
     * ABORT makes SQLite abort the statement on a constraint violation.
     */
    @Override
    public final String getFieldName() {
        String query;
        switch (this.tableVariant) {
            case 0:
                // 23 placeholders: 22 SET columns and the uuid in the WHERE clause.
                query = "UPDATE OR ABORT `six_zone_coverage` SET `mac_address` = ?,`uuid` = ?,`upper_right_brush_time` = ?,`upper_right_pressure_time` = ?,`lower_right_brush_time` = ?,`lower_right_pressure_time` = ?,`lower_left_brush_time` = ?,`lower_left_pressure_time` = ?,`upper_left_brush_time` = ?,`upper_left_pressure_time` = ?,`upper_front_brush_time` = ?,`tongue_mode_brush_time` = ?,`upper_front_pressure_time` = ?,`lower_front_brush_time` = ?,`lower_front_pressure_time` = ?,`out_of_mouth_pressure_time` = ?,`upper_right_average_pressure` = ?,`lower_right_average_pressure` = ?,`lower_left_average_pressure` = ?,`upper_left_average_pressure` = ?,`upper_front_average_pressure` = ?,`lower_front_average_pressure` = ? WHERE `uuid` = ?";
                break;
            default:
                // 53 placeholders: 52 SET columns and the uuid in the WHERE clause.
                query = "UPDATE OR ABORT `sixteen_zone_coverage` SET `mac_address` = ?,`uuid` = ?,`top_right_outside_brush_time` = ?,`top_right_onside_brush_time` = ?,`top_right_inside_brush_time` = ?,`bottom_right_outside_brush_time` = ?,`bottom_right_onside_brush_time` = ?,`bottom_right_inside_brush_time` = ?,`bottom_left_outside_brush_time` = ?,`bottom_left_onside_brush_time` = ?,`bottom_left_inside_brush_time` = ?,`top_left_outside_brush_time` = ?,`top_left_onside_brush_time` = ?,`top_left_inside_brush_time` = ?,`top_center_outside_brush_time` = ?,`top_center_inside_brush_time` = ?,`bottom_center_outside_brush_time` = ?,`bottom_center_inside_brush_time` = ?,`tongue_mode_brush_time` = ?,`top_right_outside_pressure_time` = ?,`top_right_onside_pressure_time` = ?,`top_right_inside_pressure_time` = ?,`bottom_right_outside_pressure_time` = ?,`bottom_right_onside_pressure_time` = ?,`bottom_right_inside_pressure_time` = ?,`bottom_left_outside_pressure_time` = ?,`bottom_left_onside_pressure_time` = ?,`bottom_left_inside_pressure_time` = ?,`top_left_outside_pressure_time` = ?,`top_left_onside_pressure_time` = ?,`top_left_inside_pressure_time` = ?,`top_center_outside_pressure_time` = ?,`top_center_inside_pressure_time` = ?,`bottom_center_outside_pressure_time` = ?,`bottom_center_inside_pressure_time` = ?,`out_of_mouth_pressure_time` = ?,`top_right_outside_average_pressure` = ?,`top_right_onside_average_pressure` = ?,`top_right_inside_average_pressure` = ?,`bottom_right_outside_average_pressure` = ?,`bottom_right_onside_average_pressure` = ?,`bottom_right_inside_average_pressure` = ?,`bottom_left_outside_average_pressure` = ?,`bottom_left_onside_average_pressure` = ?,`bottom_left_inside_average_pressure` = ?,`top_left_outside_average_pressure` = ?,`top_left_onside_average_pressure` = ?,`top_left_inside_average_pressure` = ?,`top_center_outside_average_pressure` = ?,`top_center_inside_average_pressure` = ?,`bottom_center_outside_average_pressure` = ?,`bottom_center_inside_average_pressure` = ? WHERE `uuid` = ?";
        }

        return query;
    }
}
