/*
 * Validates a form with two observable text fields and a set of rule checks. Each check method
 * computes a pass or fail result, folds it into allValid and records it in the formState map under
 * an integer key. createRules pairs those same keys with validator objects bound to this instance.
 * The email field is checked separately: validateEmailFormat trims the text and then matches it
 * against the platform e-mail pattern, storing the outcome in emailValid and emailValidity. The
 * field listeners point back at this validator, so they call into these methods.
 */
package unnamed;

import android.util.Patterns;

import java.lang.invoke.VarHandle;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class FormValidator {
    /**
     * Mutable map from rule key to the latest result. Each check overwrites its own key, so the
     * map keeps only the most recent result for each rule.
     */
    public final WrappedObject formState;
    public final Navigator passwordField;
    public final Navigator emailField;
    /**
     * Running AND of every check result since construction. Once any check fails it stays false,
     * because no method in this class sets it back to true.
     */
    public boolean allValid;

    public final WrappedObject emailValidity;
    public final WrappedObject emailValidityAlias;
    public final WrappedObject passwordValidity;
    public final WrappedObject passwordValidityAlias;
    public boolean emailValid;
    /**
     * Each pattern is a single character class, so containsMatchIn is true when one such character
     * appears anywhere. For example, "abc1" matches DIGIT_PATTERN but not UPPERCASE_PATTERN.
     */
    public static final KClassType UPPERCASE_PATTERN;
    public static final KClassType LOWERCASE_PATTERN;
    public static final KClassType DIGIT_PATTERN;

    /**
     * Each listener gets a reference to this validator before it is attached to its field. Each
     * fence makes those field writes visible before the object is published.
     */
    public FormValidator() {
        Map map = new HashMap();
        WrappedObject state = new WrappedObject(map);
        this.formState = state;
        Escapes.attach(state, new DispatchFunction(0));
        InputValidator passwordCheck = new InputValidator(3);
        passwordCheck.validator = this;
        VarHandle.storeStoreFence();
        Navigator password = new Navigator("");
        password.listener = passwordCheck;
        VarHandle.storeStoreFence();
        this.passwordField = password;
        FieldValidator emailCheck = new FieldValidator(2);
        emailCheck.validator = this;
        VarHandle.storeStoreFence();
        Navigator email = new Navigator("");
        email.listener = emailCheck;
        VarHandle.storeStoreFence();
        this.emailField = email;
        this.allValid = true;
        Boolean flag = Boolean.FALSE;
        this.emailValidity = new WrappedObject(flag);
        this.emailValidityAlias = this.emailValidity;
        // allValid is still true at this point, so the password validity holder starts true while
        // the email one starts false. Each alias field refers to the same holder object.
        flag = this.allValid;
        this.passwordValidity = new WrappedObject(flag);
        this.passwordValidityAlias = this.passwordValidity;
        this.emailValid = true;
        new WrappedObject(true);
    }

    /**
     * The keys given to RuleEntry are the same keys the check methods write into formState. The
     * list order is the order the tracker receives.
     */
    public final ConstraintTracker createRules() {
        InputValidator usernameCheck = new InputValidator(0);
        usernameCheck.validator = this;
        VarHandle.storeStoreFence();
        RuleEntry usernameRule = new RuleEntry(2132019634, usernameCheck);
        FieldValidator lengthCheck = new FieldValidator(0);
        lengthCheck.validator = this;
        VarHandle.storeStoreFence();
        RuleEntry lengthRule = new RuleEntry(2132019613, lengthCheck);
        InputValidator lowercaseCheck = new InputValidator(1);
        lowercaseCheck.validator = this;
        VarHandle.storeStoreFence();
        RuleEntry lowercaseRule = new RuleEntry(2132019614, lowercaseCheck);
        FieldValidator uppercaseCheck = new FieldValidator(1);
        uppercaseCheck.validator = this;
        VarHandle.storeStoreFence();
        RuleEntry uppercaseRule = new RuleEntry(2132019616, uppercaseCheck);
        InputValidator digitCheck = new InputValidator(2);
        digitCheck.validator = this;
        VarHandle.storeStoreFence();
        RuleEntry digitRule = new RuleEntry(2132019615, digitCheck);
        List rules = AppUtils3.listOf(new RuleEntry[]{usernameRule, lengthRule, lowercaseRule, uppercaseRule, digitRule});

        ConstraintTracker tracker = new ConstraintTracker();
        tracker.rules = rules;
        return tracker;
    }

    /**
     * Every check follows the same three steps: compute the result, fold it into allValid, then
     * record it in formState. formState must hold a Map, or the cast throws.
     */
    public final boolean checkLowercase(String s) {
        boolean matched = LOWERCASE_PATTERN.containsMatchIn(s);
        this.updateValidity(matched);
        WrappedObject state = this.formState;
        Object value = state.getValue();
        value.getClass();
        Map results = (Map) value;
        results.put(2132019614, matched);
        return matched;
    }

    public final boolean checkDigit(String s) {
        boolean matched = DIGIT_PATTERN.containsMatchIn(s);
        this.updateValidity(matched);
        WrappedObject state = this.formState;
        Object value = state.getValue();
        value.getClass();
        Map results = (Map) value;
        results.put(2132019615, matched);
        return matched;
    }

    public final boolean checkUppercase(String s) {
        boolean matched = UPPERCASE_PATTERN.containsMatchIn(s);
        this.updateValidity(matched);
        WrappedObject state = this.formState;
        Object value = state.getValue();
        value.getClass();
        Map results = (Map) value;
        results.put(2132019616, matched);
        return matched;
    }

    /**
     * A length of 8 or more passes: "abcdefg" (7) fails and "abcdefgh" (8) passes.
     */
    public final boolean checkPasswordLength(String s) {
        boolean longEnough;
        if (s.length() >= 8) {
            longEnough = true;
        } else {
            longEnough = false;
        }
        this.updateValidity(longEnough);
        WrappedObject state = this.formState;
        Object value = state.getValue();
        value.getClass();
        Map results = (Map) value;
        results.put(2132019613, longEnough);
        return longEnough;
    }

    public final boolean checkEmailNotUsername(String s) {
        Locale locale = Locale.ROOT;
        String lowerInput = s.toLowerCase(locale);
        lowerInput.getClass();
        ObservableValue emailValue = this.emailField;
        String email = (String) emailValue.getValue();

        String lowerEmail;
        if (email != null) {
            lowerEmail = email.toLowerCase(locale);
            lowerEmail.getClass();
        } else {
            lowerEmail = null;
        }

        if (lowerInput.equals(lowerEmail)) {
            this.updateValidity(false);
            WrappedObject state = this.formState;
            Object value = state.getValue();
            value.getClass();
            Map results = (Map) value;
            results.put(2132019634, false);
            return false;
        } else {
            String lowerInputAgain = s.toLowerCase(locale);
            lowerInputAgain.getClass();
            String currentEmail = (String) emailValue.getValue();
            currentEmail.getClass();
            List parts = StringUtils.split(currentEmail, new String[]{"@"});
            String lowerLocalPart = ((String)parts.get(0)).toLowerCase(locale);

            lowerLocalPart.getClass();
            if (lowerInputAgain.equals(lowerLocalPart)) {
                this.updateValidity(false);
                WrappedObject state = this.formState;
                Object value = state.getValue();
                value.getClass();
                Map results = (Map) value;
                results.put(2132019634, false);
                return false;
            } else {
                this.updateValidity(true);
                WrappedObject state = this.formState;
                Object value = state.getValue();
                value.getClass();
                Map results = (Map) value;
                results.put(2132019634, true);
                return true;
            }
        }
    }

    public final void updateValidity(boolean b) {
        this.allValid = this.allValid && b;
    }

    public final void validateEmailFormat() {
        Navigator emailField = this.emailField;
        String email = (String)emailField.getValue();
        ObservableValue validity = this.emailValidity;

        if (email == null) {
            this.emailValid = false;
            validity.setValue(false);
        } else {
            CharSequence trimmed = (CharSequence)StringUtils.trim((CharSequence)email);
            String trimmedText = trimmed.toString();
            // Strip surrounding whitespace first, then validate again
            if (trimmedText.length() < email.length()) {
                String trimmedEmail = StringUtils.trim(email).toString();

                emailField.setValue(trimmedEmail);
                this.validateEmailFormat();
            } else {
                boolean matches = Patterns.EMAIL_ADDRESS.matcher(email).matches();
                this.emailValid = matches;
                validity.setValue(matches);
            }
        }
    }

    static {
        UPPERCASE_PATTERN = new KClassType("[A-Z]");
        LOWERCASE_PATTERN = new KClassType("[a-z]");
        DIGIT_PATTERN = new KClassType("[0-9]");
    }
}
