/*
 * Static holder of default scope options; loading the class also constructs Scope objects for
 * profile and email.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class GoogleScopes {
    public static final ScopeOptions defaultOptions;

    static {
        defaultOptions = new ScopeOptions();
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
