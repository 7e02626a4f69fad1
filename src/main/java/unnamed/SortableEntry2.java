/*
 * Orders entries by timestamp alone, ascending; children play no part, so equal timestamps compare
 * as 0.
 */
package unnamed;

import java.util.ArrayList;

public final class SortableEntry2 implements Comparable {
    public long timestamp;
    public ArrayList children;
    
    @Override
    public final int compareTo(Object obj) {
        return Long.compare(this.timestamp, ((SortableEntry2) obj).timestamp);
    }
}
