/*
 * Reverses a delegate ordering by swapping the arguments to its compare. b returns the delegate,
 * and equality, hash code and text form are all derived from it.
 */
package unnamed;

import java.io.Serializable;

public final class ReversedOrdering extends mx8 implements Serializable {
    private static final long serialVersionUID = 0L;
    public mx8 delegate;

    @Override
    public final mx8 b() {
        return this.delegate;
    }

    @Override
    public final int compare(Object left, Object right) {
        return this.delegate.compare(right, left);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReversedOrdering) {
            ReversedOrdering other = (ReversedOrdering) o;
            return this.delegate.equals(other.delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Negating the hash keeps it different from the delegate's own hash, except when that hash
        // is 0 or Integer.MIN_VALUE.
        return -this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        return this.delegate + ".reverse()";
    }

    public ReversedOrdering() {
        super(0);
    }
}
