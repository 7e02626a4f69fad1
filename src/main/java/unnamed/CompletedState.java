/*
 * Defines the completed state of a WeChat login account flow as one shared instance, COMPLETED.
 * Equality and hashing depend only on the type, not on the constructor arguments.
 */
package unnamed;

import java.util.List;

public final class CompletedState extends AccountFlow {
   public static final CompletedState COMPLETED = new CompletedState("china_account: wechat login completed", AppUtils3.listOf(EventScope.DEFAULT), SwipeEdge.END, 4);

   public CompletedState(String eventName, List scopes, SwipeEdge edge, int options) {
      super(eventName, scopes, edge, options);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (!(other instanceof CompletedState)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 1550869019;
   }

   @Override
   public final String toString() {
      return "Completed";
   }
}
