/*
 * Shares one lazy cache and one default holder, both built once at class load.
 */
package unnamed;

public abstract class CacheConfig {
    public static final LazyCache CACHE;
    public static final HolderDefaults DEFAULT_HOLDER;

    static {
        CACHE = new LazyCache(new FactoryInvoker(2));
        DEFAULT_HOLDER = new HolderDefaults();
    }
}
