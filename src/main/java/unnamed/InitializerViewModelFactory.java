/*
 * Creates a view model by matching the requested class key against registered initializers and
 * calling the first match with the extras. If nothing matches, or the match returns null, hr6.s
 * gets a message with the key's d() value.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class InitializerViewModelFactory implements doc {
    public boc[] initializers;

    @Override
    public final znc b(final Class modelClass, l08 extras) {
        final eg6 modelClassKey = hx9.a.b(modelClass);
        boc[] registered = this.initializers;
        // The loop scans a copy, so an array reassigned during the scan is not seen.
        boc[] candidates = Arrays.copyOf(registered, registered.length);
        // Find the first initializer registered for the requested class.
        boc match = null;
        for (boc candidate : candidates) {
            if (Intrinsics.areEqual(candidate.a, modelClassKey)) {
                match = candidate;
                break;
            }
        }
        znc model = null;
        if (match != null) {
            model = (znc) match.b.invoke(extras);
        }
        if (model != null) {
            return model;
        } else {
            hr6.s(modelClassKey.d(), "No initializer set for given class ");
            return null;
        }
    }
}
