/*
 * Continuation for LegacyPreferencesMigrator.migrate: invokeSuspend stores the resumed value in
 * result, sets the sign bit of label, and calls migrate again with null and this continuation.
 */
package unnamed;

public final class ResultContinuation extends gm2 {
    public int state;
    public Object result;
    public int label;
    public final LegacyPreferencesMigrator this$0;

    public ResultContinuation(LegacyPreferencesMigrator legacyPreferencesMigrator, gm2 gm) {
        this.this$0 = legacyPreferencesMigrator;
        super(gm);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.migrate(null, this);
    }
}
