/*
 * Two-argument callback that emits one registration text field inside a column, chosen by kind.
 * Each branch reads its text and a boolean from the two state holders and builds its callbacks
 * through the composer's cache. It then passes everything to ResultCallback5.inputField. The
 * callbacks are created only when the composer reports a change or holds the x92.a marker, so
 * repeat calls reuse the stored instances. viewModel, fragment, emailState and passwordState must
 * all be set before invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import com.pg.oralb.oralbapp.ui.onboarding.RegisterFragment;

public final class RegisterContentLambda implements Function2 {
    /**
     * 0 builds the email field; every other value builds the password field.
     */
    public final int kind;
    public DevSettingsBinding viewModel;
    public RegisterFragment fragment;
    public r18 emailState;
    public r18 passwordState;

    public RegisterContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (kind) {
            case 0: {
                DevSettingsBinding viewModel = this.viewModel;
                r18 emailState = this.emailState;
                RegisterFragment fragment = this.fragment;
                r18 passwordState = this.passwordState;
                y92 $this$Column = (y92) a;
                int $changed = (Integer) b;
                bi6[] propertyDelegate = RegisterFragment.delegatedProperties;
                ga2 $composer = (ga2) $this$Column;
                // With $changed at 2, the second argument is false; with 3, it is true. When N
                // returns false, only Q() runs and no field is emitted.
                if ($composer.N($changed & 1, ($changed & 3) != 2)) {
                    String email = (String) emailState.getValue();
                    String emailLabel = SydalioStrings.getString(2132019607);
                    boolean invalid = $composer.h(viewModel);
                    // The value read by K() is reused unless h(viewModel) reports true or the
                    // value is the x92.a marker. In that case a new lambda bound to viewModel is
                    // created and stored with h0, so the next call finds it.
                    Object value = $composer.K();
                    if (invalid || value == x92.a) {
                        KeyboardActionLambda keyboardAction = new KeyboardActionLambda(1);
                        keyboardAction.receiver = viewModel;
                        value = keyboardAction;
                        $composer.h0(value);
                    }
                    Function1 onEmailChange = (Function1) value;
                    boolean invalid2 = $composer.h(viewModel);
                    value = $composer.K();
                    if (invalid2 || value == x92.a) {
                        SecondaryKeyboardActionLambda secondaryAction = new SecondaryKeyboardActionLambda(1);
                        secondaryAction.receiver = viewModel;
                        value = secondaryAction;
                        $composer.h0(value);
                    }
                    Function1 onEventChange = (Function1) value;
                    gj6 emailErrorText = new gj6(onEmailChange, onEventChange, 58);
                    ij6 keyboardOptions = new ij6(2, 1, 6, 114);
                    boolean passwordVisibility = (Boolean) passwordState.getValue();
                    rd8 trailingIcon = rd8.c;
                    // The single bar runs both f(emailState) and h(fragment) on every call rather
                    // than stopping at the first true.
                    boolean invalid3 = $composer.f(emailState) | $composer.h(fragment);
                    Object value2 = $composer.K();
                    if (invalid3 || value2 == x92.a) {
                        // The handler captures fragment, emailState and passwordState. Only
                        // emailState and fragment are checked, though, so a cached handler keeps
                        // the passwordState it was first built with.
                        TextChangeHandler changeHandler = new TextChangeHandler(1);
                        changeHandler.first = fragment;
                        changeHandler.second = emailState;
                        changeHandler.third = passwordState;
                        value2 = changeHandler;
                        $composer.h0(value2);
                    }
                    // The text comes from emailState, the true flag and the passwordState boolean
                    // fill the fifth and sixth positions, and the cached handler is the change
                    // callback.
                    ResultCallback5.inputField(email, emailLabel, null, null, true, passwordVisibility, null, keyboardOptions, emailErrorText, trailingIcon, false, (Function1) value2, $composer, 805330944, 0, 1100);
                } else
                    $composer.Q();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                DevSettingsBinding viewModel = this.viewModel;
                kbb emailState = this.emailState;
                RegisterFragment fragment = this.fragment;
                kbb passwordState = this.passwordState;
                y92 $this$Column = (y92) a;
                int $changed = (Integer) b;
                bi6[] propertyDelegate = RegisterFragment.delegatedProperties;
                ga2 $composer = (ga2) $this$Column;
                if ($composer.N($changed & 1, ($changed & 3) != 2)) {
                    // As in kind 0, the text comes from emailState and the boolean from
                    // passwordState. The holder must therefore be loaded with the states that
                    // belong to the field this kind draws.
                    String password = (String) emailState.getValue();
                    String passwordLabel = SydalioStrings.getString(2132020169);
                    boolean invalid = $composer.h(viewModel);
                    Object value = $composer.K();
                    if (invalid || value == x92.a) {
                        KeyboardActionLambda keyboardAction = new KeyboardActionLambda(2);
                        keyboardAction.receiver = viewModel;
                        value = keyboardAction;
                        $composer.h0(value);
                    }
                    Function1 onEmailChangeAtY = (Function1) value;
                    boolean invalid2 = $composer.h(viewModel);
                    value = $composer.K();
                    if (invalid2 || value == x92.a) {
                        SecondaryKeyboardActionLambda secondaryAction = new SecondaryKeyboardActionLambda(2);
                        secondaryAction.receiver = viewModel;
                        value = secondaryAction;
                        $composer.h0(value);
                    }
                    Function1 onPasswordChange = (Function1) value;
                    gj6 onEmailDone = new gj6(onEmailChangeAtY, onPasswordChange, 58);
                    ij6 passwordKeyboardOptions = new ij6(0, 6, 7, 115);
                    boolean showPassword = (Boolean) passwordState.getValue();
                    od8 passwordInputType = od8.c;
                    boolean invalid3 = $composer.f(emailState) | $composer.h(fragment);
                    Object value2 = $composer.K();
                    if (invalid3 || value2 == x92.a) {
                        // Same sharing rule as kind 0, but MultiActionHandler stores fragment in
                        // second and emailState in first.
                        MultiActionHandler changeHandler = new MultiActionHandler(13);
                        changeHandler.second = fragment;
                        changeHandler.first = emailState;
                        changeHandler.third = passwordState;
                        value2 = changeHandler;
                        $composer.h0(value2);
                    }
                    // Differs from kind 0 only in the label, the keyboard options, od8.c instead
                    // of rd8.c, and the flags constant.
                    ResultCallback5.inputField(password, passwordLabel, null, null, true, showPassword, null, passwordKeyboardOptions, onEmailDone, passwordInputType, false, (Function1) value2, $composer, 817913856, 0, 1100);
                } else
                    $composer.Q();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
