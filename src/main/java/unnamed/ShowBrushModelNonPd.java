/*
 * Model holding a Brush, with equality, hash and text all derived from that brush.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Brush;
import kotlin.jvm.internal.Intrinsics;

public final class ShowBrushModelNonPd extends ComposeAppUtils {
   public Brush brush;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ShowBrushModelNonPd) {
            ShowBrushModelNonPd model = (ShowBrushModelNonPd)other;
            // areEqual is a null-safe equals, so two models that both hold a null brush are equal.
            if (Intrinsics.areEqual(this.brush, model.brush)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.brush.hashCode();
   }

   @Override
   public final String toString() {
      // The text shows the brush between ShowBrushModelNonPD(brush= and a closing parenthesis.
      return AppUtils.wrap(this.brush, "ShowBrushModelNonPD(brush=", ")");
   }
}
