/*
 * A shared listener that ignores every event, checking only that the action argument is not null.
 */
package unnamed;

public final class NoOpListener implements EventListener {
   public static final NoOpListener INSTANCE = new NoOpListener();

   @Override
   public void onEvent(String event, Long time, Long size, EmbraceContext context, SeverityLevel severity, String name, ValueTransform action) {
      action.getClass();
   }
}
