/*
 * Measure policy that overlays all children in one box. Every intrinsic query returns the largest
 * answer among the children, and measure sizes the layout to the widest and tallest child. measure
 * also records that size, packed into one long, in a shared size-state holder. Once a lookahead
 * pass has run, only lookahead passes update the recorded size. Placement is handed to a
 * PlaceAction built over the measured list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntrinsicSizePolicy implements MeasurePolicy {
    /**
     * Holder whose size state receives the packed maximum size; it must be set before measure
     * runs, or measure throws NullPointerException when it records the size.
     */
    public SizeStateHolder sizeState;

    /**
     * Set on the first lookahead measure and never cleared, so later non-lookahead passes stop
     * overwriting the size that the lookahead recorded.
     */
    public boolean lookaheadDone;

    @Override
    public final int maxIntrinsicWidth(LayoutDirectionHost scope, List list, int i) {
        // An empty child list reports 0, which lets the loop seed its running maximum from the
        // first child.
        if (list.isEmpty()) {
            return 0;
        }
        int n = ((Node) list.get(0)).maxIntrinsicWidth(i);
        int size = list.size();
        for (int index = 1; index < size; index++) {
            int next = ((Node) list.get(index)).maxIntrinsicWidth(i);
            if (next > n) {
                n = next;
            }
        }
        return n;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List list, long constraints) {
        SizeStateHolder holder = this.sizeState;
        // Each child is measured with the same incoming constraints, unchanged. Both running
        // maxima start at 0, so an empty list produces a 0-by-0 layout.
        ArrayList placeables = new ArrayList(list.size());
        int size = list.size();
        int maxWidth = 0;
        int maxHeight = 0;
        for (int index = 0; index < size; index++) {
            Measurable measured = ((Node) list.get(index)).measure(constraints);
            maxWidth = Math.max(maxWidth, measured.width);
            maxHeight = Math.max(maxHeight, measured.height);
            placeables.add(measured);
        }

        // Width goes into the high 32 bits, height into the low 32 bits.
        if (scope.isLookingAhead()) {
            this.lookaheadDone = true;
            // Example: maxWidth 100 and maxHeight 40 give (100 << 32) | 40 before packing. Masking
            // the height keeps a sign-extended value from overwriting the width bits.
            holder.size.setValue(RoundedPairPacker.pack(((long) maxHeight & 0xffffffffL) | (((long) maxWidth) << 32)));
        } else if (!this.lookaheadDone) {
            holder.size.setValue(RoundedPairPacker.pack(((long) maxHeight & 0xffffffffL) | (((long) maxWidth) << 32)));
        }

        PlaceAction placeAction = new PlaceAction(2, placeables);
        // The layout takes the maximum child size and an empty map, and the PlaceAction places the
        // measured children.
        return scope.layout(maxWidth, maxHeight, EmptyMaps.INSTANCE, placeAction);
    }

    @Override
    public final int maxIntrinsicHeight(LayoutDirectionHost scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int m = ((Node) list.get(0)).maxIntrinsicHeight(i);
        int size = list.size();
        for (int index = 1; index < size; index++) {
            int next = ((Node) list.get(index)).maxIntrinsicHeight(i);
            if (next > m) {
                m = next;
            }
        }
        return m;
    }

    @Override
    public final int minIntrinsicWidth(LayoutDirectionHost scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        // Min intrinsic width also takes the largest child value, because the box has to fit its
        // widest child.
        int b = ((Node) list.get(0)).minIntrinsicWidth(i);
        int size = list.size();
        for (int index = 1; index < size; index++) {
            int next = ((Node) list.get(index)).minIntrinsicWidth(i);
            if (next > b) {
                b = next;
            }
        }
        return b;
    }

    @Override
    public final int minIntrinsicHeight(LayoutDirectionHost scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int max = ((Node) list.get(0)).minIntrinsicHeight(i);
        int size = list.size();
        for (int index = 1; index < size; index++) {
            int next = ((Node) list.get(index)).minIntrinsicHeight(i);
            if (next > max) {
                max = next;
            }
        }
        return max;
    }
}
