/*
 * Wraps a delegate map and hides any entry with a null key from the read side. containsKey, get,
 * size, isEmpty, containsValue and entrySet all skip that entry, and equals and hashCode work from
 * the filtered entry set. put, putAll, remove, clear, values and toString go straight to the
 * delegate, so they still see or affect the null-keyed entry.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NullKeySafeMap implements Map {
   public Map delegate;

   @Override
   public final void clear() {
      delegate.clear();
   }

   @Override
   public final boolean containsKey(Object key) {
       if (key == null) return false;
       return delegate.containsKey(key);
   }

    @Override
    public final boolean containsValue(Object value) {
        // Scans the filtered entries, so a value held only under the null key is not found.
        Set entries = this.entrySet();
        ForwardIterator it = new IteratorAdapter(entries.iterator());
        if (value == null) {
            while (it.hasNext()) {
                if (((Map.Entry) it.next()).getValue() == null) return true;
            }
            return false;
        } else {
            while (it.hasNext()) {
                if (value.equals(((Map.Entry) it.next()).getValue())) return true;
            }
            return false;
        }
    }

    @Override
    public final Set entrySet() {
        Set rawEntries = delegate.entrySet();
        // Entries whose key is null are removed by the predicate.
        return ViewDragCallback.appendFilter(rawEntries, new NonNullKeyPredicate());
    }

   @Override
   public final boolean equals(Object other) {
      return other != null && CoroutineLauncher.mapEquals(this, other);
   }

   @Override
   public final Object get(Object key) {
      if (key == null) {
         return null;
      } else {
         Map map = this.delegate;
         // Stored values are cast to List, so a non-List value makes this throw
         // ClassCastException.
         return (List)map.get(key);
      }
   }

   @Override
   public final int hashCode() {
      Set entries = this.entrySet();
      return ViewDragCallback.setHashCode(entries);
   }

   @Override
   public final boolean isEmpty() {
       Map d = delegate;
       if (d.isEmpty()) {
           return true;
       }
       // Also empty if the only key is null
       return d.size() == 1 && d.containsKey(null);
   }

    @Override
    public final Set keySet() {
        Set rawKeys = delegate.keySet();
        KeyMapper mapper = new KeyMapper();
        return ViewDragCallback.appendFilter(rawKeys, mapper);
    }

   @Override
   public final Object put(Object key, Object value) {
      return delegate.put(key, value);
   }

   @Override
   public final void putAll(Map from) {
      delegate.putAll(from);
   }

   @Override
   public final Object remove(Object key) {
      return delegate.remove(key);
   }

   @Override
   public final int size() {
       Map d = delegate;
       int raw = d.size();
       boolean hasNull = d.containsKey(null);
       // For example, null→a plus k→b gives 2 - 1 = 1.
       return raw - (hasNull ? 1 : 0);
   }

   @Override
   public final String toString() {
      return this.delegate.toString();
   }

   @Override
   public final Collection values() {
      return this.delegate.values();
   }
}
