/*
 * Event named "push_notification", shared through the PUSH_NOTIFICATION constant.
 */
package unnamed;

public final class PushNotificationSource extends NamedEvent {
   public static final PushNotificationSource PUSH_NOTIFICATION = new PushNotificationSource("push_notification");

   public PushNotificationSource(String name) {
      super(name);
   }
}
