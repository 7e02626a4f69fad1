/*
 * Interface with no members of its own that combines List with the RandomAccess marker.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList2 extends List, RandomAccess {
}
