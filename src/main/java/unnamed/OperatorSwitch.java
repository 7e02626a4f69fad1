/*
 * One operator class whose variant picks the wrapper built at subscribe time. Variant 0 and the
 * default build inner objects holding this operator as parent; variant 1 builds one holding source
 * as its acceptor. Each wrapper gets the observer and is then subscribed to the downstream field.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class OperatorSwitch extends GattCallbackBase {
   public final int variant;
   public GattCallbackBase downstream;
   public ValueAcceptor source;

   public OperatorSwitch(int variant) {
      super();
      this.variant = variant;
   }

   @Override
   public final void subscribeActual(Observer2 observer) {
      switch (this.variant) {
      case 0: {
         GattCallbackBase downstream = this.downstream;
         ListenerRegistry inner = new ListenerRegistry(9);
         inner.parent = this;
         inner.downstream = observer;
         // The fence orders the wrapper's field writes before it is handed to subscribe.
         VarHandle.storeStoreFence();
         downstream.subscribe(inner);
         return;
      }
      case 1: {
         GattCallbackBase downstream = this.downstream;
         ValueAcceptor source = this.source;
         // Variant 1 is the only one that reads source.
         CombineOperatorInner inner = new CombineOperatorInner(3);
         inner.downstream = observer;
         inner.acceptor = source;
         VarHandle.storeStoreFence();
         downstream.subscribe(inner);
         return;
      }
      default: {
         GattCallbackBase downstream = this.downstream;
         FilterOperatorInner inner = new FilterOperatorInner(10);
         inner.parent = this;
         inner.downstream = observer;
         VarHandle.storeStoreFence();
         downstream.subscribe(inner);
         return;
      }
      }
   }
}
