/*
 * Serializable wrapper around a Throwable, with equality based on the wrapped cause.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Failure implements Serializable {
    public Throwable cause;

    @Override
    public final boolean equals(Object o) {
        return (o instanceof Failure) && Intrinsics.areEqual(cause, ((Failure) o).cause);
    }

    @Override
    public final int hashCode() {
        // cause must be non-null here, although equals compares it null-safely.
        return cause.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + cause + ")";
    }
}
