/*
 * Builds WindowInsets through the platform WindowInsets.Builder, optionally seeded from existing
 * insets. The stable and system-window setters forward converted values to it. build applies the
 * inset types before producing and wrapping the platform result.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class WindowInsetsBuilderImpl extends EventHandlerBase {
    public final WindowInsets.Builder platformBuilder;

    public WindowInsetsBuilderImpl() {
        this.platformBuilder = new WindowInsets.Builder();
    }

    public WindowInsetsBuilderImpl(final InsetsWrapper insets) {
        super(insets);
        final WindowInsets platformInsets = insets.toWindowInsets();
        // Wrapped insets that have no platform form start an empty builder.
        this.platformBuilder = (platformInsets != null) ? new WindowInsets.Builder(platformInsets) : new WindowInsets.Builder();
    }

    @Override
    public InsetsWrapper build() {
        // applyInsetTypes runs before the platform build, so whatever it writes is included in the
        // result.
        this.applyInsetTypes();
        final InsetsWrapper result = InsetsWrapper.wrap(null, this.platformBuilder.build());
        result.impl.setOverriddenInsets(null);
        return result;
    }

    @Override
    public void setStableInsets(final InsetValues values) {
        this.platformBuilder.setStableInsets(values.toPlatformInsets());
    }

    @Override
    public void setSystemWindowInsets(final InsetValues values) {
        this.platformBuilder.setSystemWindowInsets(values.toPlatformInsets());
    }
}
