/*
 * Collection that also reports a Set of keys through keySet.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface KeyedValueCollection extends Collection {
    Set keySet();
}
