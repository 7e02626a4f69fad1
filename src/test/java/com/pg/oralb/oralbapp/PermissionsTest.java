package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor;
import com.pg.oralb.oralbapp.databinding.FragmentBrushConnectBinding;
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences;
import com.pg.oralb.oralbapp.permissions.NotificationPermissionManager;
import com.pg.oralb.oralbapp.permissions.NotificationPermissionUpdateListener.GlobalNotificationPermissionState;
import com.pg.oralb.oralbapp.ui.onboarding.BrushConnectViewModel;
import com.pg.oralb.oralbapp.ui.onboarding.BrushConnectViewState;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The runtime permissions that the app asks for (API 35), answered on the system's dialog: the
 * brush connection's Bluetooth permissions before it scans, and the first run's notifications.
 */
@RunWith(HostRunner.class)
@Config(instrumentedPackages = "com.pg.oralb.oralbapp.SimulatedBrush")
public class PermissionsTest {
    private static final String[] BLUETOOTH = {Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};

    /**
     * The first run's brush connection asks for the Bluetooth permissions before it scans; a
     * refusal leaves the screen waiting, asking again and granting starts the scan, which finds
     * the brush (SimulatedBrush).
     */
    @Test
    public void brushConnectScansOnlyOnceBluetoothIsGranted() throws Exception {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
        Application app = RuntimeEnvironment.getApplication();
        SimulatedBrush.advertise(app);
        shadowOf(app).denyPermissions(BLUETOOTH);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.main_container_layout)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("BrushConnectFragment", screen.getClass().getSimpleName());
        FragmentBrushConnectBinding binding = DataBindingUtil.getBinding(screen.requireView());
        BrushConnectViewModel viewModel = binding.getViewModel();
        DeviceInteractor devices = (DeviceInteractor) KoinJavaComponent.get(DeviceInteractor.class);

        binding.secondaryButton.performClick();
        assertArrayEquals(BLUETOOTH, answer(activity, PackageManager.PERMISSION_DENIED));
        // refused: no scan starts
        assertEquals(BrushConnectViewState.ViewState.ZeroState, viewModel.getViewState().getCurrentViewState());

        binding.secondaryButton.performClick();
        answer(activity, PackageManager.PERMISSION_GRANTED);
        for (int i = 0; i < 100 && (devices.getBrushData().getValue() == null
                || viewModel.getViewState().getCurrentViewState() != BrushConnectViewState.ViewState.ShowBrushModelNonPD); i++) {
            Thread.sleep(50); // the scan runs on the app's io threads
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // granted: the scan has found the brush and the screen asks to confirm it
        assertEquals(BrushConnectViewState.ViewState.ShowBrushModelNonPD, viewModel.getViewState().getCurrentViewState());
        assertEquals(SimulatedBrush.ADDRESS, devices.getBrushData().getValue().getMacAddress());
    }

    /**
     * The first run's notifications step, reached after signing in: Allow opens the system dialog
     * through the app's notification permission manager; once granted, the manager holds it and
     * the first run goes on.
     */
    @Test
    public void allowingNotificationsAsksTheSystemAndGoesOn() {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity activity = controller.get();
        FragmentManager host = activity.getSupportFragmentManager().findFragmentById(R.id.main_container_layout).getChildFragmentManager();
        OAuthConsentTest.current(host, "BrushConnectFragment");
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://applaunch.app.example/app/callback/email-verified")));
        OAuthConsentTest.click(OAuthConsentTest.current(host, "OAuthGetStartedAccountFragment"), activity.getString(R.string.button_label_next));
        OAuthConsentTest.click(OAuthConsentTest.current(host, "OAuthTermsOfServiceFragment"), activity.getString(R.string.global_accept));
        OAuthConsentTest.click(OAuthConsentTest.current(host, "OAuthGdprFragment"), activity.getString(R.string.global_accept));
        NotificationPermissionManager notifications = KoinJavaComponent.get(NotificationPermissionManager.class);
        assertFalse(notifications.isPermanentlyDenied()); // named so in the app: true when the permission is held

        OAuthConsentTest.click(OAuthConsentTest.current(host, "GetNotificationsFragment"), activity.getString(R.string.app_privacy_get_notified_sure_button));
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS}, answer(activity, PackageManager.PERMISSION_GRANTED));
        assertTrue(notifications.isPermanentlyDenied());
        OAuthConsentTest.current(host, "DataCollectionFragment");
        // back in the app, the change is noted (rescheduling, analytics) and kept for the next run
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GlobalNotificationPermissionState.GRANTED,
                ((OralBPreferences) KoinJavaComponent.get(OralBPreferences.class)).getGlobalNotificationPermissionState());
    }

    /** Back from the step after it, the notifications step leads on once a tap: one back returns to it. */
    @Test
    public void theNotificationsStepLeadsOnOnceAfterBack() {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        NavHostFragment nav = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container_layout);
        FragmentManager host = nav.getChildFragmentManager();
        OAuthConsentTest.current(host, "BrushConnectFragment");
        nav.getNavController().navigate(R.id.getNotificationsFragment);
        String notNow = activity.getString(R.string.app_privacy_get_notified_not_now_button);
        OAuthConsentTest.click(OAuthConsentTest.current(host, "GetNotificationsFragment"), notNow);
        OAuthConsentTest.current(host, "DataCollectionFragment");
        activity.getOnBackPressedDispatcher().onBackPressed();
        OAuthConsentTest.click(OAuthConsentTest.current(host, "GetNotificationsFragment"), notNow);
        OAuthConsentTest.current(host, "DataCollectionFragment");
        activity.getOnBackPressedDispatcher().onBackPressed();
        OAuthConsentTest.current(host, "GetNotificationsFragment");
    }

    /** Answers the system's permission dialog that the app opened last, as the user does: the asked permissions all get the given result. */
    static String[] answer(Activity activity, int result) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent dialog;
        do {
            dialog = shadowOf(activity).getNextStartedActivity();
            assertNotNull("the system permission dialog opens", dialog);
        } while (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(dialog.getAction()));
        String[] asked = dialog.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(activity.getApplication()).grantPermissions(asked);
        }
        int[] results = new int[asked.length];
        Arrays.fill(results, result);
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return asked;
    }
}
