/*
 * Two-argument function that forwards every call to the delegate held in lazyHolder's lazy value;
 * the same holder is returned both as the lazy holder and as the property.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LazyDelegate extends DelegateBase implements Function2 {

    public LazyHolder lazyHolder;

    @Override
    public final Object invoke(Object argument1, Object argument2) {
        Object delegate = this.lazyHolder.lazy.getValue();
        return ((LazyDelegate) delegate).call(argument1, argument2);
    }

    @Override
    public final LazyHolderBase getLazyHolder() {
        return this.lazyHolder;
    }

    @Override
    public final PropertyDescriptor getProperty() {
        return this.lazyHolder;
    }
}
