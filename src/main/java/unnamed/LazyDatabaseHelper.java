/*
 * Wraps a lazily created helper. K forces creation and asks the helper for a database with
 * argument true. close and setWriteAheadLoggingEnabled reach the helper only when helperLazy.a()
 * is true, so on their own they do not fetch the lazy value.
 */
package unnamed;

import android.content.Context;

public final class LazyDatabaseHelper implements mhb {

    public String databaseName;
    public boolean isReadOnly;
    public boolean useNoBackup;
    public boolean writeAheadLoggingEnabled;

    public Context context;
    public nkb helperLazy;
    public cb1 callback;

    @Override
    public final g75 K() {
        l75 helper = (l75) helperLazy.getValue();
        g75 db = helper.a(true);
        return db;
    }

    @Override
    public final void close() {
        nkb lazy = helperLazy;
        if (lazy.a()) {
            l75 helper = (l75) lazy.getValue();
            helper.close();
        }
    }

    @Override
    public final String getDatabaseName() {
        return databaseName;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean flag) {
        nkb lazy = helperLazy;
        if (lazy.a()) {
            l75 helper = (l75) lazy.getValue();
            helper.setWriteAheadLoggingEnabled(flag);
        }
        // The flag is recorded even when the helper was not touched, so the field always holds the
        // latest requested value.
        writeAheadLoggingEnabled = flag;
    }
}
