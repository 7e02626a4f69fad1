/*
 * Focus-change handlers for a change-password screen, each reading the fragment's view model when
 * focus changes. Kind 0 clears the confirm-password error once the field gains focus; any other
 * kind logs the change and sets confirmFlow.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.more.MoreChangePasswordFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordFocusListener implements ValueTransform {
    public MoreChangePasswordFragment fragment;
    public final int kind;

    public PasswordFocusListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        MoreChangePasswordFragment fragment = this.fragment;
        FocusStateValue focusState = (FocusStateValue) obj;
        switch (this.kind) {
            case 0:
                {
                    PropertyDescriptor[] propertyDescriptors = MoreChangePasswordFragment.delegatedProperties;
                    PasswordViewModel viewModel = fragment.getViewModel();
                    boolean focused = focusState.isFocused();
                    ObservableValue observableValue = viewModel.errorPasswordConfirm;
                    // areEqual treats a null value as not TRUE, so the error is cleared only when
                    // the field is focused and the value is exactly TRUE.
                    if (focused && Intrinsics.areEqual(observableValue.getValue(), Boolean.TRUE)) {
                        observableValue.setValue(Boolean.FALSE);
                    }
                    return unit;
                }
            default:
                {
                    PropertyDescriptor[] propertyDescriptors = MoreChangePasswordFragment.delegatedProperties;
                    PasswordViewModel viewModel = fragment.getViewModel();
                    boolean focused = focusState.isFocused();
                    Listeners.defaultHelper.d(DateTimeUtilsKt.concat("Focused changed: ", focused));
                    ObservableValue observableValue = viewModel.confirmFlow;
                    // confirmFlow is true while focused; on losing focus it stays true only if the
                    // new password state is valid and its field holds a non-empty string, e.g. a
                    // valid state with an empty or null password gives false.
                    boolean active = true;
                    if (!focused) {
                        FormValidator formValidator = viewModel.newPasswordState;
                        String password;
                        if (!formValidator.isValid || (password = (String) formValidator.passwordField.getValue()) == null || password.length() <= 0) {
                            active = false;
                        }
                    }
                    observableValue.setValue(Boolean.valueOf(active));
                    return unit;
                }
        }
    }
}
