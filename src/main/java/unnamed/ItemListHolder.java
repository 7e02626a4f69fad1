package unnamed;

import java.util.ArrayList;

/**
 * Equality and hash come from the items list alone.
 */
public final class ItemListHolder {
   public ArrayList items;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof ItemListHolder)
            ? false
            : CoroutineLauncher.areEqual(this.items, ((ItemListHolder)other).items);
      }
   }

   @Override
   public final int hashCode() {
      return this.items.hashCode();
   }
}
