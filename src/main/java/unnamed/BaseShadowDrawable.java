/*
 * Abstract drawable base that holds a no-flag constant and the cosine of 45 degrees, about 0.7071.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class BaseShadowDrawable extends Drawable {
    public static final int FLAG_NONE = 0;
    public static final double COS_45_DEGREES;

    static {
        COS_45_DEGREES = Math.cos(Math.toRadians(45.0d));
    }
}
