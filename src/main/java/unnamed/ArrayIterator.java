/*
 * Read-only iterator whose behaviour is picked by a kind code: 0 walks an immutable list by index,
 * 1 skips a count of leading elements of a wrapped iterator, 2 counts down over a reversed buffer,
 * 3 to 5 walk byte, int and long arrays, and any other kind walks a short array, boxing each
 * primitive element. The int constructor sets neither source nor position, so for every kind but 0
 * the creator must fill them before iterating. Removal is refused for every kind.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;

public class ArrayIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
   /**
    * Chooses the source type and the iteration rule; it cannot change after construction.
    */
   public final int kind;
   /**
    * Next index for kind 0 and the array kinds, the number of elements still to skip for kind 1,
    * and the number of elements left for kind 2.
    */
   public int position;
   public Object source;

   public ArrayIterator(int kind) {
      this.kind = kind;
   }

   /**
    * Kind 0 constructor; position starts at 0, so iteration begins at the list's first element.
    */
   public ArrayIterator(AbstractImmutableList source) {
      this.kind = 0;
      this.source = source;
   }

   @Override
   public final boolean hasNext() {
      switch (this.kind) {
         case 0:
            return this.position < ((AbstractImmutableList) this.source).elementCount();
         case 1: {
            Iterator iterator = (Iterator) this.source;
            // Skips the elements that are still to be dropped.
            while (this.position > 0 && iterator.hasNext()) {
               iterator.next();
               --this.position;
            }

            return iterator.hasNext();
         }
         case 2:
            // Kind 2 is exhausted once the remaining count reaches zero.
            return this.position > 0;
         case 3:
            return this.position < ((byte[]) this.source).length;
         case 4:
            return this.position < ((int[]) this.source).length;
         case 5:
            return this.position < ((long[]) this.source).length;
         default:
            // Any kind outside 0 to 5 treats the source as a short array.
            return this.position < ((short[]) this.source).length;
      }
   }

   @Override
   public final Object next() {
      Object value = null;
      switch (this.kind) {
         case 0:
            // The hasNext check guards the read; past the end the no-more-elements helper is
            // called instead of indexing the list.
            if (this.hasNext()) {
               value = ((AbstractImmutableList) this.source).get(this.position++);
            } else {
               Assertions.noMoreElements();
            }

            return value;
         case 1: {
            Iterator iterator = (Iterator) this.source;
            // Repeats the skip so next works even when hasNext was not called first; fetching the
            // element itself is left to the wrapped iterator.
            while (this.position > 0 && iterator.hasNext()) {
               iterator.next();
               --this.position;
            }

            return iterator.next();
         }
         case 2: {
            IndexedBuffer buffer = (ReversedBuffer) this.source;
            // Reads from the front while counting down: with size 3 and position 3 the indices are
            // 0, 1 and 2, after which position 0 ends iteration.
            int index = buffer.size - this.position--;
            return buffer.elements[index];
         }
         case 3: {
            int index = this.position;
            byte[] bytes = (byte[]) this.source;
            // The bounds check comes before the increment, so an exhausted iterator keeps its
            // position and reports the failing index as text.
            if (index < bytes.length) {
               this.position = index + 1;
               byte element = bytes[index];
               UByteBox box = new UByteBox();
               value = box;
               box.value = element;
               // The fence keeps the store into the box ordered before any later store that
               // publishes the box.
               VarHandle.storeStoreFence();
            } else {
               ThrowHelper.throwNoSuchElement(String.valueOf(index));
            }

            return value;
         }
         case 4: {
            int index = this.position;
            int[] ints = (int[]) this.source;
            if (index < ints.length) {
               this.position = index + 1;
               int element = ints[index];
               UIntBox box = new UIntBox();
               value = box;
               box.value = element;
               VarHandle.storeStoreFence();
            } else {
               ThrowHelper.throwNoSuchElement(String.valueOf(index));
            }

            return value;
         }
         case 5: {
            int index = this.position;
            long[] longs = (long[]) this.source;
            if (index < longs.length) {
               this.position = index + 1;
               long element = longs[index];
               ULongBox box = new ULongBox();
               box.value = element;
               VarHandle.storeStoreFence();
               value = box;
            } else {
               ThrowHelper.throwNoSuchElement(String.valueOf(index));
            }

            return value;
         }
         default: {
            int index = this.position;
            short[] shorts = (short[]) this.source;
            if (index < shorts.length) {
               this.position = index + 1;
               short element = shorts[index];
               UShortBox box = new UShortBox();
               value = box;
               box.value = element;
               VarHandle.storeStoreFence();
            } else {
               ThrowHelper.throwNoSuchElement(String.valueOf(index));
            }

            return value;
         }
      }
   }

   @Override
   public final void remove() {
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 1:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 2:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 3:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 4:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 5:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
