/*
 * Value holder for a font resource id, weight and settings, with equality, hashing and text built
 * from them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceFont {
   public int resId;
   public FontFamilyHolder weight;
   public ItemListHolder settings;

   @Override
   public final boolean equals(Object other) {
      boolean result;
      compare: {
         if (this == other) {
            result = true;
         } else if (other instanceof ResourceFont) {
            // weight is compared null-safely through Intrinsics, while settings must be non-null
            // because its equals is called directly.
            if (this.resId == ((ResourceFont)other).resId && Intrinsics.areEqual(this.weight, ((ResourceFont)other).weight) && this.settings.equals(((ResourceFont)other).settings)) {
               result = true;
               break compare;
            }

            result = false;
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Takes resId times 31 plus weight.value, multiplies by 31, combines the result twice with 0
      // through AppUtils.combineHash, and then adds the hash of the settings items.
      int hash = AppUtils.combineHash(0, AppUtils.combineHash(0, (this.resId * 31 + this.weight.value) * 31, 31), 31);
      return this.settings.items.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // Style and loading strategy are fixed text, not read from fields.
      return "ResourceFont(resId=" + this.resId + ", weight=" + this.weight + ", style=Normal, loadingStrategy=Blocking)";
   }
}
