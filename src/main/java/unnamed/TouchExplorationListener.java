/*
 * Forwards accessibility touch-exploration state changes into an observable state as the boxed
 * enabled flag.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public ObservableState liveData;

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        this.liveData.setValue(enabled);
    }
}
