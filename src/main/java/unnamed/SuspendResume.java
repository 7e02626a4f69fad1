/*
 * Continuation frame for NotificationScheduler.scheduleNotification. Besides label and the resumed
 * value it carries the session, result, token and receiver fields. invokeSuspend stores the
 * resumed value in config, flags the label, and calls the receiver again with this frame and null,
 * 0L and false as the other arguments.
 */
package unnamed;

public final class SuspendResume extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public NotificationSession session;
   public long result;
   public boolean token;
   public Object config;
   public int label;
   public final NotificationScheduler receiver;

   public SuspendResume(NotificationScheduler receiver, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.receiver = receiver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.config = result;
      // The sign bit in label tells scheduleNotification it is being resumed, so it continues with
      // this frame rather than starting over.
      this.label |= Integer.MIN_VALUE;
      return this.receiver.scheduleNotification(null, 0L, false, this);
   }
}
