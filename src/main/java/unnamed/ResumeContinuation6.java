/*
 * Continuation that resumes AuthViewModel.handleLoginState. invokeSuspend stores the result, sets
 * the sign bit of label, and re-enters that method with a null first argument and itself.
 */
package unnamed;

public final class  ResumeContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AuthViewModel host;
    public ResumeContinuation6(AuthViewModel authViewModel, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        host  = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return host.handleLoginState(null, this);
    }
}
