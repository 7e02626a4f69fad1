/*
 * A mutable holder for one View reference, which stays null until assigned.
 */
package unnamed;

import android.view.View;

public final class ViewRef2 {
    public View view;
}
