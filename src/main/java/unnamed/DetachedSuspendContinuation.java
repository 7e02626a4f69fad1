/*
 * Resumes a suspended setMarketingOptIn(false) call on the service. invokeSuspend stores the
 * incoming result, sets the label's sign bit and calls the service again with itself as the
 * continuation. It returns the suspend marker unchanged and passes any other value through
 * Result2.box.
 */
package unnamed;

public final class DetachedSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final UserRegistrationService service;

    public DetachedSuspendContinuation(UserRegistrationService userRegistrationService, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.service = userRegistrationService;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object marketingOptIn = this.service.setMarketingOptIn(false, this);
        return marketingOptIn == CoroutineSingletons.COROUTINE_SUSPENDED ? marketingOptIn : Result2.box(marketingOptIn);
    }
}
