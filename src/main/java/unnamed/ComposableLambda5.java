/*
 * Composable body that renders ActionCardContent from the composition and stateHolder fields with
 * the default builder when the composer lets it run, and skips its group otherwise. Both fields
 * are assigned after construction and must be set before invoke is called. Every kind value
 * follows the same path.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda5 implements Function2 {

    /**
     * Selects a branch in invoke; branches 0, 1 and default all run identical code, so any int is
     * accepted.
     */
    public final int kind;

    public ComposableLambda5(int kind) {
        this.kind = kind;
    }

    public ActionCardBuilder composition;

    public Function0 stateHolder;

    @Override
    public final Object invoke(Object p1, Object p2) {

        switch (kind) {
            case 0: {
                ComposeScope scope = (ComposeScope) p1;
                int flags = (Integer) p2;
                // The low two bits of flags report changes: flags 2 (binary 10) gives changed
                // false and passes 0 as the low bit, while flags 3 gives changed true and passes
                // 1.
                boolean changed = (flags & 3) != 2;
                Composer composer = (Composer) scope;
                if (composer.shouldRun(flags & 1, changed)) {
                    ActionCardContent.render(composition, stateHolder, null, composer, ActionCardBuilder.DEFAULT);
                } else {
                    composer.skipGroup();
                }
            }
            break;

            case 1: {
                ComposeScope scope = (ComposeScope) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                Composer composer = (Composer) scope;
                if (composer.shouldRun(flags & 1, changed)) {
                    ActionCardContent.render(composition, stateHolder, null, composer, ActionCardBuilder.DEFAULT);
                } else {
                    composer.skipGroup();
                }
            }
            break;

            default: {
                ComposeScope scope = (ComposeScope) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                Composer composer = (Composer) scope;
                if (composer.shouldRun(flags & 1, changed)) {
                    ActionCardContent.render(composition, stateHolder, null, composer, ActionCardBuilder.DEFAULT);
                } else {
                    composer.skipGroup();
                }
            }
            break;
        }

        // Unit is returned whichever branch ran, because Function2 must yield a result.
        return Unit.INSTANCE;
    }
}
