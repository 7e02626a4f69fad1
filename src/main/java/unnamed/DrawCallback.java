/*
 * Function2 adapter that draws a Draw composable from a stored value, enabled flag and two flag
 * words, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DrawCallback implements Function2 {
   public double value;
   public boolean enabled;
   public int changedFlags;
   public int defaultFlags;

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The stored flags are used; the flags passed in are ignored.
      DrawComposables.Draw(
         this.value,
         this.enabled,
         (ComposeScope2)composer,
         BindingAdapterUtil.updateChangedFlags(this.changedFlags | 1),
         this.defaultFlags
      );
      return Unit.INSTANCE;
   }
}
