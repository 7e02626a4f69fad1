package unnamed;

import java.util.List;

public final class LoginFailedEvent extends ApiErrorBase {
    /**
     * Shared instance; the constructor arguments play no part in equality.
     */
    public static final LoginFailedEvent FAILED = new LoginFailedEvent("cognito_auth: login failed", AppUtils3.singletonList(EventOrigin.AUTH), Position2.END, 6);

    public LoginFailedEvent(String name, List origins, Position2 position, int flags) {
        super(name, origins, position, flags);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LoginFailedEvent)) return false;
        // Every LoginFailedEvent equals every other, regardless of name, origins, position or
        // flags, which keeps equals consistent with the fixed hash code.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1539545866;
    }

    @Override
    public final String toString() {
        return "Failed";
    }
}
