/*
 * Continuation that resumes UserManagementInteractor.mergeUserData. invokeSuspend stores the
 * result, sets the top bit of label and calls mergeUserData again with itself.
 */
package unnamed;

import com.pg.oralb.usermanagement.data.User;

public final class RepositoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public User user;

    public int label;

    public Object result;

    public final UserManagementInteractor settings;

    public RepositoryContinuation(UserManagementInteractor userManagementInteractor, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.settings = userManagementInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is or-ed in, so the lower bits of label stay unchanged.
        label |= 0x80000000;
        return settings.mergeUserData(null, this);
    }
}
