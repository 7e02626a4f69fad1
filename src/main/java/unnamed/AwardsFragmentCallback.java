/*
 * Adapts one of two AwardsFragment handlers to the one-argument ValueTransform form, with the
 * index given at construction choosing which. Index 0 treats the argument as a Journey and any
 * other index treats it as a List, and both calls pass the fragment field.
 */
package unnamed;

import com.pg.oralb.oralbapp.data.model.journeys.Journey;
import com.pg.oralb.oralbapp.ui.challenges.AwardsFragment;

import java.util.List;

public final class AwardsFragmentCallback implements ValueTransform {
    public final int index;
    /**
     * Must be assigned before invoke runs, because both static handlers receive it as their
     * fragment.
     */
    public AwardsFragment fragment;

    public AwardsFragmentCallback(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.index) {
            case 0:
                return AwardsFragment.handleActiveJourney(this.fragment, (Journey) p1);
            default:
                return AwardsFragment.handleUnlockedTrophies(this.fragment, (List) p1);
        }
    }
}
