/*
 * Converts between JSON arrays and lists by handing each element to elementAdapter, which must be
 * set before read or write.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListTypeAdapter2 implements JsonValueAdapter {
   public JsonValueAdapter elementAdapter;

   @Override
   public void write(JsonWriter2 out, AdapterContext context, Object value) {
      // value must be a List, or the cast throws.
      this.writeList(out, context, (List)value);
   }

   @Override
   public ArrayList read(JsonReader2 in, AdapterContext context) {
      // An empty array yields an empty list; elements keep their array order.
      in.beginArray();
      ArrayList list = new ArrayList<>();

      while(in.hasNext()) {
         list.add(this.elementAdapter.read(in, context));
      }

      in.endArray();
      return list;
   }

   public void writeList(JsonWriter2 out, AdapterContext context, List value) {
      out.beginArray();

      for (Object element : value) {
         this.elementAdapter.write(out, context, element);
      }

      out.endArray();
   }
}
