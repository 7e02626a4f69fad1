/*
 * Resumes a suspended changeEmail call on UserManagementProxy. It keeps the resumed value, flags
 * the state, calls changeEmail_BWLJW6A again with itself as continuation, and boxes any result
 * that is not a suspension.
 */
package unnamed;

public final class ChangeEmailContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final UserManagementProxy owner;
    public Object result;
    public int state;

    public ChangeEmailContinuation(UserManagementProxy user,
            kotlin.coroutines.Continuation resumableContinuation2) {
        super(resumableContinuation2);
        this.owner = user;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of state
        // unchanged.
        this.state |= Integer.MIN_VALUE;
        Object changeEmail = owner.changeEmail_BWLJW6A(null, null, 0, this);
        // The COROUTINE_SUSPENDED marker is passed through as is; any other value is wrapped by
        // Result2.box.
        return changeEmail == to2.COROUTINE_SUSPENDED ? changeEmail : Result2.box(changeEmail);
    }
}
