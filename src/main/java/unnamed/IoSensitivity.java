/*
 * A NamedOption whose shared instance IO_GENTLE carries the value io_gentle. Equality depends on
 * type alone, so every IoSensitivity instance equals every other one, which matches the constant
 * hash code.
 */
package unnamed;

public final class IoSensitivity extends NamedOption {
    public static final IoSensitivity IO_GENTLE = new IoSensitivity("io_gentle");

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IoSensitivity)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 854963587;
    }

    public final String toString() {
        return "IoSensi";
    }

    public IoSensitivity(String value) {
        super(value);
    }
}
