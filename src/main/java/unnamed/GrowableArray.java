/*
 * Index-addressed storage backed by an atomic array held in a volatile field. Reads past the
 * current length return null, and writes past it grow the array by copying into a larger one and
 * then swapping the reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray {
   private volatile AtomicReferenceArray<Object> items;

   public GrowableArray(int size) {
      this.items = new AtomicReferenceArray<>(size);
   }

   public final int size() {
      return this.items.length();
   }

   public final Object get(int index) {
      AtomicReferenceArray<Object> currentItems = this.items;
      if (index < currentItems.length()) {
         return currentItems.get(index);
      }
      return null;
   }

   public final void set(int index, Element v) {
      AtomicReferenceArray<Object> oldItems = this.items;
      int oldSize = oldItems.length();
      if (index < oldSize) {
         oldItems.set(index, v);
      } else {
         // The new length is at least double: with size 4 and index 5 it is max(6, 8) = 8.
         AtomicReferenceArray<Object> newItems = new AtomicReferenceArray<>(Math.max(index + 1, oldSize * 2));

         for(int i = 0; i < oldSize; ++i) {
            newItems.set(i, oldItems.get(i));
         }

         newItems.set(index, v);
         this.items = newItems;
      }
   }
}
