/*
 * Holds the anchor state a staggered grid layout keeps between layout passes.
 */
package unnamed;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Arrays;

public final class StaggeredAnchorInfo {
    public int anchorPosition;
    public int anchorOffset;
    public boolean validAnchor;
    public boolean invalidated;
    public int[] spanOffsets;
    public boolean lastLayoutRtl;
    public StaggeredGridLayoutManager layoutManager;

    /**
     * Returns to the no-anchor state, where position -1 and offset Integer.MIN_VALUE act as unset
     * markers. Span offsets are cleared only when the array exists, and layoutManager is left as
     * it is.
     */
    public final void reset() {
        this.anchorPosition = -1;
        this.anchorOffset = Integer.MIN_VALUE;
        this.validAnchor = false;
        this.invalidated = false;
        this.lastLayoutRtl = false;

        if (this.spanOffsets != null) {
            Arrays.fill(this.spanOffsets, -1);
        }
    }
}
