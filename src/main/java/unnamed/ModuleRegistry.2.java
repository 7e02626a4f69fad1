/*
 * Keyed registry backed by one insertion-ordered map, shared by three adders with different key
 * and value types. Timed entries are keyed by their first time, initializers by class, and
 * migrations are grouped into sorted maps by start version. buildSnapshot copies the values into
 * an initializer factory, and its array conversion requires every stored value to be an
 * Initializer.
 */
package unnamed;

import android.util.Log;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.TreeMap;

public final class ModuleRegistry {
    public LinkedHashMap entries;

    public ModuleRegistry() {
        entries = new LinkedHashMap<>();
    }

    public final void registerByFirstKey(TimedEntry timedEntry) {
        LinkedHashMap mutable = this.entries;
        long[] times = timedEntry.timesUs;
        // The first registration wins: an entry whose first time is already a key is ignored, as
        // is one with no times.
        if (times.length > 0 && !mutable.containsKey(times[0])) {
            mutable.put(timedEntry.timesUs[0], timedEntry);
        }

    }

    public final void addInitializer(ClassKey clazz, ValueTransform block) {
        clazz.getClass();
        LinkedHashMap mutable = this.entries;
        // A duplicate class key is logged and dropped rather than replacing the first initializer.
        if (!mutable.containsKey(clazz)) {
            Initializer initializer = new Initializer();
            initializer.clazz = clazz;
            initializer.block = block;
            VarHandle.storeStoreFence();
            mutable.put(clazz, initializer);
        } else {
            Log2.log("A `initializer` with the same `clazz` has already been added: ", 46, clazz.getKeyClass());
        }

    }

    // Migrations are grouped by start version, each group sorted by end version.
    public final void addMigration(DatabaseMigration migration) {
        migration.getClass();
        int startVersion = migration.startVersion;
        int endVersion = migration.endVersion;
        LinkedHashMap versionMap = this.entries;
        Integer startKey = startVersion;
        Object targetMap = versionMap.get(startKey);
        if (targetMap == null) {
            targetMap = new TreeMap();
            versionMap.put(startKey, targetMap);
        }

        TreeMap map = (TreeMap) targetMap;
        // Unlike the other adders, a duplicate here replaces the earlier value, with a warning;
        // adding 1→2 twice keeps the second.
        if (map.containsKey(endVersion)) {
            Log.w("ROOM", "Overriding migration " + map.get(Integer.valueOf(endVersion)) + " with " + migration);
        }

        map.put(endVersion, migration);
    }

    public final InitializerViewModelFactory buildSnapshot() {
        Collection values = this.entries.values();
        values.getClass();
        Initializer[] array = (Initializer[]) values.toArray(new Initializer[0]);
        Initializer[] copied = Arrays.copyOf(array, array.length);
        InitializerViewModelFactory factory = new InitializerViewModelFactory();
        factory.initializers = copied;
        VarHandle.storeStoreFence();
        return factory;
    }

    public ModuleRegistry(int i) {
    }

}
