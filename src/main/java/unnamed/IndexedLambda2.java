/*
 * Wraps one of three composable calls behind a two-argument function, choosing the call by kind.
 * The calls use the state, index and flags set on the instance before it is invoked. Kind 0
 * returns the result of navigationBarScrimContent, while kind 1 and any other value call their
 * composable and return Unit.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.challenges.ChallengeRequirementsScreenKt;
import kotlin.jvm.functions.Function2;

public final class IndexedLambda2 implements Function2 {
    public final int kind;
    /**
     * Flags supplied by the caller. Kind 1 passes them as the last argument, while the default
     * kind ORs in 1 and passes them through updateChangedFlags.
     */
    public int flags;
    public int index;
    public Object state;

    public IndexedLambda2(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return ChallengeRequirementsScreenKt.navigationBarScrimContent((Modifier2) this.state, this.index, this.flags, (Composer) composerArg, (Integer) changedArg);
            case 1: {
                int index = this.index;
                Modifier2 modifier2Arg = (Modifier2) this.state;
                int flags = this.flags;
                Composer composer = (Composer) composerArg;
                ComposeUtils4.PercentLabel(modifier2Arg, index, ComposeFlags.updateChangedFlags(1), composer, flags);
                return unit;
            }
            default: {
                int index = this.index;
                Function0 content = (Function0) this.state;
                int flags = this.flags;
                Composer composer = (Composer) composerArg;
                DecimalFormatter.render(index, content, composer, ComposeFlags.updateChangedFlags(flags | 1));
                return unit;
            }
        }
    }
}
