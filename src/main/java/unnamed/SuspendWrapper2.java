/*
 * A continuation for PreferenceStore.putInt: on resume it stores the result, sets the top bit of
 * state and re-enters putInt with null and 0, passing itself.
 */
package unnamed;

public final class SuspendWrapper2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final PreferenceStore owner;

    public SuspendWrapper2(PreferenceStore owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE is bit 31, and the OR keeps the lower bits, so state 1 becomes
        // 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.owner.putInt(null, 0, this);
    }
}
