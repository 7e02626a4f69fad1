/*
 * Adds a layout weight element to a Compose modifier chain, rejecting weights that are not greater
 * than zero.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class WeightModifier implements ComposeScope {

  public static final WeightModifier INSTANCE;

  public final Modifier2 applyWeight(Modifier2 modifier, float weight, boolean fill) {
    // NaN fails this test too. Positive infinity passes and is then clamped to Float.MAX_VALUE.
    if (!(weight > 0.0)) {
      InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
    }
    return modifier.then(new LayoutWeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, fill));
  }


  static {
    INSTANCE = new WeightModifier();
  }
}
