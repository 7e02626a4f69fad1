/*
 * Tells Room how to create, open, migrate and check a version 1 database with a single
 * scheduled_reminders table. createAllTables builds that table and the master table that stores
 * the identity hash. onValidateSchema compares the live table against an expected description, so
 * the CREATE TABLE statement and the column list must be kept in step.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.pg.oralb.oralbapp.notifications.data.ReminderDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public final class ReminderDatabaseOpenHelperDelegate extends RoomOpenDelegate {
    public final ReminderDatabase_Impl database;

    public ReminderDatabaseOpenHelperDelegate(ReminderDatabase_Impl database) {
        // The second argument is the identity hash. The same string is written into
        // room_master_table below, and Room compares the two.
        super(1, "721709571c4df9a55401d80f5ffd3093", "c26bba821cf2d403e8a245de3f12a6e5");
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        final String sql = "CREATE TABLE IF NOT EXISTS `scheduled_reminders` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `triggerAtEpochMillis` INTEGER NOT NULL, `channelId` TEXT NOT NULL, `deepLinkDestination` TEXT NOT NULL, `payload` TEXT NOT NULL, `enabled` INTEGER NOT NULL, PRIMARY KEY(`id`))";
        SQLite.execSQL(connection, sql);
        // INSERT OR REPLACE on the fixed row 42 keeps a single identity row even when the tables
        // are created again.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '721709571c4df9a55401d80f5ffd3093')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `scheduled_reminders`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        // Sets up the database's invalidation tracker on this connection each time it is opened.
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        // Removes full-text-search sync triggers once migration has finished.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        Map columns = new LinkedHashMap<>();
        // Only id is part of the primary key, at position 1. Every column is NOT NULL with no
        // default, matching the CREATE TABLE statement.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        columns.put("triggerAtEpochMillis", new TableInfo.Column("triggerAtEpochMillis", "INTEGER", true, 0, null, 1));
        columns.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 0, null, 1));
        columns.put("deepLinkDestination", new TableInfo.Column("deepLinkDestination", "TEXT", true, 0, null, 1));
        columns.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, 1));
        columns.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, 1));
        LinkedHashSet foreignKeys = new LinkedHashSet<>();
        LinkedHashSet indices = new LinkedHashSet<>();
        TableInfo expectedInfo = new TableInfo("scheduled_reminders", columns, foreignKeys, indices);
        TableInfo existingInfo = TableInfo.read(connection, "scheduled_reminders");
        // Any difference in columns, foreign keys or indices fails validation with a message
        // showing the expected and found layouts.
        if (!expectedInfo.equals(existingInfo)) {
            return new RoomOpenDelegate.ValidationResult(false, "scheduled_reminders(com.pg.oralb.oralbapp.notifications.data.ScheduledReminderEntity).\n Expected:\n" + expectedInfo + "\n Found:\n" + existingInfo);
        }

        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
