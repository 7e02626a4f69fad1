/*
 * Tint list and tint mode, each paired with a flag telling whether it has been set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class TintInfo {
    public PorterDuff.Mode tintMode;
    public ColorStateList tintList;
    public boolean hasTintMode;
    public boolean hasTintList;

    public TintInfo() {
    }
}
