/*
 * Caches one backend per name, built on the first request from the factory that factoryLookup
 * gives for that name and the value configStore gives for it.
 */
package unnamed;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {
    public HashMap backends;
    public ParamsHolder configStore;
    public hyc factoryLookup;

    public final synchronized j2c getBackend(String name) {
        j2c backend;
        if (!backends.containsKey(name)) {
            CctBackendFactory factory = factoryLookup.j(name);
            // An unknown name returns null and is not cached, so each later call repeats the
            // lookup.
            if (factory == null) {
                return null;
            }
            backend = factory.create(configStore.i(name));
            backends.put(name, backend);
        } else {
            backend = (j2c) backends.get(name);
        }
        return backend;
    }
}
