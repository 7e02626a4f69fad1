package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences;
import com.pg.oralb.oralbapp.ui.components.FlatSwitch;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The app's /DevSettings link, from the launcher: the developer settings open in DetailsActivity
 * (MORE_DEV_OPTIONS) with the link's setting handed on to the screen, and its settings take taps.
 */
@RunWith(HostRunner.class)
public class DevSettingsTest {

    @Test
    public void devSettingsLinkOpensTheDeveloperSettings() {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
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
        View thirtyDay = firstSwitch(screen.requireView());
        int[] at = new int[2];
        thirtyDay.getLocationInWindow(at);
        float x = at[0] + thirtyDay.getWidth() / 2f, y = at[1] + thirtyDay.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        details.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        details.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Boolean.TRUE, AccountSyncTest.get(OralBPreferences.class).getThirtyDayChallengeLiveData().getValue());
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
