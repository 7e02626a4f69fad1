/*
 * Continuation frame for the suspending fetchByKey. On resumption it stores the result and calls
 * owner.fetchByKey again with this frame.
 */
package unnamed;

public final class SuspendContinuation16 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public int label;
    public final SessionGuardedDelegate owner;

    public SuspendContinuation16(SessionGuardedDelegate owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumed call rather than a fresh one.
        this.label |= 0x80000000;
        SessionGuardedDelegate owner1 = this.owner;
        Object objV = owner1.fetchByKey(null, this);
        if (objV == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objV;
        }
        // A completed result is boxed with Result2.box; a suspension marker is returned unchanged.
        return Result2.box(objV);
    }
}
