/*
 * Field-descriptor visitor that fails fast on constructors: visiting a constructor descriptor
 * throws IllegalStateException naming it, and construction only hands the class to the parent
 * builder.
 */
package unnamed;

public final class ConstructorRejectingVisitor extends FieldDescriptorBuilder {
    @Override
    public final Object visitAnnotation(ConstructorDescriptorBase constructorDescriptorBase, Object obj) {
        Unit unit = (Unit) obj;
        throw new IllegalStateException("No constructors should appear here: " + constructorDescriptorBase);
    }

    public ConstructorRejectingVisitor(KClassImplBase kClassImplBase) {
        super(kClassImplBase);
    }
}
