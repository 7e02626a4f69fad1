/*
 * Holds one static ValueCache backed by a FallbackValueProvider(16).
 */
package unnamed;

public abstract class SharedCacheHolder {

    public static final ValueCache cache = new ValueCache(new FallbackValueProvider(16));

}
