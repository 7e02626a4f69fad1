package com.pg.oralb.oralbapp;

import static com.pg.oralb.oralbapp.AccountSyncTest.get;
import static com.pg.oralb.oralbapp.AccountSyncTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.pg.oralb.oralbapp.data.userprogress.UserRepository;
import com.pg.oralb.oralbapp.databinding.FragmentTermsAndDataUseBinding;
import com.pg.oralb.oralbapp.navigation.app.StartupNavPath;
import java.security.Security;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The first run's terms and data use outside the US (job 10). */
@RunWith(HostRunner.class)
// its own sandbox (a package of no class): the country that the app's settings keep stays out of the others
@Config(qualifiers = "en-rGB", instrumentedPackages = "isolated.terms")
public class TermsTest {

    /**
     * The boxes carry their texts; ticking data use asks for the terms of use, and accepting them ticks
     * it, so Continue stores the data-use consent.
     */
    @Test
    public void dataUseIsTickedOnceTheTermsOfUseAreAccepted() throws Exception {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new StartTest.HostKeyStore());
        StartActivity start = Robolectric.buildActivity(StartActivity.class).create().start().get();
        start.appCoordinator.navigate(new StartupNavPath(false, false, true)); // the terms, as China's first start opens them
        idle();
        Fragment screen = start.getSupportFragmentManager().findFragmentById(R.id.main_container_layout)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        FragmentTermsAndDataUseBinding terms = DataBindingUtil.getBinding(screen.requireView());
        assertEquals(start.getString(R.string.terms_of_use), terms.termsCheckbox.checkBox.getText().toString());
        assertEquals(start.getString(R.string.more_privacy_settings_analytics_title), terms.analyticsCheckbox.checkBox.getText().toString());
        assertEquals(start.getString(R.string.data_collection_debug_data_access_title), terms.marketingCheckbox.checkBox.getText().toString());

        terms.termsCheckbox.checkBox.performClick();
        idle();
        Dialog termsOfUse = StartTest.dialogWith(R.id.dialogTitle);
        assertEquals(start.getString(R.string.terms_of_use_title), ((TextView) termsOfUse.findViewById(R.id.dialogTitle)).getText().toString());
        termsOfUse.findViewById(R.id.dialogPrimaryAction).performClick();
        idle();
        assertTrue(terms.termsCheckbox.checkBox.isChecked());
        terms.continueButton.performClick();
        NavController nav = NavHostFragment.findNavController(screen);
        for (int i = 0; i < 50 && nav.getCurrentDestination().getId() == R.id.termsAndDataUseFragment; i++) idle();
        assertTrue(get(UserRepository.class).isOnboardingComplete());
    }
}
