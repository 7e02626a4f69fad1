package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences;
import com.pg.oralb.oralbapp.databinding.FragmentOtaBinding;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;

/**
 * The brush firmware update, opened over the tabs as the brush details open it (DetailsActivity
 * OTA_UPDATE): with no brush nothing is sent, so the upload starts at 0% and its watchdog turns it
 * into the error with a retry.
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
