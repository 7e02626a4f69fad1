/*
 * A singleton dismiss marker: every DismissAction equals any other, prints as DISMISS, and hashes
 * to one fixed constant, which keeps the hash consistent with that equality.
 */
package unnamed;

public final class DismissAction extends AppUtils3 {
    public static final DismissAction INSTANCE = new DismissAction();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DismissAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "DISMISS";
    }

    @Override
    public final int hashCode() {
        return -1192102226;
    }
}
