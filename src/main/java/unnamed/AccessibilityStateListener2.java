/*
 * Copies two accessibility-manager checks into Compose states each time the enabled accessibility
 * services change, so composables reading those states recompose.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import androidx.compose.runtime.MutableState;

public final class AccessibilityStateListener2 implements AccessibilityManager.AccessibilityServicesStateChangeListener {
    public MutableState accessibilityEnabled;
    public MutableState touchExplorationEnabled;

    @Override
    public final void onAccessibilityServicesStateChanged(AccessibilityManager manager) {
        // Both state fields must be assigned before the listener is registered. The switch-access
        // check goes to accessibilityEnabled and the voice-access check to
        // touchExplorationEnabled.
        accessibilityEnabled.setValue(AccessibilityState.isSwitchAccessEnabled(manager));
        touchExplorationEnabled.setValue(AccessibilityState.isVoiceAccessEnabled(manager));
    }
}
