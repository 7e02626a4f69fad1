package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.pg.oralb.oralbapp.databinding.FragmentBrushConnectBinding;
import com.pg.oralb.oralbapp.databinding.FragmentDevicesBinding;
import com.pg.oralb.oralbapp.databinding.FragmentDevicesBrushDetailsBinding;
import com.pg.oralb.oralbapp.ui.components.CardViewWithRecycler;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Resetting the brush (job 25) from its details on the Devices tab: the reset button asks first;
 * "No" sends nothing, "Yes, reset" writes the factory-reset command to the paired brush's Configure
 * characteristic and shows the "factory reset complete" notice, which a turn of the phone keeps. Its own sandbox, so that the paired
 * brush stays in it.
 */
@RunWith(HostRunner.class)
@Config(instrumentedPackages = {"com.pg.oralb.oralbapp.SimulatedBrush", "isolated.devicereset"})
public class DeviceResetTest {

    @Test
    public void confirmedResetSendsTheFactoryResetToTheBrush() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Fragment detailsScreen = openPairedBrushDetails(app, () -> { });
        FragmentDevicesBrushDetailsBinding details = DataBindingUtil.getBinding(detailsScreen.requireView());
        FragmentManager activityFragments = detailsScreen.requireActivity().getSupportFragmentManager();
        String notice = "ComposeResetDialog_FACTORY_RESET_COMPLETE";

        assertTrue("the reset button is on the shown screen", details.firstButton.isShown());
        details.firstButton.performClick();
        AfterBrushingTest.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogSecondaryAction).performClick(); // No
        AfterBrushingTest.idle();
        assertNull("declined: no notice", activityFragments.findFragmentByTag(notice));

        details.firstButton.performClick();
        AfterBrushingTest.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogPrimaryAction).performClick(); // Yes, reset
        byte[] factoryReset = {0x32, 0x52};
        waitFor(() -> java.util.Arrays.equals(factoryReset, lastWrite(app)));
        assertArrayEquals("FACTORY_RESET on the brush's Configure characteristic", factoryReset, lastWrite(app));
        AfterBrushingTest.idle();
        assertNotNull("the reset-complete notice", activityFragments.findFragmentByTag(notice));
        // the phone turned: the notice made again still names the factory reset
        detailsScreen.requireActivity().recreate();
        AfterBrushingTest.idle();
        String shown = ChallengeTest.texts(OAuthConsentTest.compose(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .getSemanticsOwner().getRootSemanticsNode());
        assertTrue(shown, shown.contains(app.getString(R.string.factory_reset_complete)));
    }

    @After
    public void restoreTheFirstRun() {
        AfterBrushingTest.restoreTheFirstRun();
    }

    /** What the app last wrote to the brush over its connection. */
    private static byte[] lastWrite(Application app) {
        java.util.List<android.bluetooth.BluetoothGatt> connections = shadowOf(app.getSystemService(BluetoothManager.class)
                .getAdapter().getRemoteDevice(SimulatedBrush.ADDRESS)).getBluetoothGatts();
        return shadowOf(connections.get(connections.size() - 1)).getLatestWrittenBytes();
    }

    /** Pairs the stand-in brush through the first run, then (after paired) opens its details from the Devices tab. */
    static Fragment openPairedBrushDetails(Application app, Runnable paired) throws InterruptedException {
        return openPairedBrushDetails(app, () -> SimulatedBrush.advertise(app), paired);
    }

    /** The same, with the brush that {@code advertise} makes advertise. */
    static Fragment openPairedBrushDetails(Application app, Runnable advertise, Runnable paired) throws InterruptedException {
        AfterBrushingTest.installHostKeyStore();
        advertise.run();
        StartActivity first = Robolectric.buildActivity(StartActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        AfterBrushingTest.idle();
        FragmentBrushConnectBinding connect = DataBindingUtil.getBinding(first.getSupportFragmentManager()
                .findFragmentById(R.id.main_container_layout).getChildFragmentManager().getPrimaryNavigationFragment().requireView());
        connect.secondaryButton.performClick(); // start: the app scans and connects
        waitFor(() -> connect.bodyText.getText().toString().equals(app.getString(R.string.we_found_a_brush)));
        connect.secondaryButton.performClick(); // keep this brush
        AfterBrushingTest.idle();
        paired.run();

        Fragment tabs = AfterBrushingTest.openTabs("/Devices");
        FragmentManager main = tabs.getParentFragmentManager();
        FragmentDevicesBinding devicesTab = DataBindingUtil.getBinding(AfterBrushingTest.tab(tabs).requireView());
        ((CardViewWithRecycler) devicesTab.brushSystemCard.getRoot()).getRecyclerView().getChildAt(0).performClick();
        AfterBrushingTest.idle();
        Fragment detailsScreen = main.getPrimaryNavigationFragment();
        assertEquals("DevicesBrushDetailFragment", detailsScreen.getClass().getSimpleName());
        return detailsScreen;
    }

    /** The command passes the app's io and BLE threads. */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
