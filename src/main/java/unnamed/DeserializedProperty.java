/*
 * Describes one parameter of a deserialized callable: it holds the owning descriptor, its proto,
 * position and container, and exposes the name, whether there is a receiver, a lazily resolved
 * return type and a flag read from the proto. The constructor null-checks its inputs and wires a
 * lazy initializer around the given type resolver. isConst and isSupported both read the same
 * proto flag, and isSupported first rejects callables with unsupported owners.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class DeserializedProperty extends PropertyBase {
    public final CallableDescriptor descriptor;
    public final int index;
    public final String callableName;
    public final ParameterProto proto;
    public final CallableContainer container;
    public final Lazy returnTypeLazy;

    public DeserializedProperty(CallableDescriptor descriptor, ParameterProto proto, int index, CallableContainer container, TypeResolver typeResolver) {
        // These getClass calls throw NullPointerException for a null proto, container or resolver
        // before any field is set.
        proto.getClass();
        container.getClass();
        typeResolver.getClass();
        this.descriptor = descriptor;
        this.proto = proto;
        this.index = index;
        this.container = container;
        String name = proto.name;
        // special names such as "<this>" have no user-visible name
        if (RegionMatcher.startsWith(name, "<", false)) {
            name = null;
        }
        this.callableName = name;
        // The initializer receives this object and the resolver, and the fence orders those writes
        // before the lazy that holds it is created; getReturnType reads its value through that
        // lazy.
        ActionDispatcher4 initializer = new ActionDispatcher4(13);
        initializer.receiver = this;
        initializer.argument = typeResolver;
        VarHandle.storeStoreFence();
        this.returnTypeLazy = CloseUtils.lazy(LazyMode.PUBLICATION, initializer);
    }

    @Override
    public final boolean hasReceiver() {
        return this.proto.receiverType != null;
    }

    @Override
    public final DeclarationDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final String getName() {
        return this.callableName;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final CallableContainer getContainer() {
        return this.container;
    }

    @Override
    public final TypeRef getReturnType() {
        return (TypeRef) this.returnTypeLazy.getValue();
    }

    @Override
    public final boolean isConst() {
        PropertyDescriptor[] propertyDescriptors = ProtoFlags.properties;
        ParameterProto parameterProto = this.proto;
        parameterProto.getClass();
        FlagDelegate flagDelegate = ProtoFlags.parameterFlag;
        PropertyDescriptor[] propertyDescriptors2 = ProtoFlags.properties;
        // Reads entry 54 of ProtoFlags.properties for this proto through parameterFlag.
        return flagDelegate.getValue(parameterProto, propertyDescriptors2[54]);
    }

    @Override
    public final boolean isSupported() {
        CallableDescriptor callableDescriptor = this.descriptor;
        // Callables that are not constructors, not owned by a PackageOwner and not accepted by
        // MathUtils.isAllowedCallable are reported through Log2.reportUnsupported, with the owner
        // in the message, and yield false; all others return the same flag as isConst.
        if (!(callableDescriptor instanceof ConstructorDescriptor) && !(callableDescriptor.getOwner() instanceof PackageOwner) && !MathUtils.isAllowedCallable(callableDescriptor)) {
            StringBuilder message = new StringBuilder("Only constructors and top-level callables are supported for now: ").append(callableDescriptor.getOwner());
            Log2.reportUnsupported(callableDescriptor.getName(), this.callableName, message);
            return false;
        }
        PropertyDescriptor[] propertyDescriptors = ProtoFlags.properties;
        ParameterProto parameterProto = this.proto;
        parameterProto.getClass();
        FlagDelegate flagDelegate = ProtoFlags.parameterFlag;
        PropertyDescriptor[] propertyDescriptors2 = ProtoFlags.properties;
        return flagDelegate.getValue(parameterProto, propertyDescriptors2[54]);
    }
}
