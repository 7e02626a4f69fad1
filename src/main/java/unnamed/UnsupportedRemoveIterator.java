/*
 * Base iterator whose remove always throws UnsupportedOperationException, whichever variant is
 * set. Subclasses provide only hasNext and next.
 */
package unnamed;

import java.util.Iterator;

public abstract class UnsupportedRemoveIterator implements Iterator {
   public final int variant;

   public UnsupportedRemoveIterator(int variant) {
      this.variant = variant;
   }

   @Override
   public final void remove() {
      switch (this.variant) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }
}
