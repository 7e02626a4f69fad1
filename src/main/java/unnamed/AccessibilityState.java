/*
 * Tracks whether accessibility-driven UI adjustments should apply. It combines the platform's
 * accessibility-enabled state with two injected state holders. The AccessibilityManager callback
 * writes into accessibilityEnabled, and getValue reads it back with the other holders on each
 * call. Two static helpers separately scan the enabled services for switch or voice access.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.view.accessibility.AccessibilityManager;

import java.util.Collection;
import java.util.List;

/**
 * Mirrors accessibility state to drive UI adjustments.
 */
public final class AccessibilityState implements AccessibilityManager.AccessibilityStateChangeListener, ValueSupplier3 {

  /**
   * Optional; when null, getValue ignores its live value.
   */
  public TouchExplorationListener switchAccessState;

  /**
   * Optional; when null, getValue ignores both of its flags.
   */
  public AccessibilityStateListener2 voiceAccessState;

  /**
   * Must be set before getValue or the listener callback runs, and must hold a Boolean, since
   * getValue unboxes it.
   */
  public MutableValue accessibilityEnabled;

  /**
   * Returns true at the first enabled service of feedback type 16 whose settings activity name
   * StringUtils.contains matches against SwitchAccess. Services without a settings activity are
   * skipped, and an empty list gives false.
   */
  public static boolean isSwitchAccessEnabled(AccessibilityManager accessibilityManager) {
    final List<AccessibilityServiceInfo> accessibilityServices =
        accessibilityManager.getEnabledAccessibilityServiceList(16);
    final List<AccessibilityServiceInfo> list = accessibilityServices;
    final int collectionSize = ((Collection) list).size();
    for (int i = 0; i < collectionSize; i++) {
      final AccessibilityServiceInfo accessibilityServiceInfo = accessibilityServices.get(i);
      final String settingsActivityName = accessibilityServiceInfo.getSettingsActivityName();
      if (settingsActivityName != null) {
        final boolean matches =
            StringUtils.contains(settingsActivityName, "SwitchAccess", true);
        if (matches) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Same scan as isSwitchAccessEnabled, matched against VoiceAccess instead.
   */
  public static boolean isVoiceAccessEnabled(AccessibilityManager accessibilityManager) {
    final List<AccessibilityServiceInfo> accessibilityServices =
        accessibilityManager.getEnabledAccessibilityServiceList(16);
    final List<AccessibilityServiceInfo> list = accessibilityServices;
    final int collectionSize = ((Collection) list).size();
    for (int i = 0; i < collectionSize; i++) {
      final AccessibilityServiceInfo accessibilityServiceInfo = accessibilityServices.get(i);
      final String settingsActivityName = accessibilityServiceInfo.getSettingsActivityName();
      if (settingsActivityName != null) {
        final boolean matches =
            StringUtils.contains(settingsActivityName, "VoiceAccess", true);
        if (matches) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public Object getValue() {
    final AccessibilityStateListener2 voiceAccessState = this.voiceAccessState;
    final boolean accessibilityEnabled = ((Boolean) this.accessibilityEnabled.getValue());
    boolean result = accessibilityEnabled;
    // The result is true only when accessibility is enabled and at least one of three values is
    // true: switchAccessState's live value, voiceAccessState's accessibilityEnabled or its
    // touchExplorationEnabled. For example, enabled with both holders null gives false. Each value
    // that is checked must be a non-null Boolean.
    if (accessibilityEnabled) {
      final TouchExplorationListener switchAccessState = this.switchAccessState;
      result = switchAccessState != null && ((Boolean) switchAccessState.liveData.getValue())
          || voiceAccessState != null
          && ((Boolean) voiceAccessState.accessibilityEnabled.getValue())
          || voiceAccessState != null
          && ((Boolean) voiceAccessState.touchExplorationEnabled.getValue());
    }
    return result;
  }

  @Override
  public void onAccessibilityStateChanged(boolean enabled) {
    // Stores the platform's latest state, so the next getValue sees it.
    accessibilityEnabled.setValue(enabled);
  }
}
