package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import com.pg.oralb.oralbapp.data.model.CarouselCardButton;
import com.pg.oralb.oralbapp.data.model.DisplayType;
import com.pg.oralb.oralbapp.databinding.FragmentBrushingTutorialBinding;
import com.pg.oralb.oralbapp.databinding.FragmentSessionSummarySixZoneBinding;
import com.pg.oralb.oralbapp.ui.home.HomeFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The brushing tutorial: its intro, Next to the next page, and Close on the last page, which leaves
 * it for the screen that opened it: the home tutorial card's sheet (brushing_tutorial_nav_graph)
 * hides, and a six-zone session's summary is shown again.
 */
@RunWith(HostRunner.class)
public class BrushingTutorialTest {

    @Test
    public void tutorialCardOpensTheTutorialInASheetThatCloseHides() {
        HomeFragment home = (HomeFragment) AfterBrushingTest.tab(AfterBrushingTest.openTabs("/Home"));
        home.getViewModel().getNavigationEvent().setValue(CarouselCardButton.Navigation.TUTORIAL); // the card's button
        AfterBrushingTest.idle();
        Fragment sheet = home.getChildFragmentManager().findFragmentByTag("bottomSheetTag");
        walkThrough(sheet.getChildFragmentManager().findFragmentById(R.id.fragmentContainerView)
                .getChildFragmentManager().getPrimaryNavigationFragment());
        assertNull(home.getChildFragmentManager().findFragmentByTag("bottomSheetTag"));
        assertFalse(home.requireActivity().isFinishing());
    }

    @Test
    public void sixZoneSummaryOpensTheTutorialAndCloseReturns() {
        Fragment summary = AfterBrushingTest.openSummary(DisplayType.PD_SIX_ZONE);
        FragmentSessionSummarySixZoneBinding summaryBinding = DataBindingUtil.getBinding(summary.requireView());
        summaryBinding.stargateSessionCta.primaryButton.performClick();
        AfterBrushingTest.idle();
        walkThrough(summary.getParentFragmentManager().getPrimaryNavigationFragment());
        assertEquals(summary, summary.getParentFragmentManager().getPrimaryNavigationFragment());
    }

    @After
    public void restore() {
        AfterBrushingTest.restoreTheFirstRun();
        AfterBrushingTest.sessions().deleteAllGuidedSessions(AfterBrushingTest.MAC);
    }

    private static void walkThrough(Fragment tutorial) {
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
