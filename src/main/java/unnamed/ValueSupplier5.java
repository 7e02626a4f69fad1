/*
 * Function0 over a MutableStateWrapper. Variant 0 returns the wrapper's getValue applied to its
 * own value field, and any other variant returns the wrapper itself. source must be set before
 * invoke is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier5 implements Function0 {
   public MutableStateWrapper source;
   public final int variant;

   public ValueSupplier5(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            MutableStateWrapper source = this.source;
            return source.getValue(source.value);
         default:
            return this.source;
      }
   }
}
