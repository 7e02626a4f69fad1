/*
 * Function that returns the host activity of a RegisterPasswordFragment, with a variant number
 * selecting the branch to run.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pg.oralb.oralbapp.ui.onboarding.RegisterPasswordFragment;
import kotlin.jvm.functions.Function0;

public final class FragmentActivityProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    public final RegisterPasswordFragment fragment;
    public final int variant;

    public FragmentActivityProvider(RegisterPasswordFragment fragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    /**
     * Both branches call requireActivity; getClass on the result throws a NullPointerException if
     * it is null.
     */
    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        switch (this.variant) {
            case 0:
                FragmentActivity activity = fragment.requireActivity();
                activity.getClass();
                return activity;
            default:
                FragmentActivity activity2 = fragment.requireActivity();
                activity2.getClass();
                return activity2;
        }
    }
}
