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
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                // getClass is called only to throw NullPointerException on a null argument.
                comparable.getClass();
                comparable2.getClass();
                return comparable.compareTo(comparable2);
            }
            default: {
                Comparable comparable3 = (Comparable) obj;
                Comparable comparable4 = (Comparable) obj2;
                comparable3.getClass();
                comparable4.getClass();
                // The operands are swapped, so REVERSE puts 3 before 1.
                return comparable4.compareTo(comparable3);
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
