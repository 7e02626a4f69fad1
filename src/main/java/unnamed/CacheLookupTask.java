/*
 * A zero-argument lambda bound to one CacheStore and one key, whose kind picks the operation. Kind
 * 0 reads the key from the active map and falls back to the archive map. Any other kind moves a
 * live, unexpired entry from the active map into the archive.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheLookupTask extends kotlin.jvm.internal.Lambda implements ValueSupplier {
    public final int kind;
    public final CacheStore cache;
    public final String key;

    public CacheLookupTask(CacheStore cache, String str, int i) {
        super(0);
        this.kind = i;
        this.cache = cache;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        String str = this.key;
        CacheStore cache = this.cache;
        switch (i) {
            case 0: {
                CaptureAction captureAction = (CaptureAction) cache.active.get(str);
                // Returns null when neither map holds the key; the active map wins when both do.
                return captureAction == null ? (CaptureAction) cache.archive.get(str) : captureAction;
            }
            default: {
                ConcurrentHashMap concurrentHashMap = cache.active;
                CaptureAction captureAction = (CaptureAction) concurrentHashMap.get(str);
                UnitValue unit = null;
                // An expired entry is left in the active map and the call returns null.
                if (captureAction != null && (((SpanAttributeSetter) captureAction).isExpired() ? null : captureAction) != null) {
                    // If another thread removed the entry between get and remove, remove yields
                    // null, nothing is archived and null is returned; UnitValue is returned only
                    // after a real move.
                    CaptureAction removed = (CaptureAction) concurrentHashMap.remove(str);
                    if (removed != null) {
                        cache.archive.put(str, removed);
                        unit = UnitValue.INSTANCE;
                    }
                }
                return unit;
            }
        }
    }
}
