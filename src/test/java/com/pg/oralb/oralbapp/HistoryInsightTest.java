package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode;
import codes.alchemy.oralb.blesdk.devices.model.Brush;
import com.pg.oralb.comino.data.model.output.CominoZone;
import com.pg.oralb.oralbapp.data.model.*;
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences;
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor;
import com.pg.oralb.oralbapp.databinding.FragmentHistoryBinding;
import com.pg.oralb.oralbapp.databinding.FragmentHistoryGraphMoreInfoBinding;
import com.pg.oralb.oralbapp.databinding.FragmentInsightBrushTimeBinding;
import com.pg.oralb.oralbapp.databinding.FragmentInsightCoverageBinding;
import com.pg.oralb.oralbapp.databinding.FragmentInsightCoverageSixZoneDentitionBinding;
import com.pg.oralb.oralbapp.databinding.FragmentInsightRoutineLayoutBinding;
import com.pg.oralb.oralbapp.databinding.FragmentInsightRoutinesBinding;
import com.pg.oralb.oralbapp.ui.components.DataDentition;
import com.pg.oralb.oralbapp.ui.components.charts.RoutineChart;
import com.pg.oralb.oralbapp.ui.components.charts.RoutineDayState;
import com.pg.oralb.oralbapp.util.PlatformUtils;
import com.pg.oralb.oralbapp.util.TimeConstants;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Two stored sessions, then the score and its info icon on the History tab, touched by a finger:
 * the score chart opens in DetailsActivity and plots one point per session; a session row opens
 * that session's summary. With sessions listed, the header's empty-state text stays hidden. The
 * coverage insight's previous arrow shows the week before; its info card, and the brush time
 * insight's, reads its own title with the section's title under it. On the routines insight's Floss
 * page the chart's weekday labels stand apart, and each week/month tab, once selected, reads plainly.
 */
@RunWith(HostRunner.class)
public class HistoryInsightTest {
    private final OralBPreferences preferences = KoinJavaComponent.get(OralBPreferences.class);
    private final UserProgressInteractor progress = KoinJavaComponent.get(UserProgressInteractor.class);

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn, to see the routines insight
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen
    public void scoreChartFromHistoryPlotsTheStoredSessions() throws Exception {
        ShadowChoreographer.setPaused(true); // frames come as the clock runs, so looping animations let a finger's tap be a tap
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
        // its time bar reads a session's time, the two sessions' average, against the 2:00 goal
        String twoMinutes = com.pg.oralb.oralbapp.util.StringConstants.formatBrushTime(120);
        assertEquals(details.getString(R.string.progress_bar_format, twoMinutes, twoMinutes),
                chart.brushTimerProgressBar.subtitleView.getText().toString());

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
        assertEquals(coverage.getString(R.string.insight_coverage_info_card_title), insight.infoCard.titleView.getText().toString());
        assertEquals(coverage.getString(R.string.history_insight_info_section_title), insight.infoCard.subtitleView.getText().toString());
        String week = insight.dateRange.labelView.getText().toString();
        View previous = insight.dateRange.startIcon;
        previous.requestRectangleOnScreen(new Rect(0, 0, previous.getWidth(), previous.getHeight()), true);
        idle();
        Finger.tap(previous);
        idle();
        assertNotEquals(week, insight.dateRange.labelView.getText().toString());
        // the brush time insight, as History opens it
        DetailsActivity time = Robolectric.buildActivity(DetailsActivity.class, new Intent(start, DetailsActivity.class)
                .putExtra("screen", DetailsActivity.DetailsScreen.INSIGHT_BRUSH_TIME)).setup().get();
        FragmentInsightBrushTimeBinding brushTime = DataBindingUtil.getBinding(
                current(time.getSupportFragmentManager().findFragmentById(R.id.new_details_nav_graph_host_fragment)).requireView());
        assertEquals(time.getString(R.string.insight_brush_time_info_card_title), brushTime.insightsInfoCard.titleView.getText().toString());
        assertEquals(time.getString(R.string.history_insight_info_section_title), brushTime.insightsInfoCard.subtitleView.getText().toString());

        // the routines insight, as History opens it: a finger on its Floss tab
        DetailsActivity routines = Robolectric.buildActivity(DetailsActivity.class, new Intent(start, DetailsActivity.class)
                .putExtra("screen", DetailsActivity.DetailsScreen.INSIGHT_ROUTINES)).setup().get();
        Fragment pages = current(routines.getSupportFragmentManager().findFragmentById(R.id.new_details_nav_graph_host_fragment));
        Finger.tap(((FragmentInsightRoutinesBinding) DataBindingUtil.getBinding(pages.requireView())).tabLayout.getTabAt(1).view);
        idle();
        FragmentInsightRoutineLayoutBinding floss = DataBindingUtil.getBinding(
                ((ViewGroup) pages.getChildFragmentManager().findFragmentByTag("f1").requireView()).getChildAt(0));
        // the chart's weekday labels stand apart: their row is blank where one day's column meets the next
        Bitmap days = Sight.looks(floss.routineChart);
        float unit = days.getWidth() / 414f; // the chart draws in 414 units across
        for (int day = 2; day <= 7; day++) {
            for (int y = 0; y < 20 * unit; y++) {
                assertEquals(days.getPixel(0, 0), days.getPixel((int) (50 * day * unit), y));
            }
        }
        // week, then month, picked by a finger: its text reads plainly on its own colour, unlike the other tab's
        for (int tab = 0; tab < 2; tab++) {
            View chosen = floss.tabLayout.getTabAt(tab).view; // the week's is chosen as the page opens
            Finger.tap(chosen);
            idle();
            chosen.requestRectangleOnScreen(new Rect(0, 0, chosen.getWidth(), chosen.getHeight()), true);
            idle();
            Bitmap picked = Sight.looks(chosen);
            int back = mostCommon(picked);
            assertNotEquals(back, mostCommon(Sight.looks(floss.tabLayout.getTabAt(1 - tab).view)));
            double contrast = 1;
            for (int x = 0; x < picked.getWidth(); x++) {
                for (int y = 0; y < picked.getHeight(); y++) {
                    float a = Color.luminance(back) + 0.05f, b = Color.luminance(picked.getPixel(x, y)) + 0.05f;
                    contrast = Math.max(contrast, Math.max(a, b) / Math.min(a, b));
                }
            }
            assertTrue("contrast " + contrast, contrast >= 4.5);
        }
    }

    @Test
    public void coverageInsightShowsTheTopFrontInTheFifthRowAndTheBottomFrontInTheSixth() throws Exception {
        // 10 s on the top front (zone 5), 4 s on the bottom front (zone 6), 20 s elsewhere
        SixZoneCoverage coverage = new SixZoneCoverage(20, 20, 20, 20, 10, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        progress.saveCoachingSession(new GuidedCoachingSession(new GuidedSessionData(120, 0, 0, 0, System.currentTimeMillis(), "AA:BB", 1,
                "00000005", Brush.Type.D36_X_MODE, 1, new BrushingMode(BrushingMode.Mode.DAILY_CLEAN), 100, SessionType.TIMER, false), coverage, null, null), false);
        idle();
        progress.showWeek(); // this week's sessions, as the insight's week tab gives them
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, new Intent(Intent.ACTION_VIEW).setClassName("com.pg.oralb.oralbapp",
                DetailsActivity.class.getName()).putExtra("screen", DetailsActivity.DetailsScreen.INSIGHT_COVERAGE)).setup().get();
        FragmentInsightCoverageSixZoneDentitionBinding zones = DataBindingUtil.getBinding(current(details.getSupportFragmentManager()
                .findFragmentById(R.id.new_details_nav_graph_host_fragment)).requireView().findViewById(R.id.six_zone_dentition_include));
        String top = zones.fifthZoneText.getText().toString(), bottom = zones.sixthZoneText.getText().toString();
        assertTrue(top + " / " + bottom, Double.parseDouble(top.replaceAll("[^0-9.]", "")) > Double.parseDouble(bottom.replaceAll("[^0-9.]", "")));
    }

    /** The brush time insight's bar (a placeholder spinner here) is given a 90 s average as three quarters of the two-minute goal. */
    @Test
    public void brushTimeInsightFillsItsBarAgainstTheTwoMinuteGoal() throws Exception {
        progress.saveCoachingSession(new GuidedCoachingSession(new GuidedSessionData(90, 0, 0, 0, System.currentTimeMillis(), "AA:BB", 1,
                "00000090", Brush.Type.D36_X_MODE, 1, new BrushingMode(BrushingMode.Mode.DAILY_CLEAN), 100, SessionType.TIMER, false), null, null, null), false);
        idle();
        progress.showWeek();
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("screen", DetailsActivity.DetailsScreen.INSIGHT_BRUSH_TIME)).setup().get();
        Fragment time = current(details.getSupportFragmentManager().findFragmentById(R.id.new_details_nav_graph_host_fragment));
        assertEquals(75, ((com.pg.oralb.oralbapp.ui.history.InsightBrushTimeFragment) time).getViewModel().getProgressPercent());
    }

    /** A sixteen-zone brush: the coverage insight shows each zone its own coverage, here the top left inside and top right chewing surface. */
    @Test
    public void sixteenZoneCoverageInsightShowsEachZoneItsOwn() throws Exception {
        preferences.setForce16Zone(true);
        SixteenZoneCoverage coverage = PlatformUtils.INSTANCE.parseSixteenZoneCoverage("{\"topLeftInside\":7.5,\"topRightSurface\":7.5}", null);
        progress.saveCoachingSession(new GuidedCoachingSession(new GuidedSessionData(120, 0, 0, 0, System.currentTimeMillis(), "AA:BB", 1,
                "00000016", Brush.Type.D36_X_MODE, 1, new BrushingMode(BrushingMode.Mode.DAILY_CLEAN), 100, SessionType.TIMER, false), null, coverage, null), false);
        idle();
        progress.showWeek();
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, new Intent(Intent.ACTION_VIEW).setClassName("com.pg.oralb.oralbapp",
                DetailsActivity.class.getName()).putExtra("screen", DetailsActivity.DetailsScreen.INSIGHT_COVERAGE)).setup().get();
        Map<CominoZone, DataDentition.ZoneState> zones = shownDentition(current(details.getSupportFragmentManager()
                .findFragmentById(R.id.new_details_nav_graph_host_fragment)).requireView()).getSixteenZoneStates();
        assertEquals(DataDentition.ZoneState.COVERAGE_CLEAN, zones.get(CominoZone.TOP_LEFT_INSIDE));
        assertEquals(DataDentition.ZoneState.COVERAGE_ZERO, zones.get(CominoZone.TOP_RIGHT_INSIDE));
        assertEquals(DataDentition.ZoneState.COVERAGE_CLEAN, zones.get(CominoZone.TOP_RIGHT_ONSIDE));
        assertEquals(DataDentition.ZoneState.COVERAGE_ZERO, zones.get(CominoZone.BOTTOM_RIGHT_ONSIDE));
    }

    /** The coverage insight's tooth picture, first drawn while it is one pixel high (as while its layout grows), is drawn once it has its size. */
    @Test
    public void coverageDentitionDrawsOnceItHasItsSize() throws Exception {
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("screen", DetailsActivity.DetailsScreen.INSIGHT_COVERAGE)).setup().get();
        DataDentition dentition = shownDentition(current(details.getSupportFragmentManager()
                .findFragmentById(R.id.new_details_nav_graph_host_fragment)).requireView());
        dentition.layout(0, 0, 320, 1);
        dentition.onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 1); // the surface the window gives it
        for (int i = 0; i < 200 && (dentition.getLastScaleFactor() == 0 || dentition.getLoading()); i++) {
            Thread.sleep(100); // until a draw at that size has been tried
        }
        dentition.layout(0, 0, 320, 440);
        for (int i = 0; i < 200 && (dentition.getRenderJob() == null || dentition.getRenderJob().isAlive()); i++) {
            Thread.sleep(100);
        }
        assertFalse(dentition.getRenderJob().running); // drawn
    }

    private static DataDentition shownDentition(View view) {
        if (view instanceof DataDentition && view.isShown()) return (DataDentition) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            DataDentition found = shownDentition(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void gumGuardInsightCountsABleedingSessionOnce() throws Exception {
        // one session this week (its morning window starts on Sunday at 04:00) with gum bleeding reported
        long at = Math.max(System.currentTimeMillis(), TimeConstants.Companion.startOfWeek().plusHours(5).toInstant().toEpochMilli());
        progress.saveCoachingSession(new GuidedCoachingSession(new GuidedSessionData(120, 0, 0, 0, at, "AA:BB", 1, "00000009",
                Brush.Type.D36_X_MODE, 1, new BrushingMode(BrushingMode.Mode.DAILY_CLEAN), 100, SessionType.TIMER, false), null, null,
                new Reminders(RoutinesResponse.NO, RoutinesResponse.NO, RoutinesResponse.NO, RoutinesResponse.YES, GumGuardCoachingResponse.NOT_APPLICABLE)), false);
        for (int i = 0; i < 20 && !String.valueOf(progress.getGuidedSessionsLive().getValue()).contains("00000009"); i++) {
            idle(); // until the app's session list holds it
        }
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("screen", DetailsActivity.DetailsScreen.INSIGHT_GUM_GUARD)).setup().get();
        ViewGroup screen = (ViewGroup) current(details.getSupportFragmentManager().findFragmentById(R.id.new_details_nav_graph_host_fragment)).requireView();
        FragmentInsightRoutineLayoutBinding chart = DataBindingUtil.getBinding(((ViewGroup) ((ViewGroup) screen.getChildAt(0)).getChildAt(2)).getChildAt(0));
        String count = chart.chartTrendComponent.captionView.getText().toString();
        assertTrue(chart.chartTrendComponent.captionView.isShown());
        assertEquals(count, "1", count.replaceAll("^\\D*(\\d+).*$", "$1"));
    }

    @Test
    public void monthStartingOnSundayHasNoEmptyFirstWeek() {
        // February 2026 starts on a Sunday and has 28 days: four week rows of the Sunday-first grid
        RoutineChart chart = new RoutineChart(RuntimeEnvironment.getApplication(), null);
        chart.setStartDate(LocalDate.of(2026, 2, 1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
        chart.setData(Collections.nCopies(28, new RoutineDayState()));
        chart.measure(0, 0);
        float density = chart.getResources().getDisplayMetrics().density;
        assertEquals((int) ((70f * 4 + 26f + 83f) * density + 0.5), chart.getMeasuredHeight());
    }

    private static int mostCommon(Bitmap picture) {
        Map<Integer, Integer> counts = new HashMap<>();
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                counts.merge(picture.getPixel(x, y), 1, Integer::sum);
            }
        }
        return counts.entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey();
    }

    @After
    public void restore() {
        progress.deleteAllGuidedSessions("AA:BB");
        preferences.setOnboardingCompleted(false);
        preferences.setForce16Zone(false);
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
