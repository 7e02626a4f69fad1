/*
 * Abstraction for looking up a system PointerIcon by type and applying one.
 */
package unnamed;

import android.view.PointerIcon;

public interface PointerIconHost {
    PointerIcon getSystemPointerIcon(int type);

    void setPointerIcon(PointerIcon icon);
}
