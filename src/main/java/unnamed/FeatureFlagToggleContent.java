/*
 * Composable content that shows one feature flag as a labelled "true" or "false" row followed by a
 * 10-unit spacer. Kind 0 shows the profiling-consent flag, and any other kind shows the
 * 30-day-challenge enrollment flag. flags must be assigned before invoke. The first argument is
 * only checked for null, and the third carries the composer's changed bits.
 */
package unnamed;

import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues;
import kotlin.jvm.functions.Function3;

public final class FeatureFlagToggleContent implements Function3 {
    public FeatureFlagsAndValues flags;
    public final int kind;

    public FeatureFlagToggleContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object valuePairArg, Object scope, Object flags) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        FeatureFlagsAndValues featureFlagsAndValues = this.flags;
        ValuePair valuePair = (ValuePair) valuePairArg;
        ComposeScope composeScope = (ComposeScope) scope;
        int changed = (Integer) flags;
        // Throws if the first argument is null, even though nothing else reads it.
        valuePair.getClass();
        // Keeps bits 0 and 4 of the changed value. For example, changed 0x10 gives 16, so
        // shouldExecute receives false as its second argument, while 0x11 gives 17 and receives
        // true.
        int dirty = changed & 0x11;
        switch (i) {
            case 0: {
                Composer composer = (Composer) composeScope;
                if (composer.shouldExecute(changed & 1, dirty != 16)) {
                    // The boolean flag becomes the string "true" or "false", and the constant 6 is
                    // passed as the callee's changed flags.
                    BindingAdapterUtil.labeledValue("Profiling consent enabled", String.valueOf(featureFlagsAndValues.isProfilingConsentEnabled()), composer, 6);
                    ComposeRuntime.spacer(composer, androidx.compose.foundation.layout.a.l(modifierCompanion, 10.0F));
                } else {
                    // When the composer reports no work is needed, the group is skipped and
                    // nothing new is emitted.
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer composer = (Composer) composeScope;
                if (composer.shouldExecute(changed & 1, dirty != 16)) {
                    BindingAdapterUtil.labeledValue("30 Day challenge enrollment open", String.valueOf(featureFlagsAndValues.is30DayChallengeEnrollmentOpen()), composer, 6);
                    ComposeRuntime.spacer(composer, androidx.compose.foundation.layout.a.l(modifierCompanion, 10.0F));
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return unit;
    }
}
