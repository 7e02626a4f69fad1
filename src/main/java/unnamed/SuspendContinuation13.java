/*
 * Resume state for the suspending createSmsSubscription call: it stores the resumed result and
 * calls the function again with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation13 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final GuardianSmsClient owner;

    public SuspendContinuation13(GuardianSmsClient guardianSmsClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = guardianSmsClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, so the call below can tell it is being resumed rather than
        // started.
        this.label |= Integer.MIN_VALUE;
        // Only this continuation is passed; the other arguments are null.
        Object createSmsSubscription = this.owner.createSmsSubscription(null, null, null, null, null, this);
        // When the call suspends again, the marker is passed up unchanged; otherwise the result is
        // boxed.
        if (createSmsSubscription == SuspendMarker.COROUTINE_SUSPENDED) {
            return createSmsSubscription;
        }
        return Result2.box(createSmsSubscription);
    }
}
