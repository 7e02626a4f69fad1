package unnamed;

public final class PasswordResetBackEvent extends ApiErrorBase {
    public static final PasswordResetBackEvent BACK = new PasswordResetBackEvent("cognito_auth: password reset screen back tapped");

    public PasswordResetBackEvent(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // All instances are equal regardless of name, which matches the fixed hash code.
        return obj instanceof PasswordResetBackEvent;
    }

    @Override
    public final int hashCode() {
        return -1535290040;
    }

    @Override
    public final String toString() {
        return "PasswordResetBack";
    }
}
