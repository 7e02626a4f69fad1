/*
 * Draws an item from the stored count and value with the composer passed to invoke: kind 0 uses
 * itemRow and any other kind uses itemBox.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ParameterizedConsumer implements Function2 {
   public long value;
   public int count;
   public final int kind;

   public ParameterizedConsumer(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object scope, Object changed) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      long value = this.value;
      int count = this.count;
      // The second argument is unboxed but not used, and every branch passes changedFlags(1).
      ComposeScope composer = (ComposeScope)scope;
      ((Integer)changed).intValue();
      switch (this.kind) {
         case 0:
            CollectionUtils.itemRow(BindingAdapterUtil.changedFlags(1), count, value, composer);
            break;
         default:
            ComposeWidgets.itemBox(BindingAdapterUtil.changedFlags(1), count, value, composer);
            break;
      }

      return unit;
   }
}
