/*
 * Two composables for a progress ring, each opening a restart group and using its dirty bits to
 * run or skip the body. InfiniteProgressIndicator remembers a value transform built from the
 * indicator state, applies it to the modifier, and renders a content lambda inside Container
 * aligned top center. ProgressBox emits a box whose modifier is combined with RING_SIZE, 25 and a
 * drawing lambda. On exit, both register an updater that captures their arguments so the group can
 * be recomposed.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class ProgressIndicatorKt {
    /**
     * RING_SIZE is 50 divided by that ratio, about 20.71.
     */
    public static final float RING_SIZE;

    static {
        // 2.4142137 is 1 + sqrt(2)
        RING_SIZE = 25.0F * 2.0F / 2.4142137F;
    }

    public static final void InfiniteProgressIndicator(final IndicatorState indicatorState, final Modifier2 modifier, long packedValue, final ComposeScope composeScope, final int changed) {
        final ComposerSession composer = (ComposerSession) composeScope;
        composer.startRestartGroup(1776202187);
        // Per-argument bits: 4 or 2 mark the indicator state changed or unchanged, 32 or 16 do the
        // same for the modifier, and 0x80 is always set.
        final int dirty = (composer.changed(indicatorState) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | 0x80;
        // With both arguments unchanged and bit 0 of changed clear, dirty & 0x93 is 2 | 16 | 0x80
        // = 146, so the second argument is false and the composer may skip the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            final int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyDefaults = dirty & ~0x380;
            } else {
                dirtyDefaults = dirty & ~0x380;
                // This branch computes defaults fresh, so the caller's packedValue is replaced
                // with the fixed default constant, which the updater later captures.
                packedValue = 9205357640488583168L;
            }
            composer.endDefaults();
            final int stateBits = dirtyDefaults & 0xE;
            int stateChanged;
            if (stateBits == 4) {
                stateChanged = 1;
            }
            else {
                stateChanged = 0;
            }
            Object rememberedValue = composer.rememberedValue();
            // The transform is rebuilt only when the state bits read 4 (changed) or nothing was
            // remembered yet, so an unchanged state reuses the stored lambda.
            if (stateChanged != 0 || rememberedValue == ComposerHolder.EMPTY) {
                final SwitchLambda4 rememberedValue2 = new SwitchLambda4(3);
                rememberedValue = rememberedValue2;
                rememberedValue2.captured = indicatorState;
                // Orders the captured field write before the lambda is handed to the composer.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedValue);
            }
            final Modifier2 propertiesModifier = ModifierTransforms.withProperties(modifier, false, (ValueTransform) rememberedValue);
            final ContentAlignment alignment = MediaDecoderFactory.TOP_CENTER;
            final ProgressContentLambda content = new ProgressContentLambda(0);
            content.packedValue = packedValue;
            content.modifier = propertiesModifier;
            VarHandle.storeStoreFence();
            ClipDataFactoryKt.Container(indicatorState, alignment, ComposableLambdaFactory.composableLambda(-1653527038, content, composer), composer, stateBits | 0x1B0);
        } else {
            composer.skipToGroupEnd();
        }
        final ExecutionKey endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final ComposableContentLambda2 updater = new ComposableContentLambda2(0);
            updater.args = indicatorState;
            updater.state = modifier;
            updater.changed = packedValue;
            VarHandle.storeStoreFence();
            endRestartGroup.updater = updater;
        }
    }

    public static final void ProgressBox(Modifier2 modifier, final ComposeScope composeScope, final int changed, final int defaults) {
        final ComposerSession composer = (ComposerSession) composeScope;
        composer.startRestartGroup(694251107);
        final int modifierDefault = defaults & 0x1;
        int dirty;
        if (modifierDefault != 0) {
            // A defaulted modifier sets bits 0x6, and 0x6 & 0x3 is 2, so the body then runs only
            // when bit 0 of changed or the composer requires it.
            dirty = changed | 0x6;
        }
        else {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        }
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x3) != 0x2)) {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            ComposeRuntime.emit(composer, ModifierDrawing.drawWith(androidx.compose.foundation.layout.d.n(modifier, ProgressIndicatorKt.RING_SIZE, 25.0F), ProgressIndicatorLambdas.boxDrawing));
        } else {
            composer.skipToGroupEnd();
        }
        final ExecutionKey endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final ProgressBoxLambda updater = new ProgressBoxLambda(0);
            updater.modifier = modifier;
            updater.defaults = defaults;
            VarHandle.storeStoreFence();
            endRestartGroup.updater = updater;
        }
    }
}
