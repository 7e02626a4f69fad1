/*
 * Appends a layout weight element to a modifier after checking that the weight is positive.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class WeightModifierFactory implements Scalable {
    public static final WeightModifierFactory INSTANCE = new WeightModifierFactory();

    @Override
    public final Modifier2 scale(Modifier2 modifier2, float f) {
        // Written as a negated comparison, so NaN is rejected along with zero and negative
        // weights.
        if (!(f > 0.0d)) {
            ExceptionThrower.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        // Positive infinity is clamped to Float.MAX_VALUE.
        float f2 = f > Float.MAX_VALUE ? Float.MAX_VALUE : f;
        return modifier2.then(new LayoutWeightElement(f2, true));
    }
}
