/*
 * A flexible type built from a lower and an upper bound, which the base class stores. Changes to
 * nullability and attributes are applied to each bound, and the result is rebuilt through
 * BackPressedBinder.flexibleType. Both refine methods copy the bounds into a new instance.
 * Rendering and toString show the pair as (lower..upper).
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class FlexibleSimpleType extends FlexibleTypeBase implements SessionHandle {

    @Override
    public final boolean isActive() {
        // True only when the lower bound's declaration is a TypeAttributes and both bounds share
        // one constructor.
        final MappedItem lowerBound = this.lowerBound;
        return lowerBound.getConstructor().getDeclaration() instanceof TypeAttributes && Intrinsics.areEqual(lowerBound.getConstructor(), this.upperBound.getConstructor());
    }

    @Override
    public final MappedItem refineType(final KotlinTypeRefiner refiner) {
        // The refiner goes unused. requireNonNull throws if a bound is null.
        return new FlexibleSimpleType(Objects.requireNonNull(this.lowerBound), Objects.requireNonNull(this.upperBound));
    }

    @Override
    public final ClassDescriptor2 makeNullableAsSpecified(final boolean nullable) {
        return BackPressedBinder.flexibleType(this.lowerBound.withNullability(nullable), this.upperBound.withNullability(nullable));
    }

    @Override
    public final ClassDescriptor2 refine(final KotlinTypeRefiner refiner) {
        return new FlexibleSimpleType(Objects.requireNonNull(this.lowerBound), Objects.requireNonNull(this.upperBound));
    }

    @Override
    public final ClassDescriptor2 replaceAttributes(final AnnotationSet attributes) {
        attributes.getClass();
        return BackPressedBinder.flexibleType(this.lowerBound.withAttributes(attributes), this.upperBound.withAttributes(attributes));
    }

    @Override
    public final StateSnapshot getDelegate() {
        // The lower bound serves as the delegate.
        return this.lowerBound;
    }

    @Override
    public final String render(final RenderingMode renderer, final RenderingMode mode) {
        // Debug mode prints both rendered bounds as they are; otherwise renderFlexible receives
        // both strings and decides the form.
        if (mode.options.isDebugMode()) {
            return "(" + renderer.renderType(this.lowerBound) + ".." + renderer.renderType(this.upperBound) + ")";
        }
        return renderer.renderFlexible(renderer.renderType(this.lowerBound), renderer.renderType(this.upperBound), TypeBuiltIns.of(this));
    }

    @Override
    public final ClassDescriptor2 substitutionResult(final MappedItem replacement) {
        replacement.getClass();
        final ClassDescriptor2 unwrapped = replacement.unwrap();
        ClassDescriptor2 result;
        // A replacement that is already flexible is kept. A plain StateSnapshot becomes a flexible
        // type that ranges from itself to its nullable form, and anything else goes to the
        // unreachable path. In the first two cases the enhancement of the unwrapped replacement is
        // carried over.
        if (unwrapped instanceof FlexibleTypeBase) {
            result = unwrapped;
        }
        else {
            if (!(unwrapped instanceof StateSnapshot)) {
                Logger2.unreachable();
                return null;
            }
            final StateSnapshot simpleType = (StateSnapshot) unwrapped;
            result = BackPressedBinder.flexibleType(simpleType, simpleType.withNullability(true));
        }
        return FlowFactory.inheritEnhancement(result, unwrapped);
    }

    @Override
    public final String toString() {
        return "(" + this.lowerBound + ".." + this.upperBound + ")";
    }

    public FlexibleSimpleType(final StateSnapshot lowerBound, final StateSnapshot upperBound) {
        super(lowerBound, upperBound);
    }
}
