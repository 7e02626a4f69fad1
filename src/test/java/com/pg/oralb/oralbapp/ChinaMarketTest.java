package com.pg.oralb.oralbapp;

import static com.pg.oralb.oralbapp.AccountSyncTest.await;
import static com.pg.oralb.oralbapp.AccountSyncTest.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.pg.oralb.oralbapp.databinding.FragmentAppFeaturesBinding;
import com.pg.oralb.oralbapp.databinding.FragmentBrushConnectBinding;
import com.pg.oralb.oralbapp.databinding.FragmentLoginBinding;
import com.pg.oralb.oralbapp.databinding.FragmentMoreYourAccountBinding;
import com.pg.oralb.oralbapp.databinding.FragmentRegisterBinding;
import com.pg.oralb.oralbapp.databinding.FragmentTermsAndDataUseBinding;
import com.pg.oralb.oralbapp.network.platform.IotPlatformInitializer;
import com.pg.oralb.oralbapp.ui.onboarding.BrushConnectViewState;
import java.time.Duration;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A start in China (the device's country). The WeChat SDK's classes carry no stack map frames (dex
 * needs none), so the host instruments that package, which gives them frames the JVM verifies.
 */
@RunWith(HostRunner.class)
@Config(qualifiers = "zh-rCN", instrumentedPackages = {"com.tencent.mm.opensdk", "com.pg.oralb.oralbapp.SimulatedBrush"})
public class ChinaMarketTest {

    /**
     * The first start in China builds the WeChat account system and asks for the China terms; accepted,
     * they turn on Continue and the analytics box, Continue goes on to the first run, and a later start
     * goes past the terms. The app's own link during the first run opens China's sign-up (no OAuth sign-in)
     * where the brush connection stands; skipped, as from the brush connection or after pairing a brush, it
     * leads to the terms, whose China terms stay accepted, and the first run ends on the tabs. Once the first
     * run is done, the app's own link opens the log-in there, and the user signed in there opens China's
     * account screen from More's profile row.
     */
    @Test
    public void firstStartInChinaOpensTheChinaTerms() throws Exception {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
        ActivityController<StartActivity> first = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity activity = first.get();
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container_layout)).getNavController();
        assertEquals(R.id.termsAndDataUseFragment, nav.getCurrentDestination().getId());
        FragmentTermsAndDataUseBinding terms = DataBindingUtil.getBinding(activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_container_layout).getChildFragmentManager().getPrimaryNavigationFragment().requireView());
        assertEquals(activity.getString(R.string.terms_analytics_approval_title_china), terms.footerText.getText().toString());
        assertFalse(terms.continueButton.isEnabled());

        Dialog chinaTerms = StartTest.dialogWith(R.id.dialogTitle);
        assertEquals(activity.getString(R.string.china_modal_terms_title),
                ((TextView) chinaTerms.findViewById(R.id.dialogTitle)).getText().toString());
        assertEquals(java.util.List.of(activity.getString(R.string.accept), activity.getString(R.string.disagree_button)),
                StartTest.buttons(chinaTerms.getWindow().getDecorView()));
        assertFalse(chinaTerms.findViewById(R.id.dialogLinkText).isShown()); // no blank lines above the buttons
        assertFalse(chinaTerms.findViewById(R.id.dialogLegalText).isShown());
        chinaTerms.findViewById(R.id.dialogPrimaryAction).performClick();
        AccountSyncTest.idle();
        assertTrue(terms.continueButton.isEnabled());
        assertEquals(View.VISIBLE, terms.analyticsCheckbox.getRoot().getVisibility());
        assertEquals(activity.getString(R.string.more_privacy_settings_analytics_title), terms.analyticsCheckbox.checkBox.getText().toString());
        terms.continueButton.performClick();
        for (int i = 0; i < 50 && nav.getCurrentDestination().getId() == R.id.termsAndDataUseFragment; i++) AccountSyncTest.idle();
        assertEquals(R.id.connectBrushFragment, nav.getCurrentDestination().getId());

        StartActivity later = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentBrushConnectBinding brushConnect = DataBindingUtil.getBinding(shown(later, "BrushConnectFragment").requireView());

        first.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://applaunch.app.example/app")));
        endFirstRun(activity);
        brushConnect.primaryButton.performClick(); // skip for now
        endFirstRun(later);
        get(OralBPreferences.class).setOnboardingCompleted(false);
        SimulatedBrush.advertise(activity);
        StartActivity withBrush = Robolectric.buildActivity(StartActivity.class).setup().get();
        brushConnect = DataBindingUtil.getBinding(shown(withBrush, "BrushConnectFragment").requireView());
        brushConnect.secondaryButton.performClick(); // start
        for (int i = 0; i < 100 && brushConnect.getViewModel().getViewState().getCurrentViewState() != BrushConnectViewState.ViewState.ShowBrushModelNonPD; i++) {
            Thread.sleep(50); // the scan runs on the app's io threads
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        brushConnect.secondaryButton.performClick(); // the brush found: go ahead
        endFirstRun(withBrush);

        PlatformBackend backend = AccountSyncTest.startBackend();
        UserPool pool = new UserPool("us-east-1_host").start();
        AuthInteractor auth = get(AuthInteractor.class);
        OralBPreferences preferences = get(OralBPreferences.class);
        try {
            await(c -> get(IotPlatformInitializer.class).updateIotPlatformState(Locale.CHINA, c));
            String email = "wei@example.com";
            await(c -> auth.register(email, "Secret-0", "Wei", "Z", c));
            await(c -> auth.registerConfirm(email, pool.getMailbox().get(email), c));
            ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://applaunch.app.example/app")));
            FragmentLoginBinding login = DataBindingUtil.getBinding(shown(controller.get(), "LoginFragment").requireView());
            login.inputField.setText(email);
            login.passwordInput.setText("Secret-0");
            AccountSyncTest.idle();
            login.loginButton.performClick();
            for (int i = 0; i < 100 && get(UserRepository.class).getUserLiveData().getValue() == null; i++) AccountSyncTest.idle();

            DetailsActivity details = AccountProfileTest.openProfile(AccountProfileTest.startOnMore());
            View account = details.getSupportFragmentManager().findFragmentById(R.id.new_details_nav_graph_host_fragment)
                    .getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.chinaAccount);
            FragmentMoreYourAccountBinding binding = DataBindingUtil.getBinding(account);
            assertEquals(email, ((TextView) ((ViewGroup) binding.rowSharedHealthReport.getRoot()).getChildAt(1)).getText().toString());
        } finally {
            preferences.setOnboardingCompleted(false);
            try {
                await(auth::logout);
            } finally { // a failed test leaves the ports free for the next
                backend.stop();
                pool.stop();
            }
        }
    }

    /** The sign-up's Skip opens the terms, with the China terms accepted (Continue on), and the first run ends on the tabs. */
    private static void endFirstRun(StartActivity activity) throws Exception {
        ((FragmentRegisterBinding) DataBindingUtil.getBinding(shown(activity, "RegisterFragment").requireView())).skipButton.performClick();
        FragmentTermsAndDataUseBinding terms = DataBindingUtil.getBinding(shown(activity, "TermsAndDataUseFragment").requireView());
        assertTrue(terms.continueButton.isEnabled());
        terms.continueButton.performClick();
        ((FragmentAppFeaturesBinding) DataBindingUtil.getBinding(shown(activity, "AppFeaturesFragment").requireView())).actionButton.performClick();
        shown(activity, "BottomNavigationFragment");
        assertTrue(get(OralBPreferences.class).getOnboardingCompleted());
    }

    /** The current screen of the activity once it is the named one. */
    private static Fragment shown(StartActivity activity, String screen) throws InterruptedException {
        for (int i = 0; i < 150 && !screen.equals(SignUpScreensTest.screen(activity).getClass().getSimpleName()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        assertEquals(screen, SignUpScreensTest.screen(activity).getClass().getSimpleName());
        return SignUpScreensTest.screen(activity);
    }
}
