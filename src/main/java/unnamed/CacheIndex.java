/*
 * Plain mutable holder of a size, three lists and an insertion-ordered map, with no behaviour of
 * its own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class CacheIndex {
   public int size;
   public ArrayList keys;
   public ArrayList values;
   public ArrayList entries;
   public LinkedHashMap indexByKey;
}
