/*
 * Database action whose kind chooses its job. Kind 0 runs a MultiCaseLambda lookup for dao and
 * entry inside a DatabaseExecutor transaction and returns the result as an int. When that result
 * is -1, it runs a kind 1 copy of itself in a second transaction. That copy upserts the entry
 * through the dao's store, using the connection passed to invoke.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SequenceNumberAction implements ValueTransform {
    public UserProgressDao dao;
    public ProgressEntry entry;
    public final int kind;

    public SequenceNumberAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                UserProgressDao userProgressDao = this.dao;
                ProgressEntry progressEntry = this.entry;
                MultiCaseLambda lookup = new MultiCaseLambda(7);
                lookup.receiver = userProgressDao;
                lookup.argument = progressEntry;
                // Publishes the fields written above before the lambda is handed to the executor.
                VarHandle.storeStoreFence();
                // The Number result is read as a long and then narrowed to int.
                int intValue = (int) ((Number) DatabaseExecutor.perform(userProgressDao.config, false, true, lookup)).longValue();
                // nothing stored yet: write the entry in a second transaction
                if (intValue == -1) {
                    SequenceNumberAction upsert = new SequenceNumberAction(1);
                    upsert.dao = userProgressDao;
                    upsert.entry = progressEntry;
                    VarHandle.storeStoreFence();
                    DatabaseExecutor.perform(userProgressDao.config, false, true, upsert);
                }
                // Returns -1 even after the upsert, so callers still see that no value was found.
                return Integer.valueOf(intValue);
            }
            default: {
                UserProgressDao userProgressDao2 = this.dao;
                ProgressEntry progressEntry2 = this.entry;
                // The default branch expects obj to be a DatabaseConnection and fails on a cast
                // error otherwise.
                DatabaseConnection databaseConnection2 = (DatabaseConnection) obj;
                userProgressDao2.store.upsertSessionResult(databaseConnection2, progressEntry2);
                return Unit.INSTANCE;
            }
        }
    }
}
