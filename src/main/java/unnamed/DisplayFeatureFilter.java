/*
 * Predicate that marks sidecar display features to discard. It returns true for any feature whose
 * type is not 1, or whose bounds have zero width or zero height.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DisplayFeatureFilter extends Lambda implements Function1 {

    public static final DisplayFeatureFilter INSTANCE = new DisplayFeatureFilter(1);

    public DisplayFeatureFilter(int arity) {
        super(arity);
    }

    public final Boolean isInvalidFeature(SidecarDisplayFeature sidecarDisplayFeature) {
        sidecarDisplayFeature.getClass();
        // Example: a type-1 feature with a 0-by-200 rect returns true because its width is zero.
        return sidecarDisplayFeature.getType() != 1 || sidecarDisplayFeature.getRect().width() == 0 || sidecarDisplayFeature.getRect().height() == 0;
    }

    @Override
    public final Object invoke(Object obj) {
        return isInvalidFeature((SidecarDisplayFeature) obj);
    }
}
