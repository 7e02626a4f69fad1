package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import backend.FirmwareServer;
import codes.alchemy.oralb.blesdk.client.ConnectionState;
import codes.alchemy.oralb.blesdk.devices.model.Brush;
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor;
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences;
import com.pg.oralb.oralbapp.databinding.FragmentDevicesBinding;
import com.pg.oralb.oralbapp.databinding.FragmentDevicesBrushDetailsBinding;
import com.pg.oralb.oralbapp.databinding.FragmentMoreOtaBinding;
import com.pg.oralb.oralbapp.databinding.FragmentOtaBinding;
import com.pg.oralb.oralbapp.ui.components.CardViewWithRecycler;
import com.pg.oralb.oralbapp.util.OTAUtils;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The brush firmware update, opened over the tabs as the brush details open it (DetailsActivity
 * OTA_UPDATE): with no brush nothing is sent, so the upload starts at 0% and its watchdog turns it
 * into the error with a retry. With the paired stand-in brush and the firmware server stand-in
 * (the app's firmware address pointed at it), newer firmware is found, downloaded, verified, sent to
 * the brush and shown as done; More's firmware screen then tells that the brush is up to date, and
 * refuses a manifest whose signature does not verify.
 */
@RunWith(HostRunner.class)
public class BrushOtaTest {

    @Test
    public void updateWithNoBrushTimesOutToTheRetry() {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
        preferences().setOnboardingCompleted(true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://applaunch.app.example/Devices"));
        StartActivity start = Robolectric.buildActivity(StartActivity.class, link).setup().get();
        idle(3);
        Intent update = new Intent(start, DetailsActivity.class).putExtra("screen", DetailsActivity.DetailsScreen.OTA_UPDATE);
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, update).setup().get();
        idle(1);
        FragmentOtaBinding ota = DataBindingUtil.getBinding(((NavHostFragment) details.getSupportFragmentManager()
                .findFragmentById(R.id.new_details_nav_graph_host_fragment)).getChildFragmentManager()
                .getPrimaryNavigationFragment().requireView());
        assertEquals("0%", ota.statusText.getText().toString());
        assertEquals(View.GONE, ota.retryButton.getVisibility());

        idle(31);
        assertTrue(ota.retryButton.isShown());
        assertEquals(details.getString(R.string.ota_new_firmware_tooltip_error), ota.percentText.getText().toString());
    }

    @Test
    @Config(instrumentedPackages = {"com.pg.oralb.oralbapp.SimulatedBrush", "isolated.brushota"})
    public void newerFirmwareIsSentToTheBrushAndShownDone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FirmwareServer server = new FirmwareServer().start();
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 50_000, 50_000); // the phone's free space
        Fragment detailsScreen = DeviceResetTest.openPairedBrushDetails(app,
                () -> preferences().setOtaDevManifestLocation(server.getManifestLocation()));
        FragmentActivity main = detailsScreen.requireActivity();
        FragmentManager screens = detailsScreen.getParentFragmentManager();
        server.release(brush(), 0x11); // for the brush as the app has read it
        SimulatedBrush.restart(); // it comes back: the app reconnects from its connect screen, checks and downloads
        DeviceInteractor devices = KoinJavaComponent.get(DeviceInteractor.class);
        DeviceResetTest.waitFor(() -> devices.getConnected().getValue() != ConnectionState.GATT_CONNECTED);
        DeviceResetTest.waitFor(() -> devices.getConnected().getValue() == ConnectionState.GATT_CONNECTED);
        main.getOnBackPressedDispatcher().onBackPressed(); // to the tabs, and the brush's details again
        AfterBrushingTest.idle();
        FragmentDevicesBinding devicesTab = DataBindingUtil.getBinding(AfterBrushingTest.tab(screens.getPrimaryNavigationFragment()).requireView());
        ((CardViewWithRecycler) devicesTab.brushSystemCard.getRoot()).getRecyclerView().getChildAt(0).performClick();
        AfterBrushingTest.idle();
        FragmentDevicesBrushDetailsBinding details = DataBindingUtil.getBinding(screens.getPrimaryNavigationFragment().requireView());
        DeviceResetTest.waitFor(details.secondButton::isShown);
        assertTrue("the downloaded and verified update is offered", details.secondButton.isShown());
        details.secondButton.performClick(); // update
        AfterBrushingTest.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogPrimaryAction).performClick(); // yes
        FragmentOtaBinding ota = DataBindingUtil.getBinding(screen(shadowOf(main).getNextStartedActivity()).requireView());
        String pressPower = app.getString(R.string.ota_new_firmware_tooltip_press_power_button);
        DeviceResetTest.waitFor(() -> ota.percentText.getText().toString().equals(pressPower));
        assertEquals("sent", "100%", ota.statusText.getText().toString());
        assertEquals(pressPower, ota.percentText.getText().toString());

        SimulatedBrush.confirmUpdate(); // the button on the brush: it installs the image and restarts
        DeviceResetTest.waitFor(() -> brush().getSoftwareVersion() == 0x11); // read again when the app reconnects
        assertEquals("the brush reports the new version", 0x11, brush().getSoftwareVersion());
        String complete = app.getString(R.string.ota_new_firmware_tooltip_complete_v005);
        DeviceResetTest.waitFor(() -> ota.percentText.getText().toString().equals(complete)); // the app's next poll
        assertEquals(complete, ota.percentText.getText().toString());

        // More's firmware screen (developer settings, firmware update): up to date, then a forged manifest
        Fragment dev = screen(new Intent(app, DetailsActivity.class).putExtra("screen", DetailsActivity.DetailsScreen.MORE_DEV_OPTIONS));
        NavHostFragment.findNavController(dev).navigate(R.id.action_moreDev_to_ota);
        AfterBrushingTest.idle();
        FragmentMoreOtaBinding more = DataBindingUtil.getBinding(dev.getParentFragmentManager().getPrimaryNavigationFragment().requireView());
        String noFirmware = "No valid firmware at:\n" + server.getManifestLocation() + "/0x0000.json";
        more.primaryButton.performClick(); // check
        DeviceResetTest.waitFor(() -> more.textView25.getText().toString().equals(noFirmware));
        assertEquals("up to date", noFirmware, more.textView25.getText().toString());

        server.release(brush(), 0x12).setForged(true);
        more.versionSpinner.setSelection(0);
        more.versionSpinner.setSelection(more.versionSpinner.getCount() - 1); // the custom address again, a new check
        AfterBrushingTest.idle();
        more.primaryButton.performClick();
        DeviceResetTest.waitFor(() -> more.textView25.getText().toString().equals(noFirmware));
        assertEquals("a manifest whose signature does not verify is refused", noFirmware, more.textView25.getText().toString());
        server.stop();

        OTAUtils utils = KoinJavaComponent.get(OTAUtils.class);
        assertEquals("a start in China asks the China host", "https://firmware-cn.example/brush/0x0000/0x0000.json",
                utils.buildManifestUrl(brush(), "", "cn").toString());
    }

    private static Brush brush() {
        DeviceInteractor devices = KoinJavaComponent.get(DeviceInteractor.class);
        return devices.getBrushData().getValue();
    }

    /** The screen that a DetailsActivity started by this intent shows. */
    private static Fragment screen(Intent intent) {
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        idle(1);
        return ((NavHostFragment) details.getSupportFragmentManager().findFragmentById(R.id.new_details_nav_graph_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @After
    public void restore() {
        preferences().setOnboardingCompleted(false);
    }

    private static OralBPreferences preferences() {
        return KoinJavaComponent.get(OralBPreferences.class);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
