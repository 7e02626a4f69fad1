package com.pg.oralb.oralbapp;

import static com.pg.oralb.oralbapp.AccountSyncTest.await;
import static com.pg.oralb.oralbapp.AccountSyncTest.get;
import static com.pg.oralb.oralbapp.AccountSyncTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import backend.PlatformBackend;
import backend.UserPool;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pg.oralb.oralbapp.data.model.ProfilingConsentOptIn;
import com.pg.oralb.oralbapp.data.onboarding.AuthInteractor;
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences;
import com.pg.oralb.oralbapp.data.userprogress.UserRepository;
import com.pg.oralb.oralbapp.databinding.FragmentMoreAppPrivacySettingsBinding;
import com.pg.oralb.oralbapp.databinding.FragmentMoreBinding;
import com.pg.oralb.oralbapp.network.platform.IotPlatformInitializer;
import java.security.Security;
import java.time.Duration;
import java.util.Collections;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * App privacy settings (job 30): More's privacy row opens the choices, with no start arrow on the bar; the interest-based ads, analytics
 * and debug-data switches store their choices, the marketing e-mail switch the account's, and so does
 * the profiling consent when signed in; signed out, it asks to log in and
 * stays unasked.
 */
@RunWith(HostRunner.class)
// its own sandbox (a package of no class): the signed-in platform state of this test stays out of the others
@Config(instrumentedPackages = "isolated.privacysettings")
public class PrivacySettingsTest {

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen
    public void privacyRowOpensTheStoredChoices() throws Exception {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new StartTest.HostKeyStore());
        OralBPreferences preferences = get(OralBPreferences.class);
        profilingConsentOn(RuntimeEnvironment.getApplication());
        PlatformBackend backend = AccountSyncTest.startBackend();
        UserPool pool = new UserPool("us-east-1_host").start();
        AuthInteractor auth = get(AuthInteractor.class);
        try {
            await(c -> get(IotPlatformInitializer.class).updateIotPlatformState(Locale.US, c));
            String email = "ada@example.com";
            await(c -> auth.register(email, "Secret-0", "Ada", "L", c));
            await(c -> auth.registerConfirm(email, pool.getMailbox().get(email), c));
            await(c -> auth.login(email, "Secret-0", c));
            preferences.setOnboardingCompleted(true);
            StartActivity start = Robolectric.buildActivity(StartActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("https://applaunch.app.example/More"))).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the link waits for the tabs
            Fragment tabs = start.getSupportFragmentManager().findFragmentById(R.id.main_container_layout)
                    .getChildFragmentManager().getPrimaryNavigationFragment();
            Fragment more = tabs.getChildFragmentManager().findFragmentById(R.id.bottomNavFragment)
                    .getChildFragmentManager().getPrimaryNavigationFragment();
            RecyclerView legal = ((FragmentMoreBinding) DataBindingUtil.getBinding(more.requireView())).firstRecyclerView;
            legal.scrollToPosition(1); // the privacy row is below the terms
            idle();
            legal.findViewHolderForAdapterPosition(1).itemView.performClick();
            idle();

            Fragment privacy = start.getSupportFragmentManager().findFragmentById(R.id.main_container_layout)
                    .getChildFragmentManager().getPrimaryNavigationFragment();
            FragmentMoreAppPrivacySettingsBinding binding = DataBindingUtil.getBinding(privacy.requireView());
            assertFalse(binding.appbar.getBinding().backText.isShown()); // its bar shows no start arrow
            Finger.tap(binding.interestAdsSwitch); // the lowest switch, below the rows and their dividers
            assertTrue(preferences.getOptedIntoInterestBasedAdsLiveData().getValue());
            // the rows above: analytics sharing, marketing e-mails (kept with the account), debug data
            boolean analytics = !binding.firstSwitch.isChecked();
            binding.firstSwitch.performClick();
            idle();
            assertEquals(analytics, preferences.getAnalyticsOptInLiveData().getValue());
            boolean debugData = !binding.thirdSwitch.isChecked();
            binding.thirdSwitch.performClick();
            idle();
            assertEquals(debugData, preferences.getSendDebugData());
            UserRepository users = get(UserRepository.class);
            boolean emails = !users.getUserLiveData().getValue().getMarketingOptIn();
            assertEquals(!emails, binding.secondSwitch.isChecked());
            binding.secondSwitch.performClick();
            for (int i = 0; i < 100 && users.getUserLiveData().getValue().getMarketingOptIn() != emails; i++) idle();
            assertEquals(emails, users.getUserLiveData().getValue().getMarketingOptIn());

            assertEquals(View.VISIBLE, binding.fourthLabel.getVisibility());
            binding.fourthSwitch.performClick();
            idle();
            assertEquals(ProfilingConsentOptIn.OPTED_IN, preferences.getProfilingConsentOptIn());

            await(auth::logout);
            binding.fourthSwitch.performClick();
            idle();
            assertEquals(start.getString(R.string.toast_login_to_set_profiling_consent), ShadowToast.getTextOfLatestToast());
            assertEquals(ProfilingConsentOptIn.NOT_ASKED, preferences.getProfilingConsentOptIn());
        } finally {
            // the Koin graph, and so this singleton, outlives a test in the host's shared sandbox
            preferences.setOnboardingCompleted(false);
            await(auth::logout);
            backend.stop();
            pool.stop();
        }
    }

    /** Remote config as an earlier fetch left it: the profiling consent on in the host's country. */
    private static void profilingConsentOn(Application app) throws Exception {
        app.getSharedPreferences("frc_" + app.getString(R.string.google_app_id) + "_firebase_settings", 0)
                .edit().putInt("last_fetch_status", FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS).commit();
        com.google.android.gms.tasks.Task<Void> set = FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap(
                "feature_flag_profiling_consent", "{\"us\": {\"opt_id\": \"1\", \"opt_number\": \"1\", \"enabled\": true}}"));
        for (int i = 0; i < 50 && !set.isComplete(); i++) idle();
    }
}
