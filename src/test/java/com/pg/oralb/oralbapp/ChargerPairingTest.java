package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.pg.oralb.oralbapp.AccountSyncTest.await;
import static com.pg.oralb.oralbapp.AccountSyncTest.get;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import backend.PlatformBackend;
import backend.UserPool;
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor;
import com.pg.oralb.oralbapp.data.onboarding.AuthInteractor;
import com.pg.oralb.oralbapp.data.onboarding.AuthInteractor.LoginResult;
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences;
import com.pg.oralb.oralbapp.data.userprogress.UserRepository;
import com.pg.oralb.oralbapp.databinding.FragmentAddNetworkBinding;
import com.pg.oralb.oralbapp.databinding.FragmentAddWifiBinding;
import com.pg.oralb.oralbapp.databinding.FragmentBrushConnectBinding;
import com.pg.oralb.oralbapp.databinding.FragmentDevicesBinding;
import com.pg.oralb.oralbapp.databinding.FragmentDevicesChargerDetailsBinding;
import com.pg.oralb.oralbapp.databinding.FragmentDevicesWifiNetworksBinding;
import com.pg.oralb.oralbapp.network.platform.IotPlatformInitializer;
import com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import org.json.JSONArray;
import org.junit.After;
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
 * the Wi-Fi setup, whose scan lists the charger's access points, those it can't join (WPA3 on its
 * firmware) last; the network tapped is the one chosen. The chosen network with a wrong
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
        SimulatedCharger.firmware = new byte[] {0, 3, 0}; // can't join WPA3: such networks are listed last
        SimulatedCharger.advertise(app);
        SimulatedCharger.accessPoints.put("Guest", -40);
        SimulatedCharger.security.put("Guest", (byte) 6); // WPA3-PSK, found ahead of Home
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
        waitFor(() -> StartTest.dialogWith(R.id.dialogList) != null);
        RecyclerView list = StartTest.dialogWith(R.id.dialogList).findViewById(R.id.dialogList);
        assertEquals("Home", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.modal_dialog_row_title)).getText().toString());
        Finger.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.modal_dialog_row)); // a finger on the network's row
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
        assertEquals("Home", SimulatedCharger.text(SimulatedCharger.WIFI_SSID));
        assertEquals("secret123", SimulatedCharger.text(SimulatedCharger.WIFI_PASSWORD));
        wifi.primaryButton.performClick(); // next
        idle();
        screen(activity, "RegisterFragment");
    }

    /**
     * From the Devices tab's "connect now", signed in: the charger is paired the same way, given a
     * network typed by hand, and the screens return to the tabs; the account on the backend then
     * holds the charger, which got the account's settings, and its details show what it reported;
     * on its Wi-Fi list the network tapped is the one chosen.
     */
    @Test
    @Config(instrumentedPackages = {"com.pg.oralb.oralbapp.SimulatedBrush", "com.pg.oralb.oralbapp.SimulatedCharger",
            "isolated.chargerdevices"})
    public void devicesConnectNowPairsTheChargerWithATypedNetworkAndTheAccountHoldsIt() throws Exception {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
        PlatformBackend backend = AccountSyncTest.startBackend();
        UserPool pool = new UserPool("us-east-1_host").start();
        AuthInteractor auth = get(AuthInteractor.class);
        try {
            await(c -> get(IotPlatformInitializer.class).updateIotPlatformState(Locale.US, c));
            UserRepository users = get(UserRepository.class);
            String email = "lin@example.com";
            assertEquals(LoginResult.NeedsConfirmed.INSTANCE, await(c -> auth.register(email, "Secret-0", "Lin", "C", c)));
            assertEquals(LoginResult.LoggedIn.INSTANCE, await(c -> auth.registerConfirm(email, pool.getMailbox().get(email), c)));
            assertEquals(LoginResult.LoggedIn.INSTANCE, await(c -> auth.login(email, "Secret-0", c)));
            waitFor(() -> users.getUserLiveData().getValue() != null);
            String consumerId = users.getUserLiveData().getValue().getConsumerId();

            Application app = RuntimeEnvironment.getApplication();
            SimulatedCharger.firmware = new byte[] {0, 3, 0}; // can't join WPA3
            SimulatedCharger.advertise(app);
            SimulatedCharger.accessPoints.put("Guest", -40);
            SimulatedCharger.security.put("Guest", (byte) 6); // WPA3-PSK, found ahead of Home
            SimulatedCharger.accessPoints.put("Home", -50);
            get(OralBPreferences.class).setOnboardingCompleted(true);
            StartActivity activity = Robolectric.buildActivity(StartActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("https://applaunch.app.example/Devices"))).setup().get();
            idle();
            FragmentDevicesBinding tab = DataBindingUtil.getBinding(devicesTab(activity).requireView());
            shown(tab.getRoot(), activity.getString(R.string.button_connect_now)).performClick(); // the brush system card's
            idle();
            FragmentBrushConnectBinding binding = DataBindingUtil.getBinding(screen(activity, "BrushConnectFragment").requireView());
            binding.secondaryButton.performClick(); // Start
            String yes = activity.getString(R.string.button_label_yes_go_ahead);
            waitFor(() -> yes.contentEquals(binding.secondaryButton.getText()) && binding.secondaryButton.isShown());
            binding.secondaryButton.performClick();
            idle();

            FragmentAddWifiBinding wifi = DataBindingUtil.getBinding(screen(activity, "AddWifiFragment").requireView());
            wifi.tertiaryButton.performClick(); // add a network by hand
            idle();
            FragmentAddNetworkBinding add = DataBindingUtil.getBinding(screen(activity, "AddOtherNetworkFragment").requireView());
            add.passwordInput.setText("Hidden"); // the first input: the network name (an open network)
            idle();
            add.connectButton.performClick();
            waitFor(() -> "Hidden".equals(get(DeviceInteractor.class).getWifiSsidData().getValue()));
            idle();
            assertEquals("Hidden", SimulatedCharger.text(SimulatedCharger.WIFI_SSID));
            add.statusText.performClick(); // back to the Wi-Fi screen, connected
            idle();
            DataBindingUtil.<FragmentAddWifiBinding>getBinding(screen(activity, "AddWifiFragment").requireView()).primaryButton.performClick();
            idle();
            screen(activity, "BottomNavigationFragment");

            // the tabs provision the charger: the account holds it and the charger holds the account
            waitFor(() -> consumerId.equals(new String(SimulatedCharger.settings.getOrDefault((byte) 0x02, new byte[0]),
                    StandardCharsets.UTF_8)));
            JSONArray account = RemoveDeviceTest.devices(consumerId); // the brush handed over, and the charger
            assertTrue(account.toString(), account.toString().contains("\"deviceId\":\"00dc00000002\"")); // the charger's address

            NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container_layout);
            host.getNavController().navigate(R.id.devicesChargerDetailFragment);
            idle();
            FragmentDevicesChargerDetailsBinding details = DataBindingUtil.getBinding(
                    screen(activity, "DevicesChargerDetailFragment").requireView());
            assertEquals("0.3.0", details.deviceInformation.firmwareText.getText().toString());
            assertEquals("Hidden", details.clickableRow.getBinding().getTitleView().getText().toString());
            assertEquals(1, SimulatedCharger.settings.get(SimulatedCharger.CLOCK_DISPLAY_MODE)[0]); // given the phone's 12-hour clock
            assertTrue(details.radioButtonOne.isChecked());

            host.getNavController().navigate(R.id.devicesChargerWifiFragment); // its list: Home, a header, Guest, other
            idle();
            FragmentDevicesWifiNetworksBinding networks = DataBindingUtil.getBinding(
                    screen(activity, "DevicesChargerWifiFragment").requireView());
            waitFor(() -> networks.wifiList.getAdapter().getItemCount() == 4);
            Finger.tap(networks.wifiList.findViewHolderForAdapterPosition(0).itemView); // Home's row
            assertEquals("Home", networks.getViewModel().getSelectedNetwork().getSsid());
        } finally {
            await(auth::logout);
            backend.stop();
            pool.stop();
        }
    }

    @After
    public void restore() {
        SimulatedCharger.firmware = new byte[] {1, 2, 3};
        SimulatedCharger.security.clear();
        SimulatedCharger.accessPoints.clear();
    }

    /** The shown view with this text. */
    private static View shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static Fragment devicesTab(StartActivity activity) {
        Fragment tabs = activity.getSupportFragmentManager().findFragmentById(R.id.main_container_layout)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        return tabs.getChildFragmentManager().findFragmentById(R.id.bottomNavFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static Dialog enterPassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.modalPasswordInput)).setText(password);
        dialog.findViewById(R.id.dialogSecondaryAction).performClick(); // connect
        idle();
        return dialog;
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
