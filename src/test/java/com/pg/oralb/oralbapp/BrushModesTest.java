package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.graphics.Rect;
import android.view.View;
import android.widget.RadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode;
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor;
import com.pg.oralb.oralbapp.databinding.AppbarBinding;
import com.pg.oralb.oralbapp.databinding.FragmentBrushHeadTrackerReplacementInfoBinding;
import com.pg.oralb.oralbapp.databinding.FragmentDevicesBinding;
import com.pg.oralb.oralbapp.databinding.FragmentDevicesBrushConnectBinding;
import com.pg.oralb.oralbapp.databinding.FragmentDevicesBrushDetailsBinding;
import com.pg.oralb.oralbapp.databinding.FragmentMoreBrushHeadTrackerBinding;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupSummaryFragment;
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
 * the bar's one back returns to the tabs. With the brush away, a brush head replaced from the tracker
 * waits on the connect screen, where each back control of the bar returns; once the brush is on again,
 * the head's summary opens in the connect screen's place, and Back returns to the replacement info.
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

        // the brush goes away: a head replaced from the tracker waits on the connect screen, whose bar's
        // back controls (the chevron and the close icon) each return, by finger, to the replacement info
        BluetoothDevice brush = app.getSystemService(BluetoothManager.class).getAdapter().getRemoteDevice(SimulatedBrush.ADDRESS);
        shadowOf(brush).setGattConnectionInterceptor(gatt -> { }); // no answer to the app's next connection
        BluetoothGatt connection = shadowOf(brush).getBluetoothGatts().get(shadowOf(brush).getBluetoothGatts().size() - 1);
        shadowOf(connection).getGattCallback().onConnectionStateChange(connection, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
        AfterBrushingTest.idle();
        View brushHeadInfo = ((FragmentDevicesBinding) DataBindingUtil.getBinding(AfterBrushingTest.tab(screens.getPrimaryNavigationFragment()).requireView())).cardsLayout;
        brushHeadInfo.requestRectangleOnScreen(new Rect(0, 0, brushHeadInfo.getWidth(), brushHeadInfo.getHeight()), true);
        AfterBrushingTest.idle();
        Finger.tap(brushHeadInfo);
        ((FragmentMoreBrushHeadTrackerBinding) DataBindingUtil.getBinding(screens.getPrimaryNavigationFragment().requireView())).enabledLayoutBinding.changeButton.performClick();
        AfterBrushingTest.idle();
        Fragment replacementInfo = screens.getPrimaryNavigationFragment();
        for (int control = 0; control < 2; control++) {
            ((FragmentBrushHeadTrackerReplacementInfoBinding) DataBindingUtil.getBinding(replacementInfo.requireView())).buttonSecondary.performClick();
            AfterBrushingTest.idle();
            AppbarBinding bar = ((FragmentDevicesBrushConnectBinding) DataBindingUtil.getBinding(screens.getPrimaryNavigationFragment().requireView())).appbar.getBinding();
            View back = control == 0 ? bar.backText : bar.leftIcon;
            assertTrue(back.isShown());
            Finger.tap(back);
            assertEquals(replacementInfo, screens.getPrimaryNavigationFragment());
        }
        // the brush on again while the connect screen waits (its waiting connection fails, the next is
        // answered): the head's summary opens in the connect screen's place, so the device's Back returns
        // to the replacement info, which stays
        Finger.tap(((FragmentBrushHeadTrackerReplacementInfoBinding) DataBindingUtil.getBinding(replacementInfo.requireView())).buttonSecondary);
        SimulatedBrush.advertiseSmartRing(app);
        BluetoothGatt waiting = shadowOf(brush).getBluetoothGatts().get(shadowOf(brush).getBluetoothGatts().size() - 1);
        shadowOf(waiting).getGattCallback().onConnectionStateChange(waiting, 133, BluetoothProfile.STATE_DISCONNECTED);
        DeviceResetTest.waitFor(() -> screens.getPrimaryNavigationFragment() instanceof BrushHeadTrackerSetupSummaryFragment);
        assertTrue(screens.getPrimaryNavigationFragment() instanceof BrushHeadTrackerSetupSummaryFragment);
        replacementInfo.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        AfterBrushingTest.idle();
        assertEquals(replacementInfo, screens.getPrimaryNavigationFragment());
    }

    @After
    public void restoreTheFirstRun() {
        AfterBrushingTest.restoreTheFirstRun();
    }
}
