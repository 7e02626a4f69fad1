/*
 * Wraps an InstanceProvider so that it is asked for a value only once. The first result is cached
 * and returned on every later call, and the wrapped provider is then released. of returns an
 * existing ScopedProvider as is instead of wrapping it twice.
 */
package unnamed;

public final class ScopedProvider
    implements InstanceProvider {
    /**
     * Sentinel for "not created yet"; it is distinct from null, so a null result is still cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile InstanceProvider provider;
    public volatile Object instance;

    public static final InstanceProvider of(InstanceProvider provider) {
        if (provider instanceof ScopedProvider) {
            return provider;
        }
        ScopedProvider scoped = new ScopedProvider();
        scoped.instance = UNINITIALIZED;
        scoped.provider = provider;
        return scoped;
    }

    // Double-checked locking: the wrapped provider is called at most once.
    @Override
    public final Object get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                Object current = this.instance;
                if (current == uninitialized) {
                    // The lock is reentrant, so a circular call from inside the provider on the
                    // same thread can finish first and set instance.
                    Object created = this.provider.get();
                    Object previous = this.instance;
                    // A result stored by such a nested call is accepted only if the outer call
                    // returns the same object.
                    if (previous != uninitialized && previous != created) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + previous + " & " + created + ". This is likely due to a circular dependency.");
                    }

                    this.instance = created;
                    // The provider is dropped once the value is cached; later calls return the
                    // cached value without using it.
                    this.provider = null;
                    result = created;
                } else {
                    result = current;
                }
            }
        }

        return result;
    }
}
