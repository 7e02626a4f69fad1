/*
 * Function0 whose kind picks one action. Kind 0 reports a timeout while acquiring a pool
 * connection. Other kinds check that a PoolConnection is open when flag is set.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.database.SQLException;

public final class ConnectionPoolLambda implements Function0 {
    public boolean flag;
    public Object target;
    public final int kind;

    public ConnectionPoolLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        switch (this.kind) {
            case 0: {
                qf2 connectionpool = (qf2) target;
                // flag true names a reader connection in the message, and false names a writer
                // connection.
                String s = flag ? "reader" : "writer";
                StringBuilder stringbuilder = new StringBuilder();
                stringbuilder.append("Timed out attempting to acquire a " + s + " connection.");
                stringbuilder.append("\n\nWriter pool:\n");
                connectionpool.b.d(stringbuilder);
                stringbuilder.append("Reader pool:");
                stringbuilder.append('\n');
                connectionpool.a.d(stringbuilder);
                String s3 = stringbuilder.toString();
                try {
                    SqliteErrors.raise(5, s3);
                    throw null;
                } catch (SQLException sqlexception) {
                    // The caught exception's fate depends on g: 1 rethrows the SQLException, 2
                    // prints its stack trace and returns Unit, and any other value returns Unit
                    // silently.
                    int i = connectionpool.g;
                    if (i == 1) {
                        throw sqlexception;
                    }
                    if (i == 2)
                        sqlexception.printStackTrace();
                    return unit;
                }
            }
            default: {
                boolean value = flag;
                PoolConnection connection = (PoolConnection) target;
                // throwIfNotOpenLocked is called only when flag is true; otherwise Unit is
                // returned with no check.
                if (value) PoolConnection.throwIfNotOpenLocked(connection);
                return unit;
            }
        }
    }
}
