package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor;
import com.pg.oralb.oralbapp.databinding.FragmentBrushConnectBinding;
import com.pg.oralb.oralbapp.ui.onboarding.BrushConnectViewModel;
import com.pg.oralb.oralbapp.ui.onboarding.BrushConnectViewState;
import codes.alchemy.oralb.blesdk.data.characteristic.model.DeviceState;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The first run's brush connection (connectBrushFragment): the user taps start while no brush
 * advertises, and after the search's time taps try again with a brush nearby (SimulatedBrush): the
 * app's own scan finds the brush, connects, reads its versions and asks the
 * user to confirm; confirming keeps the brush and goes on to the registration. Then the kept brush
 * is switched on: what it reports reaches the app (live brushing's state and timer).
 * It runs in a sandbox of its own (instrumentedPackages names the stand-in), so the app starts
 * afresh: the app's Bluetooth client is made once per app graph and keeps the phone's Bluetooth
 * adapter of the test that made it, which the host replaces for each test.
 */
@RunWith(HostRunner.class)
@Config(instrumentedPackages = "com.pg.oralb.oralbapp.SimulatedBrush")
public class BrushPairingTest {

    @Test
    public void firstRunFindsTheBrushNearby() throws Exception {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
        Application app = RuntimeEnvironment.getApplication();
        SimulatedBrush.nearby(app, SimulatedBrush.PROTOCOL, (byte) 0); // the phone ready, the brush not advertising yet
        StartActivity activity = Robolectric.buildActivity(StartActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Fragment screen = screen(activity, "BrushConnectFragment");
        FragmentBrushConnectBinding binding = DataBindingUtil.getBinding(screen.requireView());
        BrushConnectViewModel viewModel = binding.getViewModel();
        DeviceInteractor devices = (DeviceInteractor) KoinJavaComponent.get(DeviceInteractor.class);

        binding.secondaryButton.performClick(); // start: nothing is found in the search's 20 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals(screen.getString(R.string.try_again), binding.secondaryButton.getText().toString());
        SimulatedBrush.advertise(app);

        binding.secondaryButton.performClick(); // try again
        for (int i = 0; i < 100 && (devices.getBrushData().getValue() == null
                || viewModel.getViewState().getCurrentViewState() != BrushConnectViewState.ViewState.ShowBrushModelNonPD); i++) {
            Thread.sleep(50); // the scan runs on the app's io threads
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // the screen asks the user to confirm the brush that it found
        assertEquals(screen.getString(R.string.we_found_a_brush), binding.bodyText.getText().toString());
        assertTrue(binding.secondaryButton.isShown());
        // connected, the app has read the brush's versions and keeps the brush
        assertEquals(SimulatedBrush.ADDRESS, devices.getBrushData().getValue().getMacAddress());

        binding.secondaryButton.performClick(); // "yes, go ahead"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        screen(activity, "RegisterFragment");

        List<DeviceState.State> states = new ArrayList<>();
        devices.getDeviceStateLive().observeForever(states::add);
        SimulatedBrush.brush(5);
        for (int i = 0; i < 40 && !Integer.valueOf(5).equals(devices.getBrushingSecondsData().getValue()); i++) {
            Thread.sleep(50); // the notifications pass the BLE client's threads
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(DeviceState.State.RUN, states.get(states.size() - 1));
        assertEquals(Integer.valueOf(5), devices.getBrushingSecondsData().getValue());
    }

    private static Fragment screen(StartActivity activity, String screenClass) {
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.main_container_layout)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(screenClass, screen.getClass().getSimpleName());
        return screen;
    }
}
