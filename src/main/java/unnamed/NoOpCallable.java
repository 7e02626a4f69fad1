/*
 * Property descriptor that returns itself from every copy, substitution and copy-member request
 * instead of making a new object. Those methods null-check a few arguments and ignore the rest. It
 * has no user data, is not suspend, keeps no overridden descriptors, and its copy builder wraps
 * this instance.
 */
package unnamed;

import java.util.Collection;

public final class NoOpCallable extends PropertyDescriptorBase {
    public NoOpCallable(KotlinType kotlinType, PropertyDescriptorBase original, AnnotationSet annotations, SimpleName simpleName, MemberKind kind, DescriptorVisibility descriptorVisibility) {
        super(kotlinType, original, annotations, simpleName, kind, descriptorVisibility);
    }

    /**
     * Returns this unchanged; only hasTransfer and overriddenProperty are null-checked, and type
     * and receiver are ignored.
     */
    @Override
    public PropertyDescriptorBase copyProperty(KotlinType type, ReceiverParameter fieldDescriptor, MatchRule hasTransfer, MemberKind overriddenProperty) {
        hasTransfer.getClass();
        overriddenProperty.getClass();
        return this;
    }

    /**
     * Null-checks the type, kind and annotations, then returns this rather than a substituted
     * copy.
     */
    @Override
    public AttributedNode createSubstitutedCopy(AnnotationSet annotations, MemberKind kind, KotlinType kotlinType, CallableMember callableMember, SimpleName simpleName, DescriptorVisibility visibility) {
        kotlinType.getClass();
        kind.getClass();
        annotations.getClass();
        return this;
    }

    @Override
    public MemberDescriptor copyMember(KotlinType kotlinType, ReceiverParameter fieldDescriptor, MatchRule hasTransfer, MemberKind overriddenProperty) {
        hasTransfer.getClass();
        overriddenProperty.getClass();
        return this;
    }

    /**
     * The collection is null-checked and otherwise not kept.
     */
    @Override
    public void setOverriddenDescriptors(Collection collection) {
        collection.getClass();
    }

    @Override
    public Object getUserData(UserDataKey key) {
        return null;
    }

    @Override
    public boolean isSuspend() {
        return false;
    }

    /**
     * The builder is a Dispatcher3 of kind 7 whose delegate is this instance.
     */
    @Override
    public CopyBuilder newCopyBuilder() {
        Dispatcher3 dispatcher = new Dispatcher3(7, false);
        NoOpCallable e = this;
        dispatcher.delegate = e;
        return dispatcher;
    }
}
