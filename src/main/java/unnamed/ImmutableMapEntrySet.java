/*
 * Exposes a map's entries as an immutable set backed by an element array and an explicit size.
 */
package unnamed;

import java.util.Map;

public final class ImmutableMapEntrySet extends ImmutableLists {
   public final transient ImmutableMapBase map;
   public final transient Object[] elements;
   public final transient int size;

   @Override
   public final boolean isPartialView() {
      // Always reports a partial view.
      return true;
   }

   public ImmutableMapEntrySet(ImmutableMapBase map, Object[] elements, int size) {
      this.map = map;
      this.elements = elements;
      this.size = size;
   }

   @Override
   public final boolean contains(Object object) {
      if(object instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)object;
         Object key = entry.getKey();
         Object value = entry.getValue();
         if(value != null && value.equals(this.map.get(key))) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int copyInto(int offset, Object[] target) {
      return this.asList().copyInto(offset, target);
   }

   @Override
   public final UnsupportedRemoveIterator listIterator() {
      return this.asList().listIterator(0);
   }

   @Override
   public final int size() {
      // The size comes from the constructor and not from the array's length, so the array may hold
      // more slots than are in use.
      return this.size;
   }

   @Override
   public final ByteReader createAsList() {
      return new EntryListView(this);
   }

   @Override
   public Object writeReplace() {
      return super.writeReplace();
   }
}
