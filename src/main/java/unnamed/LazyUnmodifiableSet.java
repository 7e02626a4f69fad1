/*
 * Lazily gathers one value from each of the suppliers into a set, caches it, and then drops the
 * suppliers. sourceSuppliers must be assigned before the first get.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazyUnmodifiableSet implements ValueSupplier {
    public volatile Set<ValueSupplier> sourceSuppliers;

    public volatile Set<Object> cachedSet;

    @Override
    public final Object get() {
        // The set is built from the suppliers on first access, then the suppliers are released
        if (this.cachedSet == null) {
            synchronized (this) {
                // The volatile field is checked again under the lock, so only one thread builds
                // the set.
                if (this.cachedSet == null) {
                    final Set<Object> built = Collections.newSetFromMap(new ConcurrentHashMap<Object, Boolean>());
                    synchronized (this) {
                        for (final ValueSupplier supplier : this.sourceSuppliers) {
                            // Because values go into a set, equal values from different suppliers
                            // collapse to one entry.
                            built.add(supplier.get());
                        }
                        this.cachedSet = built;
                        this.sourceSuppliers = null;
                    }
                }
            }
        }
        // Each call returns a new read-only view over the same cached concurrent set.
        return Collections.unmodifiableSet(this.cachedSet);
    }
}
