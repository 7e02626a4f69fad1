/*
 * Presents a pz6 map as a Set view, with mode choosing what each element is. In mode 0 elements
 * are map entries, so contains and remove require both key and value to match. In any other mode
 * elements are keys alone. size and clear go straight to the map, and the iterator is an mz6 over
 * the same map given the same mode, so changes through the view change the map itself.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView2 extends AbstractSet {
    /**
     * 0 selects the entry view; every other value selects the key view.
     */
    public final int mode;
    public final pz6 map;

    public EntrySetView2(pz6 pz6Var, int i) {
        super();
        this.mode = i;
        this.map = pz6Var;
    }

    @Override
    public final void clear() {
        // Both modes clear the whole backing map, since removing every entry and removing every
        // key are the same operation.
        int i = this.mode;

        switch (i) {
            case 0: {
                pz6 treeMap = this.map;
                treeMap.clear();
                return;
            }

            default: {
                pz6 treeMap = this.map;
                treeMap.clear();
                return;
            }


        }
    }

    @Override
    public final boolean contains(Object obj) {
        int i = this.mode;

        switch (i) {
            case 0: {
                pz6 treeMap = this.map;
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    oz6 castedNode = null;
                    // A null key is never looked up, so an entry with a null key is always
                    // reported absent. A ClassCastException from the lookup, for a key the map
                    // cannot compare, is swallowed and also counts as absent, so contains returns
                    // false instead of throwing.
                    if (key != null) {
                        try {
                            castedNode = treeMap.a(key, false);
                        } catch (ClassCastException e) {
                        }
                    }

                    if (castedNode != null) {
                        Object value1 = castedNode.h;
                        Object entryValue = entry.getValue();
                        // The value must match as well, either by identity or by equals. For
                        // example, if the map holds k -> "x", the entry (k, "y") is not contained,
                        // and a null value matches only a stored null.
                        if (!(value1 == entryValue || ((value1 != null) && value1.equals(entryValue)))) {
                            castedNode = null;
                        }
                    }
                    return (castedNode != null) ? true : false;
                }
                return false;
            }

            default: {
                pz6 treeMap = this.map;
                return treeMap.containsKey(obj);
            }


        }
    }

    @Override
    public final Iterator iterator() {
        int i = this.mode;

        switch (i) {
            case 0: {
                pz6 treeMap = this.map;
                // The iterator gets the same mode number, so it yields entries or keys to match
                // the view.
                return new mz6(treeMap, 0);
            }

            default: {
                pz6 treeMap = this.map;
                return new mz6(treeMap, 1);
            }


        }
    }

    @Override
    public final boolean remove(Object obj) {
        int i = this.mode;

        switch (i) {
            case 0: {
                oz6 castedNode = null;
                pz6 treeMap = this.map;
                boolean result = false;
                // An entry is deleted through c(node, true) only when both key and value match. A
                // non-entry argument, a null or incomparable key, or a value mismatch leaves the
                // map unchanged and returns false.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    if (key != null) {
                        try {
                            castedNode = treeMap.a(key, false);
                        } catch (ClassCastException e) {
                        }
                    }

                    if (castedNode != null) {
                        Object value1 = castedNode.h;
                        Object entryValue = entry.getValue();
                        if (!(value1 == entryValue || ((value1 != null) && value1.equals(entryValue)))) {
                            castedNode = null;
                        }
                    }
                    if (castedNode != null) {
                        treeMap.c(castedNode, true);
                        result = true;
                    }
                }
                return result;
            }

            default: {
                oz6 castedNode = null;
                pz6 treeMap = this.map;
                boolean result = false;
                // The key view removes by key alone and applies the same null and
                // ClassCastException handling as the entry view.
                if (obj != null) {
                    try {
                        castedNode = treeMap.a(obj, false);
                    } catch (ClassCastException e) {
                    }
                }

                if (castedNode != null) {
                    treeMap.c(castedNode, true);
                    result = true;
                }
                return result;
            }


        }
    }

    @Override
    public final int size() {
        int i = this.mode;

        switch (i) {
            case 0: {
                pz6 treeMap = this.map;
                // Both views report the map's count field d, since each mapping is exactly one
                // entry and one key.
                return treeMap.d;
            }

            default: {
                pz6 treeMap = this.map;
                return treeMap.d;
            }


        }
    }

}
