/*
 * An entry-set view over one of three map types, chosen by kind: 0 for CompactMap, 1 for NodeMap
 * and 2 for TreeNodeMap. Each method casts map according to kind and forwards to it, so the view
 * keeps no entries of its own and every change lands in the map. Membership is judged by looking
 * up the entry's key and comparing the value found, and add and remove both consult contains
 * before they change the map. Once a CompactMap has handed its entries to a delegate map, the
 * delegate's own entry set serves this view.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntryView extends AbstractSet {
    /**
     * Must match the runtime class of map; otherwise the casts below throw ClassCastException.
     */
    public final int kind;
    public final AbstractMap map;

    public MapEntryView(AbstractMap abstractMap, int i) {
        this.kind = i;
        this.map = abstractMap;
    }

    /**
     * For kinds 1 and 2, puts the key and value unless an equal mapping already exists and returns
     * whether the map changed. A key that is present with a different value is overwritten and
     * counts as added. Kind 0, like any kind other than 1 and 2, falls to AbstractSet's add, which
     * throws UnsupportedOperationException.
     */
    @Override
    public boolean add(Object obj) {
        switch (kind) {
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                NodeMap nodeMap = (NodeMap) map;
                if (contains(entry)) {
                    return false;
                }
                // The key is cast to Comparable, so a key that is not comparable throws here.
                nodeMap.put((Comparable) entry.getKey(), entry.getValue());
                return true;
            case 2:
                Map.Entry entry2 = (Map.Entry) obj;
                TreeNodeMap treeNodeMap = (TreeNodeMap) map;
                if (contains(entry2)) {
                    return false;
                }
                treeNodeMap.put((Comparable) entry2.getKey(), entry2.getValue());
                return true;
            default:
                return super.add(obj);
        }
    }

    /**
     * Clearing the view empties the whole backing map.
     */
    @Override
    public final void clear() {
        switch (kind) {
            case 0:
                ((CompactMap) map).clear();
                return;
            case 1:
                ((NodeMap) map).clear();
                return;
            default:
                ((TreeNodeMap) map).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        int i = kind;
        AbstractMap abstractMap2 = map;
        switch (i) {
            case 0:
                CompactMap compactMap = (CompactMap) abstractMap2;
                // Once the compact map has moved into a delegate map, the delegate answers instead
                // of the local arrays.
                Map delegateMap = compactMap.delegateMap();
                if (delegateMap != null) {
                    return delegateMap.entrySet().contains(obj);
                }
                // In kind 0, an argument that is not a Map.Entry is never contained.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // indexOf returns -1 for an absent key; otherwise the entry matches only if
                    // the value stored in that slot equals the entry's value.
                    int indexOf = compactMap.indexOf(entry.getKey());
                    if (indexOf != -1 && Checks.objectsEqual(compactMap.valueArray()[indexOf], entry.getValue())) {
                        return true;
                    }
                }
                return false;
            case 1:
                // Kinds 1 and 2 cast without an instanceof check, so an argument that is not an
                // entry throws ClassCastException instead of returning false.
                Map.Entry entry2 = (Map.Entry) obj;
                NodeMap nodeMap = (NodeMap) abstractMap2;
                Object obj2 = nodeMap.get(entry2.getKey());
                Object value = entry2.getValue();
                // The identity test covers two null values; equals is used only when the stored
                // value is non-null.
                if (obj2 == value) {
                    return true;
                }
                if (obj2 != null && obj2.equals(value)) {
                    return true;
                }
                return false;
            default:
                Map.Entry entry3 = (Map.Entry) obj;
                TreeNodeMap treeNodeMap = (TreeNodeMap) abstractMap2;
                Object key = entry3.getKey();
                Object obj3 = treeNodeMap.get(key);
                Object value2 = entry3.getValue();
                if (obj3 == value2) {
                    return true;
                }
                if (obj3 != null && obj3.equals(value2)) {
                    return true;
                }
                return false;
        }
    }

    /**
     * Kind 0 iterates the delegate's entries when a delegate exists and otherwise walks the arrays
     * through CompactEntryIterator. Kinds 1 and 2 build node iterators with index -1, so they
     * start before the first position.
     */
    @Override
    public final Iterator iterator() {
        int i = kind;
        AbstractMap abstractMap = map;
        switch (i) {
            case 0:
                CompactMap compactMap = (CompactMap) abstractMap;
                Map delegateMap = compactMap.delegateMap();
                if (delegateMap != null) {
                    return delegateMap.entrySet().iterator();
                }
                return new CompactEntryIterator(compactMap);
            case 1:
                NodeMap nodeMap = (NodeMap) abstractMap;
                NodeEntryIterator nodeEntryIterator = new NodeEntryIterator();
                nodeEntryIterator.map = nodeMap;
                nodeEntryIterator.index = -1;
                // Keeps the writes of map and index from being reordered after the iterator is
                // handed out, so a thread that sees the iterator also sees both fields set.
                VarHandle.storeStoreFence();
                return nodeEntryIterator;
            default:
                TreeNodeMap treeNodeMap = (TreeNodeMap) abstractMap;
                NodeIterator nodeIterator = new NodeIterator(1);
                nodeIterator.map = treeNodeMap;
                nodeIterator.index = -1;
                VarHandle.storeStoreFence();
                return nodeIterator;
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (kind) {
            case 0:
                CompactMap compactMap = (CompactMap) map;
                Map delegateMap = compactMap.delegateMap();
                if (delegateMap != null) {
                    return delegateMap.entrySet().remove(obj);
                }
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                // When needsAllocArrays reports true, the arrays are not read and nothing is
                // removed.
                if (compactMap.needsAllocArrays()) {
                    return false;
                }
                int hashMask = compactMap.hashMask();
                Object key = entry.getKey();
                Object value = entry.getValue();
                Object obj2 = compactMap.table;
                Object obj3 = obj2;
                Objects.requireNonNull(obj2);
                // Looks for a slot holding both this key and this value; only an exact mapping is
                // removed, so a key with a different value stays.
                int findEntryIndex = CollectionUtils.findEntryIndex(key, value, hashMask, obj3, compactMap.keyArray(), compactMap.entryArray(), compactMap.valueArray());
                if (findEntryIndex == -1) {
                    return false;
                }
                compactMap.removeEntry(findEntryIndex, hashMask);
                // After removeEntry, the view itself decrements size and advances modCount.
                compactMap.size--;
                compactMap.modCount += 32;
                return true;
            case 1:
                // Kinds 1 and 2 remove by key only after contains confirms that the key maps to an
                // equal value.
                Map.Entry entry2 = (Map.Entry) obj;
                if (!contains(entry2)) {
                    return false;
                }
                NodeMap nodeMap = (NodeMap) map;
                nodeMap.remove(entry2.getKey());
                return true;
            default:
                Map.Entry entry3 = (Map.Entry) obj;
                if (!contains(entry3)) {
                    return false;
                }
                TreeNodeMap treeNodeMap = (TreeNodeMap) map;
                treeNodeMap.remove(entry3.getKey());
                return true;
        }
    }

    /**
     * The view's size is always the backing map's size.
     */
    @Override
    public final int size() {
        int i = kind;
        AbstractMap abstractMap = map;
        switch (i) {
            case 0:
                return ((CompactMap) abstractMap).size();
            case 1:
                return ((NodeMap) abstractMap).size();
            default:
                return ((TreeNodeMap) abstractMap).size();
        }
    }
}
