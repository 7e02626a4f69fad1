package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.pg.oralb.oralbapp.data.model.VibrationSettingOption;
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences;
import com.pg.oralb.oralbapp.databinding.FragmentBrushConnectBinding;
import com.pg.oralb.oralbapp.databinding.FragmentDevicesBinding;
import com.pg.oralb.oralbapp.databinding.FragmentDevicesBrushConnectBinding;
import com.pg.oralb.oralbapp.databinding.FragmentDevicesPreferencesBinding;
import com.pg.oralb.oralbapp.ui.components.CardViewWithRecycler;
import com.pg.oralb.oralbapp.ui.components.DevicesRadioButton;
import com.pg.oralb.oralbapp.ui.components.FlatSwitch;
import com.pg.oralb.oralbapp.ui.devices.DevicesPreferencesFragment;
import com.pg.oralb.oralbapp.ui.onboarding.BrushConnectViewState;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The Devices tab's preferences row opens the brushing preferences, whose switches store the setting
 * and whose brush time edit icon opens the time picker. A switch and a radio look otherwise once a
 * finger turns them, and each can be told from its neighbour.
 */
@RunWith(HostRunner.class)
public class DevicesPreferencesTest {

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn, to see the switches and radios
    public void preferencesRowOpensTheSettingsAndASwitchIsStored() {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
        preferences().setOnboardingCompleted(true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://applaunch.app.example/Devices"));
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, link).setup().get();
        idle();
        Fragment tabs = activity.getSupportFragmentManager().findFragmentById(R.id.main_container_layout)
            .getChildFragmentManager().getPrimaryNavigationFragment();
        Fragment devices = tabs.getChildFragmentManager().findFragmentById(R.id.bottomNavFragment)
            .getChildFragmentManager().getPrimaryNavigationFragment();
        // the brushing session card holds the one preferences row
        FragmentDevicesBinding devicesTab = DataBindingUtil.getBinding(devices.requireView());
        RecyclerView rows = ((CardViewWithRecycler) devicesTab.brushingSessionCard.getRoot()).getRecyclerView();
        StringBuilder shown = new StringBuilder(); // the row names the brushing goal's time
        StartTest.dump(rows.getChildAt(0), "", shown);
        assertTrue(shown.toString(), shown.toString().matches("(?s).*\"" + java.util.regex.Pattern.quote(
                activity.getString(R.string.brushing_goal_subtitle, "")) + "\\d+:\\d\\d\".*"));
        rows.getChildAt(0).performClick();
        idle();

        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.main_container_layout)
            .getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("DevicesPreferencesFragment", screen.getClass().getSimpleName());
        FragmentDevicesPreferencesBinding preferencesScreen = DataBindingUtil.getBinding(screen.requireView());
        // automatic end is on by default; its switch shows apart from the switch of the row below
        FlatSwitch automaticEnd = preferencesScreen.thirdCheckboxItemBinding.toggleSwitch;
        assertTrue(automaticEnd.isChecked());
        scrollTo(automaticEnd);
        assertTrue(Sight.shows(automaticEnd));
        Bitmap on = Sight.looks(automaticEnd);
        Finger.tap(automaticEnd);
        assertFalse(preferences().getAutomaticallyEndLiveData().getValue());
        assertFalse(on.sameAs(Sight.looks(automaticEnd)));
        // the pacer's two radios, one checked, differ; a finger checks the other, which then looks so
        DevicesRadioButton four = preferencesScreen.pacerVisualItemBinding.firstRadioButton, six = preferencesScreen.pacerVisualItemBinding.secondRadioButton;
        scrollTo(six);
        // each shows its title
        assertEquals(activity.getString(R.string.more_brush_pacer_four_sections_set), four.getBinding().title.getText().toString());
        assertEquals(activity.getString(R.string.more_brush_pacer_six_sections_set), six.getBinding().title.getText().toString());
        assertTrue(Sight.shows(four.getBinding().title) && Sight.shows(six.getBinding().title));
        assertFalse(Sight.looks(four).sameAs(Sight.looks(six)));
        Bitmap unchecked = Sight.looks(six);
        Finger.tap(six);
        assertEquals(Integer.valueOf(6), preferences().getPacerSectionsLiveData().getValue());
        assertFalse(unchecked.sameAs(Sight.looks(six)));
        // vibration switched off by finger stays off, and is stored so; the pacer's radios go with it
        preferencesScreen.checkboxItemBinding.toggleSwitch.setChecked(true);
        idle();
        Finger.tap(preferencesScreen.checkboxItemBinding.toggleSwitch);
        idle();
        assertFalse(preferencesScreen.checkboxItemBinding.toggleSwitch.isChecked());
        assertEquals(VibrationSettingOption.Off, preferences().getVibrationOptionLiveData().getValue());
        assertFalse(Sight.shows(four) || Sight.shows(six));
        // a finger on the brush time's edit icon opens its time picker
        View edit = preferencesScreen.pacerVisualItemBinding.iconView;
        scrollTo(edit);
        Finger.tap(edit);
        assertNotNull(StartTest.dialogWith(R.id.minutePicker));
    }

    /**
     * With the 16-zone brush paired on the first run, the vibration's two options show; a finger on
     * "Always" keeps it checked and stored, and the preferences opened again show it. With the brush
     * switched off, the row opens the connect screen, its title on top, whose every back returns to the Devices tab;
     * once the brush is on again, the preferences open in the connect screen's place.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi", instrumentedPackages = "isolated.alwaysvibration") // its own sandbox keeps the brush
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void alwaysVibrationByFingerStaysWithThe16ZoneBrush() throws Exception {
        AfterBrushingTest.installHostKeyStore();
        Application app = RuntimeEnvironment.getApplication();
        SimulatedBrush.advertiseSixteenZones(app);
        StartActivity first = Robolectric.buildActivity(StartActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        idle();
        FragmentBrushConnectBinding connect = DataBindingUtil.getBinding(first.getSupportFragmentManager()
                .findFragmentById(R.id.main_container_layout).getChildFragmentManager().getPrimaryNavigationFragment().requireView());
        Finger.tap(connect.secondaryButton); // start: the app scans and connects
        DeviceResetTest.waitFor(() -> connect.getViewModel().getViewState().getCurrentViewState() == BrushConnectViewState.ViewState.ShowBrushModelIO
                && connect.secondaryButton.isShown());
        Finger.tap(connect.secondaryButton); // keep this brush
        idle();

        Fragment tabs = AfterBrushingTest.openTabs("/Devices");
        FragmentDevicesPreferencesBinding preferencesScreen = openPreferences(tabs);
        DevicesRadioButton always = preferencesScreen.secondDevicesRadioButton;
        scrollTo(always);
        assertTrue(Sight.shows(always));
        Finger.tap(always);
        idle();
        assertTrue(always.isChecked());
        assertFalse(preferencesScreen.devicesRadioButton.isChecked());
        assertEquals(VibrationSettingOption.AlwaysOn, preferences().getVibrationOptionLiveData().getValue());
        Finger.tap(preferencesScreen.appbar.getBinding().backText);
        idle();
        FragmentDevicesPreferencesBinding reopened = openPreferences(tabs);
        assertNotSame(preferencesScreen, reopened);
        assertTrue(reopened.secondDevicesRadioButton.isChecked());

        // the brush switched off: the row opens the connect screen, whose bar's back controls and the
        // device's Back each return, by finger, to the Devices tab, and stay there
        Finger.tap(reopened.appbar.getBinding().backText);
        idle();
        BluetoothDevice brush = app.getSystemService(BluetoothManager.class).getAdapter().getRemoteDevice(SimulatedBrush.ADDRESS);
        shadowOf(brush).setGattConnectionInterceptor(gatt -> { }); // no answer to the app's next connection
        BluetoothGatt connection = shadowOf(brush).getBluetoothGatts().get(shadowOf(brush).getBluetoothGatts().size() - 1);
        shadowOf(connection).getGattCallback().onConnectionStateChange(connection, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
        idle();
        FragmentManager screens = tabs.getParentFragmentManager();
        for (int control = 0; control < 3; control++) {
            FragmentDevicesBrushConnectBinding waitForTheBrush = openPreferences(tabs); // the connect screen, the brush being off
            TextView title = waitForTheBrush.getRoot().findViewById(R.id.more_brush_connect_title);
            assertEquals(app.getString(R.string.more_brush_connect_first), title.getText().toString()); // its title on top
            View back = control == 0 ? waitForTheBrush.appbar.getBinding().backText : waitForTheBrush.appbar.getBinding().leftIcon;
            if (control < 2) {
                assertTrue(Sight.shows(back));
                Finger.tap(back);
            } else {
                tabs.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            }
            idle();
            assertEquals(tabs, screens.getPrimaryNavigationFragment());
        }
        // the brush switched on again while the connect screen waits (the app's waiting connection fails,
        // the next is answered): the preferences open in its place, and their back returns to the tab
        openPreferences(tabs);
        SimulatedBrush.advertiseSixteenZones(app);
        BluetoothGatt waiting = shadowOf(brush).getBluetoothGatts().get(shadowOf(brush).getBluetoothGatts().size() - 1);
        shadowOf(waiting).getGattCallback().onConnectionStateChange(waiting, 133, BluetoothProfile.STATE_DISCONNECTED);
        DeviceResetTest.waitFor(() -> screens.getPrimaryNavigationFragment() instanceof DevicesPreferencesFragment);
        FragmentDevicesPreferencesBinding connected = DataBindingUtil.getBinding(screens.getPrimaryNavigationFragment().requireView());
        Finger.tap(connected.appbar.getBinding().backText);
        idle();
        assertEquals(tabs, screens.getPrimaryNavigationFragment());
    }

    /** A finger on the Devices tab's preferences row; returns the screen it opens. */
    private static <T extends ViewDataBinding> T openPreferences(Fragment tabs) {
        FragmentDevicesBinding devicesTab = DataBindingUtil.getBinding(AfterBrushingTest.tab(tabs).requireView());
        View row = ((CardViewWithRecycler) devicesTab.brushingSessionCard.getRoot()).getRecyclerView().getChildAt(0);
        scrollTo(row);
        Finger.tap(row);
        idle();
        return DataBindingUtil.getBinding(tabs.getParentFragmentManager().getPrimaryNavigationFragment().requireView());
    }

    @After
    public void restoreTheFirstRun() {
        preferences().setAutomaticallyEnd(true);
        preferences().setPacerSections(4);
        preferences().setVibrationSetting(VibrationSettingOption.UnguidedOrTimer);
        preferences().setOnboardingCompleted(false);
    }

    private static void scrollTo(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
    }

    private static OralBPreferences preferences() {
        return KoinJavaComponent.get(OralBPreferences.class);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
