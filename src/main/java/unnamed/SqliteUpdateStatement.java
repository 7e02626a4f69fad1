package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteUpdateStatement extends SqliteProgramWrapper implements UpdateStatement {
    public SQLiteStatement statement;

    /**
     * Returns the number of rows affected by the UPDATE or DELETE this statement runs.
     */
    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }
}
