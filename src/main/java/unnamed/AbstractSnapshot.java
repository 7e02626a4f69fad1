/*
 * Gives snapshot-backed objects value semantics: equality compares the results of snapshot(),
 * while hash code and text come from that snapshot's delegate. A subclass therefore only has to
 * supply snapshot().
 */
package unnamed;

public abstract class AbstractSnapshot {
   /**
    * These three fields are transient, so Java serialization skips them.
    */
   public transient CacheKey cacheKey;
   public transient CacheOwner cacheOwner;
   public transient SnapshotView entry;

   public AbstractSnapshot() {
   }

   public abstract SnapshotView snapshot();

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof AbstractSnapshot) {
            AbstractSnapshot snapshot = (AbstractSnapshot)other;
            if (((BaseSnapshot)this).snapshot().equals(((BaseSnapshot)snapshot).snapshot())) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.snapshot().delegate.hashCode();
   }

   @Override
   public final String toString() {
      return this.snapshot().delegate.toString();
   }

   /**
    * The int argument is ignored, so this constructor does the same as the no-argument one.
    */
   public AbstractSnapshot(int i) {
   }
}
