/*
 * Schedules and cancels exact alarms that send an ACTION_DELAY_MET intent for a work item to
 * SystemAlarmService. Each alarm's PendingIntent uses a per-work system id as its request code.
 * That id is kept in the database's system-id records, so later calls find the same alarm. b looks
 * the id up, or creates and stores one when none exists, and then sets the alarm. When an id
 * already exists, b first calls a to cancel any alarm registered under it.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.SystemAlarmService;

import java.lang.invoke.VarHandle;

public abstract class AlarmScheduler {

  public static final String TAG = Logger3.tag("Alarms");

  /**
   * Cancels the alarm for this work and system id by rebuilding an equal intent (same target,
   * action and work id extras) with the same request code, so the lookup matches the PendingIntent
   * that b created.
   */
  public static void a(Context context, WorkIdentity workGenerationalId, int systemId) {
    AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
    String str = AlarmCommands.WORK_SPEC_ID_KEY;
    Intent intent = new Intent(context, SystemAlarmService.class);
    intent.setAction("ACTION_DELAY_MET");
    AlarmCommands.putWorkId(intent, workGenerationalId);
    PendingIntent service = PendingIntent.getService(context, systemId, intent, 603979776);
    // With no matching PendingIntent or no AlarmManager there is nothing to cancel, so it returns
    // quietly.
    if (service == null || alarmManager == null) {
      return;
    }
    final Logger3 logger = Logger3.get();
    StringBuilder sb = new StringBuilder("Cancelling existing alarm with (workSpecId, systemId) (");
    sb.append(workGenerationalId);
    sb.append(", ");
    sb.append(systemId);
    sb.append(")");
    logger.debug(TAG, sb.toString());
    alarmManager.cancel(service);
  }

  public static void b(Context context, WorkDatabase workDatabase, WorkIdentity workGenerationalId, long workTimelineDurationMillis) {
    int newSystemId;
    ComponentHolder componentHolder = workDatabase.z();
    SystemIdRecord systemIdInfo = componentHolder.querySystemIdInfo(workGenerationalId);
    if (systemIdInfo != null) {
      newSystemId = systemIdInfo.systemId;
      // Cancelling before setting again keeps a reused id from leaving a stale alarm behind.
      a(context, workGenerationalId, newSystemId);
      AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
      String workSpecId = AlarmCommands.WORK_SPEC_ID_KEY;
      Intent intent = new Intent(context, SystemAlarmService.class);
      intent.setAction("ACTION_DELAY_MET");
      AlarmCommands.putWorkId(intent, workGenerationalId);
      PendingIntent service = PendingIntent.getService(context, newSystemId, intent, 201326592);
      if (alarmManager != null) {
        AlarmHelper.setExactAlarm(alarmManager, 0, workTimelineDurationMillis, service);
      }
    } else {
      JobOwner jobOwner = new JobOwner();
      jobOwner.database = workDatabase;
      // The fence orders the database field write before the task object that references it is set
      // up and used.
      VarHandle.storeStoreFence();
      TaskLambda idTask = new TaskLambda(4);
      idTask.target = jobOwner;
      VarHandle.storeStoreFence();
      // Runs the id task through the database and takes its numeric result as the new system id; a
      // null result fails at getClass with NullPointerException.
      Object invoke = workDatabase.u(idTask);
      invoke.getClass();
      newSystemId = ((Number) invoke).intValue();
      // Recording the id with the work's spec id and generation makes the next call take the
      // lookup branch instead of allocating again.
      componentHolder.insertSystemIdInfo(new SystemIdRecord(workGenerationalId.workSpecId, workGenerationalId.generation, newSystemId));
      AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
      String workSpecId = AlarmCommands.WORK_SPEC_ID_KEY;
      Intent intent = new Intent(context, SystemAlarmService.class);
      intent.setAction("ACTION_DELAY_MET");
      AlarmCommands.putWorkId(intent, workGenerationalId);

      PendingIntent pendingIntent = PendingIntent.getService(context, newSystemId, intent, 201326592);
      if (alarmManager != null) {
        AlarmHelper.setExactAlarm(alarmManager, 0, workTimelineDurationMillis, pendingIntent);
      }
    }
  }
}
