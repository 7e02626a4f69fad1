/*
 * Combines Tagged, Closeable and Closeable2 into one type and adds no members of its own.
 */
package unnamed;

import java.io.Closeable;

public interface CloseableSource extends Tagged, Closeable, Closeable2 {
}
