package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.pg.oralb.oralbapp.data.onboarding.OAuthOnboardingStateUseCase;
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences;
import com.pg.oralb.oralbapp.databinding.FragmentAppFeaturesBinding;
import com.pg.oralb.oralbapp.navigation.NavigationCoordinator;
import com.pg.oralb.oralbapp.navigation.auth.AuthCoordinator;
import java.time.Duration;
import kotlin.jvm.functions.Function0;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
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

    private static ViewRootForTest compose(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewRootForTest found = compose(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
