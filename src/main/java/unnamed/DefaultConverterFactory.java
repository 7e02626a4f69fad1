/*
 * Builds AbstractMap2 instances from a class by delegating to InternalUtils.newInstanceOf. The
 * ClassKey overload first converts the key to a Java class, and the extras argument is passed to
 * no creation step.
 */
package unnamed;

public class DefaultConverterFactory implements InstanceFactory {
    public static DefaultConverterFactory INSTANCE;
    @Override
    public final AbstractMap2 createFor(ClassKey classKey, CreationOptions extras) {
        return this.create(UiUtils2.getJavaClass(classKey), extras);
    }
    @Override
    public AbstractMap2 create(Class<?> cls) {
        return InternalUtils.newInstanceOf(cls);
    }
    @Override
    public AbstractMap2 create(Class<?> cls, CreationOptions extras) {
        return create(cls);
    }
}
