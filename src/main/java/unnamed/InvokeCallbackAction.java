/*
 * Runs a stored callback: object slot 0 of the reader is invoked as a ValueTransform, with object
 * slot 1 as its CallbackTarget argument.
 */
package unnamed;

public final class InvokeCallbackAction extends ActionBase {

   public static final InvokeCallbackAction INSTANCE = new InvokeCallbackAction(0, 2, 1);

   @Override
   public final void execute(BitReader reader, SlotCallbacks callbacks, Dispatcher dispatcher, ExecutionFrame frame, ExecutionOptions options) {
      ((ValueTransform) reader.getObject(0)).invoke((CallbackTarget) reader.getObject(1));
   }

   public InvokeCallbackAction(int intCount, int objectCount, int variant) {
      super(intCount, objectCount, variant);
   }

}
