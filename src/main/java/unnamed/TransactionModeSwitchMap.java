/*
 * Lookup table from Room's SQLiteTransactionType ordinal to switch case: DEFERRED gives 1,
 * IMMEDIATE 2, EXCLUSIVE 3 and anything else 0.
 */
package unnamed;

import androidx.room.Transactor;

public abstract class TransactionModeSwitchMap {
    public static final int[] $SwitchMap$androidx$room$Transactor$SQLiteTransactionType;

    static {
        int[] mapping = new int[Transactor.SQLiteTransactionType.values().length];
        // Each entry is guarded, so a constant missing at runtime leaves its slot at 0 instead of
        // failing class loading.
        try {
            mapping[Transactor.SQLiteTransactionType.DEFERRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Transactor.SQLiteTransactionType.IMMEDIATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Transactor.SQLiteTransactionType.EXCLUSIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$room$Transactor$SQLiteTransactionType = mapping;
    }
}
