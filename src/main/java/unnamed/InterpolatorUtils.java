/*
 * Shared interpolator instances, plus float and int interpolation helpers and a clamped range
 * mapper built on lerp.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class InterpolatorUtils {

    public static final EasingCurve fastOutSlowInInterpolator = new EasingCurve();

    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();

    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public static final EasingSpec emphasizedInterpolator = new EasingSpec(EasingSpec.EMPHASIZED_CURVE);

    public static final EasingCurve emphasizedDecelerateInterpolator = new EasingCurve(EasingCurve.EMPHASIZED_DECELERATE_CURVE);

    public static float lerp(float value1, float value2, float progress) {
        return SqlStrings.interpolate(value2,value1,progress,value1);
    }

    /**
     * Rounds the scaled difference and adds the start value. For example, 10, 0.25f and 20 give
     * round(2.5) = 3, so the result is 13.
     */
    public static int lerpInt(int value1, float progress, int value2) {
        return Math.round(progress * (value2 - value1)) + value1;
    }

    /**
     * Maps fLerp from the range f3..f4 onto f..f2 and clamps outside that range. For example, 0,
     * 100, 10, 20 and 15 give the fraction 0.5. When f3 equals f4, the two early returns catch
     * every non-NaN input, so no division by zero happens.
     */
    public static float mapRangeClamped(float f, float f2, float f3, float f4, float fLerp) {
        if (fLerp <= f3) {
            return f;
        }
        if (fLerp >= f4) {
            return f2;
        }
        float f5 = (fLerp - f3) / (f4 - f3);
        return lerp(f, f2, f5);
    }



}
