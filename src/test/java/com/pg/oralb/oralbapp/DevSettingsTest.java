package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences;
import com.pg.oralb.oralbapp.ui.components.FlatSwitch;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The app's /DevSettings link, from the launcher: the developer settings open in DetailsActivity
 * (MORE_DEV_OPTIONS) with the link's setting handed on to the screen, and its settings take taps:
 * with the 30-day challenge on in remote config (as its console sets it) and switched on here, the
 * challenge opens from the Goals tab.
 */
@RunWith(HostRunner.class)
// its own sandbox (a package of no class): the remote config of this test stays out of the others
@Config(instrumentedPackages = "isolated.devsettings")
public class DevSettingsTest {

    @Test
    public void devSettingsLinkOpensTheDeveloperSettings() {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        app.getSharedPreferences("frc_" + app.getString(R.string.google_app_id) + "_firebase_settings", 0)
                .edit().putInt("last_fetch_status", FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS).commit();
        com.google.android.gms.tasks.Task<Void> set = FirebaseRemoteConfig.getInstance().setDefaultsAsync(
                java.util.Collections.singletonMap("feature_flag_thirty_day_challenge", "{\"us\":{\"enabled\":true,\"is_enrollment_open\":true}}"));
        for (int i = 0; i < 50 && !set.isComplete(); i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://applaunch.app.example/DevSettings?setting=flags"));
        StartActivity start = Robolectric.buildActivity(StartActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent opened = shadowOf(start).getNextStartedActivity();
        assertEquals(DetailsActivity.DetailsScreen.MORE_DEV_OPTIONS, opened.getSerializableExtra("screen"));
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fragment screen = ((NavHostFragment) details.getSupportFragmentManager()
                .findFragmentById(R.id.new_details_nav_graph_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("MoreDevFragment", screen.getClass().getSimpleName());
        assertEquals("flags", screen.requireArguments().getString("target"));
        TextView title = screen.requireView().findViewById(R.id.toolbar_title);
        assertEquals(details.getString(R.string.more_dev_options_title), title.getText().toString());

        // No panel covers the rows: the challenge category opens, and a finger on its first switch
        // turns the 30-day challenge on.
        OAuthConsentTest.click(screen, "Challenge settings");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Finger.tap(firstSwitch(screen.requireView()));
        OralBPreferences preferences = AccountSyncTest.get(OralBPreferences.class);
        assertEquals(Boolean.TRUE, preferences.getThirtyDayChallengeLiveData().getValue());

        // From the launcher, the Goals tab shows the challenge's row, and a tap on it opens the challenge.
        preferences.setOnboardingCompleted(true);
        StartActivity main = Robolectric.buildActivity(StartActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        main.findViewById(R.id.nav_goal_main).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View row = shown(main.getWindow().getDecorView(), app.getString(R.string.goals_power_habits_title));
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("ChallengeIntroFragment", main.getSupportFragmentManager().findFragmentById(R.id.main_container_layout)
                .getChildFragmentManager().getPrimaryNavigationFragment().getClass().getSimpleName());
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

    private static View firstSwitch(View view) {
        if (view instanceof FlatSwitch) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = firstSwitch(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
