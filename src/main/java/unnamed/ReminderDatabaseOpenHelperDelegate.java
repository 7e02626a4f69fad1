package unnamed;

import com.pg.oralb.oralbapp.notifications.data.ReminderDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Room open delegate for the scheduled_reminders table at schema version 1.
 */
public final class ReminderDatabaseOpenHelperDelegate extends RoomOpenDelegate {
    public final ReminderDatabase_Impl database;

    public ReminderDatabaseOpenHelperDelegate(ReminderDatabase_Impl database) {
        // The first hash must equal the one createAllTables writes into room_master_table; change
        // both together.
        super("721709571c4df9a55401d80f5ffd3093", 1, "c2361d0c6e49e68a8504af20c6546364");
        this.database = database;
    }

    @Override
    public final void createAllTables(DatabaseConnection connection) {
        final String sql = "CREATE TABLE IF NOT EXISTS `scheduled_reminders` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `triggerAtEpochMillis` INTEGER NOT NULL, `channelId` TEXT NOT NULL, `deepLinkDestination` TEXT NOT NULL, `payload` TEXT NOT NULL, `enabled` INTEGER NOT NULL, PRIMARY KEY(`id`))";
        AppUtils.execute(connection, sql);
        AppUtils.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash that is compared when the database opens.
        AppUtils.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '721709571c4df9a55401d80f5ffd3093')");
    }

    @Override
    public final void dropAllTables(DatabaseConnection connection) {
        AppUtils.execute(connection, "DROP TABLE IF EXISTS `scheduled_reminders`");
    }

    @Override
    public final void onCreate(DatabaseConnection connection) {
    }

    @Override
    public final void onOpen(DatabaseConnection connection) {
        // Runs on every open so that table-change observers are wired to this connection.
        this.database.internalInitInvalidationTracker(connection);
    }

    @Override
    public final void onPreMigrate(DatabaseConnection connection) {
    }

    @Override
    public final void onPostMigrate(DatabaseConnection connection) {
        MathUtils.checkPostMigration(connection);
    }

    @Override
    public final ValidationResult onValidateSchema(DatabaseConnection connection) {
        // Must mirror the CREATE TABLE above: every column NOT NULL, id the only primary key
        // column, and no foreign keys or indices.
        Map columns = new LinkedHashMap<>();
        columns.put("id", new TableColumn("id", "INTEGER", true, 1, null, 1));
        columns.put("type", new TableColumn("type", "TEXT", true, 0, null, 1));
        columns.put("triggerAtEpochMillis", new TableColumn("triggerAtEpochMillis", "INTEGER", true, 0, null, 1));
        columns.put("channelId", new TableColumn("channelId", "TEXT", true, 0, null, 1));
        columns.put("deepLinkDestination", new TableColumn("deepLinkDestination", "TEXT", true, 0, null, 1));
        columns.put("payload", new TableColumn("payload", "TEXT", true, 0, null, 1));
        columns.put("enabled", new TableColumn("enabled", "INTEGER", true, 0, null, 1));
        LinkedHashSet foreignKeys = new LinkedHashSet<>();
        LinkedHashSet indices = new LinkedHashSet<>();
        TableInfo expectedInfo = new TableInfo("scheduled_reminders", columns, foreignKeys, indices);
        TableInfo existingInfo = TableInfoReader.read(connection, "scheduled_reminders");
        // A mismatch returns a failed result naming both schemas instead of throwing.
        if (!expectedInfo.equals(existingInfo)) {
            return new ValidationResult(("scheduled_reminders(com.pg.oralb.oralbapp.notifications.data.ScheduledReminderEntity).\n Expected:\n" + expectedInfo + "\n Found:\n" + existingInfo), false);
        }

        return new ValidationResult(null, true);
    }
}
