/*
 * Wraps a constant value and reports its type from the module's built-ins. Values from the Object
 * constructor are typed as boolean, and values from the double constructor are typed as double.
 */
package unnamed;

public final class LiteralExpression extends ValueWrapper {
    /**
     * Set by the constructor that ran: 0 for Object, 1 for double.
     */
    public final int type;
    public LiteralExpression(Object obj) {
        super(obj);
        this.type = 0;
    }

    public LiteralExpression(double d) {
        super(Double.valueOf(d));
        this.type = 1;
    }

    @Override // unnamed.ValueWrapper
    public final MappedItem convert(final ModuleDescriptor context) {
        // Any type other than 0 falls through to the double branch.
        switch (this.type) {
            case 0:
                context.getClass();
                DescriptorUtils builtIns = context.getBuiltIns();
                builtIns.getClass();
                return builtIns.primitiveType(PrimitiveKind.BOOLEAN);
            default:
                context.getClass();
                DescriptorUtils builtIns2 = context.getBuiltIns();
                builtIns2.getClass();
                return builtIns2.primitiveType(PrimitiveKind.DOUBLE);
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 1:
                return ((Number) value).doubleValue() + ".toDouble()";
            default:
                return super.toString();
        }
    }
}
