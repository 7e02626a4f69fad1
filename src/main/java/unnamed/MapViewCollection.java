/*
 * Read-only view over a PersistentMap: caseId 0 behaves as its entry set and any other caseId
 * behaves as its key set. Both report the map's size and iterate with a MapIterator starting at
 * the map's root node.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapViewCollection extends AbstractMapView {

    public PersistentMap map;
    public final int caseId;

    public MapViewCollection(int i) {
        this.caseId = i;
    }

    @Override
    public final int getSize() {
        switch (this.caseId) {
            case 0: return this.map.size;
            default: return this.map.size;
        }
    }

    @Override
    public final boolean contains(Object object) {
        switch (this.caseId) {
            case 0: {
                // Anything but a Map.Entry is never contained. A non-null stored value is compared
                // with equals, and a null entry value matches only when get gave null and
                // containsKey confirms the key is present.
                boolean bl = object instanceof Map.Entry;
                if (bl) {
                    Map.Entry entry = (Map.Entry)object;
                    PersistentMap persistentMap = this.map;
                    Object object2 = persistentMap.get(entry.getKey());
                    if (object2 != null) {
                        return object2.equals(entry.getValue());
                    }
                    if (entry.getValue() == null && persistentMap.containsKey(entry.getKey())) {
                        return true;
                    }
                }
                return false;
            }
            default: {
                return this.map.containsKey(object);
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.caseId) {
            case 0: {
                HashNode node = this.map.root;
                // The iterator receives eight per-level holders, each created new. The entry view
                // uses ArrayHolderImpl, while the key view uses SegmentLock(0).
                ArrayHolder[] holder = new ArrayHolder[8];
                int i = 0;
                while (i < 8) {
                    holder[i] = new ArrayHolderImpl();
                    ++i;
                }
                return new MapIterator(node,holder);
            }
            default: {
                HashNode node = this.map.root;
                ArrayHolder[] holder = new ArrayHolder[8];
                int i = 0;
                while (i < 8) {
                    holder[i] = new SegmentLock(0);
                    ++i;
                }
                return new MapIterator(node,holder);
            }
        }
    }
}
