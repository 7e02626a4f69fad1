package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.RadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode;
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor;
import com.pg.oralb.oralbapp.databinding.FragmentDevicesBrushDetailsBinding;
import com.pg.oralb.oralbapp.ui.more.BrushModeAdapter;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The brush's modes and ring colour on its details (job 24): the list shows the paired brush's modes,
 * and a tap on one turns it on or off on the brush (the mode list that the app writes and keeps);
 * the smart ring's colours show, and the one tapped is written to the brush's ring and shown as chosen;
 * the bar's one back returns to the tabs.
 */
@RunWith(HostRunner.class)
@Config(instrumentedPackages = {"com.pg.oralb.oralbapp.SimulatedBrush", "isolated.brushmodes"})
public class BrushModesTest {

    @Test
    public void tappingAModeTurnsItOffOnTheBrushAndAColourLightsTheRing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the paired brush is a five-mode handle with a smart ring (type D701_5_MODE)
        Fragment detailsScreen = DeviceResetTest.openPairedBrushDetails(app, () -> SimulatedBrush.advertiseSmartRing(app), () -> { });
        FragmentDevicesBrushDetailsBinding details = DataBindingUtil.getBinding(detailsScreen.requireView());
        RecyclerView list = details.recyclerview;
        BrushModeAdapter modes = (BrushModeAdapter) list.getAdapter();
        assertEquals("the brush's five modes", 5, modes.getItemCount());
        BrushingMode.Mode second = modes.getItems().get(1).getBrushingMode();
        boolean wasOn = modes.getItems().get(1).isEnabled();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        AfterBrushingTest.idle();
        List<BrushingMode.Mode> written = ((DeviceInteractor) KoinJavaComponent.get(DeviceInteractor.class)).getBrushModeListData().getValue();
        assertEquals("toggled on the brush", !wasOn, written.contains(second));

        // the ring's eleven colours in two rows; the second row's second, green, is tapped
        assertTrue(details.secondRadioGroup.isShown());
        assertEquals(11, details.firstRadioGroup.getChildCount() + details.secondRadioGroup.getChildCount());
        details.firstRadioGroup.getChildAt(0).performClick();
        AfterBrushingTest.idle();
        RadioButton green = (RadioButton) details.secondRadioGroup.getChildAt(1);
        green.performClick();
        int ring = app.getColor(R.color.ring_green_actual);
        byte[] greenRing = {(byte) (ring >> 16), (byte) (ring >> 8), (byte) ring, 0};
        DeviceResetTest.waitFor(() -> java.util.Arrays.equals(greenRing, SimulatedBrush.ringColor()));
        AfterBrushingTest.idle();
        assertArrayEquals("on the brush's ring", greenRing, SimulatedBrush.ringColor());
        assertEquals(Integer.valueOf(app.getColor(R.color.ring_green)), AfterBrushingTest.preferences().getRingColorLiveData().getValue());
        assertTrue("shown as chosen", green.isChecked());
        assertEquals("and alone", -1, details.firstRadioGroup.getCheckedRadioButtonId());

        assertFalse(details.appbar.getBinding().leftIcon.isShown()); // the bar's one back, by finger, to the tabs
        FragmentManager screens = detailsScreen.getParentFragmentManager();
        Finger.tap(details.appbar.getBinding().backText);
        assertEquals("BottomNavigationFragment", screens.getPrimaryNavigationFragment().getClass().getSimpleName());
    }

    @After
    public void restoreTheFirstRun() {
        AfterBrushingTest.restoreTheFirstRun();
    }
}
