/*
 * Places children along one axis with a fixed gap, then can shift the packed block through the
 * alignment function. u writes each child's offset into array2 from the sizes in array, and C0
 * calls u with left-to-right direction. equals and hashCode cover spacing, reverseLayout and
 * alignment; d returns spacingPx, which the constructor sets equal to spacing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class SpacedArrangement implements m60, p60
{
    public final Function2 alignment;
    public final float spacing;
    public final float spacingPx;
    public final boolean reverseLayout;

    public SpacedArrangement(final float spacing, final boolean reverseLayout, final Function2 alignment) {
        this.spacing = spacing;
        this.reverseLayout = reverseLayout;
        this.alignment = alignment;
        this.spacingPx = spacing;
    }
    
    @Override
    public final void C0(final i83 density, final int n, final int[] array, final int[] array2) {
        this.u(density, n, array, yo6.Ltr, array2);
    }
    
    @Override
    public final float d() {
        return this.spacingPx;
    }
    
    /**
     * spacing is compared with rs3.b rather than ==; alignment may be null on either side.
     */
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this != o) {
            if (o instanceof SpacedArrangement) {
                final SpacedArrangement spacedArrangement = (SpacedArrangement)o;
                if (!rs3.b(this.spacing, spacedArrangement.spacing) || this.reverseLayout != spacedArrangement.reverseLayout || !Intrinsics.areEqual(this.alignment, spacedArrangement.alignment)) {
                    b = false;
                }
                return b;
            }
            b = false;
        }
        return b;
    }
    
    @Override
    public final int hashCode() {
        final int c = ky7.c(Float.hashCode(this.spacing) * 31, 31, this.reverseLayout);
        final Function2 alignment = this.alignment;
        int hashCode;
        if (alignment == null) {
            hashCode = 0;
        }
        else {
            hashCode = alignment.hashCode();
        }
        return c + hashCode;
    }
    
    /**
     * Adds the prefix "Absolute" only when reverseLayout is false.
     */
    @Override
    public final String toString() {
        String s;
        if (this.reverseLayout) {
            s = "";
        }
        else {
            s = "Absolute";
        }
        return new StringBuilder(s).append("Arrangement#spacedAligned(").append((Object) rs3.c(this.spacing)).append(", ").append(this.alignment).append(')').toString();
    }
    
    /**
     * array2 must be at least as long as array, since it is indexed by child position. An empty
     * array returns at once and leaves array2 untouched.
     */
    @Override
    public final void u(final i83 density, final int n, final int[] array, final yo6 layoutDirection, final int[] array2) {
        if (array.length == 0) {
            return;
        }
        final int s0 = density.s0(this.spacing);
        final boolean reverseLayout = this.reverseLayout;
        // Children are walked from last to first only when reverseLayout is set and the direction
        // is Rtl; every other combination uses index order.
        final boolean b2 = reverseLayout && layoutDirection == yo6.Rtl;
        int position = 0;
        int min = 0;
        // each child is clamped into the available size and the gap after it shrinks to what is left
        if (!b2) {
            for (int i = 0; i < array.length; ++i) {
                final int n4 = array[i];
                // Example: n = 100, sizes 30, 30, 30 and gap 10. The offsets are 0, 40 and min(80,
                // 70) = 70, and the gap after the last child shrinks to min(10, 0) = 0, leaving
                // position at 100.
                array2[i] = Math.min(position, n - n4);
                min = Math.min(s0, n - array2[i] - n4);
                position = array2[i] + n4 + min;
            }
        }
        else {
            for (int k = array.length - 1; k > -1; --k) {
                final int n5 = array[k];
                array2[k] = Math.min(position, n - n5);
                min = Math.min(s0, n - array2[k] - n5);
                position = array2[k] + n5 + min;
            }
        }
        // Dropping the trailing gap gives the occupied length. In the example above this is 100 -
        // 0 = 100, so no shift follows.
        final int n6 = position - min;
        final Function2 alignment = this.alignment;
        // No shift is applied when alignment is null or the children already fill n. Example:
        // sizes 20 and 20 with gap 10 give offsets 0 and 30 and an occupied length of 50. The
        // alignment then receives 50, and the value it returns is added to every offset.
        if (alignment != null && n6 < n) {
            final int intValue = ((Number) alignment.invoke(n - n6, layoutDirection)).intValue();
            for (int l = 0; l < array2.length; ++l) {
                array2[l] += intValue;
            }
        }
    }
}
