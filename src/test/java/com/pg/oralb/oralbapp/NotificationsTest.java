/*
 * Tests the refill reminder's alarm lifecycle through the app's own Koin objects. Each test builds
 * a RefillReminderNotificationToggleUseCase from the Koin notification manager and preferences,
 * runs its suspend toggle to completion, and then reads the notification id that the toggle stored
 * in the preferences. alarmOf uses that id to find the matching alarm in Robolectric's alarm
 * manager. Koin's graph and application outlive each test, so the @After method cancels the
 * reminder and resets every preference the tests touch.
 */
package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences;
import com.pg.oralb.oralbapp.notifications.NotificationBroadcastReceiver;
import com.pg.oralb.oralbapp.notifications.RefillReminderNotificationManager;
import com.pg.oralb.oralbapp.ui.brushhead.RefillReminderNotificationToggleUseCase;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * Turning the refill reminder on schedules its alarm; when the alarm fires, the app's receiver posts
 * the reminder and it is no longer kept as scheduled.
 */
@RunWith(HostRunner.class)
public class NotificationsTest {

    @Test
    public void refillReminderIsPostedWhenItsAlarmFires() throws Exception {
        // the application that the app's Koin graph holds (it outlives a test in the host's run)
        Application app = KoinJavaComponent.get(Application.class);
        // The grant goes to the Koin-held application, which is the one the toggle and the
        // receiver see.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        RefillReminderNotificationToggleUseCase toggle = new RefillReminderNotificationToggleUseCase(
                KoinJavaComponent.get(RefillReminderNotificationManager.class), preferences());
        // The lambda hands runBlocking's continuation straight to the suspend function, so the
        // Java call blocks until the toggle's suspend work has finished, including any suspension.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> toggle.enableRefillNotifications(true, c));

        // This stored id does double duty: it is the key in the scheduled-notifications map and
        // the request code of the alarm's PendingIntent, which is how alarmOf finds the alarm.
        int id = preferences().getCurrentRefillNotification();
        assertTrue(preferences().getScheduledNotifications().containsKey(id));
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // the alarm's broadcast, handed to the receiver that it names
        Intent fired = shadowOf(alarmOf(alarms, id).operation).getSavedIntent();
        assertEquals(NotificationBroadcastReceiver.class.getName(), fired.getComponent().getClassName());
        // The receiver is invoked directly with the intent saved in the PendingIntent, so the
        // notification is posted synchronously rather than after a delivered broadcast.
        new NotificationBroadcastReceiver().onReceive(app, fired);

        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(id);
        assertEquals(app.getString(R.string.app_notification_brush_reminder_title_b),
                posted.extras.getString(Notification.EXTRA_TITLE));
        // Posting the reminder also removes its id from the scheduled map.
        assertFalse(preferences().getScheduledNotifications().containsKey(id));
    }

    /** Re-armed (after a reboot, at a start, on a grant), the reminder keeps its id and its time. */
    @Test
    public void rearmedReminderFiresWhenItWasSetFor() throws Exception {
        Application app = KoinJavaComponent.get(Application.class);
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        preferences().setBrushHeadExpiration(java.time.ZonedDateTime.now().plusDays(60));
        // Lets main-thread work queued by setting the expiration run before the toggle reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RefillReminderNotificationToggleUseCase toggle = new RefillReminderNotificationToggleUseCase(
                KoinJavaComponent.get(RefillReminderNotificationManager.class), preferences());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> toggle.enableRefillNotifications(true, c));
        int id = preferences().getCurrentRefillNotification();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        long due = alarmOf(alarms, id).getTriggerAtMs();
        // 86,400,000 ms is one day, so with an expiration 60 days out the alarm must be more than
        // a day away and cannot be an immediate one.
        assertTrue(due > System.currentTimeMillis() + 86_400_000L); // days ahead

        com.pg.oralb.oralbapp.notifications.NotificationManager notifications =
                KoinJavaComponent.get(com.pg.oralb.oralbapp.notifications.NotificationManager.class);
        // Rescheduling must keep the same id and the exact same trigger time, not recompute a time
        // from now.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> notifications.rescheduleNotifications(c));
        assertEquals(id, preferences().getCurrentRefillNotification());
        assertTrue(preferences().getScheduledNotifications().containsKey(id));
        assertEquals(due, alarmOf(alarms, id).getTriggerAtMs());
    }

    /** Turned off after the notification permission was taken back, the reminder's alarm goes too. */
    @Test
    public void reminderTurnedOffWithoutPermissionDoesNotFire() throws Exception {
        Application app = KoinJavaComponent.get(Application.class);
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        RefillReminderNotificationToggleUseCase toggle = new RefillReminderNotificationToggleUseCase(
                KoinJavaComponent.get(RefillReminderNotificationManager.class), preferences());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> toggle.enableRefillNotifications(true, c));
        int id = preferences().getCurrentRefillNotification();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        assertTrue(alarmOf(alarms, id) != null);

        shadowOf(app).denyPermissions("android.permission.POST_NOTIFICATIONS"); // taken back in the system's settings
        // The permission is denied before switching off, so the test checks that turning the
        // reminder off still removes the alarm without the permission.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> toggle.enableRefillNotifications(false, c));
        // Null here means no scheduled alarm is left whose request code is the reminder's id.
        assertEquals(null, alarmOf(alarms, id));
    }

    /** The alarm that the app armed for the notification id (its request code); other tests' alarms may be due sooner. */
    static ShadowAlarmManager.ScheduledAlarm alarmOf(ShadowAlarmManager alarms, int id) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // Alarms set without a PendingIntent have a null operation and are skipped. The first
            // match is returned.
            if (alarm.operation != null && shadowOf(alarm.operation).getRequestCode() == id) return alarm;
        }
        return null;
    }

    @After
    public void restore() {
        ((RefillReminderNotificationManager) KoinJavaComponent.get(RefillReminderNotificationManager.class)).cancelReminder(); // and its alarm
        preferences().clearBrushHeadExpiration();
        preferences().removeNotification(preferences().getCurrentRefillNotification());
        preferences().setCurrentRefillNotification(-1);
        preferences().setRefillNotificationsEnabled(false);
    }

    private static OralBPreferences preferences() {
        // Fetched from Koin on every call rather than held in a field.
        return KoinJavaComponent.get(OralBPreferences.class);
    }
}
