/*
 * Relays Android component callbacks to two dispatchers: an orientation change goes out as the
 * settings key before and after it, and memory warnings go out as a severity flag plus the trim
 * level.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class ConfigCallbacks implements ComponentCallbacks2 {

    public SettingsStore settingsStore;

    public ComposeLambdaDispatcher6 onOrientationChanged;

    public ComposeLambdaDispatcher onMemoryEvent;

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        SettingsStore settingsStore = this.settingsStore;
        String oldKey = settingsStore.currentKey();
        // oldKey is read before this swap and newKey after it, so the dispatcher sees both sides;
        // an unchanged orientation fires nothing.
        int oldOrientation = settingsStore.lastOrientation.getAndSet(newConfig.orientation);
        if (oldOrientation != newConfig.orientation) {
            String newKey = settingsStore.currentKey();
            this.onOrientationChanged.invoke(oldKey, newKey);
        }
    }

    @Override
    public final void onLowMemory() {
        this.onMemoryEvent.invoke(Boolean.TRUE, null);
    }

    @Override
    public final void onTrimMemory(int level) {
        // A level of 80 (TRIM_MEMORY_COMPLETE) or higher counts as severe, like onLowMemory, which
        // sends true with a null level.
        this.onMemoryEvent.invoke(level >= 80, level);
    }
}
