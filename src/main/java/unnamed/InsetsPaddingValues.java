/*
 * Adapts insets to the padding interface. Each side asks insets for its size at the stored density
 * and converts it with density.toDp. Left and right pass the layout direction through; top and
 * bottom do not take one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InsetsPaddingValues implements PaddingSpec {
   public PaddingOffsets insets;
   public DensityValues density;

   @Override
   public final float calculateBottomPadding() {
      DensityScale density = this.density;
      return density.toDp(this.insets.getBottom(density));
   }

   @Override
   public final float calculateLeftPadding(LayoutDirection layoutDirection) {
      DensityScale density = this.density;
      return density.toDp(this.insets.getLeft(density, layoutDirection));
   }

   @Override
   public final float calculateRightPadding(LayoutDirection layoutDirection) {
      DensityScale density = this.density;
      return density.toDp(this.insets.getRight(density, layoutDirection));
   }

   @Override
   public final float calculateTopPadding() {
      DensityScale density = this.density;
      return density.toDp(this.insets.getTop(density));
   }

   /**
    * Equal when both insets and density are equal; insets is compared with a null-tolerant check.
    */
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof InsetsPaddingValues) {
            InsetsPaddingValues values = (InsetsPaddingValues) other;
            if (Intrinsics.areEqual(this.insets, values.insets) && this.density.equals(values.density)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   /**
    * Combines the hashes as density + 31 × insets, matching the two fields that equals compares.
    */
   @Override
   public final int hashCode() {
      return this.density.hashCode() + this.insets.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ")";
   }
}
