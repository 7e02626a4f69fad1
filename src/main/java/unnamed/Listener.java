/*
 * Declares a single accessor that returns a raw Map of attributes.
 */
package unnamed;

import java.util.Map;

public interface Listener {
  Map getAttributes();
}
