/*
 * Holds one static wrapper whose strategy is chosen once at class load: the platform helper's
 * default instance on SDK 34 and newer, otherwise an empty tracker.
 */
package unnamed;

import android.os.Build;

import java.lang.invoke.VarHandle;

public final class VersionStrategyHolder {
    public static final VersionStrategyHolder INSTANCE = new VersionStrategyHolder();
    public static final AutofillWrapper bitmaskCache;

    static {
        Object strategy = Build.VERSION.SDK_INT >= 34 ? PlatformHelper.defaultInstance : EmptyTracker.INSTANCE;
        AutofillWrapper wrapper = new AutofillWrapper(25);
        wrapper.strategy = strategy;
        AppUtils3.newArrayList(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
        VarHandle.storeStoreFence();
        bitmaskCache = wrapper;
    }
}
