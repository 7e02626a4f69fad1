/*
 * Mirrors the system accessibility state into the owner's enabledServices. When accessibility
 * turns on, it asks the owner's AccessibilityManager for the enabled services; when it turns off,
 * it stores EmptyList2.EMPTY.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import java.util.List;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    /**
     * Must be set before the listener receives a callback, because onAccessibilityStateChanged
     * dereferences it without a null check.
     */
    public AccessibilityOwner owner;

    @Override
    public final void onAccessibilityStateChanged(boolean isEnabled) {
        AccessibilityOwner owner = this.owner;
        List list;
        if (isEnabled) {
            AccessibilityManager manager = owner.accessibilityManager;
            list = manager.getEnabledAccessibilityServiceList(-1);
        } else {
            list = EmptyList2.EMPTY;
        }
        owner.enabledServices = list;
    }
}
