/*
 * Implements a Kotlin reflection property whose setter object is built on first request and reused
 * afterwards. The constructor connects a factory back to this instance and wraps it in a
 * publication-mode lazy. copyWith rebuilds the property for another owner and set of predicates,
 * with no bound receiver.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class LazySetterProperty extends KotlinPropertyBase implements KSetter {
    public final Lazy setterLazy;

    public LazySetterProperty(KClassImplBase owner, String name, Object boundReceiver, KotlinMetadata methods, Descriptor predicates) {
        super(owner, name, boundReceiver, methods, predicates);
        LazyMode mode = LazyMode.PUBLICATION;
        DispatchingSupplier2 setterFactory = new DispatchingSupplier2(8);
        setterFactory.owner = this;
        VarHandle.storeStoreFence();
        this.setterLazy = CloseUtils.createLazy(mode, setterFactory);
    }

    @Override // unnamed.KotlinPropertyBase
    public final NestedPropertyBase copyWith(KClassImplBase owner, Descriptor predicates) {
        Object noReceiver = ReceiverMarker.NO_RECEIVER;
        KotlinMetadata methods = this.methods;
        return new LazySetterProperty(owner, this.name, noReceiver, methods, predicates);
    }

    @Override
    public final PropertySetter getSetter() {
        // Each call goes through the same lazy, so the factory result is built at most once per
        // successful publication and is then shared.
        return (PropertySetterImpl) this.setterLazy.getValue();
    }
}
