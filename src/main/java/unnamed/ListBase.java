/*
 * An abstract base that joins ImmutableListBase with RandomAccess and SortedCollection and adds no
 * members of its own.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ListBase extends ImmutableListBase implements RandomAccess, SortedCollection {
}
