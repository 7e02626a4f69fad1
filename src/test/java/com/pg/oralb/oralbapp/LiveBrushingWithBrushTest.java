package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor;
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession;
import com.pg.oralb.oralbapp.data.model.SessionType;
import com.pg.oralb.oralbapp.databinding.FragmentBrushConnectBinding;
import com.pg.oralb.oralbapp.databinding.FragmentBrushingSummarySixZoneBinding;
import com.pg.oralb.oralbapp.databinding.FragmentBrushingSummarySixteenZoneBinding;
import com.pg.oralb.oralbapp.databinding.FragmentHomeBinding;
import com.pg.oralb.oralbapp.databinding.FragmentLiveBrushingBinding;
import com.pg.oralb.oralbapp.databinding.FragmentLiveBrushingPositionDetectionBinding;
import com.pg.oralb.oralbapp.ui.brushing.BrushingSummaryFragment;
import com.pg.oralb.oralbapp.ui.brushing.TrophyUnlockedFragment;
import com.pg.oralb.oralbapp.ui.components.BottomSheetLayout;
import com.pg.oralb.oralbapp.ui.components.DataDentition;
import com.pg.oralb.oralbapp.ui.components.SwipeToDismissToastView;
import com.pg.oralb.oralbapp.ui.home.HomeFragment;
import com.pg.oralb.oralbapp.ui.onboarding.BrushConnectViewModel;
import com.pg.oralb.oralbapp.ui.onboarding.BrushConnectViewState;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Live brushing and after brushing with a 16-zone position-detection brush, paired on the first run
 * (as BrushPairingTest, in a sandbox of its own, apart from BrushPairingTest's, whose app keeps the
 * Bluetooth adapter that advertised the plain brush): Home offers the brushing tutorial, whose card's
 * button runs it to its end; switched on while Home shows, the tabs screen's
 * sheet opens by itself on the dentition and its timer shows the brush's time, its toolbar the brush's
 * mode as the mode button changes it; switched off, the
 * session ends after its 30 s countdown and the first session's trophy, then the 16-zone summary, show
 * the zones that the app's own model found in the brush's motion; Done returns to the tabs with the
 * sheet closed, and the next session opens one summary. The same brush in its six-zone mode ends in the
 * six-zone summary. On both, the tooth pictures have a height, and the score icon opens the score dialog.
 */
@RunWith(HostRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", // a phone's screen
        instrumentedPackages = {"com.pg.oralb.oralbapp.SimulatedBrush", "com.pg.oralb.oralbapp.LiveBrushingWithBrushTest"})
public class LiveBrushingWithBrushTest {

    @Test
    public void aSessionWithA16ZoneBrushEndsInItsSummaryAndReturnsHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SimulatedBrush.advertiseSixteenZones(app);
        pairOnTheFirstRun(app);

        Fragment tabs = AfterBrushingTest.openTabs("/Home");
        FragmentManager screens = tabs.getParentFragmentManager();
        // Home offers the brushing tutorial on its second card, whose button runs it to its end
        HomeFragment home = (HomeFragment) AfterBrushingTest.tab(tabs);
        FragmentHomeBinding homeBinding = DataBindingUtil.getBinding(home.requireView());
        homeBinding.pager.setCurrentItem(1); // swiped
        AfterBrushingTest.idle();
        HomeCarouselTest.button(homeBinding.pager, home.getString(R.string.tutorial_carousel_button)).performClick();
        AfterBrushingTest.idle();
        BrushingTutorialTest.walkThrough(home.getChildFragmentManager().findFragmentByTag("bottomSheetTag").getChildFragmentManager()
                .findFragmentById(R.id.fragmentContainerView).getChildFragmentManager().getPrimaryNavigationFragment());
        assertNull(home.getChildFragmentManager().findFragmentByTag("bottomSheetTag"));

        BottomSheetLayout sheet = tabs.requireView().findViewById(R.id.liveBrushingSheet);
        FragmentLiveBrushingBinding live = DataBindingUtil.getBinding(
                tabs.getChildFragmentManager().findFragmentById(R.id.liveBrushingSheet).requireView());
        SimulatedBrush.brushRound(31);
        waitFor(() -> "0:31".contentEquals(live.positionDetectionBinding.messageText.getText())); // the last notification
        assertTrue(sheet.isExpanded());
        assertEquals(View.VISIBLE, live.positionDetectionBinding.getRoot().getVisibility());
        assertEquals(View.GONE, live.manualTimerBinding.getRoot().getVisibility());
        assertTrue(live.positionDetectionBinding.dentition.isShown());
        assertTrue(live.positionDetectionBinding.zoneIndicator.isShown()); // the 16-zone view
        assertEquals("0:31", live.positionDetectionBinding.messageText.getText().toString());
        assertTrue(live.positionDetectionBinding.messageText.isShown());
        assertFalse(countdownShown(live.positionDetectionBinding)); // the end countdown is the stopped brush's
        SimulatedBrush.switchMode(4); // the mode button: the sheet's toolbar shows the new mode's icon
        waitFor(() -> live.positionDetectionBinding.getViewModel().getModeIcon() == R.drawable.ic_mode_intense);
        assertEquals(R.drawable.ic_mode_intense, shadowOf(live.positionDetectionBinding.toolbar.icon.getDrawable()).getCreatedFromResId());
        // nothing asked for the coverage warning: it stands hidden; shown as the sheet shows it on the view
        // model's ShowCoverageWarning (which nothing in the app sends yet), it holds its title and text at
        // the sheet's foot, with no buttons
        SwipeToDismissToastView warning = live.positionDetectionBinding.toastView;
        assertFalse(warning.isShown());
        warning.show();
        AfterBrushingTest.idle();
        assertTrue(warning.isShown());
        assertEquals(app.getString(R.string.modal_title_were_sorry), warning.getDialogTitle().getText().toString());
        assertEquals(java.util.List.of(), StartTest.buttons(warning));
        assertTrue(warning.getHeight() < live.positionDetectionBinding.getRoot().getHeight() / 2);
        // a finger drags it slowly and it follows; lifted, it goes back to its place. A quick swipe
        // dismisses it, and shown again it stands in its place
        float left = warning.getX();
        Runnable lift = Finger.drag(warning, 100, 2000);
        assertEquals(left + 100, warning.getX(), 1);
        lift.run();
        assertEquals(left, warning.getX(), 1);
        assertTrue(warning.isShown());
        Finger.drag(warning, 200, 100).run();
        assertFalse(warning.isShown());
        warning.show();
        AfterBrushingTest.idle();
        assertEquals(left, warning.getX(), 1);

        SimulatedBrush.switchOff(); // the 30 s countdown, then the session ends
        waitFor(() -> countdownShown(live.positionDetectionBinding));
        assertTrue(countdownShown(live.positionDetectionBinding));
        endCountdown();
        TrophyUnlockedFragment trophy = (TrophyUnlockedFragment) current(screens);
        ((View) trophy.requireView().findViewById(R.id.fragment_trophy_unlocked_b5)).performClick(); // continue
        AfterBrushingTest.settle();
        FragmentBrushingSummarySixteenZoneBinding summary = DataBindingUtil.getBinding(current(screens).requireView());
        GuidedCoachingSession session = AfterBrushingTest.sessions().getGuidedSessionsLive().getValue().get(0);
        assertEquals(SessionType.COMINO, session.getSessionData().getSessionType());
        assertEquals(31, session.getSessionData().getDuration());
        // the zones that the app's model found in the brush's motion, and the coverage the summary shows
        assertTrue(session.getSixteenZoneCoverage().allZones().stream().anyMatch(zone -> zone.getBrushTime() > 0));
        assertNotEquals("0%", summary.coverageValue.getText().toString());
        assertTrue(summary.coverageValue.getText().toString().endsWith("%"));
        DataDentition coverage = (DataDentition) summary.summaryTable.getChildAt(summary.summaryTable.indexOfChild(summary.coverageText) + 2);
        assertTrue(coverage.getSixteenZoneStates().values().stream().anyMatch(state -> state != DataDentition.ZoneState.COVERAGE_ZERO));
        picturesAndScoreDialog(summary.summaryTable, screens);

        Finger.tap(summary.summaryButton); // Done
        AfterBrushingTest.settle();
        assertEquals(tabs, current(screens));
        assertEquals(BottomSheetBehavior.STATE_HIDDEN,
                ((BottomSheetLayout) tabs.requireView().findViewById(R.id.liveBrushingSheet)).getBehavior().getState());

        SimulatedBrush.brushRound(31); // the next session opens one summary
        SimulatedBrush.switchOff();
        endCountdown();
        assertTrue(current(screens) instanceof BrushingSummaryFragment);
        assertEquals(1, screens.getBackStackEntryCount());
    }

    @Test
    public void aSessionWithASixZoneBrushEndsInItsSummary() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SimulatedBrush.advertiseSixZones(app);
        pairOnTheFirstRun(app);
        Fragment tabs = AfterBrushingTest.openTabs("/Home");
        FragmentManager screens = tabs.getParentFragmentManager();
        SimulatedBrush.brushRound(31);
        DeviceInteractor brush = KoinJavaComponent.get(DeviceInteractor.class);
        waitFor(() -> Integer.valueOf(31).equals(brush.getBrushingSecondsData().getValue())); // the last notification
        SimulatedBrush.switchOff();
        endCountdown();
        if (current(screens) instanceof TrophyUnlockedFragment) { // the first session's, unless the other test won it
            Finger.tap(current(screens).requireView().findViewById(R.id.fragment_trophy_unlocked_b5)); // continue
            AfterBrushingTest.settle();
        }
        FragmentBrushingSummarySixZoneBinding summary = DataBindingUtil.getBinding(current(screens).requireView());
        assertEquals(SessionType.GOZO, AfterBrushingTest.sessions().getGuidedSessionsLive().getValue().get(0).getSessionData().getSessionType());
        DataDentition coverage = (DataDentition) summary.summaryTable.getChildAt(summary.summaryTable.indexOfChild(summary.coverageText) + 2);
        waitFor(() -> coverage.getSixZoneStates().values().stream().anyMatch(state -> state != DataDentition.ZoneState.COVERAGE_ZERO));
        assertTrue(coverage.getSixZoneStates().values().stream().anyMatch(state -> state != DataDentition.ZoneState.COVERAGE_ZERO));
        picturesAndScoreDialog(summary.summaryTable, screens);
        Finger.tap(summary.doneButton);
        AfterBrushingTest.settle();
        assertEquals(tabs, current(screens));
    }

    /** The app started from the launcher pairs the advertising brush on its first run, as BrushPairingTest. */
    static void pairOnTheFirstRun(Application app) throws InterruptedException {
        AfterBrushingTest.installHostKeyStore();
        StartActivity first = Robolectric.buildActivity(StartActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        AfterBrushingTest.idle();
        FragmentBrushConnectBinding connect = DataBindingUtil.getBinding(current(first.getSupportFragmentManager()
                .findFragmentById(R.id.main_container_layout).getChildFragmentManager()).requireView());
        BrushConnectViewModel pairing = connect.getViewModel();
        connect.secondaryButton.performClick(); // start: the app scans and connects
        waitFor(() -> pairing.getViewState().getCurrentViewState() == BrushConnectViewState.ViewState.ShowBrushModelIO);
        connect.secondaryButton.performClick(); // keep this brush
        AfterBrushingTest.idle();
    }

    /**
     * The summary's two tooth pictures have a height within the screen; a finger on its score icon opens
     * the score dialog, its title and its three scores with what each means, and Got it closes it on the
     * summary.
     */
    private static void picturesAndScoreDialog(ViewGroup table, FragmentManager screens) {
        Fragment summary = current(screens);
        View scoreIcon = null;
        int pictures = 0;
        for (int i = 0; i < table.getChildCount(); i++) {
            View child = table.getChildAt(i);
            if (child instanceof DataDentition) {
                pictures++;
                assertTrue(child.getHeight() > 0 && child.getHeight() < child.getRootView().getHeight());
            } else if (child instanceof ImageView && child.hasOnClickListeners()) {
                scoreIcon = child;
            }
        }
        assertEquals(2, pictures);
        Finger.tap(scoreIcon);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        for (int text : new int[] {R.string.learn_about_your_score, R.string.overall_score, R.string.overall_score_description,
                R.string.coverage_score, R.string.coverage_score_description, R.string.time_score, R.string.time_score_description}) {
            ArrayList<View> found = new ArrayList<>();
            dialog.getWindow().getDecorView().findViewsWithText(found, summary.getString(text), View.FIND_VIEWS_WITH_TEXT);
            assertTrue(summary.getString(text), found.stream().anyMatch(view ->
                    summary.getString(text).contentEquals(((TextView) view).getText()) && view.isShown() && view.getHeight() > 0));
        }
        Finger.tap(dialog.findViewById(R.id.dialogPrimaryAction)); // Got it
        assertFalse(dialog.isShowing());
        assertEquals(summary, current(screens));
    }

    @After
    public void restoreTheFirstRun() {
        AfterBrushingTest.restoreTheFirstRun();
        AfterBrushingTest.sessions().deleteAllGuidedSessions(SimulatedBrush.ADDRESS); // the next test's sessions are its own
    }

    /** The screen that a navigation host shows. */
    private static Fragment current(FragmentManager host) {
        return host.getPrimaryNavigationFragment();
    }

    /** The end countdown ("30s") shows. */
    private static boolean countdownShown(FragmentLiveBrushingPositionDetectionBinding screen) {
        ArrayList<View> countdown = new ArrayList<>();
        screen.getRoot().findViewsWithText(countdown, screen.getViewModel().getCountdownSeconds() + "s", View.FIND_VIEWS_WITH_TEXT);
        return countdown.stream().anyMatch(View::isShown);
    }

    static void endCountdown() throws InterruptedException {
        for (int i = 0; i < 32; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        AfterBrushingTest.settle();
    }

    /** The scan and the notifications pass the app's io and BLE threads. */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
