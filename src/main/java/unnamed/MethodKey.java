/*
 * Key that matches methods by slot and name only, so overloads sharing a name in one slot are
 * equal; the hash is the name's hash plus 31 × slot.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
   public int slot;
   public Method method;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MethodKey) {
            MethodKey key = (MethodKey) other;
            if (this.slot == key.slot && this.method.getName().equals(key.method.getName())) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.method.getName().hashCode() + this.slot * 31;
   }
}
