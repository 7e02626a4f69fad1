/*
 * Resumes its owner's suspended updateEmail call: each resumption stores the incoming result, sets
 * label's top bit and calls updateEmail again with this object as its continuation.
 */
package unnamed;

// Synthetic continuation class for suspend function state machine
public final class SuspendStateMachine extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserManagementInteractor owner;

    public SuspendStateMachine(UserManagementInteractor owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object updateEmail = this.owner.updateEmail(null, null, null, this);
        // The suspension marker is passed straight back, and any other value is boxed as a Result.
        return updateEmail == CoroutineSingletons.COROUTINE_SUSPENDED
            ? updateEmail
            : Result.box(updateEmail);
    }
}
