/*
 * Pairs an Integer with any object as a composite key, with equality on both parts and a hash that
 * uses an enum's ordinal for the right side.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JoinedKey {
   public final Integer left;
   public final Object right;

   public JoinedKey(Integer left, Object right) {
      this.left = left;
      this.right = right;
   }

   @Override
   public final String toString() {
      return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
   }

   @Override
   public final int hashCode() {
      // left must be non-null, since it is dereferenced here and in equals.
      int result = this.left.hashCode();
      Object value = this.right;
      int rightHash;
      if (value instanceof Enum) {
         // Enums hash by ordinal rather than identity hash code. Example: left 3 with right
         // BrushSize.BIG gives 3 * 31 + 1 = 94.
         rightHash = ((Enum)value).ordinal();
      } else if (value != null) {
         rightHash = value.hashCode();
      } else {
         rightHash = 0;
      }

      return result * 31 + rightHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof JoinedKey)) {
         return false;
      } else {
         JoinedKey that = (JoinedKey)other;
         if (!this.left.equals(that.left)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.right, that.right);
         }
      }
   }
}
