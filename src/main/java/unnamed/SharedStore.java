/*
 * Builds one shared PolymorphicWrapper at class initialization, with a FactoryLambda as its
 * delegate, after StoreDefaults has loaded.
 */
package unnamed;

public abstract class SharedStore {
    public static final PolymorphicWrapper shared;

    static {
        // Ensures StoreDefaults is initialized first.
        int defaults = StoreDefaults.value;
        FactoryLambda factory = new FactoryLambda(3);
        PolymorphicWrapper wrapper = new PolymorphicWrapper(27);
        wrapper.delegate = factory;
        shared = wrapper;
    }
}
