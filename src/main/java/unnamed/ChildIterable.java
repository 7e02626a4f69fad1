/*
 * Requires a single method that hands out an Iterator.
 */
package unnamed;

import java.util.Iterator;

public interface ChildIterable {
    Iterator iterator();
}
