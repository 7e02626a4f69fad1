/*
 * A PorterDuffColorFilter that only forwards its color and mode to the superclass constructor.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class TintColorFilter extends PorterDuffColorFilter {
    public TintColorFilter(int srcColor, PorterDuff.Mode mode) {
        super(srcColor, mode);
    }

}
