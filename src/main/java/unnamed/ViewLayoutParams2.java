/*
 * Layout parameters that add an anchorIndex to BaseLayoutParams. Each constructor only forwards to
 * its BaseLayoutParams counterpart, so none sets anchorIndex, which starts at 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ViewLayoutParams2 extends BaseLayoutParams {
    public int anchorIndex;

    public ViewLayoutParams2() {}

    public ViewLayoutParams2(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public ViewLayoutParams2(ViewGroup.LayoutParams source) {
        super(source);
    }

    public ViewLayoutParams2(BaseLayoutParams source) {
        super(source);
    }
}
