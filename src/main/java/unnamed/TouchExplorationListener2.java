/*
 * Listener that hides the dropdown end icon from accessibility while touch exploration is on and
 * restores it when exploration is off. It acts only when the owner's text view exists and has
 * input type 0; any other input type returns early.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

public final class TouchExplorationListener2 implements AccessibilityManager.TouchExplorationStateChangeListener {
    public DropdownMenuEndIconDelegate owner;

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        // owner must be set before the listener is registered, otherwise reading its fields throws
        // NullPointerException.
        DropdownMenuEndIconDelegate dropdownMenuEndIconDelegate = this.owner;
        TextView textView = dropdownMenuEndIconDelegate.autoCompleteTextView;
        if (textView != null) {
            if (textView.getInputType() != 0) {
                return;
            }
            // 2 = not important for accessibility, 1 = important
            dropdownMenuEndIconDelegate.endIconView.setImportantForAccessibility(z ? 2 : 1);
        }
    }

}
