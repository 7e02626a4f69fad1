/*
 * A live key-set view over a BuilderMap: reads and removals go straight to the map, while adding
 * keys is unsupported. remove, removeAll and retainAll call checkMutable on the map before
 * changing anything.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MapKeySetView extends SizedSetBase {

  public final BuilderMap map;

  public MapKeySetView(BuilderMap map) {
    super(0);
    this.map = map;
  }

  @Override
  public final boolean add(Object obj) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(Collection collection) {
    // A null collection fails here, before the unsupported-operation error.
    collection.getClass();
    throw new UnsupportedOperationException();
  }

  @Override
  public final int currentSize() {
    // The size comes from the map's length field, so it tracks the map without a separate count.
    return map.length;
  }

  @Override
  public final void clear() {
    map.clear();
  }

  @Override
  public final boolean contains(Object obj) {
    return map.containsKey(obj);
  }

  @Override
  public final boolean isEmpty() {
    return map.isEmpty();
  }

  @Override
  public final Iterator iterator() {
    return new BuilderMapIterator(map, 1);
  }

  @Override
  public final boolean remove(Object obj) {
    BuilderMap backingMap = map;
    backingMap.checkMutable();
    int i = backingMap.indexOfKey(obj);
    // A negative index means the key is absent, so the map is left unchanged.
    if (i < 0) {
      return false;
    }
    backingMap.removeEntryAt(i);
    return true;
  }

  @Override
  public final boolean removeAll(Collection collection) {
    collection.getClass();
    map.checkMutable();
    return super.removeAll(collection);
  }

  @Override
  public final boolean retainAll(Collection collection) {
    collection.getClass();
    map.checkMutable();
    return super.retainAll(collection);
  }
}
