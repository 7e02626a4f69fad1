/*
 * Drives the account screens end to end against a locally started backend and user pool. Each test
 * registers, confirms and logs in a user through AuthInteractor, then opens More on the tabs
 * screen and taps its profile row into DetailsActivity. The first test also changes the password,
 * signs out and deletes the account. The second switches the default locale to China after the
 * start. The static helpers locate the screens through the fragment managers, and AccountSyncTest
 * supplies get, await and idle. Every test restores the onboarding flag, logs out and stops both
 * servers in finally blocks.
 */
package com.pg.oralb.oralbapp;

import static com.pg.oralb.oralbapp.AccountSyncTest.await;
import static com.pg.oralb.oralbapp.AccountSyncTest.get;
import static com.pg.oralb.oralbapp.AccountSyncTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import backend.PlatformBackend;
import backend.UserPool;
import com.pg.oralb.oralbapp.data.onboarding.AuthInteractor;
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences;
import com.pg.oralb.oralbapp.data.userprogress.UserRepository;
import com.pg.oralb.oralbapp.databinding.FragmentLoginBinding;
import com.pg.oralb.oralbapp.databinding.FragmentMoreBinding;
import com.pg.oralb.oralbapp.databinding.FragmentMoreChangePasswordBinding;
import com.pg.oralb.oralbapp.databinding.FragmentMoreYourAccountBinding;
import com.pg.oralb.oralbapp.network.platform.IotPlatformInitializer;
import com.pg.oralb.oralbapp.ui.more.chinaMarket.ChinaMoreAccountFragment;
import java.security.Security;
import java.time.Duration;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Account profile (job 28): signed in, More's profile row opens the account screen with the user's e-mail
 * and name; its buttons open the password change (a wrong current password is told), sign out (More then
 * shows no account and its row opens the log-in), its close icon closes it, and delete the account after the confirmation.
 * In China the same row opens China's account screen, whose confirmation deletes the account too.
 */
@RunWith(HostRunner.class)
// its own sandbox (a package of no class): the signed-in platform state of this test stays out of the others
@Config(instrumentedPackages = "isolated.accountprofile")
public class AccountProfileTest {

    @Test
    public void profileRowOpensTheSignedInAccount() throws Exception {
        // The key-store provider is added only when none by that name is registered, so a second
        // test in the same JVM does not add another.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new StartTest.HostKeyStore());
        // Both servers are stopped in the innermost finally block, so their ports are freed even
        // when an assertion or the logout fails.
        PlatformBackend backend = AccountSyncTest.startBackend();
        UserPool pool = new UserPool("us-east-1_host").start();
        AuthInteractor auth = get(AuthInteractor.class);
        OralBPreferences preferences = get(OralBPreferences.class);
        try {
            // The platform state is set for the US before registering, as the app does before any
            // sign-in; await runs each suspending call off the main thread while the main looper
            // is idled.
            await(c -> get(IotPlatformInitializer.class).updateIotPlatformState(Locale.US, c));
            String email = "grace@example.com";
            await(c -> auth.register(email, "Secret-0", "Grace", "H", c));
            // The confirmation code is the one the pool recorded in its mailbox for this e-mail.
            await(c -> auth.registerConfirm(email, pool.getMailbox().get(email), c));
            await(c -> auth.login(email, "Secret-0", c));

            // With onboarding marked done, the start link lands on the tabs screen instead of the
            // first-run flow.
            preferences.setOnboardingCompleted(true);
            StartActivity start = startOnMore();
            DetailsActivity details = openProfile(start);
            Fragment account = accountFragment(details);
            FragmentMoreYourAccountBinding binding = account(details);
            // In each account row the second child holds the value text.
            TextView emailRow = (TextView) ((ViewGroup) binding.rowSharedHealthReport.getRoot()).getChildAt(1);
            assertEquals(email, emailRow.getText().toString());
            TextView nameRow = (TextView) ((ViewGroup) binding.rowSharedRoomType.getRoot()).getChildAt(1);
            assertEquals("Grace", nameRow.getText().toString());
            // a condensed row's label is its subtitle, under its value
            assertEquals(details.getString(R.string.saved_sessions), binding.rowHealthReport.subtitleView.getText().toString());

            binding.tertiaryButton.performClick();
            idle();
            NavController nav = NavHostFragment.findNavController(account);
            assertEquals(R.id.moreChangePasswordFragment, nav.getCurrentDestination().getId());
            // After the navigation the primary fragment of the details host is the password
            // screen, so accountFragment now returns it rather than the account screen.
            FragmentMoreChangePasswordBinding change = DataBindingUtil.getBinding(accountFragment(details).requireView());
            change.currentPasswordInput.setText("Wrong-0");
            change.newPasswordInput.setText("Secret-5");
            idle();
            change.submitButton.performClick();
            // Polls up to 100 times, each a looper idle plus 100 ms, until the server's answer
            // makes the header visible.
            for (int i = 0; i < 100 && change.headerText.getVisibility() != View.VISIBLE; i++) idle();
            SignUpScreensTest.assertShows(details.getString(R.string.error_incorrect_password), change.headerText);
            // Popping back makes the account screen primary again, so account(details) below reads
            // its binding afresh.
            nav.popBackStack();
            idle();

            // Sign-out is done once the user live data turns null, so the loop waits on that
            // rather than on the preference.
            account(details).secondaryButton.performClick();
            UserRepository users = get(UserRepository.class);
            for (int i = 0; i < 100 && users.getUserLiveData().getValue() != null; i++) idle();
            assertFalse(preferences.isLoggedIn());
            assertNull(users.getUserLiveData().getValue());
            assertTrue(details.isFinishing());
            // signed out, More's profile row shows no e-mail and opens the log-in
            idle();
            // The profile row is read again from start, because the tabs screen is still alive
            // under the finished details activity.
            assertEquals(View.GONE, profileRow(start).findViewById(R.id.more_row_subtitle).getVisibility());
            profileRow(start).performClick();
            idle();
            assertTrue(SignUpScreensTest.binding(start) instanceof FragmentLoginBinding);

            // Signed out, More's row leads to the log-in, so after logging in again the account
            // screen is opened directly by its DetailsScreen extra.
            await(c -> auth.login(email, "Secret-0", c));
            details = Robolectric.buildActivity(DetailsActivity.class, new Intent(start, DetailsActivity.class)
                    .putExtra("screen", DetailsActivity.DetailsScreen.ACCOUNT)).setup().get();
            idle();
            assertFalse(account(details).appbar.getBinding().backText.isShown()); // its close icon is its one back
            Finger.tap(account(details).appbar.getBinding().closeIcon); // its close icon closes it
            assertTrue(details.isFinishing());
            // The activity is only marked finishing, so its account screen still takes the delete
            // click.
            account(details).primaryButton.performClick();
            idle();
            // The confirmation dialog is the latest one shown, and its primary action starts the
            // deletion.
            ShadowDialog.getLatestDialog().findViewById(R.id.dialogPrimaryAction).performClick();
            for (int i = 0; i < 100 && preferences.isLoggedIn(); i++) idle();
            assertFalse(preferences.isLoggedIn());
        } finally {
            // The flag is reset first so a failing logout cannot leave onboarding marked done for
            // later tests.
            preferences.setOnboardingCompleted(false);
            try {
                await(auth::logout);
            } finally { // a failed test leaves the ports free for the next
                backend.stop();
                pool.stop();
            }
        }
    }

    @Test
    public void chinaProfileRowOpensChinasAccountScreen() throws Exception {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new StartTest.HostKeyStore());
        PlatformBackend backend = AccountSyncTest.startBackend();
        UserPool pool = new UserPool("us-east-1_host").start();
        AuthInteractor auth = get(AuthInteractor.class);
        OralBPreferences preferences = get(OralBPreferences.class);
        // The default locale is saved here and restored in the finally block, because the test
        // sets it to China and it is JVM-wide.
        Locale locale = Locale.getDefault();
        try {
            await(c -> get(IotPlatformInitializer.class).updateIotPlatformState(Locale.US, c));
            String email = "lin@example.com";
            await(c -> auth.register(email, "Secret-0", "Lin", "W", c));
            await(c -> auth.registerConfirm(email, pool.getMailbox().get(email), c));
            await(c -> auth.login(email, "Secret-0", c));

            preferences.setOnboardingCompleted(true);
            StartActivity start = startOnMore();
            // the signed-in user's phone is now set to China (after the start: a start in China
            // builds WeChat's account system, which this account doesn't belong to)
            Locale.setDefault(Locale.CHINA);
            DetailsActivity details = openProfile(start);
            // China's screen embeds the account layout under its chinaAccount view, so the binding
            // is taken from that view rather than from the fragment root.
            assertTrue(accountFragment(details) instanceof ChinaMoreAccountFragment);
            FragmentMoreYourAccountBinding binding = DataBindingUtil.getBinding(
                    accountFragment(details).requireView().findViewById(R.id.chinaAccount));
            TextView emailRow = (TextView) ((ViewGroup) binding.rowSharedHealthReport.getRoot()).getChildAt(1);
            assertEquals(email, emailRow.getText().toString());

            binding.primaryButton.performClick();
            idle();
            Dialog confirmation = ShadowDialog.getLatestDialog();
            // The dialog's title shows it is China's delete confirmation, not a generic one.
            assertEquals(details.getString(R.string.china_your_account_delete_account_title),
                    ((TextView) confirmation.findViewById(R.id.dialogTitle)).getText().toString());
            confirmation.findViewById(R.id.dialogPrimaryAction).performClick();
            for (int i = 0; i < 100 && preferences.isLoggedIn(); i++) idle();
            assertFalse(preferences.isLoggedIn());
            assertTrue(details.isFinishing());
        } finally {
            Locale.setDefault(locale);
            preferences.setOnboardingCompleted(false);
            try {
                await(auth::logout);
            } finally { // a failed test leaves the ports free for the next
                backend.stop();
                pool.stop();
            }
        }
    }

    /**
     * Starts the app from a link to the More tab and idles the looper for 3 seconds, since the
     * link is only followed once the tabs exist.
     */
    static StartActivity startOnMore() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://applaunch.app.example/More"))).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the link waits for the tabs
        return start;
    }

    /** Taps More's profile row and opens the screen that it starts. */
    static DetailsActivity openProfile(StartActivity start) throws InterruptedException {
        // The click records the details intent without launching it, so getNextStartedActivity
        // hands it to Robolectric to build and set up.
        profileRow(start).performClick();
        idle();
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class,
                shadowOf(start).getNextStartedActivity()).setup().get();
        idle();
        return details;
    }

    /** More's profile row, its e-mail below its title. */
    static ViewGroup profileRow(StartActivity start) {
        // Goes from the tabs screen to its bottom navigation host, whose primary navigation
        // fragment is the More screen.
        Fragment tabs = SignUpScreensTest.screen(start);
        Fragment more = tabs.getChildFragmentManager().findFragmentById(R.id.bottomNavFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The profile row is the first child of More's second list, which assumes that list has
        // been laid out.
        return (ViewGroup) ((FragmentMoreBinding) DataBindingUtil.getBinding(more.requireView())).secondRecyclerView.getChildAt(0);
    }

    /**
     * Returns whichever screen the details nav host shows now, which changes as the tests
     * navigate.
     */
    private static Fragment accountFragment(DetailsActivity details) {
        return details.getSupportFragmentManager().findFragmentById(R.id.new_details_nav_graph_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static FragmentMoreYourAccountBinding account(DetailsActivity details) {
        return DataBindingUtil.getBinding(accountFragment(details).requireView());
    }
}
