/*
 * Holds the state for a suspending ProfileManager.resolve call. On resumption it stores the
 * result, sets the sign bit of label to mark the call as resumed, and calls resolve again with
 * itself. It then passes on the suspended marker, or boxes a finished value.
 */
package unnamed;

public final class OwnerContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public String firstString;
    public final ProfileManager owner;
    public String secondString;

    public OwnerContinuation2(ProfileManager owner, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        object = this.owner.resolve(null, this);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Result.box(object);
    }
}
