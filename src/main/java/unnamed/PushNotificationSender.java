/*
 * Callback that records a received push notification as a feed event: it builds a
 * "push-notification" source whose attributes hold the notification fields and publishes it
 * stamped with the config clock's current time. Title, body and sender are included only when the
 * privacy policy allows FCM PII capture and are null otherwise, while type, id and priority are
 * always included.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PushNotificationSender extends kotlin.jvm.internal.Lambda implements UnaryCallback {
    public final NotificationConfig config;
    public final String title;
    public final NotificationType type;
    public final String body;
    public final String id;
    public final String from;
    public final Integer priority;

    public PushNotificationSender(NotificationConfig notificationConfig, String title, NotificationType notificationType, String body, String id, String from, Integer priority) {
        super(1);
        this.config = notificationConfig;
        this.title = title;
        this.type = notificationType;
        this.body = body;
        this.id = id;
        this.from = from;
        this.priority = priority;
    }

    @Override
    public final Object invoke(Object obj) {
        CapturingSourceSet capturingSourceSet = (CapturingSourceSet) obj;
        // The getClass call makes a null argument throw a NullPointerException before anything is
        // published.
        capturingSourceSet.getClass();
        NotificationConfig notificationConfig = this.config;
        boolean isFcmPiiDataCaptureEnabled = notificationConfig.privacy.policy.isFcmPiiDataCaptureEnabled();
        String title = isFcmPiiDataCaptureEnabled ? this.title : null;
        String type = this.type.getType();
        String body = isFcmPiiDataCaptureEnabled ? this.body : null;
        String id = this.id;
        if (id == null) {
            // A missing id is stored as an empty string, so the id attribute is never null.
            id = "";
        }
        String from = isFcmPiiDataCaptureEnabled ? this.from : null;
        Integer priority = this.priority;
        LinkedMapSource feedEventSource = new LinkedMapSource(PushNotificationSource.PUSH_NOTIFICATION, "push-notification", 2);
        // A null priority is stored as "0"; priority 5 becomes "5".
        feedEventSource.attributes = UntypedValue.toImmutable(MapUtils.fromPairs(new KeyValuePair[]{new KeyValuePair("notification.title", title), new KeyValuePair("notification.type", type), new KeyValuePair("notification.body", body), new KeyValuePair("notification.id", id), new KeyValuePair("notification.from", from), new KeyValuePair("notification.priority", String.valueOf(priority != null ? priority.intValue() : 0))}));
        VarHandle.storeStoreFence();
        ((FeedEntry5) capturingSourceSet).publish(feedEventSource, notificationConfig.clock.now());
        // Returns Unit because the work here is the publish call.
        return UnitValue.INSTANCE;
    }
}
