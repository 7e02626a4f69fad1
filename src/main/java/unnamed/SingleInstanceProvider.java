/*
 * Provides one shared instance for a binding. get runs an initializer under this object's lock and
 * then returns cachedInstance. create returns the cached value, or defers to the parent's creation
 * when none is stored yet.
 */
package unnamed;

public final class SingleInstanceProvider extends BindingConfig {
    public Object cachedInstance;

    public SingleInstanceProvider(BindingRecord bindingSource) {
        this.binding = bindingSource;
    }

    @Override // unnamed.BindingConfig
    public final Object create(TaggedFactory tagged) {
        Object obj = this.cachedInstance;
        if (obj == null) {
            return super.create(tagged);
        }
        if (obj != null) {
            return obj;
        }
        CoroutineErrors.illegalState("Single instance created couldn't return value");
        return null;
    }

    @Override // unnamed.BindingConfig
    public final Object get(TaggedFactory tagged) {
        InitializerLambda initializer = new InitializerLambda(3, this, tagged);
        synchronized (this) {
            // Holding the monitor makes concurrent get calls run the initializer one at a time.
            initializer.invoke();
        }
        Object obj = this.cachedInstance;
        if (obj != null) {
            return obj;
        }
        CoroutineErrors.illegalState("Single instance created couldn't return value");
        return null;
    }

    public SingleInstanceProvider() {
    }
}
