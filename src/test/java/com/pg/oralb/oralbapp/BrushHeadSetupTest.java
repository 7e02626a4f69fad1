package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences;
import com.pg.oralb.oralbapp.databinding.FragmentBrushHeadTrackerSetupSetAgeBinding;
import com.pg.oralb.oralbapp.databinding.FragmentDevicesBinding;
import com.pg.oralb.oralbapp.ui.components.CardView;
import java.time.Duration;
import java.time.LocalDate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;

/** Brush-head setup from the Devices tab, without a brush: intro, then the age, whose choice is stored. */
@RunWith(HostRunner.class)
public class BrushHeadSetupTest {

    @Test
    public void setupFromDevicesStoresTheChosenAgeAndReturns() {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
        preferences().setOnboardingCompleted(true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://applaunch.app.example/Devices"));
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, link).setup().get();
        idle();
        Fragment tabs = screen(activity);
        Fragment devices = tabs.getChildFragmentManager().findFragmentById(R.id.bottomNavFragment)
            .getChildFragmentManager().getPrimaryNavigationFragment();
        FragmentDevicesBinding devicesTab = DataBindingUtil.getBinding(devices.requireView());
        ((CardView) devicesTab.brushHeadSetupCard.getRoot()).getSecondaryButton().performClick();
        idle();

        Fragment intro = screen(activity);
        assertEquals("BrushHeadTrackerSetupIntroFragment", intro.getClass().getSimpleName());
        ((ViewGroup) intro.requireView()).getChildAt(1).performClick(); // Next; no brush is paired
        idle();

        Fragment age = screen(activity);
        assertEquals("BrushHeadTrackerSetupSetAgeFragment", age.getClass().getSimpleName());
        FragmentBrushHeadTrackerSetupSetAgeBinding ageScreen = DataBindingUtil.getBinding(age.requireView());
        ageScreen.radioFour.performClick(); // the head is 30 days old: 60 of its 90 days are left
        ageScreen.floatingNext.nextButton.performClick();
        idle();

        assertEquals(LocalDate.now().plusDays(60), preferences().getBrushHeadExpirationLiveData().getValue().toLocalDate());
        assertEquals(tabs, screen(activity));
    }

    @After
    public void restoreTheFirstRun() {
        preferences().clearBrushHeadExpiration();
        preferences().setOnboardingCompleted(false);
    }

    private static Fragment screen(StartActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container_layout)
            .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static OralBPreferences preferences() {
        return KoinJavaComponent.get(OralBPreferences.class);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
