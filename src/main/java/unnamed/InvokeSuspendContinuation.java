/*
 * Continuation object for the suspending verifyOtp call on OtpVerifier. It keeps the resumed
 * result, a label and a saved SerializableValue between suspensions.
 */
package unnamed;

public final class InvokeSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public SerializableValue state;
    public final OtpVerifier owner;

    public InvokeSuspendContinuation(OtpVerifier otpVerifier, kotlin.coroutines.Continuation continuationImpl) {
        super(continuationImpl);
        this.owner = otpVerifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering verifyOtp with a null first argument and
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifyOtp(null, this);
    }
}
