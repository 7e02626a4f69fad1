package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.PixelFormat;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import com.pg.oralb.oralbapp.databinding.FragmentLiveBrushingBinding;
import com.pg.oralb.oralbapp.databinding.FragmentLiveBrushingManualTimerBinding;
import com.pg.oralb.oralbapp.ui.brushing.LiveBrushingFragment;
import com.pg.oralb.oralbapp.ui.components.BottomSheetLayout;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Live brushing in the tabs screen's sheet, opened as Home's Brush now opens it: with no brush paired,
 * the sheet shows the manual timer (the position detection screen is a paired 16-zone brush's, see
 * LiveBrushingWithBrushTest).
 */
@RunWith(HostRunner.class)
public class LiveBrushingTest {

    @Test
    public void brushingSheetWithoutABrushShowsTheManualTimer() {
        Fragment tabs = AfterBrushingTest.openTabs("/Home");
        LiveBrushingFragment live = (LiveBrushingFragment) tabs.getChildFragmentManager().findFragmentById(R.id.liveBrushingSheet);
        live.startBrushingSheet();
        AfterBrushingTest.idle();

        BottomSheetLayout sheet = tabs.requireView().findViewById(R.id.liveBrushingSheet);
        assertTrue(sheet.isExpanded());
        assertEquals(PixelFormat.OPAQUE, sheet.getBackground().getOpacity()); // Home does not show through
        FragmentLiveBrushingBinding binding = DataBindingUtil.getBinding(live.requireView());
        assertEquals(View.VISIBLE, binding.manualTimerBinding.getRoot().getVisibility());
        assertEquals(View.GONE, binding.timerBinding.getRoot().getVisibility());
        assertEquals(View.GONE, binding.positionDetectionBinding.getRoot().getVisibility());

        // idle: Restart; running: Pause; paused: Resume, End session and the end countdown
        FragmentLiveBrushingManualTimerBinding timer = binding.manualTimerBinding;
        assertTrue(timer.restartButton.isShown());
        assertFalse(timer.pauseButton.isShown());
        assertPausedControls(timer, false);
        timer.restartButton.performClick();
        AfterBrushingTest.idle();
        assertTrue(timer.pauseButton.isShown());
        assertPausedControls(timer, false);
        timer.pauseButton.performClick();
        AfterBrushingTest.idle();
        assertFalse(timer.pauseButton.isShown());
        assertPausedControls(timer, true);
    }

    private static void assertPausedControls(FragmentLiveBrushingManualTimerBinding timer, boolean shown) {
        ArrayList<View> countdown = new ArrayList<>();
        timer.getRoot().findViewsWithText(countdown, timer.getViewModel().getCountdownSeconds() + "s", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(shown, timer.resumeButton.isShown());
        assertEquals(shown, timer.endButton.isShown());
        assertEquals(shown, countdown.stream().anyMatch(View::isShown));
    }

    @After
    public void restoreTheFirstRun() {
        AfterBrushingTest.restoreTheFirstRun();
    }
}
