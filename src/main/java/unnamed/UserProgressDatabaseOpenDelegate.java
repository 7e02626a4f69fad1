/*
 * Holds the fixed layout of five data tables (session_data, six_zone_coverage,
 * sixteen_zone_coverage, reminders and trophy) and works on an rba connection in three ways.
 * Method a creates the tables and records an identity string in room_master_table, c drops them,
 * and v builds each table's expected layout column by column and compares it with what bx9.h
 * returns for that table name. The CREATE statements in a and the column maps in v give the same
 * columns with the same types and NOT NULL flags, so a change to one needs the same change in the
 * other. The only state is the database reference given to the constructor, which s uses; the
 * other overrides work on the connection alone.
 */
package unnamed;

import com.pg.oralb.oralbapp.data.userprogress.UserProgressDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Subclass of e64 whose overrides all take an rba connection and first call getClass on it, so a
 * null connection throws NullPointerException before any SQL runs or any other call is made.
 */
public final class UserProgressDatabaseOpenDelegate extends e64 {
    /**
     * Set once in the constructor and never reassigned; only s reads it, forwarding its connection
     * to this object's s method.
     */
    public final UserProgressDatabase_Impl database;

    /**
     * Passes three fixed values to e64. The first string is the same text that a writes into
     * room_master_table as identity_hash, so the two must be changed together; the integer and the
     * second string are passed on as they stand.
     */
    public UserProgressDatabaseOpenDelegate(UserProgressDatabase_Impl database) {
        super("99b329899f3c55ef8e0a4ed4497a3837", 3, "52bcf349542317635ce1aff927b097fd");
        // The reference is stored as given; a null argument is not rejected here and would only
        // surface when s calls through it.
        this.database = database;
    }

    // Creates every table and stores the schema identity hash.
    @Override
    public final void a(rba connection) {
        connection.getClass();
        // session_data is keyed by uuid alone, so a plain insert of a second row with an existing
        // uuid fails. high_pressure_penalty is its only column that allows NULL.
        // high_pressure_time_100mS is declared REAL while low_pressure_time_100mS is INTEGER, and
        // v expects exactly these types, so changing either here means changing the matching entry
        // in v.
        a3a.j(connection, "CREATE TABLE IF NOT EXISTS `session_data` (`uuid` TEXT NOT NULL, `session_id` INTEGER NOT NULL, `session_type` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `mac_address` TEXT NOT NULL, `start_time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `configured_brushing_time` INTEGER NOT NULL, `on_event_count` INTEGER NOT NULL, `high_pressure_time_100mS` REAL NOT NULL, `high_pressure_event_count` INTEGER NOT NULL, `high_pressure_penalty` INTEGER, `low_pressure_time_100mS` INTEGER NOT NULL, `low_pressure_event_count` INTEGER NOT NULL, `average_pressure_100mN` INTEGER NOT NULL, `maximum_pressure_100mN` INTEGER NOT NULL, `number_of_sectors` INTEGER NOT NULL, `last_full_load` INTEGER NOT NULL, `brush_type` INTEGER NOT NULL, `favorite_brushing_mode` INTEGER NOT NULL, `final_battery_level` INTEGER NOT NULL, `platform_synced` INTEGER NOT NULL, `is_guided` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // The coverage and reminders tables carry mac_address and uuid in every row, but only uuid
        // is the primary key, so a table holds at most one row per uuid whatever the mac_address.
        // No foreign key links these rows to session_data, so deleting a session row does not
        // touch them.
        a3a.j(connection, "CREATE TABLE IF NOT EXISTS `six_zone_coverage` (`mac_address` TEXT NOT NULL, `uuid` TEXT NOT NULL, `upper_right_brush_time` REAL NOT NULL, `upper_right_pressure_time` REAL NOT NULL, `lower_right_brush_time` REAL NOT NULL, `lower_right_pressure_time` REAL NOT NULL, `lower_left_brush_time` REAL NOT NULL, `lower_left_pressure_time` REAL NOT NULL, `upper_left_brush_time` REAL NOT NULL, `upper_left_pressure_time` REAL NOT NULL, `upper_front_brush_time` REAL NOT NULL, `tongue_mode_brush_time` REAL NOT NULL, `upper_front_pressure_time` REAL NOT NULL, `lower_front_brush_time` REAL NOT NULL, `lower_front_pressure_time` REAL NOT NULL, `out_of_mouth_pressure_time` REAL NOT NULL, `upper_right_average_pressure` REAL NOT NULL, `lower_right_average_pressure` REAL NOT NULL, `lower_left_average_pressure` REAL NOT NULL, `upper_left_average_pressure` REAL NOT NULL, `upper_front_average_pressure` REAL NOT NULL, `lower_front_average_pressure` REAL NOT NULL, PRIMARY KEY(`uuid`))");
        // Follows the six-zone pattern with 52 columns: mac_address, uuid, then 16 zone brush
        // times, tongue_mode_brush_time, 16 zone pressure times, out_of_mouth_pressure_time and 16
        // zone average pressures, all REAL NOT NULL; v lists them in this same order.
        a3a.j(connection, "CREATE TABLE IF NOT EXISTS `sixteen_zone_coverage` (`mac_address` TEXT NOT NULL, `uuid` TEXT NOT NULL, `top_right_outside_brush_time` REAL NOT NULL, `top_right_onside_brush_time` REAL NOT NULL, `top_right_inside_brush_time` REAL NOT NULL, `bottom_right_outside_brush_time` REAL NOT NULL, `bottom_right_onside_brush_time` REAL NOT NULL, `bottom_right_inside_brush_time` REAL NOT NULL, `bottom_left_outside_brush_time` REAL NOT NULL, `bottom_left_onside_brush_time` REAL NOT NULL, `bottom_left_inside_brush_time` REAL NOT NULL, `top_left_outside_brush_time` REAL NOT NULL, `top_left_onside_brush_time` REAL NOT NULL, `top_left_inside_brush_time` REAL NOT NULL, `top_center_outside_brush_time` REAL NOT NULL, `top_center_inside_brush_time` REAL NOT NULL, `bottom_center_outside_brush_time` REAL NOT NULL, `bottom_center_inside_brush_time` REAL NOT NULL, `tongue_mode_brush_time` REAL NOT NULL, `top_right_outside_pressure_time` REAL NOT NULL, `top_right_onside_pressure_time` REAL NOT NULL, `top_right_inside_pressure_time` REAL NOT NULL, `bottom_right_outside_pressure_time` REAL NOT NULL, `bottom_right_onside_pressure_time` REAL NOT NULL, `bottom_right_inside_pressure_time` REAL NOT NULL, `bottom_left_outside_pressure_time` REAL NOT NULL, `bottom_left_onside_pressure_time` REAL NOT NULL, `bottom_left_inside_pressure_time` REAL NOT NULL, `top_left_outside_pressure_time` REAL NOT NULL, `top_left_onside_pressure_time` REAL NOT NULL, `top_left_inside_pressure_time` REAL NOT NULL, `top_center_outside_pressure_time` REAL NOT NULL, `top_center_inside_pressure_time` REAL NOT NULL, `bottom_center_outside_pressure_time` REAL NOT NULL, `bottom_center_inside_pressure_time` REAL NOT NULL, `out_of_mouth_pressure_time` REAL NOT NULL, `top_right_outside_average_pressure` REAL NOT NULL, `top_right_onside_average_pressure` REAL NOT NULL, `top_right_inside_average_pressure` REAL NOT NULL, `bottom_right_outside_average_pressure` REAL NOT NULL, `bottom_right_onside_average_pressure` REAL NOT NULL, `bottom_right_inside_average_pressure` REAL NOT NULL, `bottom_left_outside_average_pressure` REAL NOT NULL, `bottom_left_onside_average_pressure` REAL NOT NULL, `bottom_left_inside_average_pressure` REAL NOT NULL, `top_left_outside_average_pressure` REAL NOT NULL, `top_left_onside_average_pressure` REAL NOT NULL, `top_left_inside_average_pressure` REAL NOT NULL, `top_center_outside_average_pressure` REAL NOT NULL, `top_center_inside_average_pressure` REAL NOT NULL, `bottom_center_outside_average_pressure` REAL NOT NULL, `bottom_center_inside_average_pressure` REAL NOT NULL, PRIMARY KEY(`uuid`))");
        // All five reminder columns are INTEGER NOT NULL with no DEFAULT, so every insert must
        // supply a value for each of them.
        a3a.j(connection, "CREATE TABLE IF NOT EXISTS `reminders` (`mac_address` TEXT NOT NULL, `uuid` TEXT NOT NULL, `did_tongue_clean` INTEGER NOT NULL, `did_floss` INTEGER NOT NULL, `did_rinse` INTEGER NOT NULL, `had_gum_bleeding` INTEGER NOT NULL, `had_gum_guard_coaching` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // trophy is the only table keyed by an INTEGER rather than by uuid text. It has two
        // nullable columns, unlocked_at and data_event_sent_member_id, so a row can exist before
        // either is set.
        a3a.j(connection, "CREATE TABLE IF NOT EXISTS `trophy` (`trophy_id` INTEGER NOT NULL, `unlocked_at` INTEGER, `sessions_needed` INTEGER NOT NULL, `sessions` INTEGER NOT NULL, `data_event_sent_member_id` TEXT, PRIMARY KEY(`trophy_id`))");
        // IF NOT EXISTS, here and on the tables above, means running a against a database that
        // already has these tables leaves them and their rows as they are instead of failing.
        a3a.j(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42: a second run of a replaces that row
        // instead of failing on the primary key. The quoted text must equal the first string
        // passed to e64 in the constructor.
        a3a.j(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '99b329899f3c55ef8e0a4ed4497a3837')");
    }

    // Drops every table of this schema.
    @Override
    public final void c(rba connection) {
        connection.getClass();
        // IF EXISTS lets c run when some or all of the tables are already gone. Only the five data
        // tables are dropped; room_master_table and its row stay, and a later call to a overwrites
        // that row through INSERT OR REPLACE.
        a3a.j(connection, "DROP TABLE IF EXISTS `session_data`");
        a3a.j(connection, "DROP TABLE IF EXISTS `six_zone_coverage`");
        a3a.j(connection, "DROP TABLE IF EXISTS `sixteen_zone_coverage`");
        a3a.j(connection, "DROP TABLE IF EXISTS `reminders`");
        a3a.j(connection, "DROP TABLE IF EXISTS `trophy`");
    }

    /**
     * Does nothing beyond the null check on the connection.
     */
    @Override
    public final void r(rba connection) {
        connection.getClass();
    }

    // Hands the opened connection to the database.
    @Override
    public final void s(rba connection) {
        // After the null check, the same connection object is forwarded unchanged to database.s; a
        // null database field would throw NullPointerException here.
        connection.getClass();
        database.s(connection);
    }

    /**
     * Like r, this only checks the connection for null.
     */
    @Override
    public final void t(rba connection) {
        connection.getClass();
    }

    /**
     * Checks the connection for null, then passes it to pw9.r; nothing else happens here.
     */
    @Override
    public final void u(rba connection) {
        connection.getClass();
        pw9.r(connection);
    }

    // Compares each expected table layout with the one found in the database.
    @Override
    public final xd v(rba connection) {
        // Tables are checked in the order a creates them. For each one, v builds an expected dmb
        // from a column map and two empty sets, reads the actual one with bx9.h and compares them
        // with equals. The first mismatch returns at once, so later tables are never read: if
        // reminders lacked did_rinse, the three earlier tables would pass, reminders would fail
        // and trophy would not be examined.
        connection.getClass();
        // Keyed by column name, so a repeated put for the same name would replace the earlier
        // entry instead of adding a column; LinkedHashMap keeps insertion order, which here
        // follows the CREATE statement.
        Map linkedHashMap = new LinkedHashMap();
        // Each amb takes the column name, its declared SQL type, a flag that is true exactly for
        // columns created NOT NULL, and 1 for the primary key column with 0 for the rest. Here
        // uuid gets TEXT, true and 1, while session_id below gets INTEGER, true and 0. The null
        // and the trailing 1 are the same for every column in this method.
        linkedHashMap.put("uuid", new amb("uuid", "TEXT", true, 1, null, 1));
        linkedHashMap.put("session_id", new amb("session_id", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("session_type", new amb("session_type", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("user_id", new amb("user_id", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("mac_address", new amb("mac_address", "TEXT", true, 0, null, 1));
        linkedHashMap.put("start_time", new amb("start_time", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("duration", new amb("duration", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("configured_brushing_time", new amb("configured_brushing_time", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("on_event_count", new amb("on_event_count", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("high_pressure_time_100mS", new amb("high_pressure_time_100mS", "REAL", true, 0, null, 1));
        linkedHashMap.put("high_pressure_event_count", new amb("high_pressure_event_count", "INTEGER", true, 0, null, 1));
        // false mirrors the missing NOT NULL on this column in a.
        linkedHashMap.put("high_pressure_penalty", new amb("high_pressure_penalty", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("low_pressure_time_100mS", new amb("low_pressure_time_100mS", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("low_pressure_event_count", new amb("low_pressure_event_count", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("average_pressure_100mN", new amb("average_pressure_100mN", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("maximum_pressure_100mN", new amb("maximum_pressure_100mN", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("number_of_sectors", new amb("number_of_sectors", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("last_full_load", new amb("last_full_load", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("brush_type", new amb("brush_type", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("favorite_brushing_mode", new amb("favorite_brushing_mode", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("final_battery_level", new amb("final_battery_level", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("platform_synced", new amb("platform_synced", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("is_guided", new amb("is_guided", "INTEGER", true, 0, null, 1));
        // Both sets stay empty to match CREATE statements that declare neither foreign keys nor
        // indices; every table below does the same.
        LinkedHashSet foreignKeys = new LinkedHashSet();
        LinkedHashSet indices = new LinkedHashSet();
        dmb expected = new dmb("session_data", linkedHashMap, foreignKeys, indices);
        // bx9.h is called with the same connection and table name literal; its result is used only
        // for the comparison and the failure message.
        dmb read = bx9.h(connection, "session_data");
        if (!expected.equals(read)) {
            // The message holds the table name with its model class, then Expected: with the
            // expected dmb and Found: with the read one. StringBuilder.append prints a null read
            // value as the text null. Each later table builds a message of the same shape.
            StringBuilder sb = new StringBuilder("session_data(com.pg.oralb.oralbapp.data.userprogress.model.RoomSessionData).\n Expected:\n");
            sb.append(expected);
            sb.append("\n Found:\n");
            sb.append(read);
            // Returns an xd built from the message and false; every table's failure branch returns
            // in this form.
            return new xd(sb.toString(), false);
        }
        // six_zone_coverage is reached only after session_data matched.
        Map linkedHashMap2 = new LinkedHashMap();
        linkedHashMap2.put("mac_address", new amb("mac_address", "TEXT", true, 0, null, 1));
        // uuid is the second entry here but still gets 1, because that value marks the primary key
        // column, not its position in the map.
        linkedHashMap2.put("uuid", new amb("uuid", "TEXT", true, 1, null, 1));
        linkedHashMap2.put("upper_right_brush_time", new amb("upper_right_brush_time", "REAL", true, 0, null, 1));
        linkedHashMap2.put("upper_right_pressure_time", new amb("upper_right_pressure_time", "REAL", true, 0, null, 1));
        linkedHashMap2.put("lower_right_brush_time", new amb("lower_right_brush_time", "REAL", true, 0, null, 1));
        linkedHashMap2.put("lower_right_pressure_time", new amb("lower_right_pressure_time", "REAL", true, 0, null, 1));
        linkedHashMap2.put("lower_left_brush_time", new amb("lower_left_brush_time", "REAL", true, 0, null, 1));
        linkedHashMap2.put("lower_left_pressure_time", new amb("lower_left_pressure_time", "REAL", true, 0, null, 1));
        linkedHashMap2.put("upper_left_brush_time", new amb("upper_left_brush_time", "REAL", true, 0, null, 1));
        linkedHashMap2.put("upper_left_pressure_time", new amb("upper_left_pressure_time", "REAL", true, 0, null, 1));
        linkedHashMap2.put("upper_front_brush_time", new amb("upper_front_brush_time", "REAL", true, 0, null, 1));
        // tongue_mode_brush_time sits between the upper front brush and pressure times, matching
        // its place in the CREATE statement in a.
        linkedHashMap2.put("tongue_mode_brush_time", new amb("tongue_mode_brush_time", "REAL", true, 0, null, 1));
        linkedHashMap2.put("upper_front_pressure_time", new amb("upper_front_pressure_time", "REAL", true, 0, null, 1));
        linkedHashMap2.put("lower_front_brush_time", new amb("lower_front_brush_time", "REAL", true, 0, null, 1));
        linkedHashMap2.put("lower_front_pressure_time", new amb("lower_front_pressure_time", "REAL", true, 0, null, 1));
        linkedHashMap2.put("out_of_mouth_pressure_time", new amb("out_of_mouth_pressure_time", "REAL", true, 0, null, 1));
        linkedHashMap2.put("upper_right_average_pressure", new amb("upper_right_average_pressure", "REAL", true, 0, null, 1));
        linkedHashMap2.put("lower_right_average_pressure", new amb("lower_right_average_pressure", "REAL", true, 0, null, 1));
        linkedHashMap2.put("lower_left_average_pressure", new amb("lower_left_average_pressure", "REAL", true, 0, null, 1));
        linkedHashMap2.put("upper_left_average_pressure", new amb("upper_left_average_pressure", "REAL", true, 0, null, 1));
        linkedHashMap2.put("upper_front_average_pressure", new amb("upper_front_average_pressure", "REAL", true, 0, null, 1));
        linkedHashMap2.put("lower_front_average_pressure", new amb("lower_front_average_pressure", "REAL", true, 0, null, 1));
        LinkedHashSet foreignKeys2 = new LinkedHashSet();
        LinkedHashSet indices2 = new LinkedHashSet();
        // The dmb name matches the literal used in the bx9.h call on the next line and at the
        // start of the failure message.
        dmb expected2 = new dmb("six_zone_coverage", linkedHashMap2, foreignKeys2, indices2);
        dmb read2 = bx9.h(connection, "six_zone_coverage");
        if (!expected2.equals(read2)) {
            StringBuilder sb2 = new StringBuilder("six_zone_coverage(com.pg.oralb.oralbapp.data.userprogress.model.RoomSixZoneCoverage).\n Expected:\n");
            sb2.append(expected2);
            sb2.append("\n Found:\n");
            sb2.append(read2);
            return new xd(sb2.toString(), false);
        }
        // Reached only when session_data and six_zone_coverage both matched.
        Map linkedHashMap3 = new LinkedHashMap();
        linkedHashMap3.put("mac_address", new amb("mac_address", "TEXT", true, 0, null, 1));
        linkedHashMap3.put("uuid", new amb("uuid", "TEXT", true, 1, null, 1));
        linkedHashMap3.put("top_right_outside_brush_time", new amb("top_right_outside_brush_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("top_right_onside_brush_time", new amb("top_right_onside_brush_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("top_right_inside_brush_time", new amb("top_right_inside_brush_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("bottom_right_outside_brush_time", new amb("bottom_right_outside_brush_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("bottom_right_onside_brush_time", new amb("bottom_right_onside_brush_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("bottom_right_inside_brush_time", new amb("bottom_right_inside_brush_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("bottom_left_outside_brush_time", new amb("bottom_left_outside_brush_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("bottom_left_onside_brush_time", new amb("bottom_left_onside_brush_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("bottom_left_inside_brush_time", new amb("bottom_left_inside_brush_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("top_left_outside_brush_time", new amb("top_left_outside_brush_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("top_left_onside_brush_time", new amb("top_left_onside_brush_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("top_left_inside_brush_time", new amb("top_left_inside_brush_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("top_center_outside_brush_time", new amb("top_center_outside_brush_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("top_center_inside_brush_time", new amb("top_center_inside_brush_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("bottom_center_outside_brush_time", new amb("bottom_center_outside_brush_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("bottom_center_inside_brush_time", new amb("bottom_center_inside_brush_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("tongue_mode_brush_time", new amb("tongue_mode_brush_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("top_right_outside_pressure_time", new amb("top_right_outside_pressure_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("top_right_onside_pressure_time", new amb("top_right_onside_pressure_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("top_right_inside_pressure_time", new amb("top_right_inside_pressure_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("bottom_right_outside_pressure_time", new amb("bottom_right_outside_pressure_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("bottom_right_onside_pressure_time", new amb("bottom_right_onside_pressure_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("bottom_right_inside_pressure_time", new amb("bottom_right_inside_pressure_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("bottom_left_outside_pressure_time", new amb("bottom_left_outside_pressure_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("bottom_left_onside_pressure_time", new amb("bottom_left_onside_pressure_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("bottom_left_inside_pressure_time", new amb("bottom_left_inside_pressure_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("top_left_outside_pressure_time", new amb("top_left_outside_pressure_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("top_left_onside_pressure_time", new amb("top_left_onside_pressure_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("top_left_inside_pressure_time", new amb("top_left_inside_pressure_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("top_center_outside_pressure_time", new amb("top_center_outside_pressure_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("top_center_inside_pressure_time", new amb("top_center_inside_pressure_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("bottom_center_outside_pressure_time", new amb("bottom_center_outside_pressure_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("bottom_center_inside_pressure_time", new amb("bottom_center_inside_pressure_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("out_of_mouth_pressure_time", new amb("out_of_mouth_pressure_time", "REAL", true, 0, null, 1));
        linkedHashMap3.put("top_right_outside_average_pressure", new amb("top_right_outside_average_pressure", "REAL", true, 0, null, 1));
        linkedHashMap3.put("top_right_onside_average_pressure", new amb("top_right_onside_average_pressure", "REAL", true, 0, null, 1));
        linkedHashMap3.put("top_right_inside_average_pressure", new amb("top_right_inside_average_pressure", "REAL", true, 0, null, 1));
        linkedHashMap3.put("bottom_right_outside_average_pressure", new amb("bottom_right_outside_average_pressure", "REAL", true, 0, null, 1));
        linkedHashMap3.put("bottom_right_onside_average_pressure", new amb("bottom_right_onside_average_pressure", "REAL", true, 0, null, 1));
        linkedHashMap3.put("bottom_right_inside_average_pressure", new amb("bottom_right_inside_average_pressure", "REAL", true, 0, null, 1));
        linkedHashMap3.put("bottom_left_outside_average_pressure", new amb("bottom_left_outside_average_pressure", "REAL", true, 0, null, 1));
        linkedHashMap3.put("bottom_left_onside_average_pressure", new amb("bottom_left_onside_average_pressure", "REAL", true, 0, null, 1));
        linkedHashMap3.put("bottom_left_inside_average_pressure", new amb("bottom_left_inside_average_pressure", "REAL", true, 0, null, 1));
        linkedHashMap3.put("top_left_outside_average_pressure", new amb("top_left_outside_average_pressure", "REAL", true, 0, null, 1));
        linkedHashMap3.put("top_left_onside_average_pressure", new amb("top_left_onside_average_pressure", "REAL", true, 0, null, 1));
        linkedHashMap3.put("top_left_inside_average_pressure", new amb("top_left_inside_average_pressure", "REAL", true, 0, null, 1));
        linkedHashMap3.put("top_center_outside_average_pressure", new amb("top_center_outside_average_pressure", "REAL", true, 0, null, 1));
        linkedHashMap3.put("top_center_inside_average_pressure", new amb("top_center_inside_average_pressure", "REAL", true, 0, null, 1));
        linkedHashMap3.put("bottom_center_outside_average_pressure", new amb("bottom_center_outside_average_pressure", "REAL", true, 0, null, 1));
        linkedHashMap3.put("bottom_center_inside_average_pressure", new amb("bottom_center_inside_average_pressure", "REAL", true, 0, null, 1));
        LinkedHashSet foreignKeys3 = new LinkedHashSet();
        LinkedHashSet indices3 = new LinkedHashSet();
        dmb expected3 = new dmb("sixteen_zone_coverage", linkedHashMap3, foreignKeys3, indices3);
        dmb read3 = bx9.h(connection, "sixteen_zone_coverage");
        if (!expected3.equals(read3)) {
            StringBuilder sb3 = new StringBuilder("sixteen_zone_coverage(com.pg.oralb.oralbapp.data.userprogress.model.RoomSixteenZoneCoverage).\n Expected:\n");
            sb3.append(expected3);
            sb3.append("\n Found:\n");
            sb3.append(read3);
            return new xd(sb3.toString(), false);
        }
        // reminders is the fourth table checked; all its flag columns are INTEGER, true and 0,
        // with uuid as key.
        Map linkedHashMap4 = new LinkedHashMap();
        linkedHashMap4.put("mac_address", new amb("mac_address", "TEXT", true, 0, null, 1));
        linkedHashMap4.put("uuid", new amb("uuid", "TEXT", true, 1, null, 1));
        linkedHashMap4.put("did_tongue_clean", new amb("did_tongue_clean", "INTEGER", true, 0, null, 1));
        linkedHashMap4.put("did_floss", new amb("did_floss", "INTEGER", true, 0, null, 1));
        linkedHashMap4.put("did_rinse", new amb("did_rinse", "INTEGER", true, 0, null, 1));
        linkedHashMap4.put("had_gum_bleeding", new amb("had_gum_bleeding", "INTEGER", true, 0, null, 1));
        linkedHashMap4.put("had_gum_guard_coaching", new amb("had_gum_guard_coaching", "INTEGER", true, 0, null, 1));
        LinkedHashSet foreignKeys4 = new LinkedHashSet();
        LinkedHashSet indices4 = new LinkedHashSet();
        dmb expected4 = new dmb("reminders", linkedHashMap4, foreignKeys4, indices4);
        dmb read4 = bx9.h(connection, "reminders");
        if (!expected4.equals(read4)) {
            StringBuilder sb4 = new StringBuilder("reminders(com.pg.oralb.oralbapp.data.userprogress.model.RoomReminders).\n Expected:\n");
            sb4.append(expected4);
            sb4.append("\n Found:\n");
            sb4.append(read4);
            return new xd(sb4.toString(), false);
        }
        // trophy, checked last, is the only table whose key column is INTEGER, so trophy_id gets
        // INTEGER, true and 1.
        Map linkedHashMap5 = new LinkedHashMap();
        linkedHashMap5.put("trophy_id", new amb("trophy_id", "INTEGER", true, 1, null, 1));
        // unlocked_at here and data_event_sent_member_id below get false because a creates them
        // without NOT NULL.
        linkedHashMap5.put("unlocked_at", new amb("unlocked_at", "INTEGER", false, 0, null, 1));
        linkedHashMap5.put("sessions_needed", new amb("sessions_needed", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("sessions", new amb("sessions", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("data_event_sent_member_id", new amb("data_event_sent_member_id", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeys5 = new LinkedHashSet();
        LinkedHashSet indices5 = new LinkedHashSet();
        dmb expected5 = new dmb("trophy", linkedHashMap5, foreignKeys5, indices5);
        dmb read5 = bx9.h(connection, "trophy");
        // A mismatch here reports trophy as the failing table, since every earlier table has
        // already matched.
        if (!expected5.equals(read5)) {
            StringBuilder sb5 = new StringBuilder("trophy(com.pg.oralb.oralbapp.data.userprogress.model.RoomTrophy).\n Expected:\n");
            sb5.append(expected5);
            sb5.append("\n Found:\n");
            sb5.append(read5);
            return new xd(sb5.toString(), false);
        }
        // Reached only when all five comparisons matched; the xd then carries no message and true.
        return new xd(null, true);
    }
}
