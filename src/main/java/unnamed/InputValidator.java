/*
 * Applies one of four validations, fixed by mode, to a value through a shared FormValidator. Modes
 * 0 to 2 check a single string and return EMPTY, VALID or INVALID. Any other mode validates the
 * whole form: it marks each field touched, runs every password check and stores the combined
 * result in passwordValidity.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class InputValidator implements UnaryFunction {
    /**
     * Not set by the constructor; it must be assigned before invoke, or the calls below throw
     * NullPointerException.
     */
    public FormValidator validator;
    public final int mode;

    public InputValidator(final int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(final Object value) {
        int mode = this.mode;
        FormValidator validator = this.validator;
        String text = (String)value;
        switch(mode) {
            case 0: {
                text.getClass();
                // An empty string yields EMPTY without calling the validator, so "" is never
                // reported as INVALID; modes 1 and 2 use the same rule.
                if(text.length() == 0) {
                    return ValidationState.EMPTY;
                }

                return validator.checkEmailNotUsername(text) ? ValidationState.VALID : ValidationState.INVALID;
            }
            case 1: {
                text.getClass();
                if(text.length() == 0) {
                    return ValidationState.EMPTY;
                }

                return validator.checkLowercase(text) ? ValidationState.VALID : ValidationState.INVALID;
            }
            case 2: {
                text.getClass();
                if(text.length() == 0) {
                    return ValidationState.EMPTY;
                }

                return validator.checkDigit(text) ? ValidationState.VALID : ValidationState.INVALID;
            }
            default: {
                // The pass starts from true; whatever isValid holds after the five checks is
                // copied to passwordValidity.
                validator.isValid = true;
                ObservableValue observableValue = validator.formState;
                Object formValue = observableValue.get();
                formValue.getClass();
                // mark every form field as touched
                for(Map.Entry entry : (Set<Map.Entry>)((Map)formValue).entrySet()) {
                    // Keys must be Numbers; each is unboxed and stored again with Boolean.TRUE.
                    int i = ((Number)entry.getKey()).intValue();
                    Object value1 = observableValue.get();
                    value1.getClass();
                    ((Map)value1).put(i, Boolean.TRUE);
                }

                String password = (String)validator.passwordField.get();
                // A null password is checked as an empty string.
                password = password != null ? password : "";
                validator.checkPasswordLength(password);
                validator.checkLowercase(password);
                validator.checkUppercase(password);
                validator.checkDigit(password);
                validator.checkEmailNotUsername(password);
                validator.passwordValidity.set(validator.isValid);
                // Stores the same map back after its entries were changed in place.
                observableValue.set(observableValue.get());
                return UnitResult.INSTANCE;
            }
        }
    }
}
