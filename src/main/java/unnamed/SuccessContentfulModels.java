/*
 * A success outcome carrying a list of models. Two outcomes are equal when their lists are equal
 * under CoroutineLauncher.equalsValue, and toString prints the items.
 */
package unnamed;

import java.util.ArrayList;

public final class SuccessContentfulModels extends Outcome2 {

    public ArrayList items;

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this != obj) {
            if (obj instanceof SuccessContentfulModels) {
                return CoroutineLauncher.equalsValue(items, ((SuccessContentfulModels) obj).items);
            }
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // items must be non-null here, or hashCode throws NullPointerException.
        return items.hashCode();
    }

    @Override
    public final String toString() {
        return "SuccessContentfulModels(items=" + items + ")";
    }
}
