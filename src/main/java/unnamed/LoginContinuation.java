/*
 * Continuation for the owner's suspending build call. On resume it stores the result and sets the
 * sign bit of labelBits (Integer.MIN_VALUE), then re-enters build with itself so the state shows
 * it is being resumed.
 */
package unnamed;

import com.pg.oralb.usermanagement.UserManagementProvider;

public final class LoginContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UserManagementProvider provider;
    public Object result;
    public int labelBits;
    public final ClientBuilder owner;

    public LoginContinuation(ClientBuilder clientBuilder, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = clientBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.build(this);
    }
}
