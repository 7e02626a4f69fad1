/*
 * Immutable type node built from a projection, a constructor, a nullability flag and an annotation
 * set. Each change-style method returns a new instance with one part swapped, or this same
 * instance when the requested nullability already matches. The two refine methods pass the
 * projection through the given refiner and keep the other three parts.
 */
package unnamed;

import java.util.List;

public final class CapturedType2 extends StateSnapshot implements ConstructorTypeMarker {
    public final CapturedTypeConstructor constructor;
    public final TypeProjection projection;
    public final boolean isMarkedNullable;
    public final AnnotationSet areas;

    public CapturedType2(TypeProjection typeProjection, CapturedTypeConstructor constructor, boolean isMarkedNullable, AnnotationSet annotations) {
        this.projection = typeProjection;
        this.constructor = constructor;
        this.isMarkedNullable = isMarkedNullable;
        this.areas = annotations;
    }

    @Override
    public final AnnotationSet getAttributes() {
        return this.areas;
    }

    @Override
    public final TypeConstructor getPayload() {
        return this.constructor;
    }

    @Override
    public final List getLength() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final boolean prependPayload() {
        return this.isMarkedNullable;
    }

    @Override
    public final StateSnapshot replaceAttributes(AnnotationSet annotationSet) {
        return new CapturedType2(this.projection, this.constructor, this.isMarkedNullable, annotationSet);
    }

    @Override
    public final StateSnapshot makeNullableSnapshot(boolean z) {
        // Returning this when z matches avoids a copy: a non-null instance asked for false comes
        // back unchanged, while true yields a copy flagged nullable.
        return z == this.isMarkedNullable ? this : new CapturedType2(this.projection, this.constructor, z, this.areas);
    }

    @Override
    public final MemberScope computeExpirationPeriod() {
        // Member lookups resolve against an error scope of the captured-type kind, not against any
        // real members.
        return ErrorModuleBuilder.createScope(ErrorScopeKind.CAPTURED_TYPE_SCOPE, true);
    }

    @Override
    public final TypeNode refine(KotlinTypeRefiner kotlinTypeRefiner) {
        // Only the projection is refined; constructor, nullability and annotations carry over as
        // they are.
        return new CapturedType2(this.projection.substitute(kotlinTypeRefiner), this.constructor, this.isMarkedNullable, this.areas);
    }

    @Override
    public final ClassDescriptor2 refineType(KotlinTypeRefiner kotlinTypeRefiner) {
        return new CapturedType2(this.projection.substitute(kotlinTypeRefiner), this.constructor, this.isMarkedNullable, this.areas);
    }

    @Override
    public final ClassDescriptor2 makeNullableAsSpecified(boolean z) {
        return z == this.isMarkedNullable ? this : new CapturedType2(this.projection, this.constructor, z, this.areas);
    }

    @Override
    public final String toString() {
        // A projection that prints as T gives Captured(T) when non-null and Captured(T)? when
        // marked nullable.
        return "Captured(" + this.projection + ')' + (this.isMarkedNullable ? "?" : "");
    }
}
