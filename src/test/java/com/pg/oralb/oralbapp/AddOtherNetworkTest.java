package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiEncryption;
import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiTestResult;
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor;
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences;
import com.pg.oralb.oralbapp.databinding.FragmentAddNetworkBinding;
import com.pg.oralb.oralbapp.databinding.FragmentAddWifiBinding;
import com.pg.oralb.oralbapp.databinding.FragmentDevicesWifiNetworksBinding;
import com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * The charger's Wi-Fi setup, hand-entered network (job 12): the Wi-Fi screen's add-network button
 * opens the bound add-network screen; the typed name is connected from there, and the charger's
 * answer (a wrong password) shows on it; a finger on the status text returns to the Wi-Fi screen.
 * The empty name field and the status text are seen.
 * From the Devices tab, the charger's Wi-Fi list, whose bar shows no back chevron beside its action,
 * opens the same form on the list's view model from its "Other network" row; its security list's close icon closes the list.
 */
@RunWith(HostRunner.class)
public class AddOtherNetworkTest {

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen, to see the field and the status
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void typedNetworkIsSentAndTheChargersAnswerShows() {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
        preferences().setOnboardingCompleted(true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://applaunch.app.example/Devices"));
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, link).setup().get();
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container_layout);
        host.getNavController().navigate(R.id.addWifiFragment);
        idle();
        FragmentAddWifiBinding wifi = DataBindingUtil.getBinding(screen(host, "AddWifiFragment").requireView());
        wifi.tertiaryButton.performClick(); // add a network by hand
        idle();

        FragmentAddNetworkBinding add = DataBindingUtil.getBinding(screen(host, "AddOtherNetworkFragment").requireView());
        assertFalse(add.connectButton.isEnabled());
        assertFalse(add.passwordInput.getTransformationMethod() instanceof PasswordTransformationMethod); // the name shows
        assertTrue(add.networkNameInput.getTransformationMethod() instanceof PasswordTransformationMethod); // the password
        assertTrue(Sight.shows(add.passwordInput));
        add.passwordInput.setText("Home"); // the first input: the network name
        idle();
        assertTrue(add.connectButton.isEnabled());
        add.connectButton.performClick();
        idle();
        BaseWifiViewModel viewModel = add.getViewModel();
        assertEquals("Home", viewModel.getSelectedNetwork().getSsid());
        assertEquals(BaseWifiViewModel.ViewState.Connecting, viewModel.getViewState().getValue());
        assertEquals(activity.getString(R.string.connecting), add.connectButton.getText().toString());

        devices().onWifiTestResult(WifiTestResult.INCORRECT_PASSWORD);
        idle();
        assertEquals(View.VISIBLE, add.label.getVisibility()); // the incorrect-password text
        screen(host, "AddOtherNetworkFragment");

        assertTrue(Sight.shows(add.statusText));
        Finger.tap(add.statusText);
        idle();
        screen(host, "AddWifiFragment");
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn, to see the list's close icon
    public void devicesOtherNetworkRowSendsTheTypedNetworkThroughTheListsViewModel() {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
        preferences().setOnboardingCompleted(true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://applaunch.app.example/Devices"));
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, link).setup().get();
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container_layout);
        host.getNavController().navigate(R.id.devicesChargerWifiFragment);
        idle();
        FragmentDevicesWifiNetworksBinding list = DataBindingUtil.getBinding(screen(host, "DevicesChargerWifiFragment").requireView());
        assertFalse(list.appbar.getBinding().backText.isShown()); // the bar's action is its one way back
        int otherNetwork = list.wifiList.getAdapter().getItemCount() - 1; // always the last row
        list.wifiList.findViewHolderForAdapterPosition(otherNetwork).itemView.performClick();
        idle();

        FragmentAddNetworkBinding add = DataBindingUtil.getBinding(screen(host, "DevicesAddOtherNetworkFragment").requireView());
        assertSame(list.getViewModel(), add.getViewModel());
        int security = add.securitySpinner.getSelectedItemPosition();
        Finger.tap(add.securitySpinner); // the security list's close icon closes it, the choice as it was
        ListPopupWindow securityList = (ListPopupWindow) ReflectionHelpers.getField(add.securitySpinner, "mPopup");
        assertTrue(securityList.isShowing());
        View close = securityList.getListView().getChildAt(0).findViewById(R.id.closeButton);
        assertTrue("the close icon shows", Sight.shows(close));
        Finger.tap(close);
        assertFalse(securityList.isShowing());
        assertEquals(security, add.securitySpinner.getSelectedItemPosition());
        add.passwordInput.setText("Home"); // the first input: the network name
        idle();
        add.connectButton.performClick();
        idle();
        assertEquals("Home", list.getViewModel().getSelectedNetwork().getSsid());
        assertEquals(BaseWifiViewModel.ViewState.Connecting, list.getViewModel().getViewState().getValue());

        devices().onWifiTestResult(WifiTestResult.INCORRECT_PASSWORD);
        idle();
        assertEquals(View.VISIBLE, add.label.getVisibility()); // shown here, not as the list's password dialog
        add.statusText.performClick();
        idle();
        screen(host, "DevicesChargerWifiFragment");
    }

    /** Each security type on the form's list has its own name, and the one picked is still picked when the form opens again. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen
    public void thePickedSecurityStaysPickedWhenTheFormOpensAgain() {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
        preferences().setOnboardingCompleted(true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://applaunch.app.example/Devices"));
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, link).setup().get();
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container_layout);
        host.getNavController().navigate(R.id.addWifiFragment);
        idle();
        Finger.tap(((FragmentAddWifiBinding) DataBindingUtil.getBinding(screen(host, "AddWifiFragment").requireView())).tertiaryButton);
        FragmentAddNetworkBinding add = DataBindingUtil.getBinding(screen(host, "AddOtherNetworkFragment").requireView());
        Finger.tap(add.securitySpinner);
        ListPopupWindow securityList = (ListPopupWindow) ReflectionHelpers.getField(add.securitySpinner, "mPopup");
        java.util.Set<String> names = new java.util.HashSet<>(); // each type reads apart from the others
        int rows = securityList.getListView().getChildCount();
        assertEquals(add.securitySpinner.getAdapter().getCount(), rows); // the whole list in sight
        for (int row = 1; row < rows; row++) { // below the list's head
            String name = ((android.widget.TextView) securityList.getListView().getChildAt(row).findViewById(R.id.label)).getText().toString();
            assertTrue(name + " is listed once", names.add(name));
        }
        Finger.tap(securityList.getListView().getChildAt(4)); // below the list's head: none, WEP, WPA, WPA2 personal
        BaseWifiViewModel viewModel = add.getViewModel();
        assertEquals(WifiEncryption.WPA2_PSK, viewModel.getSecurity().getValue());

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        Finger.tap(((FragmentAddWifiBinding) DataBindingUtil.getBinding(screen(host, "AddWifiFragment").requireView())).tertiaryButton);
        add = DataBindingUtil.getBinding(screen(host, "AddOtherNetworkFragment").requireView());
        assertEquals(4, add.securitySpinner.getSelectedItemPosition());
        assertEquals(WifiEncryption.WPA2_PSK, viewModel.getSecurity().getValue());
    }

    @After
    public void restore() {
        preferences().setOnboardingCompleted(false);
    }

    private static Fragment screen(NavHostFragment host, String screenClass) {
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(screenClass, screen.getClass().getSimpleName());
        return screen;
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
