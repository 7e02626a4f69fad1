/*
 * Continuation that re-enters UserManagementInteractor.applyPreferences when resumed.
 */
package unnamed;

/**
 * Continuation for {@link UserManagementInteractor#applyPreferences}.
 */
public final class SuspendContinuation7 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final UserManagementInteractor owner;

    public SuspendContinuation7(UserManagementInteractor userManagementInteractor, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = userManagementInteractor;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume, and applyPreferences is re-entered with null
        // and this continuation.
        this.label |= Integer.MIN_VALUE;
        final Object applyPreferences = this.owner.applyPreferences(null, this);
        // The suspended marker is passed back unchanged so the caller keeps waiting. Any other
        // value is boxed with Result2.box before it is returned.
        if (applyPreferences == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return applyPreferences;
        }
        return Result2.box(applyPreferences);
    }
}
