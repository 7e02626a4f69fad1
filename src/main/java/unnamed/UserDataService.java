/*
 * Abstract suspend-style API for user account data. Each method takes a Kotlin Continuation and
 * returns an Object, which under the coroutine convention is either the result or the suspension
 * marker. Subclasses supply the operations and share the provider field.
 */
package unnamed;

import com.pg.oralb.usermanagement.UserManagementProvider;
import com.pg.oralb.usermanagement.data.User;

import java.util.List;
import java.util.Map;

public abstract class UserDataService {
    public UserManagementProvider provider;

    public abstract Object deleteAccount(kotlin.coroutines.Continuation continuation);

    public abstract Object getCurrentUser(kotlin.coroutines.Continuation continuation);

    public abstract Object refreshUser(kotlin.coroutines.Continuation continuation);

    public abstract Object saveUser(User user, kotlin.coroutines.Continuation continuation);

    public abstract Object saveUsers(List users, kotlin.coroutines.Continuation continuation);

    public abstract Object setMarketingOptIn(boolean optIn, kotlin.coroutines.Continuation continuation);

    public abstract Object updatePreferences(Map preferences, kotlin.coroutines.Continuation continuation);
}
