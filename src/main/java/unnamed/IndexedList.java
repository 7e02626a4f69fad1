/*
 * Abstract list that sends size() and remove(int) to the abstract computeSize and removeElementAt,
 * so a subclass supplies those two plus get.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class IndexedList extends AbstractList implements List, IndexedCollectionMarker {
   public IndexedList() {}

   @Override
   public final Object remove(int i) {
      return this.removeElementAt(i);
   }

   @Override
   public final int size() {
      return this.computeSize();
   }

   public abstract int computeSize();

   public abstract Object removeElementAt(int index);

   public IndexedList(int i) {}
}
