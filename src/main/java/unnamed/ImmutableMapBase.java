/*
 * Read-only map base whose methods all cast this to ImmutableMapImpl to read its size and
 * elements. The entry set, key set and values views are built on first use and cached in transient
 * fields. Any change method throws UnsupportedOperationException. containsKey and getOrDefault
 * rest on get returning null for an absent key. Java serialization goes through writeReplace,
 * which copies the entries into a SerializedForm, while readObject refuses direct decoding.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public abstract class ImmutableMapBase implements Map, Serializable {
    private static final long serialVersionUID = 912559;

    /**
     * The three view caches are transient and start null, so each view is built on its first
     * request.
     */
    public transient ImmutableMapEntrySet entrySet;

    public transient ImmutableMapKeySet keySet;

    public transient ImmutableMapCollection valuesCache;

    @Override
    public abstract Object get(Object obj);

    /**
     * Any stream that tries to rebuild this class directly is rejected; instances are written as a
     * SerializedForm instead.
     */
    private void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

    @Override // java.util.Map
    public final ImmutableLists entrySet() {
        // A cached entry set is returned as is; otherwise it is built over the impl's elements and
        // size and stored for later calls.
        ImmutableMapEntrySet cached = this.entrySet;
        if (cached == null) {
            ImmutableMapImpl impl = (ImmutableMapImpl) this;
            ImmutableMapEntrySet created = new ImmutableMapEntrySet(impl, impl.elements, impl.size);
            this.entrySet = created;
            return created;
        }
        return cached;
    }

    @Override // java.util.Map
    public final ImmutableLists keySet() {
        ImmutableMapKeySet cached = this.keySet;
        if (cached == null) {
            ImmutableMapImpl impl = (ImmutableMapImpl) this;
            // Keys and values are both ImmutableMapCollection views over the same elements array,
            // differing only in the first argument: 0 for keys, 1 for values.
            ImmutableMapCollection keys = new ImmutableMapCollection(0, impl.size, impl.elements);
            ImmutableMapKeySet created = new ImmutableMapKeySet(impl, keys);
            this.keySet = created;
            return created;
        }
        return cached;
    }

    @Override // java.util.Map
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        // A key mapped to null would be reported as absent, since only get's result is checked.
        return get(obj) != null;
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        ImmutableMapCollection immutableMapCollection;
        // Shares valuesCache with values(), so whichever of the two runs first builds the view and
        // the other reuses it.
        ImmutableMapCollection immutableMapCollection2 = this.valuesCache;
        if (immutableMapCollection2 == null) {
            ImmutableMapImpl impl = (ImmutableMapImpl) this;
            immutableMapCollection = new ImmutableMapCollection(1, impl.size, impl.elements);
            this.valuesCache = immutableMapCollection;
        } else {
            immutableMapCollection = immutableMapCollection2;
        }
        return immutableMapCollection.contains(obj);
    }

    @Override // java.util.Map
    public final boolean equals(Object obj) {
        return AppUtils2.mapsEqual(this, obj);
    }

    @Override // java.util.Map
    public final Object getOrDefault(Object obj, Object obj2) {
        Object value = get(obj);
        // The default is returned whenever get yields null, whether the key is missing or its
        // value is null.
        return value != null ? value : obj2;
    }

    @Override // java.util.Map
    public final int hashCode() {
        // The hash is computed from the entry set, which is built here if it does not exist yet.
        return ViewDragCallback.setHashCode(entrySet());
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        // Reads size through the size() method, while the other members read the size field
        // directly.
        return ((ImmutableMapImpl) this).size() == 0;
    }

    @Override // java.util.Map
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        int size = ((ImmutableMapImpl) this).size;
        // A negative size fails this check before any buffer is allocated.
        CoroutineLauncher.checkNonnegative(size, "size");
        // The capacity guess is 8 characters per entry, computed in long to avoid int overflow and
        // capped at 1073741824. For example, 3 entries reserve 24, and 200 million entries would
        // ask for 1.6 billion, which is capped.
        StringBuilder sb = new StringBuilder((int) Math.min(size * 8L, 1073741824L));
        sb.append('{');
        ImmutableMapEntrySet immutableMapEntrySet = (ImmutableMapEntrySet) entrySet();
        boolean first = true;
        UnsupportedRemoveIterator entries = immutableMapEntrySet.immutableIterator();
        while (true) {
            RouteSettings iterator = (RouteSettings) entries;
            if (!iterator.hasNext()) {
                return sb.append('}').toString();
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            // A separator goes before every entry except the first, giving "{k1=v1, k2=v2}", and
            // "{}" for an empty map.
            if (!first) {
                sb.append(", ");
            }
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
            first = false;
        }
    }

    @Override // java.util.Map
    public final Collection values() {
        ImmutableMapCollection immutableMapCollection2 = this.valuesCache;
        if (immutableMapCollection2 != null) {
            return immutableMapCollection2;
        }
        ImmutableMapImpl impl = (ImmutableMapImpl) this;
        ImmutableMapCollection immutableMapCollection3 = new ImmutableMapCollection(1, impl.size, impl.elements);
        this.valuesCache = immutableMapCollection3;
        return immutableMapCollection3;
    }

    public Object writeReplace() {
        SerializedForm serializedForm = new SerializedForm();
        int size = ((ImmutableMapImpl) this).size;
        // Keys and values go into parallel arrays sized from size, filled in entry-set order with
        // one shared index. The iterator must yield no more than size entries, or the arrays
        // overflow.
        Object[] objArr = new Object[size];
        Object[] objArr2 = new Object[size];
        Iterator iterator = entrySet().immutableIterator();
        int i = 0;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            objArr[i] = entry.getKey();
            objArr2[i] = entry.getValue();
            i++;
        }
        serializedForm.keys = objArr;
        serializedForm.values = objArr2;
        // The fence keeps the array stores ordered before the form is returned and written out.
        VarHandle.storeStoreFence();
        return serializedForm;
    }
}
