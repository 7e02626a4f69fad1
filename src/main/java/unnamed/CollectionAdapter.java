/*
 * Lets BaseSerializer handle any java.util.Collection by supplying its iterator and size; the
 * element serializer goes to the superclass. A value that is not a Collection throws
 * ClassCastException on the cast.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class CollectionAdapter extends BaseSerializer {
   @Override
   public final Iterator iterator(Object value) {
      Collection collection = (Collection) value;
      return collection.iterator();
   }

   @Override
   public final int size(Object value) {
      Collection collection = (Collection) value;
      return collection.size();
   }

   public CollectionAdapter(ci6 elementSerializer) {
      super(elementSerializer);
   }
}
