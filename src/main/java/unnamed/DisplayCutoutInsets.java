/*
 * Window insets implementation that adds display-cutout support to WindowInsetsImpl by delegating
 * to the wrapped platform WindowInsets. consumeDisplayCutout and getDisplayCutout wrap the
 * platform results in compat types. Equality compares the platform insets, the stable insets and
 * the visibility flag groups.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.lang.invoke.VarHandle;
import java.util.Objects;

public class DisplayCutoutInsets extends WindowInsetsImpl {

  public DisplayCutoutInsets(CompatInsets compatInsets, WindowInsets platformInsets) {
    super(compatInsets, platformInsets);
  }

  /**
   * Builds a copy from another instance by passing it to the superclass constructor along with the
   * new compat insets.
   */
  public DisplayCutoutInsets(CompatInsets compatInsets,
                              DisplayCutoutInsets source) {
    super(compatInsets, source);
  }

  @Override
  public CompatInsets consumeDisplayCutout() {
    return CompatInsets.wrap(null, platformInsets.consumeDisplayCutout());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DisplayCutoutInsets)) {
      return false;
    }
    DisplayCutoutInsets other = (DisplayCutoutInsets) o;
    return Objects.equals(platformInsets, other.platformInsets)
        && Objects.equals(stableInsets, other.stableInsets)
        && sameTypeGroup(visibilityFlags, other.visibilityFlags);
  }

  @Override
  public DisplayCutoutWrapper getDisplayCutout() {
    DisplayCutout displayCutout = platformInsets.getDisplayCutout();
    // When the platform reports no cutout, the result is null rather than an empty wrapper.
    if (displayCutout == null) {
      return null;
    }
    DisplayCutoutWrapper wrapper = new DisplayCutoutWrapper();
    wrapper.cutout = displayCutout;
    VarHandle.storeStoreFence();
    return wrapper;
  }

  @Override
  public int hashCode() {
    // Hashes only the platform insets; objects that are equal under equals share those insets, so
    // the hash stays consistent.
    return platformInsets.hashCode();
  }
}
