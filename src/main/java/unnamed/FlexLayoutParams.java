/*
 * Linear layout parameters extended with per-child flags and counts for special cells, extra space
 * and expansion. All added fields start at false or zero, and the constructors only forward to the
 * superclass.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FlexLayoutParams extends LinearLayoutParams {
    public boolean isSpecial;
    public int cellCount;
    public int extraSpace;
    public boolean canExpand;
    public boolean keepEdges;
    public boolean isExpanded;
    public FlexLayoutParams(int width, int height) {
        super(width, height);
    }

    public FlexLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FlexLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
