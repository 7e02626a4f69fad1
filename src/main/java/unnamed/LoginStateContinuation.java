/*
 * Keeps UserManagementInteractor.onLoginStateChanged's state across a suspension. invokeSuspend
 * saves the resumed result, sets the sign bit of flags and re-enters that method with null
 * arguments and this object.
 */
package unnamed;

public final class LoginStateContinuation
extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int flags;
    public Object result;
    public final UserManagementInteractor owner;

    public LoginStateContinuation(UserManagementInteractor interactor, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = interactor;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.onLoginStateChanged(null, null, this);
    }
}
