/*
 * Wraps an item list so that holders compare and hash by the list's contents rather than by
 * identity.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ItemListHolder {
   public ArrayList items;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Any other type, null included, is unequal.
         return !(other instanceof ItemListHolder)
            ? false
            : Intrinsics.areEqual(this.items, ((ItemListHolder)other).items);
      }
   }

   @Override
   public final int hashCode() {
      return this.items.hashCode();
   }
}
