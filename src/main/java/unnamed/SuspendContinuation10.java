/*
 * Resume state for a suspended UserDataSource2.updatePreferences call, holding the owner, the
 * latest result and a label.
 */
package unnamed;

public final class SuspendContinuation10 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final UserDataSource2 owner;
    public Object result;
    public int label;

    public SuspendContinuation10(UserDataSource2 daoImpl_, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = daoImpl_;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then re-enters updatePreferences with this continuation; a
        // suspension marker passes through, any other value is boxed.
        this.label |= Integer.MIN_VALUE;
        Object object = owner.updatePreferences(null, this);
        if (object == to2.COROUTINE_SUSPENDED) {
            return object;
        }
        return Result2.box(object);
    }
}
