/*
 * Places children along a row by filling the output positions from the child sizes, with kind
 * choosing one of three placements. Each placement delegates to AlignmentKey start or end packing.
 * The layout direction decides which helper runs and whether the order is reversed.
 */
package unnamed;

public final class HorizontalArrangement implements HorizontalArrangement2 {
    public final int kind;

    public HorizontalArrangement(int i) {
        this.kind = i;
    }

    @Override
    public final void arrange(DensityScope densityScope, int i, int[] iArr, LayoutDirection2 layoutDirection2, int[] iArr2) {
        switch (this.kind) {
            // Kind 0 ignores the layout direction and always packs from the left.
            case 0:
                AlignmentKey.layoutSpacedStart(iArr, iArr2, false);
                return;
            case 1:
                // Kind 1 packs toward the end; in a right-to-left layout the end is the left edge,
                // so start packing with reversal is used there.
                if (layoutDirection2 == LayoutDirection2.Ltr) {
                    AlignmentKey.layoutSpacedEnd(i, iArr, iArr2, false);
                } else {
                    AlignmentKey.layoutSpacedStart(iArr, iArr2, true);
                }
                return;
            default:
                // Any other kind packs toward the start, which in a right-to-left layout is the
                // right edge, so end packing with reversal is used.
                if (layoutDirection2 == LayoutDirection2.Ltr) {
                    AlignmentKey.layoutSpacedStart(iArr, iArr2, false);
                } else {
                    AlignmentKey.layoutSpacedEnd(i, iArr, iArr2, true);
                }
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "AbsoluteArrangement#Left";
            case 1:
                return "Arrangement#End";
            default:
                return "Arrangement#Start";
        }
    }
}
