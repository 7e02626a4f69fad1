package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStore;
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences;
import com.pg.oralb.oralbapp.databinding.FragmentBrushConnectBinding;
import com.pg.oralb.oralbapp.databinding.FragmentBrushingSummarySixteenZoneBinding;
import com.pg.oralb.oralbapp.databinding.FragmentGoalsBinding;
import com.pg.oralb.oralbapp.notifications.NotificationBroadcastReceiver;
import com.pg.oralb.oralbapp.notifications.ThirtyDayChallengeNotificationManager;
import com.pg.oralb.oralbapp.ui.challenge.ChallengeSetupViewModel;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeIntroFragment;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeType;
import com.pg.oralb.oralbapp.ui.home.GoalsFragment;
import com.pg.oralb.oralbapp.ui.onboarding.BrushConnectViewState;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The 30-day challenge from the Goals tab (/Goals): the challenge row opens the challenge's
 * intro over the tabs, its button the requirements, and starting the challenge stores it as the
 * active one and shows the confirmation, whose Close returns to Goals, which shows it running. A session
 * brushed then with the user's 16-zone brush (paired on the first run; its own sandbox keeps it) counts
 * toward it on Goals once the summary's Done returns there, without a restart.
 */
@RunWith(HostRunner.class)
@Config(instrumentedPackages = {"com.pg.oralb.oralbapp.SimulatedBrush", "isolated.challenge"})
public class ChallengeTest {

    private StartActivity activity;

    @Test
    public void challengeRowOfGoalsStartsThePowerHabitsChallenge() throws Exception {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
        android.app.Application app = KoinJavaComponent.get(android.app.Application.class);
        SimulatedBrush.advertiseSixteenZones(app);
        activity = Robolectric.buildActivity(StartActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        FragmentBrushConnectBinding connect = DataBindingUtil.getBinding(current("BrushConnectFragment").requireView());
        connect.secondaryButton.performClick(); // start: the app scans and connects
        LiveBrushingWithBrushTest.waitFor(() -> connect.getViewModel().getViewState().getCurrentViewState() == BrushConnectViewState.ViewState.ShowBrushModelIO);
        connect.secondaryButton.performClick(); // keep this brush
        preferences().setOnboardingCompleted(true);
        preferences().setThirtyDayChallengeEnabled(true); // as dev settings' switch does
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://applaunch.app.example/Goals"));
        activity = Robolectric.buildActivity(StartActivity.class, link).setup().get();
        GoalsFragment goals = goals();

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

        // Close returns to Goals, which shows the challenge running (its sessions and days left), no featured challenge
        OAuthConsentTest.click(current("ChallengeConfirmationFragment"), app.getString(R.string.close).toUpperCase(java.util.Locale.ROOT));
        FragmentGoalsBinding shown = DataBindingUtil.getBinding(goals().requireView());
        assertFalse(shown.activeRoutineEmptyState.getRoot().isShown());
        assertTrue(shown.composeTopView.isShown() && shown.composeBottomView.isShown());
        int daysLeft = preferences().getPowerHabitsChallenge().getDaysLeft(); // 29 on its first day
        String texts = goalsTexts();
        assertTrue(texts, texts.contains(app.getResources().getQuantityString(R.plurals.goals_challenge_x_of_x_sessions, 0, 0, 60)));
        assertTrue(texts, texts.contains(app.getResources().getQuantityString(R.plurals.goals_challenge_days_left, daysLeft, daysLeft)
                .toUpperCase(java.util.Locale.ROOT)));

        // a session brushed now: its trophy, its summary, whose Done returns to Goals, which counts it
        SimulatedBrush.brushRound(31);
        SimulatedBrush.switchOff(); // the 30 s countdown, then the session ends
        LiveBrushingWithBrushTest.endCountdown();
        ((View) current("TrophyUnlockedFragment").requireView().findViewById(R.id.fragment_trophy_unlocked_b5)).performClick();
        FragmentBrushingSummarySixteenZoneBinding summary = DataBindingUtil.getBinding(current("BrushingSummaryFragment").requireView());
        summary.summaryButton.performClick(); // Done
        String counted = app.getResources().getQuantityString(R.plurals.goals_challenge_x_of_x_sessions, 1, 1, 60);
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !goalsTexts().contains(counted); ) {
            Thread.sleep(50);
        }
        assertTrue(goalsTexts(), goalsTexts().contains(counted));
    }

    /** The texts of Goals' challenge card, which shows once the looper has run. */
    private String goalsTexts() {
        FragmentGoalsBinding shown = DataBindingUtil.getBinding(goals().requireView());
        return texts(OAuthConsentTest.compose(shown.composeTopView).getSemanticsOwner().getRootSemanticsNode())
                + texts(OAuthConsentTest.compose(shown.composeBottomView).getSemanticsOwner().getRootSemanticsNode());
    }

    static String texts(SemanticsNode node) {
        StringBuilder texts = new StringBuilder(node.getConfig().toString());
        for (SemanticsNode child : node.getChildren()) texts.append(texts(child));
        return texts.toString();
    }

    private GoalsFragment goals() {
        Fragment pager = current("BottomNavigationFragment").getChildFragmentManager().findFragmentById(R.id.bottomNavFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        return (GoalsFragment) pager.getChildFragmentManager().findFragmentByTag("f0");
    }

    @After
    public void restoreTheFirstRun() {
        ((ThirtyDayChallengeNotificationManager) KoinJavaComponent.get(ThirtyDayChallengeNotificationManager.class)).cancelNotifications();
        preferences().saveChallenges(new ArrayList<>(), true);
        preferences().clearActiveChallenge();
        preferences().setThirtyDayChallengeEnabled(false);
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
