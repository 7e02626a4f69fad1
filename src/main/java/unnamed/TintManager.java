/*
 * Process-wide singleton, created lazily under the class lock, that installs hooks on the shared
 * ResourceManager and delegates drawable loading and color-filter creation to it.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class TintManager {

    public ResourceManager resourceCache;

    public static final PorterDuff.Mode tintMode;

    public static TintManager instance;

    static {
        tintMode = PorterDuff.Mode.SRC_IN;
    }

    public static synchronized TintManager getInstance() {
        if (TintManager.instance == null) {
            initialize();
        }
        return TintManager.instance;
    }

    public static synchronized PorterDuffColorFilter getTintFilter(final int color, final PorterDuff.Mode mode) {
        return ResourceManager.createColorFilter(color, mode);
    }

    public static synchronized void initialize() {
        // Checking again inside the synchronized method stops a direct call to initialize from
        // replacing an existing instance and its hooks.
        if (TintManager.instance == null) {
            (TintManager.instance = new TintManager()).resourceCache = ResourceManager.getInstance();
            final ResourceManager resourceCache = TintManager.instance.resourceCache;
            final PageRequest pageRequest = new PageRequest(2);
            // The hooks are set while holding the resource cache's own monitor, which is separate
            // from the class lock already held here.
            synchronized (resourceCache) {
                resourceCache.hooks = pageRequest;
            }
        }
    }

    /**
     * Instance-level synchronization serializes the drawable loads made through this manager.
     */
    public final synchronized Drawable getDrawable(final Context context, final int resId) {
        return resourceCache.getDrawable(context, resId);
    }
}
