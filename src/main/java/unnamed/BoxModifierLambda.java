/*
 * A composable lambda body with two near-identical branches chosen by caseId: case 0 and every
 * other value. When the composer says the group must run, each branch remembers a fixed content
 * holder, builds a modifier with d.d(companion, 1.0f), remembers a BoxAlignmentLambda that
 * captures the view model and lifecycle provider, and passes all three to
 * CoroutineLauncher.launch. The branches differ only in the remembered singleton and the case id
 * given to BoxAlignmentLambda. When skipping is allowed, the group is skipped and nothing is
 * rebuilt.
 */
package unnamed;

import androidx.compose.foundation.layout.d;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class BoxModifierLambda implements Function2 {
    public MissionViewModel viewModel;
    public LifecycleProvider lifecycleProvider;
    /**
     * Chooses the branch in invoke: 0 takes the first, any other value the second.
     */
    public final int caseId;

    public BoxModifierLambda(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        EmptyMarker empty = ComposerCompanion.EMPTY;
        switch (caseId) {
            case 0: {
                MissionViewModel missionViewModel = this.viewModel;
                LifecycleProvider lifecycleProvider = this.lifecycleProvider;
                ComposeScope composeScope = (ComposeScope) obj;
                int intValue = (Integer) obj2;
                // z is true unless the two low bits of the flags argument equal 2 (2 gives false,
                // 3 gives true); i keeps bit 0 alone; both go to shouldExecute to decide between
                // running and skipping.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                Composer composer = (Composer) composeScope;
                if (composer.shouldExecute(i, z)) {
                    Object objRememberedValue = composer.rememberedValue();
                    // On the first composition the composer returns the EMPTY marker, so the
                    // singleton is stored once and read back on every later pass.
                    if (objRememberedValue == empty) {
                        objRememberedValue = ComposableHolder0.INSTANCE;
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    ComposableHolder composableHolder = (ComposableHolder) (FunctionType) objRememberedValue;
                    Modifier modifier = d.d(companion, 1.0f);
                    // The non-short-circuit | makes both changed() calls run every time, even when
                    // the first already reports a change.
                    boolean zChanged = composer.changed(missionViewModel) | composer.changed(lifecycleProvider);
                    Object objRememberedValue2 = composer.rememberedValue();
                    // A new lambda is built only when either captured object changed or nothing is
                    // remembered yet; otherwise the stored instance is reused, so its identity
                    // stays stable across recompositions.
                    if (zChanged || objRememberedValue2 == empty) {
                        BoxAlignmentLambda boxAlignmentLambda = new BoxAlignmentLambda(0);
                        objRememberedValue2 = boxAlignmentLambda;
                        boxAlignmentLambda.holder = missionViewModel;
                        boxAlignmentLambda.callback = lifecycleProvider;
                        // Publishes the holder and callback fields before the lambda is stored
                        // where other code can read it.
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    CoroutineLauncher.launch(composableHolder, modifier, (ValueTransform) objRememberedValue2, composer, 54);
                } else {
                    // Skipping keeps what the previous composition emitted for this group.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same steps as case 0, but ContentLambda1 is the remembered holder and
            // BoxAlignmentLambda is built with case id 1.
            default: {
                MissionViewModel missionViewModel2 = this.viewModel;
                LifecycleProvider lifecycleProvider2 = this.lifecycleProvider;
                ComposeScope composeScope2 = (ComposeScope) obj;
                int intValue2 = (Integer) obj2;
                boolean z2 = (intValue2 & 3) != 2;
                int i2 = intValue2 & 1;
                Composer composer2 = (Composer) composeScope2;
                if (composer2.shouldExecute(i2, z2)) {
                    Object objRememberedValue3 = composer2.rememberedValue();
                    if (objRememberedValue3 == empty) {
                        objRememberedValue3 = ContentLambda1.INSTANCE;
                        composer2.updateRememberedValue(objRememberedValue3);
                    }
                    ComposableHolder composableHolder2 = (ComposableHolder) (FunctionType) objRememberedValue3;
                    Modifier modifier2 = d.d(companion, 1.0f);
                    boolean zChanged2 = composer2.changed(missionViewModel2) | composer2.changed(lifecycleProvider2);
                    Object objRememberedValue4 = composer2.rememberedValue();
                    if (zChanged2 || objRememberedValue4 == empty) {
                        BoxAlignmentLambda boxAlignmentLambda2 = new BoxAlignmentLambda(1);
                        objRememberedValue4 = boxAlignmentLambda2;
                        boxAlignmentLambda2.holder = missionViewModel2;
                        boxAlignmentLambda2.callback = lifecycleProvider2;
                        VarHandle.storeStoreFence();
                        composer2.updateRememberedValue(objRememberedValue4);
                    }
                    CoroutineLauncher.launch(composableHolder2, modifier2, (ValueTransform) objRememberedValue4, composer2, 54);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
