/*
 * Continuation that resumes UserManagementProxy.register_hUnOzRk. invokeSuspend stores the
 * incoming result, sets the label's top bit, and calls register again with this continuation. A
 * suspended marker is passed through; any other value is boxed by Result2.box.
 */
package unnamed;

public final class RegisterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final UserManagementProxy registrar;
    public Object result;
    public int label;

    public RegisterContinuation(UserManagementProxy registrar, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.registrar = registrar;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object r = registrar.register_hUnOzRk(null, null, null, null, null, this);

        if (r == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return r;
        }

        return Result2.box(r);
    }
}
