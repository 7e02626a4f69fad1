/*
 * A restart lambda for the medal celebration screen: given a composer and an int, it calls
 * recomposeMedalScreen again with the medal, state, modifiers, callback and flags held in its
 * fields.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.challenges.Medal;
import com.pg.oralb.oralbapp.ui.challenges.MedalCelebrationScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MedalCelebrationLambda implements Function2 {
    public ComposableContent state;
    public int flags;
    public Modifier2 modifier;
    public Function0 onContinue;
    public int changed;
    public int defaultFlags;
    public Medal medal;

    @Override
    public final Object invoke(Object p1, Object p2) {
        return MedalCelebrationScreenKt.recomposeMedalScreen(medal, state, flags, modifier, onContinue, changed, defaultFlags, (ComposeScope) p1, (Integer) p2);
    }
}
