/*
 * Base for property references. computeReflected asks the platform for the reflected property.
 * getDelegate and getGetter forward to that property, so both require getReflected to yield a
 * DelegatedProperty. invoke just calls get().
 */
package unnamed;

public abstract class PropertyReferenceBase extends CallableReferenceBase implements DelegatedProperty {
    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final ReflectedCallable computeReflected() {
        return PlatformHolder.platform.propertyReference(this);
    }

    @Override
    public final Object getDelegate() {
        return ((DelegatedProperty)getReflected()).getDelegate();
    }

    @Override
    public final ScopedFlowSource getGetter() {
        return ((DelegatedProperty)getReflected()).getGetter();
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
