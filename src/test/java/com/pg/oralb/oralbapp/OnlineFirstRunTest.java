package com.pg.oralb.oralbapp;

import static com.pg.oralb.oralbapp.AccountSyncTest.await;
import static com.pg.oralb.oralbapp.AccountSyncTest.get;
import static com.pg.oralb.oralbapp.SignUpScreensTest.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import backend.PlatformBackend;
import backend.UserPool;
import com.pg.oralb.oralbapp.data.onboarding.AuthInteractor;
import com.pg.oralb.oralbapp.data.userprogress.UserRepository;
import com.pg.oralb.oralbapp.databinding.FragmentAppFeaturesBinding;
import com.pg.oralb.oralbapp.databinding.FragmentBrushConnectBinding;
import com.pg.oralb.oralbapp.databinding.FragmentLoginBinding;
import com.pg.oralb.oralbapp.databinding.LoginLayoutHeaderBinding;
import com.pg.oralb.oralbapp.databinding.FragmentRegisterBinding;
import com.pg.oralb.oralbapp.databinding.FragmentRegisterCodeBinding;
import com.pg.oralb.oralbapp.databinding.FragmentRegisterPasswordBinding;
import com.pg.oralb.oralbapp.databinding.FragmentTermsAndDataUseBinding;
import com.pg.oralb.oralbapp.network.logging.AnalyticsService;
import com.pg.oralb.oralbapp.network.platform.IotPlatformInitializer;
import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A new user's first run from the launcher while the backend stand-in answers, so the internet check
 * finds the app online. Each test runs in a sandbox of its own, so the app starts afresh.
 */
@RunWith(HostRunner.class)
public class OnlineFirstRunTest {

    /**
     * Through the brush path: the kept brush leads to the sign-up, and the account signed up there holds
     * the user; the second box's choice reaches the sign-up's analytics event.
     */
    @Test
    @Config(instrumentedPackages = {"com.pg.oralb.oralbapp.SimulatedBrush", "isolated.onlinesignup"})
    public void signingUpOnTheFirstRunEndsOnTheTabs() throws Exception {
        PlatformBackend backend = AccountSyncTest.startBackend();
        UserPool pool = new UserPool("us-east-1_host").start();
        try {
            SimulatedBrush.advertise(RuntimeEnvironment.getApplication());
            StartActivity start = launch();
            FragmentBrushConnectBinding connect = next(start, FragmentBrushConnectBinding.class);
            connect.secondaryButton.performClick(); // start: the app finds the brush
            String yes = start.getString(R.string.button_label_yes_go_ahead);
            waitFor(() -> yes.contentEquals(connect.secondaryButton.getText()) && connect.secondaryButton.isShown());
            connect.secondaryButton.performClick();
            FragmentRegisterBinding register = next(start, FragmentRegisterBinding.class);
            String email = "grace@example.com";
            register.usernameInput.setText("Grace");
            register.passwordInput.setText("Hopper");
            register.emailInput.setText(email);
            register.privacyCheckbox.checkBox.performClick();
            // the second box, ticked and unticked by finger: its value is set once and the screen settles
            View box = register.signUpDisclaimerCheckbox.checkBox;
            box.requestRectangleOnScreen(new Rect(0, 0, box.getWidth(), box.getHeight()), true); // scrolled to
            tapAndSettle(register, box);
            assertEquals(Boolean.TRUE, register.getViewModel().getProfilingOptIn().getValue());
            tapAndSettle(register, box);
            assertEquals(Boolean.FALSE, register.getViewModel().getProfilingOptIn().getValue());
            waitFor(() -> register.secondaryButton.isEnabled());
            register.secondaryButton.performClick();
            FragmentRegisterPasswordBinding password = next(start, FragmentRegisterPasswordBinding.class);
            password.passwordInput.setText("Secret-0");
            password.confirmPasswordInput.setText("Secret-0");
            waitFor(() -> password.submitButton.isEnabled());
            password.submitButton.performClick();
            next(start, FragmentRegisterCodeBinding.class).codeInputText.setText(pool.getMailbox().get(email));
            endsOnTheTabs(start);
            assertEquals(email, get(UserRepository.class).getUserLiveData().getValue().getEmail());
            // the choice reaches the sign-up's analytics event
            assertTrue(get(AnalyticsService.class).getEvents().stream().anyMatch(e -> e.getKey().equals("account_registration")
                    && "no".equals(e.getParameters().get("profiling_consent"))));
        } finally {
            backend.stop();
            pool.stop();
        }
    }

    /**
     * A finger tap, after which the main looper runs dry with no rebind left pending: work that never
     * ends is stopped after a minute and fails the test.
     */
    private static void tapAndSettle(ViewDataBinding binding, View view) {
        AtomicBoolean settled = new AtomicBoolean();
        Thread watchdog = new Thread(() -> {
            try {
                Thread.sleep(60_000);
            } catch (InterruptedException e) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!settled.get()) throw new AssertionError("the main looper never goes idle");
            });
        });
        watchdog.start();
        Finger.tap(view);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 20 && (binding.hasPendingBindings() || !looper.isIdle()); i++) looper.idleFor(Duration.ofMillis(100));
        settled.set(true);
        watchdog.interrupt();
        assertFalse(binding.hasPendingBindings());
        assertTrue(looper.isIdle());
    }

    /** Through the skip path: the sign-up skipped, the terms accepted lead on without offering it again. */
    @Test
    @Config(instrumentedPackages = "isolated.onlineskip")
    public void skippingTheSignUpEndsOnTheTabs() throws Exception {
        PlatformBackend backend = AccountSyncTest.startBackend();
        try {
            StartActivity start = launch();
            next(start, FragmentBrushConnectBinding.class).primaryButton.performClick(); // skip for now
            next(start, FragmentRegisterBinding.class).skipButton.performClick();
            next(start, FragmentTermsAndDataUseBinding.class).termsCheckbox.checkBox.performClick();
            endsOnTheTabs(start);
        } finally {
            backend.stop();
        }
    }

    /**
     * Through the log-in: the password is hidden until its toggle shows it, and an account made
     * elsewhere, signed in there, leads on to the tabs without offering the sign-up again. The app's
     * features show a dot for each of their pages.
     */
    @Test
    @Config(instrumentedPackages = "isolated.onlinelogin", qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn, to see the page dots
    public void loggingInOnTheFirstRunEndsOnTheTabs() throws Exception {
        PlatformBackend backend = AccountSyncTest.startBackend();
        UserPool pool = new UserPool("us-east-1_host").start();
        try {
            StartActivity start = launch();
            FragmentBrushConnectBinding connect = next(start, FragmentBrushConnectBinding.class);
            // an account made elsewhere, once the splash has found the user pool
            AuthInteractor auth = get(AuthInteractor.class);
            String email = "ada@example.com";
            await(c -> auth.register(email, "Secret-0", "Ada", "L", c));
            await(c -> auth.registerConfirm(email, pool.getMailbox().get(email), c));
            await(auth::logout);
            connect.primaryButton.performClick(); // skip for now
            next(start, FragmentRegisterBinding.class).primaryButton.performClick(); // log in
            FragmentLoginBinding login = next(start, FragmentLoginBinding.class);
            // the header's help icon opens the help and tips, as on the sign-up form
            Finger.tap(((LoginLayoutHeaderBinding) DataBindingUtil.getBinding(login.getRoot().findViewById(R.id.fragment_login_login_layout_header))).closeIcon);
            Dialog help = ShadowDialog.getLatestDialog();
            assertEquals(start.getString(R.string.help_and_tips_modal_title), ((TextView) help.findViewById(R.id.dialogTitle)).getText().toString());
            assertEquals(View.GONE, help.findViewById(R.id.dialogSecondaryAction).getVisibility()); // its Close alone
            Finger.tap(help.findViewById(R.id.dialogPrimaryAction));
            assertFalse(help.isShowing());
            login.inputField.setText(email);
            login.passwordInput.setText("Secret-0");
            assertTrue(login.passwordInput.getTransformationMethod() instanceof PasswordTransformationMethod);
            login.passwordInput.requestFocus();
            int toggle = login.passwordInput.getWidth() - 1;
            login.passwordInput.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toggle, 1, 0));
            assertFalse(login.passwordInput.getTransformationMethod() instanceof PasswordTransformationMethod);
            login.passwordInput.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toggle, 1, 0));
            assertTrue(login.passwordInput.getTransformationMethod() instanceof PasswordTransformationMethod);
            waitFor(() -> login.loginButton.isEnabled());
            login.loginButton.performClick();
            FragmentAppFeaturesBinding features = next(start, FragmentAppFeaturesBinding.class);
            ViewGroup dots = (ViewGroup) features.dotsIndicator.getChildAt(0); // the pages not shown have theirs too
            for (int i = 0; i < dots.getChildCount(); i++) assertTrue(Sight.shows(dots.getChildAt(i)));
            features.actionButton.performClick();
            waitFor(() -> screen(start) instanceof BottomNavigationFragment);
            assertTrue(screen(start) instanceof BottomNavigationFragment);
            assertEquals(email, get(UserRepository.class).getUserLiveData().getValue().getEmail());
        } finally {
            backend.stop();
            pool.stop();
        }
    }

    private static StartActivity launch() {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(StartActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    }

    /** Continue on the terms leads to the app's features and on to the tabs, which find the app online. */
    private static void endsOnTheTabs(StartActivity start) throws Exception {
        next(start, FragmentTermsAndDataUseBinding.class).continueButton.performClick();
        next(start, FragmentAppFeaturesBinding.class).actionButton.performClick();
        waitFor(() -> screen(start) instanceof BottomNavigationFragment
                && ((BottomNavigationFragment) screen(start)).getViewModel().getInternetAvailable());
        assertTrue(((BottomNavigationFragment) screen(start)).getViewModel().getInternetAvailable());
        // the platform's start succeeded, so the splash's network error shows nowhere
        waitFor(() -> IotPlatformInitializer.Companion.isInitialized());
        assertTrue(IotPlatformInitializer.Companion.isInitialized());
        assertTrue(StartTest.networkErrorDialogs(0, start.getString(R.string.user_auth_network_error)).isEmpty());
    }

    /** The binding of the screen shown next, once it shows. */
    private static <T> T next(StartActivity start, Class<T> type) throws Exception {
        waitFor(() -> type.isInstance(DataBindingUtil.getBinding(screen(start).requireView())));
        return type.cast(DataBindingUtil.getBinding(screen(start).requireView()));
    }

    /** The app's io threads, the stand-ins and the screens' delays run while the main looper's clock moves on. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
