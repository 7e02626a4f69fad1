/*
 * Property whose getter and delegate are each built lazily on first access with
 * LazyMode.PUBLICATION, from listener objects that receive this property. get, invoke and both
 * getter accessors all go through the same lazily created PropertyGetter, so get and invoke return
 * that getter's call result. withContainer delegates to copyWith, which builds a new instance
 * reusing this property's key with the given container and descriptor.
 */
package unnamed;

public class LazyValueProperty extends ReflectedPropertyBase implements NoArgProperty {
    public final LazyHolder lazyGetter = CloseUtils.createLazy(LazyMode.PUBLICATION, new GeneratedNavigationListener(this, 13));
    public final LazyHolder lazyDelegate = CloseUtils.createLazy(LazyMode.PUBLICATION, new IndexedFunction(this, 14));

    public LazyValueProperty(KClassImplBase kClassImplBase, PropertyKey propertyKey, Descriptor descriptor) {
        super(kClassImplBase, propertyKey, descriptor);
    }

    @Override
    public final PropertyGetterBase baseGetter() {
        return (PropertyGetter) lazyGetter.getValue();
    }

    public LazyValueProperty copyWith(KClassImplBase kClassImplBase, Descriptor descriptor) {
        return new LazyValueProperty(kClassImplBase, propertyKey(), descriptor);
    }

    @Override
    public final Object get() {
        return ((PropertyGetter) lazyGetter.getValue()).call();
    }

    @Override
    public final Object getDelegate() {
        return lazyDelegate.getValue();
    }

    @Override
    public final Object invoke() {
        return get();
    }

    public LazyValueProperty(KClassImplBase kClassImplBase, String str, String str2, Object obj) {
        super(kClassImplBase, str, str2, obj);
    }

    @Override
    public ReflectedCallable withContainer(KClassImplBase kClassImplBase, Descriptor descriptor) {
        return copyWith(kClassImplBase, descriptor);
    }

    @Override
    public final ScopedFlowSource getGetter() {
        return (PropertyGetter) lazyGetter.getValue();
    }
}
