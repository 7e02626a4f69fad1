/*
 * Passes each element of an array value, whether of objects or primitives, to a delegate adapter
 * in index order, and ignores a null value.
 */
package unnamed;

import java.lang.reflect.Array;

public final class ArrayWriter extends ValueAdapter {
   public ValueAdapter delegate;

   @Override
   public final void readValue(ParamsBuilder builder, Object values) {
      if (values != null) {
         // Array.getLength throws IllegalArgumentException if values is not an array.
         int length = Array.getLength(values);

         for(int index = 0; index < length; ++index) {
            this.delegate.readValue(builder, Array.get(values, index));
         }
      }

   }
}
