/*
 * Wraps a FloatRect key so equality and hashing follow the rect: wrappers of equal rects are
 * equal. A null key makes hashCode throw.
 */
package unnamed;

public final class KeyWrapper extends KeyHolder {
   public final FloatRect key;

   @Override
   public FloatRect getKey() {
      return this.key;
   }

   @Override
   public int hashCode() {
      return this.key.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof KeyWrapper && this.key.equals(((KeyWrapper)other).key);
      }
   }

   public KeyWrapper(FloatRect key) {
      this.key = key;
   }
}
