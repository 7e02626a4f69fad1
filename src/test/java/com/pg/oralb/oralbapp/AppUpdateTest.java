/*
 * Drives the app from launch to the update-required dialog on the host. It marks remote config's
 * last fetch as successful and sets a default that lists a version as unsupported. It then marks
 * onboarding done and launches StartActivity on a Home link. Once the main looper has run, it
 * checks the dialog's title, clicks the primary action, and checks that a last-shown update time
 * was stored while the dialog stays open.
 */
package com.pg.oralb.oralbapp;

import static com.pg.oralb.oralbapp.AccountSyncTest.get;
import static com.pg.oralb.oralbapp.AccountSyncTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences;
import java.security.Security;
import java.time.Duration;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app-version gate (job 33): with this version listed as unsupported in remote config, Home
 * shows the update-required dialog, and its update button is the view model's startAppUpdate.
 */
@RunWith(HostRunner.class)
// its own sandbox (a package of no class): the remote config of this test stays out of the others
@Config(instrumentedPackages = "isolated.appupdate")
public class AppUpdateTest {

    @Test
    public void unsupportedVersionShowsTheUpdateRequiredDialog() throws Exception {
        // Adds the host keystore provider only when none is registered under that name, so reruns
        // in one process don't add a second.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new StartTest.HostKeyStore());
        Application app = RuntimeEnvironment.getApplication();
        // The settings file is named by the app id, so it must match what remote config reads for
        // this application.
        app.getSharedPreferences("frc_" + app.getString(R.string.google_app_id) + "_firebase_settings", 0)
                .edit().putInt("last_fetch_status", FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS).commit();
        com.google.android.gms.tasks.Task<Void> set = FirebaseRemoteConfig.getInstance()
                .setDefaultsAsync(Collections.singletonMap("unsupported_app_versions", "[\"9.6.0\"]"));
        // Idles at most 50 times; if the defaults task is still incomplete after that, the test
        // goes on anyway.
        for (int i = 0; i < 50 && !set.isComplete(); i++) idle();
        OralBPreferences preferences = get(OralBPreferences.class);
        preferences.setOnboardingCompleted(true);
        try {
            Robolectric.buildActivity(StartActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("https://applaunch.app.example/Home"))).setup();
            // Three seconds of looper time lets delayed launch work run before the dialog is
            // looked up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(app.getString(R.string.updateRequiredTitle),
                    ((TextView) dialog.findViewById(R.id.dialogTitle)).getText().toString());
            dialog.findViewById(R.id.dialogPrimaryAction).performClick();
            assertTrue(preferences.getLastShownRecommendedUpdate() > 0);
            assertTrue(dialog.isShowing()); // an unsupported version can't go on
        } finally {
            // Runs even when an assertion fails, so the next test starts before onboarding.
            preferences.setOnboardingCompleted(false);
        }
    }
}
