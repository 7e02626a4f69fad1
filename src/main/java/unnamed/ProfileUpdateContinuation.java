/*
 * Carries the suspended state of ProfileManager.updateProfile, including the first name, last
 * name, result and label, across suspension. On resume it records the result, sets the label's
 * sign bit and calls updateProfile again with this continuation.
 */
package unnamed;

public final class ProfileUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String firstName;
    public String lastName;
    public final ProfileManager profileManager;
    public Object result;
    public int label;

    public ProfileUpdateContinuation(ProfileManager profileManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.profileManager = profileManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return this.profileManager.updateProfile(null, null, this);
    }
}
