/*
 * Shares one lazy value holder created from a FactoryInvoker.
 */
package unnamed;

public abstract class LazyProvider {
    public static final ResultWrapperSource lazyInstance = InternalUtils.lazy(new FactoryInvoker(7));
}
