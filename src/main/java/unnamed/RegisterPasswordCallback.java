/*
 * No-argument callback that moves back from a RegisterPasswordFragment and returns Unit; the
 * fragment field must be set before invoke is called.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.onboarding.RegisterPasswordFragment;
import kotlin.jvm.functions.Function0;

public final class RegisterPasswordCallback implements Function0 {
    public RegisterPasswordFragment fragment;
    public final int kind;

    public RegisterPasswordCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        RegisterPasswordFragment fragment = this.fragment;
        // Kind 0 calls the fragment's own goBack, and every other kind pops one destination
        // through the navigation controller found for the fragment.
        switch (kind) {
            case 0: {
                PropertyDescriptor[] propertyDescriptorArr = RegisterPasswordFragment.bindingProperties;
                fragment.goBack();
                return unit;
            }
            default: {
                PropertyDescriptor[] propertyDescriptorArr = RegisterPasswordFragment.bindingProperties;
                FragmentNavigation.findNavController(fragment).navigateUp();
                return unit;
            }
        }
    }
}
