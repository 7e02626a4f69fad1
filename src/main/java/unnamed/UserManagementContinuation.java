/*
 * Suspension state for ClientBuilder.build2 that holds the provider, result and label across
 * suspension. invokeSuspend stores the resumed result, sets the sign bit of label and calls build2
 * again with this continuation.
 */
package unnamed;

import com.pg.oralb.usermanagement.UserManagementProvider;

public final class UserManagementContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UserManagementProvider userManagementProvider;
    public Object result;
    public int label;
    public final ClientBuilder owner;

    public UserManagementContinuation(ClientBuilder clientBuilder, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = clientBuilder;
    }

    @Override // unnamed.kotlin.coroutines.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.build2(this);
    }
}
