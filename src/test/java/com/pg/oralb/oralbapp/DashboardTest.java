/*
 * Drives the developer settings' dashboard from a deep link to a brush score. StartActivity
 * handles the link and starts an activity, which is then built as DetailsActivity. A session saved
 * through the repository is polled until the interactor's live list holds it. The dashboard screen
 * is then opened and its action button pressed, and 52 samples are pushed into the
 * DeviceInteractor, two per call. The main looper is idled after each step because the app's work
 * is posted there, and the status text is polled until it reports a total time and a score.
 */
package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode;
import codes.alchemy.oralb.blesdk.data.characteristic.model.DashboardData;
import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData;
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor;
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor;
import com.pg.oralb.oralbapp.data.userprogress.UserProgressRepository;
import com.pg.oralb.oralbapp.databinding.FragmentMoreDashboardBinding;
import java.time.Duration;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The developer settings' dashboard test: a brush's stored session, streamed as dashboard data, runs
 * through the offline zone prediction (the native models, here stubs/native) and ends in a brush score.
 */
@RunWith(HostRunner.class)
public class DashboardTest {

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: the dashboard row is below the settings' categories
    public void dashboardDataIsPredictedIntoABrushScore() throws InterruptedException {
        // The app's key lookups need an "AndroidKeyStore" provider; the check reuses one already
        // added earlier in the same JVM.
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://applaunch.app.example/DevSettings"));
        StartActivity start = Robolectric.buildActivity(StartActivity.class, link).setup().get();
        // Three seconds of looper time let the start screen route the link and start its next
        // activity before that intent is read below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        FragmentManager host = ((NavHostFragment) details.getSupportFragmentManager()
                .findFragmentById(R.id.new_details_nav_graph_host_fragment)).getChildFragmentManager();
        // a session that a sync stored from the brush, which the dashboard picks
        AccountSyncTest.get(UserProgressRepository.class).saveUnguidedSessionAsync(new SessionData(System.currentTimeMillis() / 1000 - 3600,
                120, 1, new BrushingMode(BrushingMode.Mode.DAILY_CLEAN), 0, 0, 0, 0, 0, 0, 0, 80, 120, 4, 7, 0), "dashboard-7", false);
        // The save is asynchronous, so this polls at most 100 times, about 5 seconds, until the
        // session is listed; otherwise the dashboard would have nothing to pick.
        for (int wait = 0; wait < 100 && AccountSyncTest.get(UserProgressInteractor.class).getUnguidedSessionsLive().getValue().isEmpty(); wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        OAuthConsentTest.click(OAuthConsentTest.current(host, "MoreDevFragment"), details.getString(R.string.more_dashboard_title));
        Fragment screen = OAuthConsentTest.current(host, "MoreDashboardFragment");

        FragmentMoreDashboardBinding view = DataBindingUtil.getBinding(screen.requireView());
        view.actionButton.performClick(); // asks the brush for the picked session

        // the brush streams it: 52 samples (two windows of the offline models), two a notification
        DeviceInteractor brush = KoinJavaComponent.get(DeviceInteractor.class);
        // i runs 0, 2, …, 50, making 26 calls. Only call 0 opens with FIRST_PACKAGE, and only
        // sample 51 (i = 50) ends with LAST_PACKAGE; every other sample is PACKAGES_PENDING.
        for (int i = 0; i < 52; i += 2) {
            DashboardData.Status first = i == 0 ? DashboardData.Status.FIRST_PACKAGE : DashboardData.Status.PACKAGES_PENDING;
            DashboardData.Status last = i == 50 ? DashboardData.Status.LAST_PACKAGE : DashboardData.Status.PACKAGES_PENDING;
            brush.onDashboardData(Arrays.asList(sample(first, i), sample(last, i + 1)));
            shadowOf(Looper.getMainLooper()).idle();
        }
        TextView status = view.processText;
        // Each round sleeps 50 ms of real time for the prediction work and advances the looper 500
        // ms, for up to 100 rounds, until the text starts with "Total".
        for (int wait = 0; wait < 100 && !status.getText().toString().startsWith("Total"); wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        Matcher result = Pattern.compile("Total Process Time: \\d+s, Brush Score: (\\d+)").matcher(status.getText());
        // matches() requires the whole text to fit the pattern, and the text itself is the failure
        // message.
        assertTrue(status.getText().toString(), result.matches());
        // only zones in the mouth give coverage, so a score means the models predicted them
        assertTrue("brush score " + result.group(1), Integer.parseInt(result.group(1)) > 0);
        // One row per streamed sample, so all 52 must have reached the list.
        assertEquals(52, view.recyclerView.getAdapter().getItemCount());
    }

    private static DashboardData sample(DashboardData.Status status, int time) {
        // The second and seventh values vary with the sample index: for time 7, 300 * (7 % 5) =
        // 600 and -500 * (7 % 3) = -500. The other values stay fixed.
        return new DashboardData(status, time, 300 * (time % 5), -200, 100, 1000, -500 * (time % 3), 2000);
    }
}
