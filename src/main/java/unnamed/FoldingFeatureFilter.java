/*
 * Predicate over sidecar display features, used through the shared INSTANCE as a one-argument
 * function. It is true only for type 1 (fold) or type 2 (hinge).
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FoldingFeatureFilter extends Lambda implements Function1 {
    public static final FoldingFeatureFilter INSTANCE = new FoldingFeatureFilter(1);

    public FoldingFeatureFilter(int arity) {
        super(arity);
    }

    public final Boolean isFoldingFeature(SidecarDisplayFeature feature) {
        return Boolean.valueOf(feature.getType() == 1 || feature.getType() == 2);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast, so anything other than a SidecarDisplayFeature throws
        // ClassCastException.
        return isFoldingFeature((SidecarDisplayFeature) obj);
    }
}
