/*
 * Presents the values of a map builder as a live Collection. Each operation dispatches on kind to
 * either a HashMapBuilder or a TrieMapBuilder held in source. Reads and clear go straight to the
 * builder, and adding is always refused. Removals either use the builder's own index lookup or
 * fall back to AbstractCollection, which works through iterator().
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

// Kind 0 is a view over a HashMapBuilder, any other kind over a TrieMapBuilder.
public final class MapValuesCollection extends AbstractCollection<Object> implements Collection<Object>, MapValuesSource {
    public final int kind;
    public final Object source;

    public MapValuesCollection(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * For the trie kind, AbstractCollection.addAll calls add for each element, so any non-empty
     * argument still throws UnsupportedOperationException. An empty argument returns false.
     */
    @Override
    public boolean addAll(Collection<? extends Object> collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                throw new UnsupportedOperationException();
            default:
                return super.addAll(collection);
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((HashMapBuilder) this.source).clear();
                return;
            default:
                ((TrieMapBuilder) this.source).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                return ((HashMapBuilder) this.source).containsValue(obj);
            default:
                return ((TrieMapBuilder) this.source).containsValue(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((HashMapBuilder) this.source).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator<Object> iterator() {
        switch (this.kind) {
            case 0:
                HashMapBuilder mapBuilder = (HashMapBuilder) this.source;
                return new ValueIterator(mapBuilder);
            default:
                TrieMapBuilder trieMapBuilder = (TrieMapBuilder) this.source;
                // This array is built anew on each call, so two iterators never share it.
                ArrayHolder[] arrayHolderArr = new ArrayHolder[8];
                for (int i = 0; i < 8; i++) {
                    arrayHolderArr[i] = new SegmentLock(1);
                }
                return new SegmentIterator(trieMapBuilder, arrayHolderArr);
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                HashMapBuilder mapBuilder = (HashMapBuilder) this.source;
                // Mutability is checked before the search, so a frozen builder throws even when
                // the value is absent.
                mapBuilder.checkIsMutable();
                // findValue returns a negative index when no entry holds the value. Otherwise only
                // that one entry is removed, even if other keys map to an equal value.
                int j = mapBuilder.findValue(obj);
                if (j < 0) {
                    return false;
                }
                mapBuilder.removeEntryAt(j);
                return true;
            default:
                // The trie kind removes through the iterator from iterator(), dropping the first
                // equal value it meets.
                return super.remove(obj);
        }
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                ((HashMapBuilder) this.source).checkIsMutable();
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                ((HashMapBuilder) this.source).checkIsMutable();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                // Sizes come from the builders' own counters rather than from iterating.
                return ((HashMapBuilder) this.source).entryCount;
            default:
                return ((TrieMapBuilder) this.source).count;
        }
    }
}
