/*
 * Coroutine continuation for fetchCognitoConfig that stores the resumed result and re-enters that
 * method with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DiscoveryConfigRepository owner;

    public SuspendContinuation5(DiscoveryConfigRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit on label lets the re-entered method see that it is resuming a
        // suspended call rather than starting a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCognitoConfig(null, null, this);
    }
}
