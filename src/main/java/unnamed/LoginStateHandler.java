/*
 * Callback for a LoginFragment whose behavior is chosen by kind: kind 0 takes a String and updates
 * the view model's top bar title, and any other kind takes a Boolean and switches the header text,
 * the description text and the optional view.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.onboarding.LoginFragment;

public final class LoginStateHandler implements ValueTransform {
    public final int kind;
    /**
     * Must be set before invoke runs, or the fragment calls fail with a NullPointerException.
     */
    public LoginFragment fragment;

    public LoginStateHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        LoginFragment loginFragment = this.fragment;
        switch (kind) {
            case 0:
                String str = (String) obj;
                KProperty[] $$delegatedProperties = LoginFragment.$$delegatedProperties;
                loginFragment.getViewModel().topBarTitle.update(str);
                return Boolean.TRUE;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                KProperty[] $$delegatedProperties2 = LoginFragment.$$delegatedProperties;
                SydalioStrings.setTextFromResource(loginFragment.getBinding().headerText, booleanValue ? 2132017353 : 2132020164);
                if (booleanValue) {
                    SydalioStrings.setTextFromResource(loginFragment.getBinding().descriptionText, 2132017354);
                } else {
                    SydalioStrings.setTextFromResource(loginFragment.getBinding().descriptionText, 2132020165);
                }
                // 8 and 0 are View.GONE and View.VISIBLE, so true hides the optional view and
                // false shows it.
                loginFragment.getBinding().optionalView.setVisibility(booleanValue ? 8 : 0);
                return Unit.INSTANCE;
        }
    }
}
