/*
 * Applies one SQLite schema change, chosen by migrationIndex, when upgrade runs against the given
 * database.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SchemaMigration implements MigrationStep {

    public final int migrationIndex;

    public SchemaMigration(int migrationIndex) {
        this.migrationIndex = migrationIndex;
    }

    @Override
    public final void upgrade(SQLiteDatabase database) {
        switch (this.migrationIndex) {
            // Adds an extras column and builds the unique index that includes it before dropping
            // the older index it replaces.
            case 0:
                database.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
                database.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
                database.execSQL("DROP INDEX contexts_backend_priority");
                return;
            case 1:
                // The default sets inline to 1 on existing event rows; event_payloads is rebuilt
                // so that deleting an event cascades to its payload rows.
                database.execSQL("ALTER TABLE events ADD COLUMN inline BOOLEAN NOT NULL DEFAULT 1");
                database.execSQL("DROP TABLE IF EXISTS event_payloads");
                database.execSQL("CREATE TABLE event_payloads (sequence_num INTEGER NOT NULL, event_id INTEGER NOT NULL, bytes BLOB NOT NULL,FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE,PRIMARY KEY (sequence_num, event_id))");
                return;
            // Every index other than 0 and 1 runs this step.
            default:
                database.execSQL("ALTER TABLE events ADD COLUMN product_id INTEGER");
                return;
        }
    }
}
