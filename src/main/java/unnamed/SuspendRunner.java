/*
 * A continuation that stores the value it resumes with and re-enters
 * UserManagementInteractor.checkProviderMigration with itself.
 */
package unnamed;

public final class SuspendRunner extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final UserManagementInteractor model;
    public int label;
    public Object result;

    public SuspendRunner(UserManagementInteractor userManagementInteractor, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.model = userManagementInteractor;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption, so checkProviderMigration
        // continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.model.checkProviderMigration(this);
    }
}
