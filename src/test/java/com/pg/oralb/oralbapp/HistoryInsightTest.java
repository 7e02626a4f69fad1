package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode;
import codes.alchemy.oralb.blesdk.devices.model.Brush;
import com.pg.oralb.oralbapp.data.model.*;
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences;
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor;
import com.pg.oralb.oralbapp.databinding.FragmentHistoryBinding;
import com.pg.oralb.oralbapp.databinding.FragmentHistoryGraphMoreInfoBinding;
import com.pg.oralb.oralbapp.databinding.FragmentInsightCoverageBinding;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;

/**
 * Two stored sessions, then the score and its info icon on the History tab, touched by a finger:
 * the score chart opens in DetailsActivity and plots one point per session; a session row opens
 * that session's summary. With sessions listed, the header's empty-state text stays hidden. The
 * coverage insight's previous arrow shows the week before.
 */
@RunWith(HostRunner.class)
public class HistoryInsightTest {
    private final OralBPreferences preferences = KoinJavaComponent.get(OralBPreferences.class);
    private final UserProgressInteractor progress = KoinJavaComponent.get(UserProgressInteractor.class);

    @Test
    public void scoreChartFromHistoryPlotsTheStoredSessions() throws Exception {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
        preferences.setOnboardingCompleted(true);
        for (int day = 1; day <= 2; day++) {
            // 20 s in each of the six zones, no pressure
            SixZoneCoverage coverage = new SixZoneCoverage(20, 20, 20, 20, 20, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            progress.saveCoachingSession(new GuidedCoachingSession(new GuidedSessionData(120, 0, 0, 0,
                    System.currentTimeMillis() - day * 86_400_000L, "AA:BB", 1, "0000000" + day, Brush.Type.D36_X_MODE, 1,
                    new BrushingMode(BrushingMode.Mode.DAILY_CLEAN), 100, SessionType.TIMER, false), coverage, null, null), false);
        }
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://applaunch.app.example/History"));
        StartActivity start = Robolectric.buildActivity(StartActivity.class, link).setup().get();
        Fragment tabs = current(start.getSupportFragmentManager().findFragmentById(R.id.main_container_layout));
        FragmentHistoryBinding history = DataBindingUtil.getBinding(
                current(tabs.getChildFragmentManager().findFragmentById(R.id.bottomNavFragment)).requireView());
        // sessions are listed: the header's empty-state text is not shown
        assertFalse(history.historyView.getChildAt(0).findViewById(R.id.history_tab_header_b13).isShown());
        // a finger on the header's info icon beside the score (binding_3 of history_tab_header)
        Finger.tap(history.historyView.getChildAt(0).findViewById(R.id.history_tab_header_b3));
        idle();

        Intent opened = shadowOf(start).getNextStartedActivity();
        assertEquals(DetailsActivity.DetailsScreen.MORE_HISTORY_SCORE_CHART, opened.getSerializableExtra("screen"));
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, opened).setup().get();
        FragmentHistoryGraphMoreInfoBinding chart = DataBindingUtil.getBinding(
                current(details.getSupportFragmentManager().findFragmentById(R.id.new_details_nav_graph_host_fragment)).requireView());
        assertEquals(2, chart.brushScoreChart.getData().getEntryCount());

        // scrolled into view, the score itself (binding_4) opens the chart too
        View score = history.historyView.getChildAt(0).findViewById(R.id.history_tab_header_b4);
        score.requestRectangleOnScreen(new Rect(0, 0, score.getWidth(), score.getHeight()), true);
        idle();
        Finger.tap(score);
        assertEquals(DetailsActivity.DetailsScreen.MORE_HISTORY_SCORE_CHART, shadowOf(start).getNextStartedActivity().getSerializableExtra("screen"));
        // scrolled to the last session, a finger on its row opens that session's summary
        history.historyView.scrollToPosition(history.historyView.getAdapter().getItemCount() - 1);
        idle();
        ViewGroup rows = history.historyView;
        Finger.tap(rows.getChildAt(rows.getChildCount() - 1));
        opened = shadowOf(start).getNextStartedActivity();
        assertEquals(DetailsActivity.DetailsScreen.SESSION_SUMMARY, opened.getSerializableExtra("screen"));
        // the coverage insight, as History opens it: a finger on its previous arrow shows the week before
        DetailsActivity coverage = Robolectric.buildActivity(DetailsActivity.class, new Intent(start, DetailsActivity.class)
                .putExtra("screen", DetailsActivity.DetailsScreen.INSIGHT_COVERAGE)).setup().get();
        FragmentInsightCoverageBinding insight = DataBindingUtil.getBinding(
                current(coverage.getSupportFragmentManager().findFragmentById(R.id.new_details_nav_graph_host_fragment)).requireView());
        String week = insight.dateRange.labelView.getText().toString();
        View previous = insight.dateRange.startIcon;
        previous.requestRectangleOnScreen(new Rect(0, 0, previous.getWidth(), previous.getHeight()), true);
        idle();
        Finger.tap(previous);
        idle();
        assertNotEquals(week, insight.dateRange.labelView.getText().toString());
    }

    @After
    public void restore() {
        progress.deleteAllGuidedSessions("AA:BB");
        preferences.setOnboardingCompleted(false);
    }

    /** The screen that a nav host shows once the looper and Room's threads have run. */
    private static Fragment current(Fragment host) throws InterruptedException {
        idle();
        return ((NavHostFragment) host).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
