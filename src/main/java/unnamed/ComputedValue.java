/*
 * Computes a value from the owning SerialDescriptorBuilder, with kind selecting the computation:
 * kind 0 returns child serializers and any other kind returns a hash code of the owner's element
 * descriptors.
 */
package unnamed;

public final class ComputedValue implements Action {

    public final int kind;
    /**
     * Must be set before invoke, since both branches read from it.
     */
    public SerialDescriptorBuilder owner;

    public ComputedValue(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() { switch(kind) {
 case 0: {
            ParameterizedSerializer parameterSerializer = owner.parameterSerializer;
            CoderConfig[] childSerializers;
            // Falls back to the shared empty serializer array when there is no parameter
            // serializer or it has no child serializers.
            if (parameterSerializer != null
                    && (childSerializers = parameterSerializer.childSerializers()) != null) {
                return childSerializers;
            }
            return CoroutineBuilders.emptySerializers;
        } default: {
            return DescriptorUtils.hashCodeOf(owner, (ElementDescriptor[]) owner.descriptors.getValue());
}
}}
}
