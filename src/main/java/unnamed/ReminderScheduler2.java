/*
 * Schedules a broadcast to ReminderAlarmReceiver at the reminder's trigger time, with the reminder
 * id as an extra. If no AlarmManager is set, it only logs a warning and schedules nothing.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.pg.oralb.oralbapp.notifications.receiver.ReminderAlarmReceiver;

public final class ReminderScheduler2 {
   public Context context;
   public AlarmManager alarmManager;

   public final void scheduleReminder(ItemModel reminder) {
      int reminderId = reminder.id;
      AlarmManager alarmManagerLocal;
      alarmManagerLocal = this.alarmManager;
      if (alarmManagerLocal == null) {
         Log2.INSTANCE.warn(
                 StringConcat.buildMessage("AlarmManager unavailable; cannot schedule reminder ", reminderId)
         );
      } else {
         long triggerAtMillis = reminder.triggerAtMillis;
         Context context = this.context;
         Intent intent = new Intent(context, ReminderAlarmReceiver.class);
         intent.putExtra("reminder_id", reminderId);
         // Using the reminder id as the request code keeps one PendingIntent per reminder.
         // FLAG_UPDATE_CURRENT replaces its extras, so scheduling the same id again replaces the
         // earlier alarm rather than adding a second one.
         PendingIntent pendingIntent = PendingIntent.getBroadcast(
                 context,
                 reminderId,
                 intent,
                 PendingIntent.FLAG_UPDATE_CURRENT
                         | PendingIntent.FLAG_IMMUTABLE
         );

         // Type 0 is RTC_WAKEUP, so triggerAtMillis is read as wall-clock time, and the alarm may
         // fire while the device is idle.
         alarmManagerLocal.setAndAllowWhileIdle(
                 0,
                 triggerAtMillis,
                 pendingIntent
         );
      }
   }
}
