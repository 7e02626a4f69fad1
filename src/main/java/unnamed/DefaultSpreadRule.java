/*
 * Spread rule that calls callbacks.onClear once for each unit of the count read from the reader's
 * first number.
 */
package unnamed;

public final class DefaultSpreadRule extends ActionBase {
   public static final DefaultSpreadRule DEFAULT = new DefaultSpreadRule(1, 0, 2);

   @Override
   public final void applySpread(BitReader reader, SlotCallbacks callbacks, Dispatcher dispatcher, ExecutionFrame frame, ExecutionOptions options) {
      // A count of zero or less skips the loop, so no clear happens.
      int count = reader.getNumberAt(0);

      for(int i = 0; i < count; ++i) {
         callbacks.onClear();
      }

   }

   public DefaultSpreadRule(int first, int second, int third) {
      super(first, second, third);
   }
}
