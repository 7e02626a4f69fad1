package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Looper;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import codes.alchemy.oralb.blesdk.devices.model.Brush;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pg.oralb.oralbapp.data.userprogress.BrushRepository;
import com.pg.oralb.oralbapp.data.userprogress.UserProgressRepository;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Session download in the background (job 16): with the app in the background, the app watches the
 * paired brush (a V006 brush, SimulatedBrush) with a background scan; when the brush advertises new
 * sessions the app's own receiver, worker and interactor connect, read the session from the brush's
 * memory and store it. Its own sandbox (instrumentedPackages names the stand-in and a package of no
 * class), apart from BrushPairingTest's, so that the app starts afresh with this test's phone.
 */
@RunWith(HostRunner.class)
@Config(instrumentedPackages = {"com.pg.oralb.oralbapp.SimulatedBrush", "isolated.sync"})
public class SyncTest {

    @Test
    public void newSessionOnThePairedBrushIsStoredInTheBackground() throws Exception {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
        Application app = RuntimeEnvironment.getApplication();
        ScanResult advertisement = SimulatedBrush.nearby(app, (byte) 6, (byte) 0x02); // V006, new sessions
        SimulatedBrush.keepSession(System.currentTimeMillis() / 1000 - 3600, 95, 7); // an hour ago
        byte[] record = advertisement.getScanRecord().getBytes();
        // the brush paired on an earlier run, as the pairing stores it
        AccountSyncTest.get(BrushRepository.class).saveBrush(Brush.Companion.build(SimulatedBrush.ADDRESS,
                Arrays.copyOfRange(record, 3, record.length), -50));
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        backgroundSyncOn(app);
        // the phone's battery and network, which the sync waits for
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);

        start.pause().stop(); // the user leaves the app
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowBluetoothLeScanner scanner = shadowOf(app.getSystemService(BluetoothManager.class).getAdapter().getBluetoothLeScanner());
        PendingIntent watch = null;
        for (ShadowBluetoothLeScanner.ScanParams scan : scanner.getActiveScans()) {
            if (scan.pendingIntent() != null) watch = scan.pendingIntent();
        }
        assertNotNull("the app watches its brush in the background", watch);
        // the phone finds the brush advertising a new session and hands it to the app
        watch.send(app, 0, new Intent().putParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT,
                new ArrayList<>(Collections.singletonList(advertisement))));

        UserProgressRepository sessions = AccountSyncTest.get(UserProgressRepository.class);
        WorkManager work = WorkManager.getInstance(app);
        List<WorkInfo> sync = Collections.emptyList();
        for (int i = 0; i < 300 && !(finished(sync) && sessions.getUnguidedSessionIdsForBrush().contains(7)); i++) {
            Thread.sleep(50); // the sync runs on the work and BLE client threads
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sync = work.getWorkInfosForUniqueWork("background_work").get();
        }
        assertEquals(1, sync.size());
        assertEquals(WorkInfo.State.SUCCEEDED, sync.get(0).getState());
        assertTrue("the brush's session is stored", sessions.getUnguidedSessionIdsForBrush().contains(7));
    }

    private static boolean finished(List<WorkInfo> sync) {
        return !sync.isEmpty() && sync.get(0).getState().isFinished();
    }

    /** Remote config as an earlier fetch left it: the background sync flag on. */
    private static void backgroundSyncOn(Application app) throws Exception {
        app.getSharedPreferences("frc_" + app.getString(R.string.google_app_id) + "_firebase_settings", 0)
                .edit().putInt("last_fetch_status", FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS).commit();
        com.google.android.gms.tasks.Task<Void> set = FirebaseRemoteConfig.getInstance()
                .setDefaultsAsync(Collections.singletonMap("feature_flag_background_sync", true));
        for (int i = 0; i < 50 && !set.isComplete(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
