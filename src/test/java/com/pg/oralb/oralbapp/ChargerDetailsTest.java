package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import codes.alchemy.oralb.blesdk.data.characteristic.model.ClockDisplayMode;
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor;
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences;
import com.pg.oralb.oralbapp.databinding.FragmentBrushConnectBinding;
import com.pg.oralb.oralbapp.databinding.FragmentDevicesChargerDetailsBinding;
import com.pg.oralb.oralbapp.ui.components.DevicesRadioButton;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The charger's details, opened over the tabs as the Devices tab opens them: the bound screen
 * shows the charger's clock format that its view model holds and each radio's title, and choosing
 * another clock sets it; its close icon, the bar's one back, returns to the tabs. With the charger
 * paired, a finger on the 24-hour clock gives that clock to the charger.
 */
@RunWith(HostRunner.class)
public class ChargerDetailsTest {

    @Test
    public void chargerDetailsShowTheChargersClockFormat() {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
        preferences().setOnboardingCompleted(true);
        devices().getClockDisplayModeData().setValue(ClockDisplayMode.MODE_24_HOUR);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://applaunch.app.example/Devices"));
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, link).setup().get();
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container_layout);
        host.getNavController().navigate(R.id.devicesChargerDetailFragment);
        idle();

        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("DevicesChargerDetailFragment", screen.getClass().getSimpleName());
        FragmentDevicesChargerDetailsBinding details = DataBindingUtil.getBinding(screen.requireView());
        assertTrue(details.radioButtonTwo.isChecked());
        assertFalse(details.radioButtonOne.isChecked());
        // each radio names its choice: live feedback's position detection and pacer, the 12- and 24-hour clock
        int[] titles = {R.string.position_detection_title, R.string.more_brush_pacer_title, R.string.clock_format_12_hour, R.string.clock_format_24_hour};
        DevicesRadioButton[] radios = {details.radioButtonThree, details.radioButtonFour, details.radioButtonOne, details.radioButtonTwo};
        for (int i = 0; i < radios.length; i++) {
            assertEquals(activity.getString(titles[i]), radios[i].getBinding().title.getText().toString());
        }
        // choosing the 12-hour clock sets it (no charger here, so only the confirmation shows)
        details.radioButtonOne.performClick();
        idle();
        assertEquals(activity.getString(R.string.devices_settings_saved_toast), ShadowToast.getTextOfLatestToast());
        assertFalse(details.appbar.getBinding().backText.isShown()); // its close icon is its one back
        Finger.tap(details.appbar.getBinding().leftIcon);
        assertEquals("BottomNavigationFragment", host.getChildFragmentManager().getPrimaryNavigationFragment().getClass().getSimpleName());
    }

    /**
     * With the charger paired as the first run pairs it (SimulatedCharger), a finger on the 24-hour
     * clock in its details gives that clock to the charger.
     */
    @Test
    @Config(instrumentedPackages = {"com.pg.oralb.oralbapp.SimulatedBrush", "com.pg.oralb.oralbapp.SimulatedCharger",
            "isolated.chargerdetails"}) // its own sandbox, as ChargerPairingTest's second test has
    public void aFingerGivesThePairedChargerThe24HourClock() throws Exception {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
        Application app = RuntimeEnvironment.getApplication();
        SimulatedCharger.advertise(app);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container_layout);
        FragmentBrushConnectBinding connect = DataBindingUtil.getBinding(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView());
        connect.secondaryButton.performClick(); // Start
        String yes = activity.getString(R.string.button_label_yes_go_ahead);
        ChargerPairingTest.waitFor(() -> yes.contentEquals(connect.secondaryButton.getText()) && connect.secondaryButton.isShown());
        connect.secondaryButton.performClick(); // "yes, go ahead": the charger is kept
        idle();
        host.getNavController().navigate(R.id.devicesChargerDetailFragment);
        idle();

        FragmentDevicesChargerDetailsBinding details = DataBindingUtil.getBinding(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView());
        SimulatedCharger.settings.remove(SimulatedCharger.CLOCK_DISPLAY_MODE);
        View clock = details.radioButtonTwo;
        clock.requestRectangleOnScreen(new Rect(0, 0, clock.getWidth(), clock.getHeight()), true); // scrolled to
        idle();
        Finger.tap(clock); // the 24-hour clock
        ChargerPairingTest.waitFor(() -> SimulatedCharger.settings.containsKey(SimulatedCharger.CLOCK_DISPLAY_MODE));
        assertEquals(ClockDisplayMode.MODE_24_HOUR.getValue(), SimulatedCharger.settings.get(SimulatedCharger.CLOCK_DISPLAY_MODE)[0]);
    }

    @After
    public void restore() {
        preferences().setOnboardingCompleted(false);
        devices().getClockDisplayModeData().setValue(null);
    }

    private static OralBPreferences preferences() {
        return KoinJavaComponent.get(OralBPreferences.class);
    }

    private static DeviceInteractor devices() {
        return KoinJavaComponent.get(DeviceInteractor.class);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
