/*
 * Deferred lookup of a GoalsFragment's host activity, tagged with an id. Every id, including
 * values other than 0 to 2, reaches a branch that returns requireActivity(), so the id never
 * changes the result. requireActivity throws IllegalStateException when the fragment is not
 * attached to an activity.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;

public final class RequireActivityLambda
extends kotlin.jvm.internal.Lambda
implements Function0 {
    public final int id;
    public final GoalsFragment fragment;

    public RequireActivityLambda(GoalsFragment goalsFragment, int n) {
        super(0);
        this.id = n;
        this.fragment = goalsFragment;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        Fragment fragment = this.fragment;
        // The four branches are identical. Giving an id its own behaviour means changing its case
        // here, keyed on the id passed to the constructor.
        switch (id) {
            case 0: {
                FragmentActivity activity = fragment.requireActivity();
                return activity;
            }
            case 1: {
                FragmentActivity activity = fragment.requireActivity();
                return activity;
            }
            case 2: {
                FragmentActivity activity = fragment.requireActivity();
                return activity;
            }
            default: {
                FragmentActivity activity = fragment.requireActivity();
                return activity;
            }
        }
    }
}
