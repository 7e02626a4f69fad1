package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Wraps an upstream source in one of two ways, chosen by kind. Kind 0 treats upstream as a
 * SignalEmitter, wraps it in SignalObservable and subscribes by dispatching a SignalEmission that
 * carries the observer. Any other kind wraps it in ValueObservable with true and subscribes by
 * dispatching a MessageEmission.
 */
public final class MessageSenderAdapter extends GattCallbackBase implements UpstreamSourceProvider {
   public final int kind;
   public StreamSource upstream;

   public MessageSenderAdapter(int kind) {
      this.kind = kind;
      super();
   }

   @Override
   public StreamSource createObservable() {
      return switch(this.kind) {
         case 0 -> new SignalObservable((SignalEmitter)this.upstream);
         default -> new ValueObservable(this.upstream, true);
      };
   }

   @Override
   public void subscribe(StreamObserver observer) {
      switch(this.kind) {
         case 0: {
            // For kind 0, an upstream that is not a SignalEmitter throws ClassCastException.
            StreamSource source = (SignalEmitter)this.upstream;
            SignalEmission emission = new SignalEmission(2);
            emission.observer = observer;
            // The fence orders the observer write before the emission is handed to the source.
            VarHandle.storeStoreFence();
            source.dispatch(emission);
            return;
         }
         default: {
            StreamSource source = this.upstream;
            MessageEmission emission = new MessageEmission(1);
            emission.observer = observer;
            VarHandle.storeStoreFence();
            source.dispatch(emission);
            return;
         }
      }
   }
}
