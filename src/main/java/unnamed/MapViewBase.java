/*
 * SortedSet view over the keys of a SortedMap that belongs to a MultiValueMap. first, last and
 * comparator delegate to the map, so first and last throw NoSuchElementException when it is empty.
 * headSet, subSet and tailSet wrap the matching headMap, subMap or tailMap in a new view with the
 * same owner, so every range view stays backed by the original map.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class MapViewBase extends KeySetView implements SortedSet {

    public final MultiValueMap owner;

    public MapViewBase(MultiValueMap owner, SortedMap map) {
        super(owner, map);
        this.owner = owner;
    }

    public SortedMap getSortedMap() {
        // Relies on the constructor having been given a SortedMap as the backing map.
        return (SortedMap) this.backingMap;
    }

    @Override

    public final Comparator comparator() {
        return getSortedMap().comparator();
    }

    @Override

    public final Object first() {
        return getSortedMap().firstKey();
    }

    @Override

    public SortedSet headSet(Object toElement) {
        SortedMap map = getSortedMap().headMap(toElement);
        return new MapViewBase(this.owner, map);
    }

    @Override

    public final Object last() {
        return getSortedMap().lastKey();
    }

    @Override

    public SortedSet subSet(Object fromElement, Object toElement) {
        SortedMap map = getSortedMap().subMap(fromElement, toElement);
        return new MapViewBase(this.owner, map);
    }

    @Override

    public SortedSet tailSet(Object fromElement) {
        SortedMap map = getSortedMap().tailMap(fromElement);
        return new MapViewBase(this.owner, map);
    }
}
