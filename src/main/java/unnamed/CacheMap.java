/*
 * Map wrapper that keeps its entries in a LinkedHashMap, which preserves insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CacheMap extends AbstractMap2 {
    public final LinkedHashMap entries;

    public CacheMap() {
        this.entries = new LinkedHashMap();
    }

}
