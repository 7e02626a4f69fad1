/*
 * Continuation for DeviceState.refresh: invokeSuspend stores the resumed value, tags label, and
 * calls refresh again with itself, returning refresh's result unchanged.
 */
package unnamed;

public final class ResumingContinuation extends gm2 {

    public final DeviceState delegate;
    public Object result;
    public int label;

    public ResumingContinuation(DeviceState state, gm2 completion) {
        super(completion);
        this.delegate = state;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.delegate.refresh(this);
    }
}
