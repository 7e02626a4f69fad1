package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import com.pg.oralb.oralbapp.data.model.BrushHead;
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences;
import com.pg.oralb.oralbapp.databinding.BrushHeadTrackerCardBinding;
import com.pg.oralb.oralbapp.databinding.FragmentBrushHeadTrackerReplacementInfoBinding;
import com.pg.oralb.oralbapp.databinding.FragmentBrushHeadTrackerSetupSetAgeBinding;
import com.pg.oralb.oralbapp.databinding.FragmentBrushHeadTrackerSetupSummaryBinding;
import com.pg.oralb.oralbapp.databinding.FragmentBrushHeadTrackerSetupTypeBinding;
import com.pg.oralb.oralbapp.databinding.FragmentDevicesBinding;
import com.pg.oralb.oralbapp.databinding.FragmentMoreBrushHeadTrackerBinding;
import com.pg.oralb.oralbapp.ui.components.CardView;
import java.time.Duration;
import java.time.LocalDate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Brush-head setup from the Devices tab, without a brush: intro, then the age, whose choice is
 * stored, and the tracker card that then shows, whose info icon and check text lead on by finger;
 * and the replacement from the tracker: its check for wear, whose bar at the top leads back, the
 * summary with the type picked on the type step, and the summary's confirmation.
 */
@RunWith(HostRunner.class)
public class BrushHeadSetupTest {

    @Test
    public void setupFromDevicesStoresTheChosenAgeAndReturns() {
        StartActivity activity = openDevices();
        Fragment tabs = screen(activity);
        ((CardView) devicesTab(tabs).brushHeadSetupCard.getRoot()).getSecondaryButton().performClick();
        idle();

        Fragment intro = screen(activity);
        assertEquals("BrushHeadTrackerSetupIntroFragment", intro.getClass().getSimpleName());
        ((ViewGroup) intro.requireView()).getChildAt(1).performClick(); // Next; no brush is paired
        idle();

        Fragment age = screen(activity);
        assertEquals("BrushHeadTrackerSetupSetAgeFragment", age.getClass().getSimpleName());
        FragmentBrushHeadTrackerSetupSetAgeBinding ageScreen = DataBindingUtil.getBinding(age.requireView());
        ageScreen.radioFour.performClick(); // the head is 30 days old: 60 of its 90 days are left
        ageScreen.floatingNext.nextButton.performClick();
        idle();

        assertEquals(LocalDate.now().plusDays(60), preferences().getBrushHeadExpirationLiveData().getValue().toLocalDate());
        assertEquals(30, preferences().getInitialBrushHeadAge()); // the days the refill reminder says it was used
        assertEquals(tabs, screen(activity));

        // the tracker card shows what Devices hands it, and none of its calendars' texts unfilled
        BrushHeadTrackerCardBinding card = devicesTab(tabs).brushHeadTrackerCard;
        assertEquals(activity.getString(R.string.brush_head_tracker_check_for_wear), card.primaryLabel.getText().toString());
        assertEquals(activity.getString(R.string.brush_head_tracker_replacement_count, 0), card.secondaryLabel.getText().toString());
        assertFalse(card.calendarOverdue.getRoot().isShown()); // the head is not overdue
        assertEquals("", card.calendarActive.daysLeftView.getText().toString()); // given no day
        scrollTo(card.endIcon);
        Finger.tap(card.endIcon); // info
        assertEquals("MoreBrushHeadTrackerFragment", screen(activity).getClass().getSimpleName());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        card = devicesTab(screen(activity)).brushHeadTrackerCard;
        scrollTo(card.primaryLabel);
        Finger.tap(card.primaryLabel); // check for wear: the head's replacement
        assertEquals("BrushHeadTrackerReplacementInfoFragment", screen(activity).getClass().getSimpleName());
    }

    private static void scrollTo(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn, to see the brush-head info
    public void replacementFromTheTrackerConfirmsOnTheSummary() {
        StartActivity activity = openDevices();
        View brushHeadInfo = devicesTab(screen(activity)).cardsLayout;
        brushHeadInfo.requestRectangleOnScreen(new Rect(0, 0, brushHeadInfo.getWidth(), brushHeadInfo.getHeight()), true);
        idle();
        assertTrue(Sight.shows(brushHeadInfo)); // its progress bar, on the white card
        Finger.tap(brushHeadInfo); // the brush-head info, scrolled into view
        idle();
        Fragment tracker = screen(activity);
        assertEquals("MoreBrushHeadTrackerFragment", tracker.getClass().getSimpleName());
        FragmentMoreBrushHeadTrackerBinding trackerScreen = DataBindingUtil.getBinding(tracker.requireView());
        trackerScreen.enabledLayoutBinding.changeButton.performClick();
        idle();

        Fragment info = screen(activity);
        assertEquals("BrushHeadTrackerReplacementInfoFragment", info.getClass().getSimpleName());
        FragmentBrushHeadTrackerReplacementInfoBinding infoScreen = DataBindingUtil.getBinding(info.requireView());
        View close = infoScreen.appbar.getBinding().rightIcon; // the screen's one way back
        int[] at = new int[2];
        close.getLocationInWindow(at);
        assertEquals("the bar tops the screen, above its pictures and buttons", 0, at[1]);
        assertTrue(Sight.shows(close));
        Finger.tap(close);
        assertEquals(tracker, screen(activity));
        Finger.tap(((FragmentMoreBrushHeadTrackerBinding) DataBindingUtil.getBinding(tracker.requireView())).enabledLayoutBinding.changeButton);
        infoScreen = DataBindingUtil.getBinding(screen(activity).requireView());
        infoScreen.buttonSecondary.performClick(); // replace; no brush is paired
        idle();

        Fragment summary = screen(activity);
        assertEquals("BrushHeadTrackerSetupSummaryFragment", summary.getClass().getSimpleName());
        FragmentBrushHeadTrackerSetupSummaryBinding summaryScreen = DataBindingUtil.getBinding(summary.requireView());
        summaryScreen.closeIcon.requestRectangleOnScreen(new Rect(0, 0, summaryScreen.closeIcon.getWidth(), summaryScreen.closeIcon.getHeight()), true);
        idle();
        Finger.tap(summaryScreen.closeIcon); // the type row's icon, scrolled into view
        idle();

        Fragment type = screen(activity);
        assertEquals("BrushHeadTrackerSetupTypeFragment", type.getClass().getSimpleName());
        FragmentBrushHeadTrackerSetupTypeBinding typeScreen = DataBindingUtil.getBinding(type.requireView());
        Finger.tap(typeScreen.basicListBinding.precisionCleanButton);
        Finger.tap(typeScreen.floatingNextBinding.nextButton); // back to the summary, nothing replaced yet
        idle();

        assertEquals(summary, screen(activity));
        summaryScreen = DataBindingUtil.getBinding(summary.requireView());
        assertEquals(activity.getString(R.string.brush_head_basic_type_1), summaryScreen.headerSubtitleText.getText().toString());
        // A replaced head starts again: its calendar shows the day 90 days from today.
        assertEquals(activity.getString(R.string.ddi_date_due, LocalDate.now().plusDays(90).getDayOfMonth()), summaryScreen.ddiCalendarActive.daysLeftView.getText().toString());
        Finger.tap(summaryScreen.actionButton);
        idle();

        assertEquals("one replacement counts one", 1, preferences().getBrushHeadReplacementCount());
        assertEquals(BrushHead.Type.PRECISION_CLEAN, preferences().getBrushHeadTypeLiveData().getValue());
        assertEquals(tracker, screen(activity));
        StringBuilder shown = new StringBuilder();
        StartTest.dump(tracker.requireView(), "", shown);
        assertTrue(shown.toString(), shown.indexOf(activity.getString(R.string.brush_head_basic_type_1)) >= 0); // the header names the type
        // the check for wear, opened again by finger, names the head's type as the tracker does
        Finger.tap(((FragmentMoreBrushHeadTrackerBinding) DataBindingUtil.getBinding(tracker.requireView())).enabledLayoutBinding.changeButton);
        infoScreen = DataBindingUtil.getBinding(screen(activity).requireView());
        assertEquals(activity.getString(R.string.brush_head_basic_type_1), infoScreen.textViewSubtitle.getText().toString());
    }

    @After
    public void restoreTheFirstRun() {
        preferences().clearBrushHeadExpiration();
        preferences().setOnboardingCompleted(false);
        idle(); // delivers the posted values: a value still pending would hold back the next test's
    }

    private static StartActivity openDevices() {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
        preferences().setOnboardingCompleted(true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://applaunch.app.example/Devices"));
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, link).setup().get();
        idle();
        return activity;
    }

    private static FragmentDevicesBinding devicesTab(Fragment tabs) {
        Fragment devices = tabs.getChildFragmentManager().findFragmentById(R.id.bottomNavFragment)
            .getChildFragmentManager().getPrimaryNavigationFragment();
        return DataBindingUtil.getBinding(devices.requireView());
    }

    private static Fragment screen(StartActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container_layout)
            .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static OralBPreferences preferences() {
        return KoinJavaComponent.get(OralBPreferences.class);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
