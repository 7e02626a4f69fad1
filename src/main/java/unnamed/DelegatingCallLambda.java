/*
 * Forwards invoke to the DelegatingCallLambda held lazily in delegate.setterLazy, calling it with
 * the argument and returning Unit; delegate is both container and property.
 */
package unnamed;

public final class DelegatingCallLambda extends SetterDescriptor implements SetterFunction {
    public LazySetterProperty delegate;

    @Override
    public final bi6 getContainer() {
        return this.delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        ((DelegatingCallLambda) this.delegate.setterLazy.getValue()).call(obj);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final ReflectedProperty getProperty() {
        return this.delegate;
    }
}
