/*
 * Holds a type projection plus an optional supertype producer, parent capture and type-parameter
 * attributes, and answers the ScopeHolder queries from them. Supertypes come from a lazy value
 * whose initializer refers back to this instance, so the list is computed on the first
 * getSupertypes call rather than in the constructor. The classifier is derived from the
 * projection's type, the parameter list is empty and isInline returns false. Equality and hashing
 * go through the parent capture when one is set, so copies that share a parent count as the same.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.List;

public final class CapturedTypeImpl implements ScopeHolder {
    public final TypeProjection projection;
    /**
     * Not final, unlike the other fields; the mask constructor may pass null here.
     */
    public Producer delegate;
    public final CapturedTypeImpl parentCapture;
    public final TypeAttributes typeParameter;
    public final LazyValue supertypesLazy;

    public CapturedTypeImpl(TypeProjection projection, Producer delegate, CapturedTypeImpl parentCapture, TypeAttributes typeParameter) {
        super();
        // Fails with NullPointerException on a null projection before any field is assigned.
        projection.getClass();
        this.projection = projection;
        this.delegate = delegate;
        this.parentCapture = parentCapture;
        this.typeParameter = typeParameter;
        LazyMode publicationMode = LazyMode.PUBLICATION;
        SelectorLambda supertypesInitializer = new SelectorLambda(19);
        supertypesInitializer.target = this;
        // The fence orders the target write before the initializer is handed to the lazy value, so
        // a thread that runs the initializer sees the back-reference.
        VarHandle.storeStoreFence();
        this.supertypesLazy = LazyFactory.lazy(publicationMode, supertypesInitializer);
    }

    @Override
    public final DeclarationRef getBuiltIns() {
        // Always null here; callers of getBuiltIns must accept a null result.
        return null;
    }

    @Override
    public final Collection getSupertypes() {
        List supertypes = (List)this.supertypesLazy.getValue();
        // A null result from the lazy value is replaced by EmptyListHolder.INSTANCE, so callers
        // get a collection, never null.
        return (Collection)(supertypes == null ? EmptyListHolder.INSTANCE : supertypes);
    }

    @Override
    public final ClassifierMapper getClassifier() {
        MappedItem type = this.projection.getType();
        // Null-checks the projection's type before it is passed on.
        type.getClass();
        return TypeUtils.classifierOf(type);
    }

    @Override
    public final TypeProjection getScope() {
        return this.projection;
    }

    @Override
    public final List getParameters() {
        return EmptyListHolder.INSTANCE;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        CapturedTypeImpl self = this;
        if(this == other) {
            return true;
        }
        Class otherClass = other != null ? other.getClass() : null;

        // Requires this exact class, not just a compatible type.
        if(!CapturedTypeImpl.class.equals(otherClass)) {
            return false;
        }

        other.getClass();
        CapturedTypeImpl that = (CapturedTypeImpl)other;
        // compare the original captures, falling back to the instances themselves
        CapturedTypeImpl ownParent = this.parentCapture;
        // Each side is reduced to its parent capture if it has one, otherwise to itself, and the
        // two results are compared by identity. Example: two captures built with the same parent p
        // are equal, and so are a capture with no parent and another whose parent is that capture.
        CapturedTypeImpl ownOriginal = ownParent != null ? ownParent : self;
        CapturedTypeImpl otherParent = that.parentCapture;
        return ownOriginal == (otherParent != null ? otherParent : other);
    }

    @Override
    public final int hashCode() {
        // Matches equals for one level of parents: a capture with a parent hashes like that
        // parent, and one without uses Object's identity hash.
        return this.parentCapture == null ? super.hashCode() : this.parentCapture.hashCode();
    }

    @Override
    public final String toString() {
        return "CapturedType(" + this.projection + ')';
    }

    // bits of mask select the arguments that fall back to null
    public CapturedTypeImpl(TypeProjection projection, SupertypesProducer supertypes, TypeAttributes typeParameter, int mask) {
        // Bit 2 drops supertypes and bit 8 drops typeParameter, while parentCapture is always
        // null. Example: mask 10 sets both bits, so only the projection is kept.
        this(projection, (mask & 2) != 0 ? null : supertypes, null, (mask & 8) != 0 ? null : typeParameter);
    }
}
