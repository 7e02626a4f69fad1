/*
 * Singleton state value. Every PasswordResetSent equals every other one, shares one fixed hash and
 * prints as PASSWORD_RESET_SENT. Compare with instance.
 */
package unnamed;

public final class PasswordResetSent extends AppUtils3 {
    public static final PasswordResetSent instance = new PasswordResetSent();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PasswordResetSent)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 543964944;
    }

    public String toString() {
        return "PASSWORD_RESET_SENT";
    }
}
