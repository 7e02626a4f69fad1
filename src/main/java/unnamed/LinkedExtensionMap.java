/*
 * A bare TaskBase subclass that only adds public extension-lookup and insertion-ordered map
 * fields, which the constructor leaves unset.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedExtensionMap extends TaskBase {
    public ExtensionLookup extensions;
    public LinkedHashMap entries;

    public LinkedExtensionMap(Object value, Restorable restorable, ItemConfig config) {
        super(value, restorable, config);
    }
}
