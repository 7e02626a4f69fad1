package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.browser.customtabs.CustomTabsService;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import backend.Auth0Tenant;
import backend.PlatformBackend;
import com.auth0.android.provider.AuthenticationActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pg.oralb.oralbapp.data.onboarding.OAuthOnboardingStateUseCase;
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences;
import com.pg.oralb.oralbapp.databinding.FragmentAppFeaturesBinding;
import com.pg.oralb.oralbapp.navigation.NavigationCoordinator;
import com.pg.oralb.oralbapp.navigation.auth.AuthCoordinator;
import com.pg.oralb.usermanagement.UserManagementProvider;
import com.pg.oralb.usermanagement.state.UserLoginState;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.Collections;
import kotlin.jvm.functions.Function0;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.android.controller.ActivityController;

/**
 * The OAuth sign-in's consent screens, opened as the app opens them: an email-verification link
 * starts the sign-in flow, which outside China is the OAuth one (OAuthLoginCoordinator).
 */
@RunWith(HostRunner.class)
public class OAuthConsentTest {

    @Test
    public void emailLinkLeadsThroughTheTermsToTheGdprConsent() {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://applaunch.app.example/app/callback/email-verified"));
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, link).setup().get();
        FragmentManager host = activity.getSupportFragmentManager().findFragmentById(R.id.main_container_layout).getChildFragmentManager();

        click(current(host, "OAuthGetStartedAccountFragment"), activity.getString(R.string.button_label_next));
        click(current(host, "OAuthTermsOfServiceFragment"), activity.getString(R.string.global_accept));
        assertTrue("accepted terms are stored", state().hasSeenOAuthOnboarding());
        click(current(host, "OAuthGdprFragment"), activity.getString(R.string.global_accept));
        assertFalse("accepted GDPR terms are stored", state().shouldShowOAuthOnboarding());

        // the flow ends: its screens are popped back to the splash, which routes a fresh install on to the first run
        current(host, "BrushConnectFragment");
        for (NavigationCoordinator flow : activity.appCoordinator.getCoordinators()) {
            assertFalse("the finished sign-in flow is dropped", flow instanceof AuthCoordinator);
        }
    }

    /**
     * A link that arrives during the first run signs in as the first run's step: once the consent is
     * given, the first run goes on after registration (notifications, data collection, app features).
     * The first run ends on the tabs; a later sign-in (the /app link) is the onboarded user's own and
     * ends on the tabs.
     */
    @Test
    public void emailLinkDuringTheFirstRunGoesOnWithTheFirstRun() {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity activity = controller.get();
        FragmentManager host = activity.getSupportFragmentManager().findFragmentById(R.id.main_container_layout).getChildFragmentManager();
        current(host, "BrushConnectFragment");
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://applaunch.app.example/app/callback/email-verified")));

        click(current(host, "OAuthGetStartedAccountFragment"), activity.getString(R.string.button_label_next));
        click(current(host, "OAuthTermsOfServiceFragment"), activity.getString(R.string.global_accept));
        click(current(host, "OAuthGdprFragment"), activity.getString(R.string.global_accept));
        click(current(host, "GetNotificationsFragment"), activity.getString(R.string.app_privacy_get_notified_not_now_button));
        click(current(host, "DataCollectionFragment"), activity.getString(R.string.brush_connect_new_to_io_continue));
        ((FragmentAppFeaturesBinding) DataBindingUtil.getBinding(current(host, "AppFeaturesFragment").requireView())).actionButton.performClick();
        current(host, "BottomNavigationFragment");

        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://applaunch.app.example/app")));
        click(current(host, "OAuthGetStartedAccountFragment"), activity.getString(R.string.button_label_next));
        current(host, "BottomNavigationFragment");
    }

    /**
     * Consent given, the OAuth provider signs in at the country's tenant (its stand-in), whose page the
     * host's browser shows: a wrong password is refused and nobody is signed in; with the right one the
     * user is signed in, and More's profile row opens the account screen with the user's e-mail.
     */
    @Test
    @Config(instrumentedPackages = "isolated.oauthsignin")
    public void consentLeadsToTheSignInAtTheTenant() throws Exception {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
        PlatformBackend backend = AccountSyncTest.startBackend();
        Auth0Tenant tenant = new Auth0Tenant("host").start();
        OralBPreferences preferences = AccountSyncTest.get(OralBPreferences.class);
        try {
            tenant.addUser("ada@example.com", "Secret-0", "Ada", "L");
            countryConfigWithTenant(tenant.getDomain());
            browser();
            Uri link = Uri.parse("https://applaunch.app.example/app/callback/email-verified");
            ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
            StartActivity start = controller.get();
            FragmentManager host = start.getSupportFragmentManager().findFragmentById(R.id.main_container_layout).getChildFragmentManager();

            click(current(host, "OAuthGetStartedAccountFragment"), start.getString(R.string.button_label_next));
            click(current(host, "OAuthTermsOfServiceFragment"), start.getString(R.string.global_accept));
            click(current(host, "OAuthGdprFragment"), start.getString(R.string.global_accept));
            logInAtTheTenant("ada@example.com", "Secret-1", host, "BrushConnectFragment");
            UserManagementProvider<?> provider = AccountSyncTest.get(UserManagementProvider.class);
            assertEquals(UserLoginState.LOGIN_FAILED_NETWORK_ERROR, provider.getLoginState().getValue());
            assertFalse(preferences.isLoggedIn());

            // the terms were accepted: the link, opened again, goes straight on to the sign-in
            controller.newIntent(new Intent(Intent.ACTION_VIEW, link));
            click(current(host, "OAuthGetStartedAccountFragment"), start.getString(R.string.button_label_next));
            logInAtTheTenant("ada@example.com", "Secret-0", host, "GetNotificationsFragment");
            assertTrue(preferences.isLoggedIn());
            preferences.setOnboardingCompleted(true);
            DetailsActivity details = AccountProfileTest.openProfile(AccountProfileTest.startOnMore());
            TextView emailRow = (TextView) ((ViewGroup) AccountProfileTest.account(details).rowSharedHealthReport.getRoot()).getChildAt(1);
            assertEquals("ada@example.com", emailRow.getText().toString());
        } finally {
            preferences.setOnboardingCompleted(false);
            tenant.stop();
            backend.stop();
        }
    }

    /** The country's config as Remote Config hands it after a fetch: account registration through the tenant. */
    private static void countryConfigWithTenant(String domain) throws Exception {
        for (int i = 0; i < 10; i++) AccountSyncTest.idle(); // the app's own fetch at its start ends first
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("frc_" + app.getString(R.string.google_app_id) + "_firebase_settings", 0)
                .edit().putInt("last_fetch_status", FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS).commit();
        String callback = "https://localhost/android/com.pg.oralb.oralbapp/callback";
        JSONObject tenant = new JSONObject().put("enabled", true).put("client_id", "host").put("domain", domain)
                .put("login_callback_url", callback).put("logout_callback_url", callback);
        String config = new JSONObject().put("feature_flags", new JSONObject().put("account_registration", true))
                .put("tenant_config", new JSONObject().put("prod", tenant)).toString();
        com.google.android.gms.tasks.Task<Void> set = FirebaseRemoteConfig.getInstance()
                .setDefaultsAsync(Collections.singletonMap("country_configuration_us", config));
        for (int i = 0; i < 50 && !set.isComplete(); i++) AccountSyncTest.idle();
    }

    /** The host's browser: an app that opens web pages (and offers no Custom Tabs service). */
    private static void browser() {
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION);
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName browser = new ComponentName("host.browser", "host.browser.Browser");
        packages.addActivityIfNotPresent(browser);
        IntentFilter pages = new IntentFilter(Intent.ACTION_VIEW);
        pages.addCategory(Intent.CATEGORY_DEFAULT);
        pages.addCategory(Intent.CATEGORY_BROWSABLE);
        pages.addDataScheme("http");
        pages.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, pages);
    }

    /**
     * The sign-in opens the tenant's page in the browser; the user posts the page's form, and the host
     * hands the app the redirect that the browser follows. The flow then ends on the next screen.
     */
    private static void logInAtTheTenant(String email, String password, FragmentManager host, String next) throws Exception {
        ActivityController<AuthenticationActivity> auth = Robolectric.buildActivity(AuthenticationActivity.class, started()).setup();
        HttpURLConnection page = (HttpURLConnection) new URL(started().getDataString()).openConnection();
        page.setInstanceFollowRedirects(false);
        page.setDoOutput(true);
        page.getOutputStream().write(("username=" + URLEncoder.encode(email, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8")).getBytes());
        auth.pause().newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page.getHeaderField("Location")))).resume();
        for (int i = 0; i < 100 && !host.getPrimaryNavigationFragment().getClass().getSimpleName().equals(next); i++) AccountSyncTest.idle();
        current(host, next);
    }

    private static Intent started() throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 50 && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null; i++) AccountSyncTest.idle();
        return next;
    }

    @After
    public void forgetTheAnswers() {
        state().setOAuthAccepted(false);
        state().setOAuthPrivacyAccepted(false);
        // the Home tab marks the first run done, in the Koin graph that outlives a test
        KoinJavaComponent.<OralBPreferences>get(OralBPreferences.class).setOnboardingCompleted(false);
    }

    private static OAuthOnboardingStateUseCase state() {
        return KoinJavaComponent.get(OAuthOnboardingStateUseCase.class);
    }

    static Fragment current(FragmentManager host, String screenClass) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fragment screen = host.getPrimaryNavigationFragment();
        assertEquals(screenClass, screen.getClass().getSimpleName());
        return screen;
    }

    /** Taps the Compose element of the screen that shows the text. */
    @SuppressWarnings("unchecked")
    static void click(Fragment screen, String text) {
        SemanticsNode node = find(compose(screen.requireView()).getSemanticsOwner().getRootSemanticsNode(), text);
        ((Function0<Boolean>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && config.contains(SemanticsProperties.INSTANCE.getText())
                && config.get(SemanticsProperties.INSTANCE.getText()).toString().contains(text)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }

    static ViewRootForTest compose(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewRootForTest found = compose(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
