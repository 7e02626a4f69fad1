/*
 * Pairs a label with an action to run, as a value object compared by label and action identity.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CustomAccessibilityAction {

    public final String label;
    public final Function0 action;

    public CustomAccessibilityAction(String label, Function0 action) {
        this.label = label;
        this.action = action;
    }


    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        else if (!(other instanceof CustomAccessibilityAction)) {
            return false;
        }
        else {
            CustomAccessibilityAction that = (CustomAccessibilityAction)other;
            // Labels compare by value but actions by reference, so two wrappers around equal but
            // distinct function objects are unequal.
            return !Intrinsics.areEqual(label, that.label) ? false : action == that.action;
        }
    }

    public int hashCode() {
        // Combines the hashes as label times 31 plus action, which stays consistent with equals
        // because equal objects share the same action instance and an equal label.
        return action.hashCode() + label.hashCode() * 31;
    }

    public String toString() {
        return (new StringBuilder()).append("CustomAccessibilityAction(label=").append(label).append(", action=").append(action).append(')').toString();
    }
}
