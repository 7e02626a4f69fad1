/*
 * Holds the parts of a simple type: a type constructor, an argument list, a nullability flag, a
 * member scope and a refiner function. Changing nullability wraps this object in a nullable or
 * not-null wrapper. Annotations are always the empty set; adding a non-empty set gives a
 * ScopedFlowWrapper around this object.
 */
package unnamed;

import java.util.List;

public final class DefaultSimpleType extends StateSnapshot {
    /**
     * The field named attributes holds the TypeConstructorRef that getTypeConstructor returns;
     * getConstructor returns the MemberScopeRef in constructor.
     */
    public final TypeConstructorRef attributes;
    public final List arguments;
    public final boolean markedNullable;
    public final MemberScopeRef constructor;
    public final ValueTransform refiner;

    public DefaultSimpleType(TypeConstructorRef attributes, List arguments, boolean z, MemberScopeRef constructor, ValueTransform refiner) {
        this.attributes = attributes;
        this.arguments = arguments;
        this.markedNullable = z;
        this.constructor = constructor;
        this.refiner = refiner;
        // Construction fails for a constructor that is a SuperHandle, unless it is also a
        // ScopeDelegateWrapper.
        if (constructor instanceof SuperHandle && !(constructor instanceof ScopeDelegateWrapper)) {
            throw new IllegalStateException("SimpleTypeImpl should not be created for error type: " + constructor + "\n" + attributes);
        }
    }

    @Override
    public final MemberScopeRef getConstructor() {
        return this.constructor;
    }

    @Override
    public final List getArguments() {
        return this.arguments;
    }

    @Override
    public final AnnotationSet getAnnotations() {
        return AnnotationSet.EMPTY;
    }

    @Override
    public final TypeConstructorRef getTypeConstructor() {
        return this.attributes;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.markedNullable;
    }

    @Override
    public final KotlinTypeRef refineType(TypeRefiner kotlinTypeRefiner) {
        // A null result from the refiner means no refinement, so this object is returned;
        // refineKotlinType follows the same rule.
        StateSnapshot type = (StateSnapshot) this.refiner.invoke(kotlinTypeRefiner);
        if (type == null) {
            return this;
        }
        return type;
    }

    @Override
    public final UnwrappedTypeRef refineKotlinType(TypeRefiner kotlinTypeRefiner) {
        StateSnapshot stateSnapshot = (StateSnapshot) this.refiner.invoke(kotlinTypeRefiner);
        if (stateSnapshot == null) {
            return this;
        }
        return stateSnapshot;
    }

    @Override
    public final StateSnapshot withNullability(boolean z) {
        // Asking for the current nullability returns this object; for example, a non-null instance
        // asked for false returns itself.
        if (z == this.markedNullable) {
            return this;
        }
        if (z) {
            TypeWrapper wrapper = new NullableTypeWrapper();
            wrapper.delegate = this;
            return wrapper;
        }
        TypeWrapper wrapper = new NotNullTypeWrapper();
        wrapper.delegate = this;
        return wrapper;
    }

    @Override
    public final StateSnapshot withAnnotations(AnnotationSet newAnnotations) {
        if (newAnnotations.isEmpty()) {
            return this;
        }
        return new ScopedFlowWrapper(this, newAnnotations);
    }
}
