package com.pg.oralb.oralbapp;

import static com.pg.oralb.oralbapp.AccountSyncTest.await;
import static com.pg.oralb.oralbapp.AccountSyncTest.get;
import static com.pg.oralb.oralbapp.AccountSyncTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import backend.PlatformBackend;
import backend.UserPool;
import com.pg.oralb.oralbapp.data.onboarding.AuthInteractor;
import com.pg.oralb.oralbapp.data.onboarding.AuthInteractor.LoginResult;
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences;
import com.pg.oralb.oralbapp.data.userprogress.UserRepository;
import com.pg.oralb.oralbapp.databinding.FragmentForgotPasswordCodeBinding;
import com.pg.oralb.oralbapp.databinding.FragmentForgotPasswordEmailBinding;
import com.pg.oralb.oralbapp.databinding.FragmentLoginBinding;
import com.pg.oralb.oralbapp.databinding.FragmentLoginCodeBinding;
import com.pg.oralb.oralbapp.databinding.FragmentRegisterBinding;
import com.pg.oralb.oralbapp.databinding.FragmentRegisterCodeBinding;
import com.pg.oralb.oralbapp.databinding.FragmentRegisterPasswordBinding;
import com.pg.oralb.oralbapp.network.platform.IotPlatformInitializer;
import com.pg.oralb.oralbapp.ui.components.TextInput;
import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment;
import java.security.Security;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * E-mail sign-up and forgotten password (jobs 5, 6) through their screens, as a user outside the US
 * reaches them from More's profile row, against the user-pool and backend stand-ins.
 */
@RunWith(HostRunner.class)
// its own sandbox (a package of no class): the signed-in platform state of this test stays out of the others
@Config(instrumentedPackages = "isolated.signupscreens", qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // a phone's screen, to see the fields and the arrow
public class SignUpScreensTest {

    /**
     * The terms box opens the terms, whose acceptance lets the sign-up go on; passwords that differ
     * and wrong codes show their messages; the registered names reach the backend. An unknown address
     * on the forgotten-password screen shows an error; the new password typed with the code is the
     * one that the pool takes. The form's device info shows its OK button alone; the help icon of the form, the password
     * and the code screens the help and tips; the password screen's
     * back arrow, seen on its bar, returns to the form as it was typed; the new password is hidden until its toggle shows it. The
     * e-mail fields and the names, still empty, are seen.
     */
    @Test
    public void signUpAndPasswordResetThroughTheScreens() throws Exception {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new StartTest.HostKeyStore());
        PlatformBackend backend = AccountSyncTest.startBackend();
        UserPool pool = new UserPool("us-east-1_host").start();
        AuthInteractor auth = get(AuthInteractor.class);
        OralBPreferences preferences = get(OralBPreferences.class);
        Locale locale = Locale.getDefault();
        try {
            Locale.setDefault(Locale.UK);
            await(c -> get(IotPlatformInitializer.class).updateIotPlatformState(Locale.UK, c));
            preferences.setOnboardingCompleted(true);
            StartActivity start = AccountProfileTest.startOnMore();
            AccountProfileTest.profileRow(start).performClick();
            idle();
            FragmentLoginBinding login = binding(start);
            assertTrue(Sight.shows(login.inputField));
            login.registerButton.performClick();
            idle();
            FragmentRegisterBinding register = binding(start);
            Finger.tap(register.header.statusIcon); // the device's info shows with its OK button alone
            Dialog info = ShadowDialog.getLatestDialog();
            assertEquals(View.GONE, info.findViewById(R.id.dialogTernaryAction).getVisibility());
            assertEquals(View.GONE, info.findViewById(R.id.dialogSecondaryAction).getVisibility());
            Finger.tap(info.findViewById(R.id.dialogPrimaryAction));
            assertFalse(info.isShowing());
            helpOpensAndCloses(register.header.navButton);
            for (TextInput empty : new TextInput[] {register.usernameInput, register.passwordInput, register.emailInput}) {
                assertTrue(Sight.shows(empty));
            }
            String email = "mary@example.com";
            register.usernameInput.setText("Mary");
            register.passwordInput.setText("Somerville");
            register.emailInput.setText(email);
            register.privacyCheckbox.checkBox.performClick();
            idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.dialogPrimaryAction).performClick();
            idle();
            assertTrue(register.privacyCheckbox.checkBox.isChecked());
            register.secondaryButton.performClick();
            idle();
            // the password screen's back arrow returns to the form as it was typed
            Toolbar bar = ((FragmentRegisterPasswordBinding) binding(start)).registerLayoutHeader.toolbar;
            for (int i = 0; i < bar.getChildCount(); i++) {
                if (!(bar.getChildAt(i) instanceof ImageButton)) continue;
                assertTrue(Sight.shows(bar.getChildAt(i)));
                Finger.tap(bar.getChildAt(i));
            }
            register = binding(start);
            assertEquals("Mary", register.usernameInput.getText().toString());
            assertEquals(email, register.emailInput.getText().toString());
            assertTrue(register.privacyCheckbox.checkBox.isChecked());
            register.secondaryButton.performClick();
            idle();

            FragmentRegisterPasswordBinding password = binding(start);
            helpOpensAndCloses(password.registerLayoutHeader.navButton);
            password.passwordInput.setText("Secret-0");
            password.confirmPasswordInput.setText("Secret-9");
            idle();
            assertShows(start.getString(R.string.error_passwords_do_not_match), password.errorText);
            password.confirmPasswordInput.setText("Secret-0");
            idle();
            password.submitButton.performClick();
            for (int i = 0; i < 100 && !(binding(start) instanceof FragmentRegisterCodeBinding); i++) idle();
            FragmentRegisterCodeBinding code = binding(start);
            helpOpensAndCloses(code.layoutHeader.navButton);
            code.codeInputText.setText("000000");
            for (int i = 0; i < 50 && code.descriptionText.getVisibility() != View.VISIBLE; i++) idle();
            assertShows(start.getString(R.string.register_code_incorrect), code.descriptionText);
            code.codeInputText.setText(pool.getMailbox().get(email));
            UserRepository users = get(UserRepository.class);
            for (int i = 0; i < 100 && users.getUserLiveData().getValue() == null; i++) idle();
            assertEquals("Mary Somerville", users.getUserLiveData().getValue().getFullName());
            await(auth::logout);

            start = AccountProfileTest.startOnMore();
            AccountProfileTest.profileRow(start).performClick();
            idle();
            ArrayList<View> forgotLink = new ArrayList<>();
            binding(start).getRoot().findViewsWithText(forgotLink, start.getString(R.string.login_forgot_password_button), View.FIND_VIEWS_WITH_TEXT);
            forgotLink.get(0).performClick();
            idle();
            FragmentForgotPasswordEmailBinding forgot = binding(start);
            assertTrue(Sight.shows(forgot.emailInput));
            forgot.emailInput.setText("nobody@example.com");
            forgot.submitButton.performClick();
            for (int i = 0; i < 50 && !ShadowDialog.getLatestDialog().isShowing(); i++) idle();
            Dialog error = ShadowDialog.getLatestDialog();
            assertEquals(start.getString(R.string.error_generic_try_again), ((TextView) error.findViewById(R.id.dialogText)).getText().toString());
            error.findViewById(R.id.dialogPrimaryAction).performClick();
            forgot.emailInput.setText(email);
            forgot.submitButton.performClick();
            for (int i = 0; i < 50 && !(binding(start) instanceof FragmentForgotPasswordCodeBinding); i++) idle();
            FragmentForgotPasswordCodeBinding reset = binding(start);
            togglesShowAndHide(reset.emailInput); // the new password
            reset.emailInput.setText("Secret-1"); // the new password
            reset.pinField.setText("000000");
            idle();
            reset.primaryButton.performClick();
            for (int i = 0; i < 50 && reset.errorText.getVisibility() != View.VISIBLE; i++) idle();
            assertShows(start.getString(R.string.register_code_incorrect), reset.errorText);
            reset.pinField.setText(pool.getMailbox().get(email));
            idle();
            reset.primaryButton.performClick();
            for (int i = 0; i < 50 && !(binding(start) instanceof FragmentLoginBinding); i++) idle();
            assertEquals(LoginResult.LoggedIn.INSTANCE, await(c -> auth.login(email, "Secret-1", c)));
        } finally {
            Locale.setDefault(locale);
            preferences.setOnboardingCompleted(false);
            try {
                await(auth::logout);
            } finally {
                backend.stop();
                pool.stop();
            }
        }
    }

    /**
     * A log-in whose e-mail is not confirmed yet goes on through the code screen to the tabs, once:
     * signed out again, More's profile row opens the log-in screen, which stays.
     */
    @Test
    public void confirmingTheCodeAtLogInNavigatesOnce() throws Exception {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new StartTest.HostKeyStore());
        PlatformBackend backend = AccountSyncTest.startBackend();
        UserPool pool = new UserPool("us-east-1_host").start();
        AuthInteractor auth = get(AuthInteractor.class);
        OralBPreferences preferences = get(OralBPreferences.class);
        Locale locale = Locale.getDefault();
        try {
            Locale.setDefault(Locale.UK);
            await(c -> get(IotPlatformInitializer.class).updateIotPlatformState(Locale.UK, c));
            preferences.setOnboardingCompleted(true);
            String email = "ada@example.com";
            assertEquals(LoginResult.NeedsConfirmed.INSTANCE, await(c -> auth.register(email, "Secret-0", "Ada", "L", c)));
            StartActivity start = AccountProfileTest.startOnMore();
            AccountProfileTest.profileRow(start).performClick();
            idle();
            FragmentLoginBinding login = binding(start);
            login.inputField.setText(email);
            login.passwordInput.setText("Secret-0");
            idle();
            Finger.tap(login.loginButton);
            for (int i = 0; i < 100 && !(binding(start) instanceof FragmentLoginCodeBinding); i++) idle();
            ((FragmentLoginCodeBinding) binding(start)).codeInputText.setText(pool.getMailbox().get(email));
            for (int i = 0; i < 100 && !(screen(start) instanceof BottomNavigationFragment); i++) idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the code screen's second
            await(auth::logout);
            idle();
            AccountProfileTest.profileRow(start).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertTrue("the log-in screen stays", binding(start) instanceof FragmentLoginBinding);
        } finally {
            Locale.setDefault(locale);
            preferences.setOnboardingCompleted(false);
            try {
                await(auth::logout);
            } finally {
                backend.stop();
                pool.stop();
            }
        }
    }

    /** The header's help icon opens the help and tips, with its Close alone, which closes it. */
    private static void helpOpensAndCloses(View helpIcon) {
        Finger.tap(helpIcon);
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        assertEquals(helpIcon.getContext().getString(R.string.help_and_tips_modal_title), ((TextView) help.findViewById(R.id.dialogTitle)).getText().toString());
        assertEquals(View.GONE, help.findViewById(R.id.dialogSecondaryAction).getVisibility());
        Finger.tap(help.findViewById(R.id.dialogPrimaryAction));
        assertFalse(help.isShowing());
    }

    /** A password field starts hidden; its toggle, tapped while the field has focus, shows and hides it. */
    private static void togglesShowAndHide(TextInput input) {
        assertTrue(input.getTransformationMethod() instanceof PasswordTransformationMethod);
        input.requestFocus();
        for (boolean hidden : new boolean[] {false, true}) {
            input.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, input.getWidth() - 1, 1, 0));
            assertEquals(hidden, input.getTransformationMethod() instanceof PasswordTransformationMethod);
        }
    }

    static void assertShows(String text, TextView view) {
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(text, view.getText().toString());
    }

    /** The current screen of the activity's navigation host. */
    static Fragment screen(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container_layout)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static <T extends ViewDataBinding> T binding(FragmentActivity activity) {
        return DataBindingUtil.getBinding(screen(activity).requireView());
    }
}
