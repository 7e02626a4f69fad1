/*
 * Represents an immutable captured type that pairs a capture context with an optional delegate
 * type, annotations and a nullability flag. Every modifier (withNullable, withMarkedNullable,
 * withAttributes, refine, refineWith) returns a new instance and leaves this one unchanged. The
 * bit-mask constructor forwards to the full constructor, replacing annotations with EMPTY when bit
 * 0x8 is set, forcing nullable to false when bit 0x10 is set, and always passing false for isInCe.
 * refineWith rebuilds the capture context around the refiner's substituted projection and refines
 * the delegate with the same refiner.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class CapturedTypeConstructorType extends StateSnapshot implements ConstructorTypeMarker {
    public final ComputationMode constructor;
    public final CapturedTypeImpl captureContext;
    /**
     * May be null; refineWith keeps a null delegate null instead of refining it.
     */
    public final ClassDescriptor2 delegate;
    public final AnnotationSet annotations;
    public final boolean nullable;
    /**
     * The mask constructor always sets this to false, so a true value only comes from a direct
     * call to the full constructor and survives copying only through withAttributes.
     */
    public final boolean isInCe;

    // Bit 0x8 of defaults selects empty annotations, bit 0x10 a non-nullable type
    public CapturedTypeConstructorType(final ComputationMode computationMode, final CapturedTypeImpl capturedTypeImpl, final ClassDescriptor2 delegate, final AnnotationSet annotations, final boolean nullable, final int defaults) {
        // Example: with defaults 32, the value the copy methods pass, neither 0x8 nor 0x10 is set,
        // so annotations and nullable pass through unchanged while isInCe becomes false.
        this(computationMode, capturedTypeImpl, delegate, ((defaults & 0x8) != 0x0) ? AnnotationSet.EMPTY : annotations, ((defaults & 0x10) != 0x0) ? false : nullable, false);
    }

    @Override
    public MemberScope getMemberScope() {
        // A new scope of the captured-type kind is created on every call; no instance state is
        // read.
        return ErrorTypes.createScope(ScopeKind.CAPTURED_TYPE_SCOPE, true);
    }

    @Override
    public List getArguments() {
        return EmptyList2.INSTANCE;
    }

    @Override
    public AnnotationSet getAttributes() {
        return this.annotations;
    }

    @Override
    public TypeConstructor getCaptureStatus() {
        return this.captureContext;
    }

    @Override
    public boolean isNullable() {
        return this.nullable;
    }

    @Override
    public ClassDescriptor2 withNullable(final boolean b) {
        // Passing 32 leaves both mask bits clear, so b becomes the copy's nullability as given,
        // annotations are kept and the copy's isInCe is false.
        return new CapturedTypeConstructorType(this.constructor, this.captureContext, this.delegate, this.annotations, b, 32);
    }

    @Override
    public ClassDescriptor2 refine(final KotlinTypeRefiner kotlinTypeRefiner) {
        return this.refineWith(kotlinTypeRefiner);
    }

    @Override
    public StateSnapshot withMarkedNullable(final boolean b) {
        // Builds the same copy as withNullable, only typed as StateSnapshot.
        return new CapturedTypeConstructorType(this.constructor, this.captureContext, this.delegate, this.annotations, b, 32);
    }

    @Override
    public StateSnapshot withAttributes(final AnnotationSet annotationSet) {
        // getClass() only forces a NullPointerException on a null argument before copying; unlike
        // the mask-based copies, isInCe is carried over.
        annotationSet.getClass();
        return new CapturedTypeConstructorType(this.constructor, this.captureContext, this.delegate, annotationSet, this.nullable, this.isInCe);
    }

    @Override
    public CapturedTypeConstructorType refineWith(final KotlinTypeRefiner kotlinTypeRefiner) {
        final CapturedTypeImpl captureContext = this.captureContext;
        // The projection is substituted through the refiner first, and the result becomes the new
        // context's projection.
        final TypeProjection substitute = captureContext.projection.substitute(kotlinTypeRefiner);
        CapturedArgs capturedTypeData = null;
        // A CapturedArgs record linking back to the old context and the refiner is built only when
        // the old context has a delegate; otherwise the new context receives null.
        if (captureContext.delegate != null) {
            capturedTypeData = new CapturedArgs(15);
            capturedTypeData.owner = captureContext;
            capturedTypeData.refiner = kotlinTypeRefiner;
            // The fence keeps the owner and refiner writes from being reordered after later
            // stores, such as the one that hands the record to the new context.
            VarHandle.storeStoreFence();
        }
        CapturedTypeImpl parentCapture;
        // The new context's parent is the old context's parent when it has one, else the old
        // context itself, so refinements chain to one root: R gives C1 with parent R, and refining
        // C1 gives C2 with parent R.
        if ((parentCapture = captureContext.parentCapture) == null) {
            parentCapture = captureContext;
        }
        final CapturedTypeImpl capturedTypeImpl = new CapturedTypeImpl(substitute, capturedTypeData, parentCapture, captureContext.typeParameter);
        final ClassDescriptor2 delegate = this.delegate;
        ClassDescriptor2 refineWith;
        // The delegate is refined with the same refiner, and a null delegate stays null.
        if (delegate != null) {
            refineWith = delegate.refine(kotlinTypeRefiner);
        }
        else {
            refineWith = null;
        }
        // The constructor component, annotations and nullability are kept; only the context and
        // delegate change, and 32 leaves the copy's isInCe false.
        return new CapturedTypeConstructorType(this.constructor, capturedTypeImpl, refineWith, this.annotations, this.nullable, 32);
    }

    /**
     * getClass() on constructor, captureContext and annotations throws NullPointerException for a
     * null argument; delegate alone may be null.
     */
    public CapturedTypeConstructorType(final ComputationMode constructor, final CapturedTypeImpl captureContext, final ClassDescriptor2 delegate, final AnnotationSet annotations, final boolean nullable, final boolean isInCe) {
        constructor.getClass();
        captureContext.getClass();
        annotations.getClass();
        this.constructor = constructor;
        this.captureContext = captureContext;
        this.delegate = delegate;
        this.annotations = annotations;
        this.nullable = nullable;
        this.isInCe = isInCe;
    }
}
