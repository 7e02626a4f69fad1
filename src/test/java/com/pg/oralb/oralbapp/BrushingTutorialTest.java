package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import com.pg.oralb.oralbapp.data.model.DisplayType;
import com.pg.oralb.oralbapp.databinding.FragmentBrushingTutorialBinding;
import com.pg.oralb.oralbapp.databinding.FragmentSessionSummarySixZoneBinding;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The brushing tutorial: its intro, Next to the next page, and Close on the last page (or its close
 * icon), which leaves it for the screen that opened it: a six-zone session's summary is shown again (the home tutorial
 * card, offered with a 16-zone brush, is run in LiveBrushingWithBrushTest).
 */
@RunWith(HostRunner.class)
public class BrushingTutorialTest {

    @Test
    public void sixZoneSummaryOpensTheTutorialAndCloseReturns() {
        Fragment summary = AfterBrushingTest.openSummary(DisplayType.PD_SIX_ZONE);
        FragmentSessionSummarySixZoneBinding summaryBinding = DataBindingUtil.getBinding(summary.requireView());
        summaryBinding.stargateSessionCta.primaryButton.performClick();
        AfterBrushingTest.idle();
        walkThrough(summary.getParentFragmentManager().getPrimaryNavigationFragment());
        assertEquals(summary, summary.getParentFragmentManager().getPrimaryNavigationFragment());
        summaryBinding.stargateSessionCta.primaryButton.performClick(); // again: its close icon, by finger
        AfterBrushingTest.idle();
        FragmentBrushingTutorialBinding tutorial = DataBindingUtil.getBinding(
                summary.getParentFragmentManager().getPrimaryNavigationFragment().requireView());
        Finger.tap(tutorial.logoImage);
        AfterBrushingTest.idle();
        assertEquals(summary, summary.getParentFragmentManager().getPrimaryNavigationFragment());
    }

    @After
    public void restore() {
        AfterBrushingTest.restoreTheFirstRun();
        AfterBrushingTest.sessions().deleteAllGuidedSessions(AfterBrushingTest.MAC);
    }

    static void walkThrough(Fragment tutorial) {
        FragmentBrushingTutorialBinding binding = DataBindingUtil.getBinding(tutorial.requireView());
        assertEquals(tutorial.getString(R.string.brushing_tutorial_intro_title), binding.titleText.getText().toString());
        binding.secondaryButton.performClick(); // Next
        AfterBrushingTest.idle();
        assertEquals(tutorial.getString(R.string.brushing_tutorial_ai_title), binding.titleText.getText().toString());
        binding.secondaryButton.performClick();
        binding.secondaryButton.performClick(); // Close, on the last page
        AfterBrushingTest.idle();
    }
}
