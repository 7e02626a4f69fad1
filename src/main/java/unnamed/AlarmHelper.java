/*
 * Forwards an exact alarm request straight to the given AlarmManager, adding no checks or fallback
 * of its own.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;

public abstract class AlarmHelper {

    public static void setExactAlarm(AlarmManager alarmManager, int type, long triggerAtMillis,
                             PendingIntent operation) {
        alarmManager.setExact(type, triggerAtMillis, operation);
    }
}
