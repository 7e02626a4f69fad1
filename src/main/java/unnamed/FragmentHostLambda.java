/*
 * Supplies either the host activity or the fragment itself on each invoke: kind 0 returns
 * requireActivity(), which throws if the fragment is not attached, and any other kind returns the
 * fragment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.pg.oralb.oralbapp.ui.migration.MigrationGdprFragment;

public final class FragmentHostLambda extends go6 implements Function0 {
    public final int kind;
    public final MigrationGdprFragment fragment;

    public FragmentHostLambda(MigrationGdprFragment migrationGdprFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = migrationGdprFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity();
            default:
                return this.fragment;
        }
    }
}
