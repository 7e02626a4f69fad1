/*
 * Holds an annotation as a name plus a map of arguments, with equality and hashing over both
 * fields. toString turns each map entry into a ValuePair, joins them with the shared
 * ANNOTATION_ARGUMENT formatter, and wraps the result as "@" + name + "(" + joined + ")".
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AnnotationValue {

   public String name;
   public Map values;

   public boolean equals(Object other) {
      if(this == other) return true;

      // Both fields are compared with their own equals, so a null name or a null values map on
      // this object throws NullPointerException.
      return other instanceof AnnotationValue
         && this.name.equals(((AnnotationValue)other).name)
         && this.values.equals(((AnnotationValue)other).values);
   }

   public int hashCode() {
      int result = this.name.hashCode();
      // Uses the same two fields as equals, combined with multiplier 31, so equal values give
      // equal hashes.
      return 31 * result + this.values.hashCode();
   }

   public String toString() {
      Map values = this.values;
      int size = values.size();
      // An empty map keeps the shared empty list, a single entry gets a one-element list, and more
      // entries go into an ArrayList sized to the map.
      List entries = EmptyListHolder.EMPTY;
      if(size != 0) {
         Iterator iterator = values.entrySet().iterator();
         if(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            if(!iterator.hasNext()) {
               entries = ListHelpers.listOfSingle(new ValuePair(entry.getKey(), entry.getValue()));
            } else {
               ArrayList list = new ArrayList(values.size());
               list.add(new ValuePair(entry.getKey(), entry.getValue()));
               do {
                  Map.Entry next = (Map.Entry)iterator.next();
                  list.add(new ValuePair(next.getKey(), next.getValue()));
               } while(iterator.hasNext());
               entries = list;
            }
         }
      }

      String joined = CollectionJoin.joinToString((Iterable)entries, null, null, null, FormatLambdas.ANNOTATION_ARGUMENT, 31);

      return "@" + this.name + "(" + joined + ")";
   }
}
