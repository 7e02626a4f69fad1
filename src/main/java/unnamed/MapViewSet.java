/*
 * Exposes a Map as a Set whose behavior depends on viewKind. Kind 0 iterates an ArrayMapBase, kind
 * 1 is the key set of a MapWrapper, and the fallback treats the map as a MutableHashMap; kind 2
 * additionally handles elements as Map.Entry in contains, add and remove. Every method switches on
 * viewKind and casts backingMap, so the map passed in must match the kind or a ClassCastException
 * follows.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapViewSet extends AbstractSet {
    /**
     * Fixed at construction. Values a method does not handle fall to the AbstractSet behavior,
     * which works through iterator().
     */
    public final int viewKind;
    public final Map backingMap;

    public MapViewSet(int viewKind, Map backingMap) {
        this.viewKind = viewKind;
        this.backingMap = backingMap;
    }

    @Override
    public Iterator iterator() {
        int i = this.viewKind;
        Map map = this.backingMap;
        switch (i) {
            case 0:
                ArrayMapBase arrayMapBase = (ArrayMapBase) map;
                // nextIndex starts at size - 1, which is -1 for an empty map, and lastReturned
                // starts at -1, the same initial value the hash iterator gets below.
                ArrayMapIterator arrayMapIterator = new ArrayMapIterator();
                arrayMapIterator.map = arrayMapBase;
                arrayMapIterator.nextIndex = arrayMapBase.size - 1;
                arrayMapIterator.lastReturned = -1;
                VarHandle.storeStoreFence();
                return arrayMapIterator;
            case 1:
                MapWrapper mapWrapper = (MapWrapper) map;
                Map delegate = mapWrapper.delegate();
                // When the wrapper exposes a delegate map, that map's key-set iterator is used
                // directly; otherwise DualArrayList iterates the wrapper itself.
                return delegate != null ? delegate.keySet().iterator() : new DualArrayList(mapWrapper, 0);
            default:
                MutableHashMap mutableHashMap = (MutableHashMap) map;
                HashMapIterator hashMapIterator = new HashMapIterator(0);
                hashMapIterator.map = mutableHashMap;
                hashMapIterator.lastReturned = -1;
                VarHandle.storeStoreFence();
                return hashMapIterator;
        }
    }

    @Override
    public final int size() {
        int i = this.viewKind;
        Map map = this.backingMap;
        switch (i) {
            case 0:
                return ((ArrayMapBase) map).size;
            case 1:
                return ((MapWrapper) map).size();
            default:
                return ((MutableHashMap) map).size();
        }
    }

    @Override
    public boolean contains(Object obj) {
        int i = this.viewKind;
        Map map = this.backingMap;
        switch (i) {
            case 1:
                return ((MapWrapper) map).containsKey(obj);
            case 2:
                // Non-entries throw ClassCastException. Identity is checked first, so the same
                // instance, or two nulls for a present key, match without calling equals.
                Map.Entry entry = (Map.Entry) obj;
                // The stored value is looked up once by the entry's key. containsKey is needed
                // only when both values are null, because get alone cannot tell a null mapping
                // from a missing key.
                Object current = ((MutableHashMap) map).get(entry.getKey());
                Object value = entry.getValue();
                if (current != value) {
                    return current != null && current.equals(value);
                }
                return current != null || ((MutableHashMap) map).containsKey(entry.getKey());
            default:
                return super.contains(obj);
        }
    }

    @Override
    public boolean remove(Object obj) {
        int i = this.viewKind;
        Map map = this.backingMap;
        switch (i) {
            case 1:
                MapWrapper mapWrapper = (MapWrapper) map;
                Map delegate = mapWrapper.delegate();
                if (delegate != null) {
                    return delegate.keySet().remove(obj);
                }
                // removeKey reports absence with the NOT_FOUND sentinel rather than null, so a key
                // stored with a null value still counts as removed.
                boolean removed = mapWrapper.removeKey(obj) != MapWrapper.NOT_FOUND;
                if (removed) {
                    return true;
                }
                return removed;
            case 2:
                Map.Entry entry = (Map.Entry) obj;
                // Removes by key only when the full entry matches, so an entry with the right key
                // but another value leaves the map unchanged and returns false.
                if (!contains(entry)) {
                    return false;
                }
                ((MutableHashMap) map).remove(entry.getKey());
                return true;
            default:
                return super.remove(obj);
        }
    }

    @Override
    public void clear() {
        int i = this.viewKind;
        Map map = this.backingMap;
        switch (i) {
            case 1:
                ((MapWrapper) map).clear();
                break;
            case 2:
                ((MutableHashMap) map).clear();
                break;
            default:
                // Kind 0 clears through AbstractSet, which removes the elements one by one through
                // the iterator.
                super.clear();
                break;
        }
    }

    @Override
    public boolean add(Object obj) {
        int i = this.viewKind;
        Map map = this.backingMap;
        switch (i) {
            case 2:
                Map.Entry entry = (Map.Entry) obj;
                if (contains(entry)) {
                    return false;
                }
                ((MutableHashMap) map).insert((Comparable) entry.getKey(), entry.getValue());
                return true;
            default:
                return super.add(obj);
        }
    }
}
