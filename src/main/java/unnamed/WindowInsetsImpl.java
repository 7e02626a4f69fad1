/*
 * Wraps a platform WindowInsets, forwards consumption and isConsumed to it, and builds the stable
 * insets lazily.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl extends WindowInsetsCompatBaseImpl {
    public InsetsValue stableInsetsCache;

    public WindowInsetsImpl(WindowInsetsHolder holder, WindowInsets windowInsets) {
        super(holder, windowInsets);
        this.stableInsetsCache = null;
    }

    @Override
    public WindowInsetsHolder consumeStableInsets() {
        // Consuming returns a new holder around the platform's result and leaves this object as it
        // is.
        return WindowInsetsHolder.wrap(null, this.platformInsets.consumeStableInsets());
    }

    @Override
    public WindowInsetsHolder consumeSystemWindowInsets() {
        return WindowInsetsHolder.wrap(null, this.platformInsets.consumeSystemWindowInsets());
    }

    @Override
    public final InsetsValue getStableInsets() {
        // Stable insets are built from the four platform values on the first call and cached, so
        // later calls return the same InsetsValue.
        if (this.stableInsetsCache == null) {
            this.stableInsetsCache = InsetsValue.of(this.platformInsets.getStableInsetLeft(), this.platformInsets.getStableInsetTop(), this.platformInsets.getStableInsetRight(), this.platformInsets.getStableInsetBottom());
        }
        return this.stableInsetsCache;
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }

    /**
     * The copy shares the source's cache, so stable insets that were already computed are not
     * built again.
     */
    public WindowInsetsImpl(WindowInsetsHolder holder, WindowInsetsImpl windowInsetsImpl) {
        super(holder, windowInsetsImpl);
        this.stableInsetsCache = null;
        this.stableInsetsCache = windowInsetsImpl.stableInsetsCache;
    }
}
