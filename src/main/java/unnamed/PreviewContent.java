/*
 * Function2 that takes a composer and a changed-flags Integer and renders the host's preview
 * through BindingAdapters.showPreview.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PreviewContent implements Function2 {
   public PreviewHost host;
   public final int variant;

   public PreviewContent(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      PreviewHost host = this.host;
      ComposeScope composer = (ComposeScope) first;
      ((Integer) second).getClass();
      // Both variants make the same call; the incoming Integer only passes a cast, and a fixed 1
      // goes to updateChangedFlags.
      switch(variant) {
      case 0:
         BindingAdapters.showPreview(host, composer, BindingAdapterUtil.updateChangedFlags(1));
         return unit;
      default:
         BindingAdapters.showPreview(host, composer, BindingAdapterUtil.updateChangedFlags(1));
         return unit;
      }
   }
}
