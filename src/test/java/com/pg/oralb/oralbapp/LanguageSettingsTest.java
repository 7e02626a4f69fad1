/*
 * Opens the app on More through a link, turns on the accessibility switch and checks the stored
 * choice, then picks a language and confirms its dialog while process exit is blocked. It then
 * checks the applied locale and the restart intent, and that a fresh StartActivity's language row
 * names that language. The onboarding flag, the app locales and the security manager are shared
 * state, and all three are put back in the finally block.
 */
package com.pg.oralb.oralbapp;

import static com.pg.oralb.oralbapp.AccountSyncTest.get;
import static com.pg.oralb.oralbapp.AccountSyncTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences;
import com.pg.oralb.oralbapp.databinding.FragmentMoreBinding;
import java.security.Permission;
import java.security.Security;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Language and accessibility settings (job 30): More's language row applies the chosen language,
 * which the row names after the app's restart, and its accessibility row stores the switch's choice.
 */
@RunWith(HostRunner.class)
// its own sandbox (a package of no class): the app's language and the restarted app stay out of the others
@Config(instrumentedPackages = "isolated.languagesettings")
public class LanguageSettingsTest {

    @Test
    public void languageAndAccessibilityRowsApplyTheirSettings() throws Exception {
        // A host key store is added under that name only when no provider of that name exists; an
        // existing one is kept, whatever its class.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new StartTest.HostKeyStore());
        OralBPreferences preferences = get(OralBPreferences.class);
        // Set before any activity starts; the finally block sets it back to false so the flag does
        // not outlast this test.
        preferences.setOnboardingCompleted(true);
        // Kept so the original manager can be put back right after the dialog and again in the
        // finally block, if the click throws.
        SecurityManager device = System.getSecurityManager();
        try {
            StartActivity start = startAtMore();
            moreRow(start, start.getString(R.string.accessibility_settings_title)).performClick();
            idle();
            OAuthConsentTest.click(mainScreen(start), start.getString(R.string.accessibility_settings_toggle));
            idle();
            // The switch's click is stored at once: the live data holds true after one idle.
            assertTrue(preferences.unlockedOrientationPreferredLiveData().getValue());
            // Back returns to More, whose menu moreRow searches next.
            start.getOnBackPressedDispatcher().onBackPressed();
            idle();

            moreRow(start, start.getString(R.string.language)).performClick();
            idle();
            RadioGroup languages = mainScreen(start).requireView().findViewById(R.id.languageRadioGroup);
            languages.getChildAt(2).performClick(); // the second language of the list
            idle();
            // "Got it" applies the language and restarts the app, whose process ends on a device: the host's goes on
            System.setSecurityManager(new SecurityManager() {
                @Override public void checkPermission(Permission permission) {}
                // Permissions stay open, but exit throws instead, so the restart's System.exit
                // ends neither the test nor the JVM.
                @Override public void checkExit(int status) { throw new SecurityException("the app's restart"); }
            });
            ShadowDialog.getLatestDialog().findViewById(R.id.dialogPrimaryAction).performClick();
            idle();
            // Put back at once, so the assertions and the second start run under the original
            // manager.
            System.setSecurityManager(device);
            assertEquals("de", AppCompatDelegate.getApplicationLocales().get(0).getLanguage());
            // The restart shows up only as StartActivity's intent; it is not launched, so a second
            // StartActivity is built by hand below.
            assertEquals(StartActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

            StartActivity restarted = startAtMore();
            // Array index 1 matches the radio group's child 2, the pick above.
            assertEquals(start.getResources().getStringArray(R.array.display_language_country_list)[1],
                    ((TextView) moreRow(restarted, start.getString(R.string.language)).findViewById(R.id.more_row_subtitle)).getText().toString());
        } finally {
            System.setSecurityManager(device);
            // An empty list drops the app-wide locale, so later tests in this sandbox get the
            // default language.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
            preferences.setOnboardingCompleted(false);
        }
    }

    private static StartActivity startAtMore() {
        // The link's path names the More tab.
        StartActivity start = Robolectric.buildActivity(StartActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://applaunch.app.example/More"))).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the link waits for the tabs
        return start;
    }

    private static Fragment mainScreen(StartActivity start) {
        return start.getSupportFragmentManager().findFragmentById(R.id.main_container_layout)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The row of More's menu with the title. */
    private static View moreRow(StartActivity start, String title) throws Exception {
        // More is nested two hosts deep: the main host's screen, then its bottom navigation host's
        // primary fragment.
        Fragment more = mainScreen(start).getChildFragmentManager().findFragmentById(R.id.bottomNavFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView menu = ((FragmentMoreBinding) DataBindingUtil.getBinding(more.requireView())).secondRecyclerView;
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            // Each position is scrolled to and idled first, because a view holder exists only for
            // a bound row; otherwise the lookup returns null.
            menu.scrollToPosition(i);
            idle();
            View row = menu.findViewHolderForAdapterPosition(i).itemView;
            if (title.equals(((TextView) row.findViewById(R.id.more_row_title)).getText().toString())) return row;
        }
        // Reached when no row's title equals the text, an empty menu included.
        throw new AssertionError("no row " + title);
    }
}
