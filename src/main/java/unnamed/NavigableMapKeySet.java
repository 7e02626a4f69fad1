/*
 * Navigable key-set view over a NavigableMap held by MapViewBase and tied to a MapBasedMultimap
 * owner. Lookups such as ceiling, floor, higher and lower go straight to the map's key methods.
 * Each range or descending view wraps the matching NavigableMap view in a new instance with the
 * same owner. pollFirst and pollLast remove through this view's own iterators.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableMapKeySet extends MapViewBase implements NavigableSet {
    /**
     * Kept so every derived view can be built with the same owner that this view got.
     */
    public final MapBasedMultimap owner3;


    public NavigableMapKeySet(MapBasedMultimap owner, NavigableMap map) {
        super(owner, map);


        this.owner3 = owner;
    }

    @Override
    public SortedSet subSet(Object obj, Object obj2) {
        return subSet(obj, true, obj2, false);
    }

    @Override
    public SortedSet tailSet(Object obj) {
        return tailSet(obj, true);
    }

    @Override
    public final NavigableMap getSortedMap() {
        return (NavigableMap) ((SortedMap) this.map);
    }

    @Override
    public Object ceiling(Object e) {
        return getSortedMap().ceilingKey(e);
    }

    @Override
    public Iterator descendingIterator() {
        return ((KeySetView) descendingSet()).iterator();
    }

    @Override
    public NavigableSet descendingSet() {
        NavigableMap map = getSortedMap().descendingMap();
        return new NavigableMapKeySet(owner3, map);
    }

    @Override
    public Object floor(Object e) {
        return getSortedMap().floorKey(e);
    }

    @Override
    public NavigableSet headSet(Object obj, boolean z) {
        NavigableMap map = getSortedMap().headMap(obj, z);
        return new NavigableMapKeySet(owner3, map);
    }

    @Override
    public SortedSet headSet(Object obj) {
        return headSet(obj, false);
    }

    @Override
    public Object higher(Object e) {
        return getSortedMap().higherKey(e);
    }

    @Override
    public Object lower(Object e) {
        return getSortedMap().lowerKey(e);
    }

    @Override
    public Object pollFirst() {
        KeySetIterator it = (KeySetIterator) iterator();
        if (!it.hasNext()) {
            return null;
        }
        Object object = it.next();
        it.remove();
        return object;
    }

    @Override
    public Object pollLast() {
        Iterator it = descendingIterator();
        if (!it.hasNext()) {
            return null;
        }
        Object object = it.next();
        it.remove();
        return object;
    }

    @Override
    public NavigableSet subSet(Object obj, boolean z, Object obj2, boolean z2) {
        NavigableMap map = getSortedMap().subMap(obj, z, obj2, z2);
        return new NavigableMapKeySet(owner3, map);
    }

    @Override
    public NavigableSet tailSet(Object obj, boolean z) {
        NavigableMap map = getSortedMap().tailMap(obj, z);
        return new NavigableMapKeySet(owner3, map);
    }
}
