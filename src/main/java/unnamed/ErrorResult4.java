/*
 * Error result carrying a Throwable; two instances are equal only when their exceptions compare
 * equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult4 extends ResultBase {
    public Throwable exception;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ErrorResult4)) {
            return false;
        }
        ErrorResult4 other = (ErrorResult4) o;
        if (!Intrinsics.areEqual(this.exception, other.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // equals accepts a null exception through Intrinsics.areEqual, but this call needs
        // exception to be non-null.
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(exception=" + this.exception + ")";
    }

}
