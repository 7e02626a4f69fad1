/*
 * Predicate over sidecar display features that is true when a feature's rectangle has a non-zero
 * width or a non-zero height. For example, a 0-by-1200 hinge counts as present, and only a 0-by-0
 * rectangle is rejected.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NonEmptyBoundsPredicate extends Lambda implements Function1 {
    public static final NonEmptyBoundsPredicate INSTANCE = new NonEmptyBoundsPredicate(1);

    public final Boolean hasNonZeroBounds(SidecarDisplayFeature feature) {
        feature.getClass();
        return feature.getRect().width() != 0 || feature.getRect().height() != 0;
    }

    @Override
    public final Object invoke(Object o) {
        return hasNonZeroBounds((SidecarDisplayFeature) o);
    }

    public NonEmptyBoundsPredicate(int arity) {
        super(arity);
    }
}
