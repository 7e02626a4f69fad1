package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode;
import codes.alchemy.oralb.blesdk.devices.model.Brush;
import com.pg.oralb.oralbapp.data.model.DisplayType;
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession;
import com.pg.oralb.oralbapp.data.model.GuidedSessionData;
import com.pg.oralb.oralbapp.data.model.GumGuardCoachingResponse;
import com.pg.oralb.oralbapp.data.model.Reminders;
import com.pg.oralb.oralbapp.data.model.RoutinesResponse;
import com.pg.oralb.oralbapp.data.model.SessionType;
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences;
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor;
import com.pg.oralb.oralbapp.databinding.FragmentSessionSummaryProgressTimerBinding;
import com.pg.oralb.oralbapp.databinding.FragmentSessionSummarySixteenZoneBinding;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * After brushing: a stored session of 1:35 opened as History opens it (DetailsActivity
 * SESSION_SUMMARY with the session's uuid and display type) shows that session's brushing time and
 * the routine answers stored with it; its close icon leaves it. A 16-zone session's summary names its
 * rows.
 */
@RunWith(HostRunner.class)
public class AfterBrushingTest {

    static final String MAC = "00:11:22:33:44:55";

    @Test
    public void historySessionOpensItsSummary() {
        Fragment summary = openSummary(DisplayType.NON_PD);
        FragmentSessionSummaryProgressTimerBinding binding = DataBindingUtil.getBinding(summary.requireView());
        assertEquals("1:35", binding.titleFirst.getText().toString());
        assertEquals(summary.getString(R.string.hero_time_format, "1:35"), binding.timerValue.getText().toString());
        // the answers stored with the session: flossed yes, rinsed no
        assertEquals(summary.getString(R.string.dialog_action_yes), binding.additionalRoutinesBinding.textViewValueTwo.getText().toString());
        assertEquals(summary.getString(R.string.dialog_action_no), binding.additionalRoutinesBinding.textViewValueThree.getText().toString());
        Finger.tap(binding.appbar.getBinding().closeIcon); // its close icon leaves it
        assertTrue(summary.requireActivity().isFinishing());
    }

    /** A 16-zone session's summary names each of its coverage and pressure rows under the row's value. */
    @Test
    public void sixteenZoneSummaryNamesItsRows() {
        Fragment summary = openSummary(DisplayType.PD_SIXTEEN_ZONE);
        FragmentSessionSummarySixteenZoneBinding binding = DataBindingUtil.getBinding(summary.requireView());
        assertEquals(summary.getString(R.string.chewing), binding.statisticFirst.textViewLabel.getText().toString());
        assertEquals(summary.getString(R.string.outside), binding.statisticSixth.textViewLabel.getText().toString());
        assertTrue(binding.statisticFirst.textViewValue.getText().toString().endsWith("%"));
    }

    @After
    public void removeTheSession() {
        sessions().deleteAllGuidedSessions(MAC);
    }

    /**
     * Stores a 95-second session (flossed, not rinsed) and opens its summary in DetailsActivity, as
     * History does.
     */
    static Fragment openSummary(DisplayType displayType) {
        installHostKeyStore();
        String uuid = "5e55a000-0000-4000-8000-000000000095"; // as the app makes them: History reads its hex digits
        GuidedSessionData data = new GuidedSessionData(95, 0.0, 0, null, System.currentTimeMillis() - 60_000, MAC, 1,
                uuid, Brush.Type.D36_5_MODE, 1, new BrushingMode(BrushingMode.Mode.DAILY_CLEAN), 75, SessionType.TIMER, false);
        sessions().saveGuidedSession(new GuidedCoachingSession(data, null, null, new Reminders(RoutinesResponse.UNANSWERED,
                RoutinesResponse.YES, RoutinesResponse.NO, RoutinesResponse.UNANSWERED, GumGuardCoachingResponse.NOT_APPLICABLE)));
        settle();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("screen", DetailsActivity.DetailsScreen.SESSION_SUMMARY)
                .putExtra("session_id", uuid)
                .putExtra("session_type", displayType);
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        settle();
        return details.getSupportFragmentManager().findFragmentById(R.id.new_details_nav_graph_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The app as openTabs last started it, to send it to the background and back. */
    static ActivityController<StartActivity> app;

    /** The tabs screen, opened from the launcher by one of the app's links with the onboarding done. */
    static Fragment openTabs(String path) {
        installHostKeyStore();
        preferences().setOnboardingCompleted(true); // reset by restoreTheFirstRun
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://applaunch.app.example" + path));
        app = Robolectric.buildActivity(StartActivity.class, link).setup();
        StartActivity activity = app.get();
        settle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container_layout)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The screen that the tabs screen's tab host shows. */
    static Fragment tab(Fragment tabs) {
        return tabs.getChildFragmentManager().findFragmentById(R.id.bottomNavFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void restoreTheFirstRun() {
        preferences().setOnboardingCompleted(false);
    }

    static OralBPreferences preferences() {
        return KoinJavaComponent.get(OralBPreferences.class);
    }

    static void installHostKeyStore() {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
    }

    static UserProgressInteractor sessions() {
        return KoinJavaComponent.get(UserProgressInteractor.class);
    }

    /** Lets the database's background work (the store, the queries the screen observes) post back. */
    static void settle() {
        idle();
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
