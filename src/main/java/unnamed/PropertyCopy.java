/*
 * Describes a value parameter at a fixed index within a callable, with a link to the descriptor it
 * was copied from. getRootOriginal follows that link to the first descriptor that is its own
 * original, and getOriginalDescriptor and getOriginalDeclaration both return that root. copyWith
 * builds a fresh root for a new owner. getOverriddenDescriptors finds the matching parameter in
 * each overridden callable by index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public class PropertyCopy extends BasePropertyDescriptor implements PropertyMarker {

    public final int index;
    public final boolean realCopy;
    public final boolean hidden;
    public final boolean fake;
    public final MappedItem outType;
    public final PropertyCopy original;

    public PropertyCopy(CallableDescriptor overrideInstance, PropertyCopy source, int i, Annotations annotations, SimpleName name, MappedItem type, boolean realCopy, boolean fake, boolean annotationMarker, MappedItem outType, DescriptorVisibility visibility) {
        super(overrideInstance, annotations, name, type, visibility);
        this.index = i;
        this.realCopy = realCopy;
        // The constructor's fake argument is stored in hidden, and its annotationMarker argument
        // is stored in fake.
        this.hidden = fake;
        this.fake = annotationMarker;
        this.outType = outType;
        // A null source makes this descriptor its own original, which ends the chain that
        // getRootOriginal walks.
        this.original = source == null ? this : source;
    }

    @Override
    public final ValueWrapper getCompileTimeInitializer() {
        return null;
    }

    @Override
    public final Object accept(Visitor visitor, Object data) {
        return visitor.visitProperty(this, data);
    }

    @Override
    public final boolean isLateInit() {
        return false;
    }

    @Override
    public final DescriptorProvider substitute(CopyBuilder copyBuilder) {
        // Only an empty substitution is supported; any non-empty substitution throws.
        if (copyBuilder.substitution.isEmpty()) {
            return this;
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final MatchRule getVisibility() {
        return Visibilities.DEFAULT;
    }

    @Override
    public final Collection getOverriddenDescriptors() {
        Collection overriddenDescriptors = getCallableDescriptor().getOverriddenDescriptors();
        Iterable iterable = (Iterable) overriddenDescriptors;
        // Presized from the source collection's size, with 10 passed as the default when that size
        // is not known.
        ArrayList destination = new ArrayList<>(IterableUtils.collectionSizeOrDefault(iterable, 10));
        // Each overridden callable contributes its parameter at the same position.
        for (CallableDescriptor it : (Iterable<CallableDescriptor>) iterable) {
            // Each overridden callable needs a parameter at this.index that is a PropertyCopy, or
            // get or the cast throws.
            destination.add((PropertyCopy) it.getValueParameters().get(this.index));
        }
        return destination;
    }

    @Override
    public final DescriptorProvider getOriginalDescriptor() {
        return getRootOriginal();
    }

    public PropertyCopy copyWith(FunctionDescriptor newOwner, SimpleName newName, int newIndex) {
        // The copy has no source, so it is a new root. It keeps realCopy only when isRealPresent
        // holds for the current owner.
        return new PropertyCopy(newOwner, null, newIndex, Objects.requireNonNull(getAnnotations()), newName, Objects.requireNonNull(getType()), isRealPresent(), this.hidden, this.fake, this.outType, DescriptorVisibility.NO_SOURCE);
    }

    public final boolean isRealPresent() {
        // True only when realCopy is set and the owning callable's source info reports real. The
        // owner must be a CallableMemberDescriptor, or the cast throws.
        return realCopy && ((CallableMemberDescriptor) getCallableDescriptor()).getSourceInfo().isReal();
    }

    @Override
    public final CallableDescriptor getCallableDescriptor() {
        DeclarationDescriptor result = super.getCallableDescriptor();
        return (CallableDescriptor) result;
    }

    @Override
    public final PropertyCopy getRootOriginal() {
        return original == this ? this : original.getRootOriginal();
    }

    @Override
    public final DeclarationDescriptor getOriginalDeclaration() {
        return getRootOriginal();
    }
}
