/*
 * Singleton account-flow state for finished guest mode, built from an event name, a one-step DONE
 * list, the END edge and flag 1.
 */
package unnamed;

import java.util.List;

public final class GuestModeCompleted extends AccountFlow {
   public static final GuestModeCompleted INSTANCE = new GuestModeCompleted("china_account: guest mode completed", AppUtils3.stepsOf(AccountStep.DONE), SwipeEdge.END, 1);

   public GuestModeCompleted(String eventName, List steps, SwipeEdge edge, int flags) {
      super(eventName, steps, edge, flags);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Any GuestModeCompleted equals any other, which the constant hashCode below matches.
         return !(other instanceof GuestModeCompleted) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      return -5152077;
   }

   @Override
   public String toString() {
      return "Completed";
   }
}
