/*
 * Singleton registry of entries keyed by descriptor number and entry type; the static instance
 * starts with an empty map and is published after a store fence.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collections;
import java.util.Map;

public final class ResultRegistry {
  public static final ResultRegistry INSTANCE;
  public Map entries;

  static {
    ResultRegistry registry = new ResultRegistry();
    registry.entries = Collections.emptyMap();
    VarHandle.storeStoreFence();
    INSTANCE = registry;
  }

  public final void register(RegistryEntry entry) {
    entries.put(new RegistryKey(entry.descriptor.number, entry.type), entry);
  }
}
