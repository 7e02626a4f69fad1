/*
 * Measures child views along one layout axis: decorated start and end edges, bounds inside
 * padding, and child lookup by index.
 */
package unnamed;

import android.view.View;

public interface LayoutOrientationHelper {
    int getDecoratedEnd(View view);

    int getStartAfterPadding();

    int getEndAfterPadding();

    View getChildAt(int index);

    int getDecoratedStart(View view);
}
