/*
 * Suspension state for the service's loadUser. The fields keep user, state and resume label across
 * suspensions, and invokeSuspend re-enters loadUser with this object.
 */
package unnamed;

import com.pg.oralb.usermanagement.data.User;

public final class UserLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public User user;
    public UserLoadState state;
    public Object result;
    public int label;
    public final UserRegistrationService service;

    public UserLoadContinuation(UserRegistrationService service, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resume, so loadUser continues from label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.service.loadUser(this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Result2.success(outcome);
    }
}
