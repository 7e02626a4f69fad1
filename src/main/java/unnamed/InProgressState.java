/*
 * Marker subclass of ComposeUtils4 whose toString returns "IN_PROGRESS".
 */
package unnamed;

public final class InProgressState extends ComposeUtils4 {
   @Override
   public final String toString() {
      return "IN_PROGRESS";
   }
}
