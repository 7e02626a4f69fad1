/*
 * Insets whose four sides are the minuend's side minus the subtrahend's. Both operands are queried
 * on every call, so the result follows their current values. Equality and hash depend on both
 * operands in order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DifferenceFunction implements Insets2 {
    public Insets2 minuend;
    public Insets2 subtrahend;

    // Each side is the difference of both insets, never below zero.
    @Override
    public final int getTop(final DensityScope densityScope) {
        // Example: a top of 24 minus 30 gives -6, which is returned as 0; 30 minus 24 gives 6.
        final int difference = this.minuend.getTop(densityScope) - this.subtrahend.getTop(densityScope);
        if (difference < 0) {
            return 0;
        }
        return difference;
    }

    @Override
    public final int getLeft(final DensityScope densityScope, final LayoutDirection2 layoutDirection2) {
        // Left and right also pass the layout direction through to both operands.
        final int difference = this.minuend.getLeft(densityScope, layoutDirection2) - this.subtrahend.getLeft(densityScope, layoutDirection2);
        if (difference < 0) {
            return 0;
        }
        return difference;
    }

    @Override
    public final int getBottom(final DensityScope densityScope) {
        final int difference = this.minuend.getBottom(densityScope) - this.subtrahend.getBottom(densityScope);
        if (difference < 0) {
            return 0;
        }
        return difference;
    }

    @Override
    public final int getRight(final DensityScope densityScope, final LayoutDirection2 layoutDirection2) {
        final int difference = this.minuend.getRight(densityScope, layoutDirection2) - this.subtrahend.getRight(densityScope, layoutDirection2);
        if (difference < 0) {
            return 0;
        }
        return difference;
    }

    @Override
    public final boolean equals(final Object o) {
        // Operand order counts, so a - b is not equal to b - a.
        return this == o || (o instanceof DifferenceFunction && Intrinsics.areEqual(((DifferenceFunction) o).minuend, this.minuend) && Intrinsics.areEqual(((DifferenceFunction) o).subtrahend, this.subtrahend));
    }

    @Override
    public final int hashCode() {
        // The hash weights the minuend by 31, matching the ordered comparison in equals.
        return this.minuend.hashCode() * 31 + this.subtrahend.hashCode();
    }

    @Override
    public final String toString() {
        return "(" + this.minuend + " - " + this.subtrahend + ')';
    }
}
