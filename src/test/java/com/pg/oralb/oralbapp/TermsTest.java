/*
 * Robolectric tests, in an en-GB sandbox, of the first-run terms and data-use screen and of the
 * legal rows reached from More. Each test registers the host key store provider when it is absent,
 * builds StartActivity, and then runs idle() from AccountSyncTest until queued work settles before
 * it reads a nav host's primary navigation fragment. The first test moves the app coordinator
 * straight to the terms screen. It accepts the terms of use through their dialog and waits for the
 * nav controller to leave that screen. The second test marks onboarding done, opens More from a
 * link, and follows its legal row into DetailsActivity. There the legalRow and legalText helpers
 * search the list by title.
 */
package com.pg.oralb.oralbapp;

import static com.pg.oralb.oralbapp.AccountSyncTest.get;
import static com.pg.oralb.oralbapp.AccountSyncTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences;
import com.pg.oralb.oralbapp.data.userprogress.UserRepository;
import com.pg.oralb.oralbapp.databinding.FragmentMoreBinding;
import com.pg.oralb.oralbapp.databinding.FragmentTermsAndDataUseBinding;
import com.pg.oralb.oralbapp.navigation.app.StartupNavPath;
import java.security.Security;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;

/** The first run's terms and data use outside the US (job 10). */
@RunWith(HostRunner.class)
// its own sandbox (a package of no class): the country that the app's settings keep stays out of the others
@Config(qualifiers = "en-rGB", instrumentedPackages = "isolated.terms")
public class TermsTest {

    /**
     * The boxes carry their texts; ticking data use asks for the terms of use, and accepting them ticks
     * it, so Continue stores the data-use consent; offline (no backend answers the internet check), it goes on
     * to the app's features, not to the sign-up.
     */
    @Test
    public void dataUseIsTickedOnceTheTermsOfUseAreAccepted() throws Exception {
        // The provider is added only when missing, so tests that share one JVM register it once.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new StartTest.HostKeyStore());
        // The activity gets no intent and is only created and started, so the test, not a link,
        // picks the first screen.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).create().start().get();
        start.appCoordinator.navigate(new StartupNavPath(false, false, true)); // the terms, as China's first start opens them
        idle();
        // After idling, the main container's nav host shows the terms screen as its primary
        // fragment.
        Fragment screen = start.getSupportFragmentManager().findFragmentById(R.id.main_container_layout)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        FragmentTermsAndDataUseBinding terms = DataBindingUtil.getBinding(screen.requireView());
        assertEquals(start.getString(R.string.terms_of_use), terms.termsCheckbox.checkBox.getText().toString());
        assertEquals(start.getString(R.string.more_privacy_settings_analytics_title), terms.analyticsCheckbox.checkBox.getText().toString());
        assertEquals(start.getString(R.string.data_collection_debug_data_access_title), terms.marketingCheckbox.checkBox.getText().toString());

        // A click on the terms box opens the terms-of-use dialog, and the box is checked only
        // after the dialog's primary action.
        terms.termsCheckbox.checkBox.performClick();
        idle();
        // dialogWith returns the shown dialog that holds a view with this id.
        Dialog termsOfUse = StartTest.dialogWith(R.id.dialogTitle);
        assertEquals(start.getString(R.string.terms_of_use_title), ((TextView) termsOfUse.findViewById(R.id.dialogTitle)).getText().toString());
        termsOfUse.findViewById(R.id.dialogPrimaryAction).performClick();
        idle();
        assertTrue(terms.termsCheckbox.checkBox.isChecked());
        terms.continueButton.performClick();
        NavController nav = NavHostFragment.findNavController(screen);
        // Continue finishes asynchronously, so up to 50 idle passes wait for the destination to
        // change; the assertions below fail if it never does.
        for (int i = 0; i < 50 && nav.getCurrentDestination().getId() == R.id.termsAndDataUseFragment; i++) idle();
        assertTrue(get(UserRepository.class).isOnboardingComplete());
        assertEquals(R.id.appFeaturesFragment, nav.getCurrentDestination().getId());
    }

    /**
     * More's legal list (no country config): the privacy policy, accessibility statement and privacy
     * choices rows open addresses (placeholder hosts), and licenses and imprint each show a text of their own.
     */
    @Test
    public void moreLegalRowsOpenAddressesAndTheirOwnTexts() throws Exception {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new StartTest.HostKeyStore());
        OralBPreferences preferences = get(OralBPreferences.class);
        // With onboarding done, the link leads to the tabs instead of the first run; the finally
        // block resets the flag because this singleton outlives the test.
        preferences.setOnboardingCompleted(true);
        try {
            StartActivity start = Robolectric.buildActivity(StartActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("https://applaunch.app.example/More"))).setup().get();
            // Thirty idle passes give the splash time to route the link to the tabs.
            for (int i = 0; i < 30; i++) idle(); // the link waits for the tabs
            Fragment more = main(start).getChildFragmentManager().findFragmentById(R.id.bottomNavFragment)
                    .getChildFragmentManager().getPrimaryNavigationFragment();
            RecyclerView legal = ((FragmentMoreBinding) DataBindingUtil.getBinding(more.requireView())).firstRecyclerView;
            legal.findViewHolderForAdapterPosition(0).itemView.performClick();
            // Robolectric records a started activity but does not launch it, so the captured
            // intent is used to build DetailsActivity by hand.
            DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class,
                    Shadows.shadowOf(start).getNextStartedActivity()).setup().get();
            idle();
            for (int title : new int[] {R.string.more_terms_privacy_policy, R.string.more_terms_accessibility_statement,
                    R.string.more_terms_your_privacy_choices_eu}) {
                legalRow(details, title).performClick();
                Uri opened = Shadows.shadowOf(details).getNextStartedActivity().getData();
                // startsWith("http") accepts both http and https schemes.
                assertTrue(opened.toString(), opened.getScheme().startsWith("http") && opened.getHost().endsWith(".example"));
            }
            String licenses = legalText(details, R.string.more_terms_licenses);
            // Back leaves the licenses text and returns to the legal list, so the imprint row can
            // be found.
            details.getOnBackPressedDispatcher().onBackPressed();
            idle();
            String imprint = legalText(details, R.string.more_terms_imprint);
            assertTrue(licenses.length() > 0 && imprint.length() > 0);
            // Texts that are non-empty and different show that each row loads its own content.
            assertNotEquals(licenses, imprint);
        } finally {
            preferences.setOnboardingCompleted(false);
        }
    }

    /**
     * For StartActivity this returns the tabs screen once a link has routed there, and the tab's
     * own host lies one level deeper.
     */
    private static Fragment main(StartActivity start) {
        return start.getSupportFragmentManager().findFragmentById(R.id.main_container_layout)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * This overload reads the details nav host, which shows the legal list or the text that a row
     * opened.
     */
    private static Fragment main(DetailsActivity details) {
        return details.getSupportFragmentManager().findFragmentById(R.id.new_details_nav_graph_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The row of the legal list with the title. */
    private static View legalRow(DetailsActivity details, int title) throws Exception {
        RecyclerView list = main(details).requireView().findViewById(R.id.legalList);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Only rows near the visible area get a view holder, so each position is scrolled to
            // and idled before its holder is read.
            list.scrollToPosition(i);
            idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (details.getString(title).equals(((TextView) row.findViewById(R.id.more_row_title)).getText().toString())) return row;
        }
        // This is reached only when no row's title matches.
        throw new AssertionError("no row " + details.getString(title));
    }

    /** The markdown text that the row opens. */
    private static String legalText(DetailsActivity details, int title) throws Exception {
        legalRow(details, title).performClick();
        idle();
        // The text is read after idling, once navigation to the markdown screen has completed.
        return ((TextView) main(details).requireView().findViewById(R.id.markdownView)).getText().toString();
    }
}
