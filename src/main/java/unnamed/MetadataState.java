/*
 * Value holder for one MetadataInfo: two states are equal when their metadata are equal, and the
 * hash comes from the metadata's content.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MetadataState extends ServiceTask {
   public MetadataInfo metadata;

   public MetadataState(int flags) {
      super(flags);
   }

   @Override
   public final String toString() {
      return "MetadataState(metadata=" + this.metadata + ")";
   }

   @Override
   public final int hashCode() {
      // Unlike equals and toString, this dereferences metadata, so a null metadata throws here.
      return this.metadata.content.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MetadataState)) {
         return false;
      } else {
         MetadataState that = (MetadataState)other;
         return Intrinsics.areEqual(this.metadata, that.metadata);
      }
   }
}
