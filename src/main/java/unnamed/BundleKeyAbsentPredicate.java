/*
 * Predicate over bundle keys: given a key string, it returns true when the bundle does not contain
 * that key.
 */
package unnamed;

import android.os.Bundle;

public final class BundleKeyAbsentPredicate implements ValueTransform {

    public final int mode;

    public Bundle bundle;

    public BundleKeyAbsentPredicate(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean containsKey;
        String key = (String) obj;
        // Both branches do the same lookup, so mode does not change the result. bundle must be
        // assigned before the first call.
        switch (this.mode) {
            case 0:
                containsKey = this.bundle.containsKey(key);
                break;
            default:
                containsKey = this.bundle.containsKey(key);
                break;
        }
        return !containsKey;
    }
}
