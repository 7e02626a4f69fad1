/*
 * Lazily supplies either the activity hosting a RemoveSystemDialogFragment or the fragment itself,
 * chosen by kind.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;

public final class FragmentProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int kind;
    public final RemoveSystemDialogFragment fragment;

    public FragmentProvider(RemoveSystemDialogFragment removeSystemDialogFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = removeSystemDialogFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        // Kind 0 calls requireActivity, which throws IllegalStateException if the fragment is not
        // attached; any other kind returns the fragment unchanged.
        switch (kind) {
            case 0:
                FragmentActivity requireActivity = fragment.requireActivity();
                return requireActivity;
            default:
                return fragment;
        }
    }
}
