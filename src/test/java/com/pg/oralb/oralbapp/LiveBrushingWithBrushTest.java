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
import com.pg.oralb.oralbapp.databinding.FragmentLiveBrushingBinding;
import com.pg.oralb.oralbapp.ui.components.BottomSheetLayout;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Live brushing: the brush paired on the first run (as BrushPairingTest, in a sandbox of its own) is
 * switched on while Home shows; the tabs screen's sheet opens by itself and its timer shows the brush's time.
 */
@RunWith(HostRunner.class)
@Config(instrumentedPackages = "com.pg.oralb.oralbapp.SimulatedBrush")
public class LiveBrushingWithBrushTest {

    @Test
    public void switchingTheBrushOnOpensTheSheetAndRunsItsTimer() throws Exception {
        AfterBrushingTest.installHostKeyStore();
        Application app = RuntimeEnvironment.getApplication();
        SimulatedBrush.advertise(app);
        StartActivity first = Robolectric.buildActivity(StartActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        AfterBrushingTest.idle();
        FragmentBrushConnectBinding connect = DataBindingUtil.getBinding(first.getSupportFragmentManager()
                .findFragmentById(R.id.main_container_layout).getChildFragmentManager().getPrimaryNavigationFragment().requireView());
        DeviceInteractor devices = KoinJavaComponent.get(DeviceInteractor.class);
        connect.secondaryButton.performClick(); // start: the app scans and connects
        waitFor(() -> connect.bodyText.getText().toString().equals(app.getString(R.string.we_found_a_brush)));
        connect.secondaryButton.performClick(); // keep this brush
        AfterBrushingTest.idle();

        Fragment tabs = AfterBrushingTest.openTabs("/Home");
        Fragment live = tabs.getChildFragmentManager().findFragmentById(R.id.liveBrushingSheet);
        SimulatedBrush.brush(5);
        waitFor(() -> Integer.valueOf(5).equals(devices.getBrushingSecondsData().getValue()));
        AfterBrushingTest.idle();

        assertTrue(((BottomSheetLayout) tabs.requireView().findViewById(R.id.liveBrushingSheet)).isExpanded());
        FragmentLiveBrushingBinding binding = DataBindingUtil.getBinding(live.requireView());
        assertEquals("0:05", binding.positionDetectionBinding.messageText.getText().toString());
    }

    @After
    public void restoreTheFirstRun() {
        AfterBrushingTest.restoreTheFirstRun();
    }

    /** The scan and the notifications pass the app's io and BLE threads. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
