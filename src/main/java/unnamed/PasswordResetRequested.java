/*
 * AccountFlow state with a single shared instance, REQUESTED, built in the static block with a
 * fixed description, an empty action list, SwipeEdge.START and 13. Equality is by type only and
 * hashCode is a constant, so any two instances compare equal and hash alike; toString returns
 * "Requested".
 */
package unnamed;

import java.util.List;

public final class PasswordResetRequested extends AccountFlow {
   public static final PasswordResetRequested REQUESTED;

   static {
      SwipeEdge position = SwipeEdge.START;
      REQUESTED = new PasswordResetRequested(
         "migration: requesting password reset", EmptyList.INSTANCE, position, 13
      );
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof PasswordResetRequested) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 1327604082;
   }

   @Override
   public final String toString() {
      return "Requested";
   }

   public PasswordResetRequested(String description, List actions, SwipeEdge swipeEdge, int leftOffsetDp) {
      super(description, actions, swipeEdge, leftOffsetDp);
   }
}
