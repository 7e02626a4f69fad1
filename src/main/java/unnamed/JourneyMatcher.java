/*
 * Trophy condition whose subclasses decide, for each journey, whether accepts matches it; the
 * constructor hands both arguments to the parent.
 */
package unnamed;

import com.pg.oralb.oralbapp.data.model.journeys.Journey;

public abstract class JourneyMatcher extends TrophyCondition {
    public abstract boolean accepts(Journey journey);

    public JourneyMatcher(TrophyRepository trophies, boolean awardAll) {
        super(trophies, awardAll);
    }
}
