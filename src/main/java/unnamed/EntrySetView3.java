/*
 * An entry-set view over an AsMapView. Reads and size come from the map's submap entry set, while
 * removals and retains change the backing multimap's map and its totalSize counter. contains turns
 * ClassCastException and NullPointerException into false, so remove and retainAll can be given
 * arbitrary objects. removeAll and retainAll first try the BaseSet implementation and fall back to
 * per-element work only when that throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EntrySetView3 extends BaseSet {
    public final AsMapView backingMap;

    public EntrySetView3(AsMapView asMapView) {
        this.backingMap = asMapView;
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        Collection c = this.backingMap.submap.entrySet();
        // This check sits outside the try block, so a null entry set throws NullPointerException
        // instead of returning false.
        c.getClass();
        try {
            return c.contains(obj);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.backingMap);
    }

    /**
     * Only entries this view already contains are removed. The entry's key is removed from the
     * multimap's map as a whole, taking its entire value collection with it.
     */
    @Override
    public final boolean remove(Object obj) {
        if (!contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Objects.requireNonNull(entry);
        CollectionRoot rc = this.backingMap.multimap;
        Object key = entry.getKey();
        Map map = rc.map;
        map.getClass();
        Collection collection = null;
        try {
            collection = (Collection) map.remove(key);
        } catch (ClassCastException | NullPointerException e) {
            collection = null;
        }
        Collection c = collection;
        if (c != null) {
            // The size is read before clearing, so totalSize drops by the number of values the key
            // held; a key with 3 values lowers it by 3.
            int size = c.size();
            c.clear();
            rc.totalSize -= size;
        }
        return true;
    }

    /**
     * The fallback removes each element in turn and reports true if any single remove succeeded.
     */
    @Override
    public final boolean removeAll(Collection collection) {
        try {
            collection.getClass();
            return super.removeAll(collection);
        } catch (UnsupportedOperationException e) {
            Iterator it = collection.iterator();
            boolean z = false;
            while (it.hasNext()) {
                z |= remove(it.next());
            }
            return z;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        try {
            collection.getClass();
            return super.retainAll(collection);
        } catch (UnsupportedOperationException e) {
            // Sets the initial capacity. Below 3, the size is checked non-negative and gets 1
            // added, so 2 becomes 3. Otherwise it is ceil(size / 0.75), so 12 becomes 16, capped
            // at Integer.MAX_VALUE from 2^30 upward.
            int size = collection.size();
            if (size < 3) {
                CoroutineLauncher.checkNonNegative(size, "expectedSize");
                size++;
            } else {
                size = size < 1073741824 ? (int) Math.ceil(size / 0.75d) : Integer.MAX_VALUE;
            }
            HashSet set = new HashSet(size);
            for (Object obj : collection) {
                // Only entries this view contains contribute their keys. The key set's retainAll
                // then drops every key that was not collected.
                if (contains(obj) && (obj instanceof Map.Entry)) {
                    set.add(((Map.Entry) obj).getKey());
                }
            }
            return this.backingMap.keySet().retainAll(set);
        }
    }

    @Override
    public final int size() {
        return this.backingMap.submap.size();
    }
}
