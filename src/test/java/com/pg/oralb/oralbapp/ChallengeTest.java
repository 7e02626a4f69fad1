package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStore;
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences;
import com.pg.oralb.oralbapp.notifications.NotificationBroadcastReceiver;
import com.pg.oralb.oralbapp.notifications.ThirtyDayChallengeNotificationManager;
import com.pg.oralb.oralbapp.ui.challenge.ChallengeSetupViewModel;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeIntroFragment;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeType;
import com.pg.oralb.oralbapp.ui.home.GoalsFragment;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;

/**
 * The 30-day challenge from the Goals tab (/Goals): the challenge row opens the challenge's
 * intro over the tabs, its button the requirements, and starting the challenge stores it as the
 * active one and shows the confirmation.
 */
@RunWith(HostRunner.class)
public class ChallengeTest {

    private StartActivity activity;

    @Test
    public void challengeRowOfGoalsStartsThePowerHabitsChallenge() {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
        preferences().setOnboardingCompleted(true);
        android.app.Application app = KoinJavaComponent.get(android.app.Application.class);
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://applaunch.app.example/Goals"));
        activity = Robolectric.buildActivity(StartActivity.class, link).setup().get();
        Fragment tabs = current("BottomNavigationFragment");
        Fragment pager = tabs.getChildFragmentManager().findFragmentById(R.id.bottomNavFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        GoalsFragment goals = (GoalsFragment) pager.getChildFragmentManager().findFragmentByTag("f0");

        goals.getViewModel().getChallengeClickListener().onClick(goals.requireView());
        ((ChallengeIntroFragment) current("ChallengeIntroFragment")).navigateToRequirements();
        current("ChallengeRequirementsFragment");
        ViewModelStore store = activity.getViewModelStore();
        for (String key : store.keys()) {
            if (store.get(key) instanceof ChallengeSetupViewModel) {
                ((ChallengeSetupViewModel) store.get(key)).startChallenge(); // the Start button's call
            }
        }

        // the start is stored off the main thread before the confirmation opens
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
                && !"ChallengeConfirmationFragment".equals(shown()); ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        current("ChallengeConfirmationFragment");
        assertEquals(ChallengeType.POWER_HABITS, preferences().getPowerHabitsChallenge().getType());
        // its notices are scheduled; the first, on day two, is posted when its alarm fires
        java.util.List<Integer> notices = preferences().getChallengeNotificationIds();
        assertEquals(13, notices.size());
        org.robolectric.shadows.ShadowAlarmManager alarms = shadowOf(app.getSystemService(android.app.AlarmManager.class));
        Intent fired = shadowOf(NotificationsTest.alarmOf(alarms, notices.get(0)).operation).getSavedIntent();
        new NotificationBroadcastReceiver().onReceive(app, fired);
        android.app.Notification posted = shadowOf(app.getSystemService(android.app.NotificationManager.class)).getNotification(notices.get(0));
        assertEquals(app.getString(R.string.power_up_challenge_local_notification_1_title),
                posted.extras.getString(android.app.Notification.EXTRA_TITLE));
    }

    @After
    public void restoreTheFirstRun() {
        ((ThirtyDayChallengeNotificationManager) KoinJavaComponent.get(ThirtyDayChallengeNotificationManager.class)).cancelNotifications();
        preferences().saveChallenges(new ArrayList<>(), true);
        preferences().setOnboardingCompleted(false);
    }

    private static OralBPreferences preferences() {
        return KoinJavaComponent.get(OralBPreferences.class);
    }

    private String shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container_layout)
                .getChildFragmentManager().getPrimaryNavigationFragment().getClass().getSimpleName();
    }

    /** The screen that the main nav host shows once the looper has run. */
    private Fragment current(String screenClass) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        FragmentManager host = activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_container_layout).getChildFragmentManager();
        Fragment screen = host.getPrimaryNavigationFragment();
        assertEquals(screenClass, screen.getClass().getSimpleName());
        return screen;
    }
}
