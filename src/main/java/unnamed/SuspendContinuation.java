/*
 * Continuation state for the suspending migrateUserEmail: invokeSuspend stores the resumed result,
 * sets the label's sign bit and re-enters the method with this continuation.
 */
package unnamed;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final LegacyPreferencesMigrator owner;
    public Object result;
    public int label;

    public SuspendContinuation(LegacyPreferencesMigrator owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

     @Override
    public final Object invokeSuspend(Object param) {

        this.result = param;
        this.label |= Integer.MIN_VALUE;
        return owner.migrateUserEmail(null, this);
    } 
}
