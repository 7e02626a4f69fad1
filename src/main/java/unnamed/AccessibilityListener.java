/*
 * Relays the system turning accessibility on or off to the bridge's channel and then to the
 * bridge's change listener, if one is set. A released bridge is left alone, so late callbacks have
 * no effect.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import io.flutter.embedding.engine.systemchannels.AccessibilityChannel;
import io.flutter.view.AccessibilityBridge;

public final class AccessibilityListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public AccessibilityBridge owner;

    @Override  // android.view.accessibility.AccessibilityManager$AccessibilityStateChangeListener
    public final void onAccessibilityStateChanged(boolean z) {
        AccessibilityBridge bridge = this.owner;
        AccessibilityChannel accessibilityChannel = bridge.accessibilityChannel;
        if(!bridge.isReleased) {
            if(z) {
                accessibilityChannel.setAccessibilityMessageHandler(bridge.accessibilityMessageHandler);
                accessibilityChannel.onAndroidAccessibilityEnabled();
            }
            else {
                // Turning accessibility off also clears accessible navigation and detaches the
                // message handler before the channel is told.
                bridge.setAccessibleNavigation(false);
                accessibilityChannel.setAccessibilityMessageHandler(null);
                accessibilityChannel.onAndroidAccessibilityDisabled();
            }
            AccessibilityChangeListener listener = bridge.onAccessibilityChangeListener;
            if(listener != null) {
                // The listener gets the new state together with the touch-exploration state read
                // from the manager at this moment.
                listener.onAccessibilityChanged(z, bridge.accessibilityManager.isTouchExplorationEnabled());
            }
        }
    }
}
