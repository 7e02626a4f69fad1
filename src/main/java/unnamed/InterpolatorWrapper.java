/*
 * Adapts an Android interpolator to FloatTransform by returning its interpolated value for each
 * input.
 */
package unnamed;

import android.view.animation.BaseInterpolator;

public final class InterpolatorWrapper implements FloatTransform {
    public BaseInterpolator interpolator;

    @Override // unnamed.FloatTransform
    public final float transform(float value) {
        return interpolator.getInterpolation(value);
    }
}
