/*
 * Composable content lambda that receives a Scalable, the composer and the changed-flags integer.
 * It either emits StatusTextPair with the clipEnabled flag and a modifier scaled by 1.0, or asks
 * the composer to skip the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ComposableContentLambda3 implements Function3 {
    public boolean clipEnabled;

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int intValue;
        boolean clip;
        Scalable scalable;
        ComposeScope composeScope;
        clip = this.clipEnabled;
        scalable = (Scalable) object;
        composeScope = (ComposeScope) object2;
        intValue = ((Integer) object3).intValue();

        scalable.getClass();

        // When the caller left bits 2 and 4 unset, the composer decides: 4 marks the scalable as
        // changed and 2 as unchanged.
        if ((intValue & 6) == 0) {
            intValue = intValue | (((Composer) composeScope).hasChanged(scalable)
                    ? 4
                    : 2);
        }

        // changed is false only when bits 16 and 2 are set and bit 1 is clear. For example, 18 &
        // 19 = 18 gives false, while 22 & 19 = 18 also gives false.
        boolean changed = (intValue & 19) != 18;
        int forceFlag = intValue & 1;
        Composer composer = (Composer) composeScope;
        if (composer.shouldRender(forceFlag, changed)) {
            ComposeUtils3.StatusTextPair(
                    clip,
                    scalable.scale(ModifierCompanion.INSTANCE, 1.0F),
                    composer,
                    0
            );
        } else {
            composer.skipGroup();
        }

        return Unit.INSTANCE;
    }
}
