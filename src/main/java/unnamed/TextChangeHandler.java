/*
 * Text-change callback for a registration form, where kind 0 handles the email field and any other
 * kind the password field. Each call stores the new text in the text tracker and pushes it into
 * that field's error state on the view model. It then shows that field's error view when the view
 * model's validity flag is FALSE and hides it otherwise, mirroring the choice as a boolean in the
 * visible tracker. The fragment and both trackers must be set before invoke runs.
 */
package unnamed;

import android.view.View;

import com.pg.oralb.oralbapp.ui.onboarding.RegisterFragment;

public final class TextChangeHandler implements ValueTransform {
    public final int kind;

    public RegisterFragment fragment;

    public ChangeTracker text;
    public ChangeTracker visible;

    public TextChangeHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                RegisterFragment fragment = this.fragment;
                ChangeTracker text = this.text;
                ChangeTracker visible = this.visible;
                String input = (String) value;
                PropertyDescriptor[] propertyReferenceArr = RegisterFragment.delegatedProperties;
                // getClass throws NullPointerException on null text before any state changes.
                input.getClass();
                text.setValue(input);
                fragment.getViewModel().emailError.setValue(input);
                // equalsNullable against FALSE means a null validity value is treated like true
                // and hides the error.
                if (CoroutineLauncher.equalsNullable(fragment.getViewModel().emailValid.getValue(), Boolean.FALSE)) {
                    visible.setValue(Boolean.TRUE);
                    fragment.getBinding34().emailErrorView.setVisibility(View.VISIBLE);
                } else {
                    visible.setValue(Boolean.FALSE);
                    // INVISIBLE hides the view but keeps its layout space, so the form does not
                    // shift.
                    fragment.getBinding34().emailErrorView.setVisibility(View.INVISIBLE);
                }
                return Unit.INSTANCE;
            }

            default: {
                RegisterFragment fragment2 = this.fragment;
                ChangeTracker text2 = this.text;
                ChangeTracker visible2 = this.visible;
                String input = (String) value;
                PropertyDescriptor[] propertyReferenceArr2 = RegisterFragment.delegatedProperties;
                input.getClass();
                text2.setValue(input);
                fragment2.getViewModel().passwordError.setValue(input);
                if (CoroutineLauncher.equalsNullable(fragment2.getViewModel().passwordValid.getValue(), Boolean.FALSE)) {
                    visible2.setValue(Boolean.TRUE);
                    fragment2.getBinding34().passwordErrorView.setVisibility(View.VISIBLE);
                } else {
                    visible2.setValue(Boolean.FALSE);
                    fragment2.getBinding34().passwordErrorView.setVisibility(View.INVISIBLE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
