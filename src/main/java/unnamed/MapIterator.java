/*
 * Base iterator that walks a CompactMap by position, with subclasses turning an index into the
 * returned element. Each step checks the map's modCount against the count captured at construction
 * and fails on a mismatch. Positions run from 0 to size-1, and -1 means nothing is left.
 */
package unnamed;

import java.util.Iterator;

public abstract class MapIterator implements Iterator {
   public int expectedModCount;
   public final CompactMap map;
   public int nextIndex;
   public int lastReturned;

   public MapIterator(CompactMap map) {
      this.map = map;
      this.expectedModCount = map.modCount;
      this.nextIndex = map.isEmpty() ? -1 : 0;
      this.lastReturned = -1;
   }

   public abstract Object elementAt(int index);

   @Override
   public final boolean hasNext() {
      return this.nextIndex >= 0;
   }

   @Override
   public final Object next() {
      CompactMap map = this.map;
      if (map.modCount == this.expectedModCount) {
         if (this.hasNext()) {
            Object element = this.elementAt(this.lastReturned = this.nextIndex);
            int next = this.nextIndex + 1;
            // After the last slot nextIndex becomes -1; with size 3, indices 0, 1 and 2 are
            // returned, then hasNext is false.
            this.nextIndex = next >= map.size ? -1 : next;
            return element;
         }
         IteratorErrors.noSuchElement();
         return null;
      }
      ModificationErrors.concurrentModification();
      return null;
   }

   @Override
   public final void remove() {
      CompactMap map = this.map;
      if (map.modCount == this.expectedModCount) {
         Checks.checkState("no calls to next() since the last call to remove()", this.lastReturned >= 0);
         // The expected count is advanced by 32 before the map's own removal, so later calls pass
         // only if modCount moves by that same step.
         this.expectedModCount += 32;
         int index = this.lastReturned;
         Object absent = CompactMap.ABSENT;
         map.remove(map.keys()[index]);
         // Steps back one so the next call reads index lastReturned again; at the end, -1 becomes
         // -2 and hasNext stays false.
         --this.nextIndex;
         this.lastReturned = -1;
         return;
      }
      ModificationErrors.concurrentModification();
   }
}
