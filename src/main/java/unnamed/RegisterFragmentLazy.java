/*
 * One lambda class that serves two lazy values for RegisterFragment, chosen by kind. Kind 0
 * returns the fragment's activity through requireActivity, which throws if the fragment is not
 * attached. Any other kind resolves RegisterDependency from the scope KoinScopes.scopeOf gives for
 * the fragment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pg.oralb.oralbapp.ui.onboarding.RegisterFragment;

public final class RegisterFragmentLazy extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int kind;
    public final RegisterFragment fragment;

    public RegisterFragmentLazy(RegisterFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        super(0);
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                FragmentActivity activity = fragment.requireActivity();
                return activity;
            }
            default:
                return KoinScopes.scopeOf(fragment).resolve(null, ClassRefs.FACTORY.kotlinClass(RegisterDependency.class), null);
        }
    }
}
