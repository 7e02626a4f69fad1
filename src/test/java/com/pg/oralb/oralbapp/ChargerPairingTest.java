package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor;
import com.pg.oralb.oralbapp.databinding.FragmentAddWifiBinding;
import com.pg.oralb.oralbapp.databinding.FragmentBrushConnectBinding;
import com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The smart charger's pairing and Wi-Fi (job 12) from the first run's Start, with a charger nearby
 * (SimulatedCharger): the app's scan finds the charger, connects and bonds, the charger hands over
 * the brush paired to it and the screen asks to confirm the pair; confirming keeps both and opens
 * the Wi-Fi setup, whose scan lists the charger's access points. The chosen network with a wrong
 * password is refused by the charger's test and the password is asked again; with the right one
 * the charger is connected and keeps the network. Its own sandbox, as BrushPairingTest's.
 */
@RunWith(HostRunner.class)
@Config(instrumentedPackages = {"com.pg.oralb.oralbapp.SimulatedBrush", "com.pg.oralb.oralbapp.SimulatedCharger"})
public class ChargerPairingTest {

    @Test
    public void firstRunPairsTheChargerAndGivesItTheChosenNetwork() throws Exception {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
        Application app = RuntimeEnvironment.getApplication();
        SimulatedCharger.advertise(app);
        SimulatedCharger.accessPoints.put("Home", -50);
        SimulatedCharger.accessPoints.put("Office", -70);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        idle();
        Fragment screen = screen(activity, "BrushConnectFragment");
        FragmentBrushConnectBinding binding = DataBindingUtil.getBinding(screen.requireView());
        DeviceInteractor devices = KoinJavaComponent.get(DeviceInteractor.class);

        binding.secondaryButton.performClick(); // Start
        String yes = activity.getString(R.string.button_label_yes_go_ahead);
        waitFor(() -> yes.contentEquals(binding.secondaryButton.getText()) && binding.secondaryButton.isShown());
        assertEquals(SimulatedCharger.ADDRESS, devices.getConnectedChargerData().getValue().getMacAddress());
        assertEquals(SimulatedBrush.ADDRESS, binding.getViewModel().getSelectedBrush().getMacAddress()); // handed over

        binding.secondaryButton.performClick(); // "yes, go ahead"
        idle();
        FragmentAddWifiBinding wifi = DataBindingUtil.getBinding(screen(activity, "AddWifiFragment").requireView());
        assertEquals(SimulatedCharger.ADDRESS, devices.getChargerData().getValue().getMacAddress()); // kept
        wifi.primaryButton.performClick(); // scan
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.dialogList);
        assertEquals("Home", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.modal_dialog_row_title)).getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.modal_dialog_row).performClick();
        idle();

        SimulatedCharger.wifiTestResult = 7; // incorrect password
        Dialog password = enterPassword("wrongpass");
        waitFor(() -> ShadowDialog.getLatestDialog() != password); // asked again
        java.lang.reflect.Field held = FragmentAddWifiBinding.class.getDeclaredField("mAddWifiViewModel");
        held.setAccessible(true);
        BaseWifiViewModel viewModel = (BaseWifiViewModel) held.get(wifi);
        assertEquals(BaseWifiViewModel.ViewState.IncorrectPassword, viewModel.getViewState().getValue());
        assertEquals(activity.getString(R.string.add_device_setup_wifi_password_try_again),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialogText)).getText().toString());

        SimulatedCharger.wifiTestResult = 1; // success
        enterPassword("secret123");
        waitFor(() -> viewModel.getViewState().getValue() == BaseWifiViewModel.ViewState.Connected);
        assertEquals("Home", text(SimulatedCharger.WIFI_SSID));
        assertEquals("secret123", text(SimulatedCharger.WIFI_PASSWORD));
        wifi.primaryButton.performClick(); // next
        idle();
        screen(activity, "RegisterFragment");
    }

    private static Dialog enterPassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.modalPasswordInput)).setText(password);
        dialog.findViewById(R.id.dialogSecondaryAction).performClick(); // connect
        idle();
        return dialog;
    }

    private static String text(byte setting) {
        return new String(SimulatedCharger.settings.get(setting), StandardCharsets.UTF_8);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50); // the BLE client's threads
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static Fragment screen(StartActivity activity, String screenClass) {
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.main_container_layout)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(screenClass, screen.getClass().getSimpleName());
        return screen;
    }
}
