/*
 * One-method interface whose implementers return a Map from asMap.
 */
package unnamed;

import java.util.Map;

public interface MapProvider {
    Map asMap();
}
