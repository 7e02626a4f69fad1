/*
 * When invoked with a recorder, builds a "ui-tap" tracking event and tracks it at the timestamp
 * captured at construction. The event carries the view name, the tap type and the tap coordinates,
 * truncated to integers, in an immutable attribute map. The coordinates are real only if the
 * dispatcher's config enables coordinate capture, otherwise they are (0, 0). The call always
 * returns Unit.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;

public final class TapEventLambda extends Lambda implements Function1 {
   public final TapDispatcher dispatcher;
   public final ColorStop coordinates;
   public final String viewName;
   public final TapTypeSource tapTypeSource;
   public final long timestamp;

   public TapEventLambda(TapDispatcher dispatcher, ColorStop coordinates, String viewName, TapTypeSource tapTypeSource, long timestamp) {
      super(1);
      this.dispatcher = dispatcher;
      this.coordinates = coordinates;
      this.viewName = viewName;
      this.tapTypeSource = tapTypeSource;
      this.timestamp = timestamp;
   }

   @Override
   public final Object invoke(Object arg) {
      TapRecorder recorder = (TapRecorder) arg;
      Float zero = 0.0F;
      ColorStop point;
      if (this.dispatcher.config.flags.isViewClickCoordinateCaptureEnabled()) {
         point = this.coordinates;
      } else {
         point = new ColorStop(zero, zero);
      }

      Float first = (Float) point.first;
      // The int cast truncates toward zero and a null component becomes 0. For example, 12.7 gives
      // 12 and -3.9 gives -3.
      float x = first != null ? (int) first.floatValue() : 0.0F;
      Float second = (Float) point.second;
      float y = second != null ? (int) second.floatValue() : 0.0F;

      ColorStop[] attributes = new ColorStop[3];
      // Formatted as "x,y", for example "12,40".
      String coords = (int) x + "," + (int) y;
      String tapType = this.tapTypeSource.getValue();
      // A null tap type throws a NullPointerException here, before the event is built.
      tapType.getClass();
      TrackingEvent event = new TrackingEvent(EventName.UI_TAP, "ui-tap");
      attributes[0] = new ColorStop("view.name", this.viewName);
      attributes[1] = new ColorStop("tap.type", tapType);
      attributes[2] = new ColorStop("tap.coords", coords);
      event.attributes = CallbackUtil.toImmutable(MapsKt.mapOf(attributes));
      VarHandle.storeStoreFence();
      ((EventSink) recorder).track(event, this.timestamp);
      return Unit.INSTANCE;
   }
}
