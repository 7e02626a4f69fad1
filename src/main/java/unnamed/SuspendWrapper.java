/*
 * Resume frame for UserRegistrationService.saveUsers: when resumed it keeps the result, flags
 * label, and calls saveUsers again with itself; a suspension marker passes straight through, while
 * any other result is boxed.
 */
package unnamed;

public final class SuspendWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final UserRegistrationService service;

    public SuspendWrapper(UserRegistrationService userRegistrationService, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.service = userRegistrationService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        Object objSaveUsers = this.service.saveUsers(null, this);
        return objSaveUsers == CoroutineState.COROUTINE_SUSPENDED ? objSaveUsers : ResultBox.box(objSaveUsers);
    }
}
