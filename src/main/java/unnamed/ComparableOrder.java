/*
 * Compares Comparable objects in an order chosen by an int kind: kind 0 returns a.compareTo(b),
 * and any other kind returns b.compareTo(a). The shared NATURAL (kind 0) and REVERSE (kind 1)
 * instances are what reversed() hands back, so flipping an order never allocates.
 */
package unnamed;

import java.util.Comparator;

public final class ComparableOrder implements Comparator {
    public static final ComparableOrder NATURAL;
    public static final ComparableOrder REVERSE = new ComparableOrder(1);
    public final int kind;

    static {
        NATURAL = new ComparableOrder(0);
    }

    public ComparableOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0: {
                Comparable first = (Comparable) a;
                Comparable second = (Comparable) b;
                // Each getClass() call is a null check, so a null operand throws
                // NullPointerException before compareTo runs. A non-Comparable operand fails
                // earlier, at the cast.
                first.getClass();
                second.getClass();
                return first.compareTo(second);
            }
            default: {
                Comparable first = (Comparable) a;
                Comparable second = (Comparable) b;
                first.getClass();
                second.getClass();
                return second.compareTo(first);
            }
        }
    }

    @Override
    public final Comparator reversed() {
        switch (kind) {
            case 0:
                return REVERSE;
            default:
                return NATURAL;
        }
    }
}
