/*
 * Resumes a suspended call on BleSessionState. invokeSuspend saves the incoming result, sets the
 * top bit of label with Integer.MIN_VALUE, and calls owner.fetchState again with this
 * continuation, returning its result.
 */
package unnamed;

import com.pg.oralb.usermanagement.UserManagementProvider;

public final class ProviderContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UserManagementProvider provider;
    public Object result;
    public int label;
    public final BleSessionState owner;

    public ProviderContinuation2(final BleSessionState owner, final kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchState(this);
    }
}
