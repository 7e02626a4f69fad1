package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import com.pg.oralb.oralbapp.databinding.FragmentLiveBrushingBinding;
import com.pg.oralb.oralbapp.ui.brushing.LiveBrushingFragment;
import com.pg.oralb.oralbapp.ui.components.BottomSheetLayout;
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

        assertTrue(((BottomSheetLayout) tabs.requireView().findViewById(R.id.liveBrushingSheet)).isExpanded());
        FragmentLiveBrushingBinding binding = DataBindingUtil.getBinding(live.requireView());
        assertEquals(View.VISIBLE, binding.manualTimerBinding.getRoot().getVisibility());
        assertEquals(View.GONE, binding.timerBinding.getRoot().getVisibility());
        assertEquals(View.GONE, binding.positionDetectionBinding.getRoot().getVisibility());
    }

    @After
    public void restoreTheFirstRun() {
        AfterBrushingTest.restoreTheFirstRun();
    }
}
