/*
 * Writes a value into saved state under a key. A non-null value is first checked against the
 * accepted classes. The value then goes to any FlowSource stored under that key and finally to the
 * registry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class SavedStateHandleWriter {

  public LinkedHashMap savedValues;
  public ScanController savedStateRegistry;

  public final void put(Object value, String key) {
    // A null value skips the type check. A non-null value must be an instance of some accepted
    // class; otherwise Failures.illegalArgument is called and nothing is stored. An empty list
    // rejects all non-null values.
    if (value != null) {
      ArrayList acceptedClasses = SavedStateTypes.ACCEPTED_CLASSES;
      if (acceptedClasses != null && acceptedClasses.isEmpty()) {
        Failures.illegalArgument("Can't put value with type ", value.getClass(), " into saved state");
        return;
      }
      Iterator iterator = acceptedClasses.iterator();
      do {
        if (!iterator.hasNext()) {
          Failures.illegalArgument("Can't put value with type ", value.getClass(), " into saved state");
          return;
        }
      } while (!((Class) iterator.next()).isInstance(value));
    } else {
      ArrayList acceptedClasses = SavedStateTypes.ACCEPTED_CLASSES;
    }
    Object stored = this.savedValues.get(key);
    WritableFlow flow;
    // Only a FlowSource under the key is updated; any other stored object is left to the registry.
    if (stored instanceof FlowSource) {
      flow = (FlowSource) stored;
    } else {
      flow = null;
    }
    if (flow != null) {
      flow.update(value);
    }
    this.savedStateRegistry.putAndNotify(value, key);
  }
}
