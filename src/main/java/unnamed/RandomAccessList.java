/*
 * Abstract type that joins ImmutableListBase with the RandomAccess and SortedCollection interfaces
 * and adds no members of its own.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessList extends ImmutableListBase implements RandomAccess, SortedCollection {
}
