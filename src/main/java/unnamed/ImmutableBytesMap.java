/*
 * LinkedHashMap that can be frozen. clear, put, putAll and remove each call checkMutable first,
 * which throws UnsupportedOperationException once mutable is false. EMPTY is a shared frozen empty
 * instance, and mutableCopy produces an editable copy. equals compares byte[] values by content,
 * and hashCode hashes byte[] keys and values by content.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableBytesMap extends LinkedHashMap {

    static {
        // EMPTY is built through the no-argument constructor and then frozen; the static block may
        // assign EMPTY before its declaration because Java allows assignment there.
        ImmutableBytesMap obj = new ImmutableBytesMap();
        EMPTY = obj;
        obj.mutable = false;
    }

    public static final ImmutableBytesMap EMPTY;

    public boolean mutable;

    public ImmutableBytesMap() {
        this.mutable = true;
    }

    /**
     * Leaves mutable false, so the map starts frozen until a caller sets the flag, as mutableCopy
     * does.
     */
    public ImmutableBytesMap(Map map) {
        super(map);
    }

    public final void checkMutable() {
        if (!this.mutable)
            throw new UnsupportedOperationException();
    }

    public final ImmutableBytesMap mutableCopy() {
        // An empty source yields a fresh mutable map instead of a copy.
        if (this.isEmpty())
            return new ImmutableBytesMap();
        ImmutableBytesMap copy = new ImmutableBytesMap(this);
        copy.mutable = true;
        return copy;
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map returns Collections.EMPTY_SET instead of its own entry view.
        if (this.isEmpty())
            return Collections.EMPTY_SET;
        else
            return super.entrySet();
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Map))
            return false;
        Map map = (Map) other;
        if (this == map)
            return true;
        if (this.size() != map.size())
            return false;
        Iterator iterator = this.entrySet().iterator();
        boolean equal;
        do {
            if (!iterator.hasNext())
                return true;
            Map.Entry entry = (Map.Entry) iterator.next();
            // A missing key or an unequal value ends the loop with false; running out of entries
            // returns true.
            if (!map.containsKey(entry.getKey()))
                return false;
            Object value = entry.getValue();
            Object otherValue = map.get(entry.getKey());
            // Byte arrays are compared by content, everything else by equals.
            if (value instanceof byte[] && otherValue instanceof byte[]) {
                byte[] array1 = (byte[]) value;
                byte[] array2 = (byte[]) otherValue;
                equal = Arrays.equals(array1, array2);
            } else
                equal = value.equals(otherValue);
        } while (equal);
        return false;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            Object key = entry.getKey();
            int keyHash;
            if (key instanceof byte[]) {
                byte[] keyArray = (byte[]) key;
                int length = keyArray.length;
                Charset charset = ProtoBytes.UTF_8;
                // A byte array's hash starts at its length, multiplies by 31 and adds each byte,
                // and 0 becomes 1; e.g. {1, 2} goes 2, 63, then 1955.
                int hash = length;
                for (int index = 0; index < length; index++) {
                    hash = hash * 31 + keyArray[index];
                }
                keyHash = (hash == 0) ? 1 : hash;
            } else {
                keyHash = key.hashCode();
            }
            int valueHash = 1;
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                byte[] valueArray = (byte[]) value;
                int length = valueArray.length;
                Charset charset = ProtoBytes.UTF_8;
                int hash = length;
                for (int index = 0; index < length; index++) {
                    hash = hash * 31 + valueArray[index];
                }
                if (hash != 0) {
                    valueHash = hash;
                }
            } else {
                valueHash = value.hashCode();
            }
            // Entry hashes are summed, so the result does not depend on iteration order.
            result += keyHash ^ valueHash;
        }
        return result;
    }

    @Override
    public final Object put(Object obj, Object obj1) {
        checkMutable();
        Charset charset = ProtoBytes.UTF_8;
        // getClass on the key and the value throws NullPointerException for a null, so nulls are
        // rejected before insertion.
        obj.getClass();
        obj1.getClass();
        return super.put(obj, obj1);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        Iterator iterator = map.keySet().iterator();
        do {
            if (!iterator.hasNext()) {
                super.putAll(map);
                return;
            }
            Object obj = iterator.next();
            Charset charset = ProtoBytes.UTF_8;
            // Every key and value is null-checked before super.putAll runs, so a null anywhere
            // leaves the map unchanged.
            obj.getClass();
            map.get(obj).getClass();
        } while (true);
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }
}
