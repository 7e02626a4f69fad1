package unnamed;

import com.pg.oralb.usermanagement.UserManagementProvider;
import com.pg.oralb.usermanagement.data.User;

import java.util.List;
import java.util.Map;

/**
 * Each operation takes a continuation and returns Object, the Kotlin suspend-function shape:
 * either the result or a suspension marker.
 */
public abstract class UserDataService {
    public UserManagementProvider provider;

    public abstract Object deleteAccount(ContinuationBase continuation);

    public abstract Object getCurrentUser(ContinuationBase continuation);

    public abstract Object refreshUser(ContinuationBase continuation);

    public abstract Object saveUser(User user, ContinuationBase continuation);

    public abstract Object saveUsers(List list, ContinuationBase continuation);

    public abstract Object setMarketingOptIn(boolean z, ContinuationBase continuation);

    public abstract Object updatePreferences(Map map, ContinuationBase continuation);
}
