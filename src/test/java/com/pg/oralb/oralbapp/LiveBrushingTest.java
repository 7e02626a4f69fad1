package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pg.oralb.oralbapp.databinding.DynamicBrushingToolbarBinding;
import com.pg.oralb.oralbapp.databinding.FragmentLiveBrushingBinding;
import com.pg.oralb.oralbapp.databinding.FragmentLiveBrushingManualTimerBinding;
import com.pg.oralb.oralbapp.ui.brushing.LiveBrushingFragment;
import com.pg.oralb.oralbapp.ui.components.BottomSheetLayout;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Live brushing in the tabs screen's sheet, opened as Home's Brush now opens it: with no brush paired,
 * the sheet shows the manual timer (the position detection screen is a paired 16-zone brush's, see
 * LiveBrushingWithBrushTest).
 */
@RunWith(HostRunner.class)
public class LiveBrushingTest {

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn, to see the close button on its bar
    public void brushingSheetWithoutABrushShowsTheManualTimer() throws Exception {
        Fragment tabs = AfterBrushingTest.openTabs("/Home");
        LiveBrushingFragment live = (LiveBrushingFragment) tabs.getChildFragmentManager().findFragmentById(R.id.liveBrushingSheet);
        View brushNow = HomeCarouselTest.button(tabs.requireView(), tabs.getString(R.string.brush_now));
        Finger.tap(brushNow);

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
        Finger.tap(timer.restartButton);
        assertTrue(timer.pauseButton.isShown());
        assertPausedControls(timer, false);
        Finger.tap(timer.pauseButton);
        assertFalse(timer.pauseButton.isShown());
        assertPausedControls(timer, true);
        Finger.tap(timer.resumeButton);
        assertTrue(timer.pauseButton.isShown());
        assertPausedControls(timer, false);
        Finger.tap(timer.pauseButton);
        Finger.tap(timer.endButton); // the manual timer's session is discarded and the sheet hides
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.getBehavior().getState());
        Finger.tap(brushNow);
        assertTrue(sheet.isExpanded());

        // the open sheets cover the tabs' header; the live sheet's own bar has a button that collapses it
        View header = tabs.requireView().findViewById(R.id.toolbar_include);
        for (int id : new int[] {R.id.liveBrushingSheet, R.id.devices_sheet, R.id.challenge_sheet}) {
            assertTrue(drawsOver(tabs.requireView().findViewById(id), header));
        }
        Toolbar bar = ((DynamicBrushingToolbarBinding) DataBindingUtil.getBinding(
                timer.getRoot().findViewById(R.id.fragment_live_brushing_manual_timer_dynamic_brushing_toolbar))).toolbar;
        View close = null;
        for (int i = 0; i < bar.getChildCount(); i++) {
            close = bar.getChildAt(i) instanceof ImageButton ? bar.getChildAt(i) : close;
        }
        assertTrue(close != null && close.isShown());
        // it can be seen: the bar drawn, its middle is not the colour of the bar beside it
        View appBar = (View) bar.getParent();
        Bitmap drawn = Bitmap.createBitmap(appBar.getWidth(), appBar.getHeight(), Bitmap.Config.ARGB_8888);
        appBar.draw(new Canvas(drawn));
        int x = bar.getLeft() + close.getLeft() + close.getWidth() / 2, y = bar.getTop() + close.getTop() + close.getHeight() / 2;
        assertNotEquals(drawn.getPixel(appBar.getWidth() - 1, y), drawn.getPixel(x, y));
        Finger.tap(close);
        assertFalse(sheet.isExpanded());
    }

    /** Whether a view draws over another, in the order that their common parent draws its children (by z, then by place). */
    static boolean drawsOver(View view, View other) throws Exception {
        ViewGroup parent = (ViewGroup) other.getParent();
        while (view.getParent() != parent) {
            view = (View) view.getParent();
        }
        java.lang.reflect.Method drawingOrder = ViewGroup.class.getDeclaredMethod("buildOrderedChildList");
        drawingOrder.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<View> order = (List<View>) drawingOrder.invoke(parent);
        if (order == null) { // no child has a z: the children's own order
            return parent.indexOfChild(view) > parent.indexOfChild(other);
        }
        boolean over = order.indexOf(view) > order.indexOf(other);
        order.clear();
        return over;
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
