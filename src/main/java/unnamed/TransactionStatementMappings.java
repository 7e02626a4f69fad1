/*
 * Builds a table that maps TransactionStatement ordinals to case numbers 1 to 5 for use in switch
 * statements.
 */
package unnamed;

public abstract class TransactionStatementMappings {
    /**
     * The table is indexed by ordinal, so END's slot holds 1 and BEGIN_DEFERRED's slot holds 5. A
     * slot left at 0 matches no case.
     */
    public static final int[] $SwitchMap$unnamed$TransactionStatement;

    // Maps each statement constant to its switch index; constants missing at runtime are skipped.
    static {
        // The array is sized to the number of constants present at run time, so every ordinal has
        // a slot.
        int[] mapping = new int[TransactionStatement.values().length];
        try {
            mapping[TransactionStatement.END.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionStatement.ROLLBACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionStatement.BEGIN_EXCLUSIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionStatement.BEGIN_IMMEDIATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionStatement.BEGIN_DEFERRED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TransactionStatement = mapping;
    }
}
