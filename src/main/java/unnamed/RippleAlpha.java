/*
 * Value type for four fixed ripple alpha levels. Every instance equals every other and they share
 * one hash. toString reports the dragged, focused, hovered and pressed alphas as 0.16, 0.1, 0.08
 * and 0.1.
 */
package unnamed;

public final class RippleAlpha {

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    return obj instanceof RippleAlpha;
  }

  @Override
  public final int hashCode() {
    // The hash is built only from constants, so it is the same for every instance, which keeps it
    // consistent with equals.
    return Float.hashCode(0.1f)
        + AppUtils.combine(
            AppUtils.combine(Float.hashCode(0.16f) * 31, 0.1f, 31), 0.08f, 31);
  }

  @Override
  public final String toString() {
    return "RippleAlpha(draggedAlpha=0.16, focusedAlpha=0.1, hoveredAlpha=0.08, pressedAlpha=0.1)";
  }
}
