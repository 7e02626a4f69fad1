/*
 * Binding whose dirty flags are a long guarded by this object's lock: reset clears them, activate
 * sets 2 and then requests a rebind outside the lock, and isActive tests for any nonzero value.
 * Field messages are never handled, and every event reports true.
 */
package unnamed;

import android.view.View;

public final class TimedViewHolder extends BindingBase {
   public static final int DEFAULT_FLAGS = 0;
   public long state;

   public TimedViewHolder(int sdk, View root, Object viewModel) {
      super(sdk, root, viewModel);
   }

   @Override
   public final void reset() {
      synchronized (this) {
         this.state = 0L;
      }
   }

   @Override
   public final boolean isActive() {
      synchronized (this) {
         return this.state != 0L;
      }
   }

   @Override
   public final void activate() {
      synchronized (this) {
         this.state = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean handleMessage(int localFieldId, int fieldId, Object value) {
      return false;
   }

   @Override
   public final boolean handleEvent(int eventId, Object message) {
      // A message that is not an EventHolder throws ClassCastException; otherwise the event counts
      // as handled.
      EventHolder holder = (EventHolder) message;
      return true;
   }
}
