/*
 * Draws a Compose element chosen by kind from the mutable fields modifier, step and timeMillis,
 * which callers set after construction and invoke reads on each call. Kind 0 hands them to
 * CountdownIndicator.RenderIndicator and kind 1 to WireCodecUtil.RenderStatusRow. Any other kind
 * builds a padded ScrollableBox whose measure policy, action and transform are cached in composer
 * slots read with K(), with an ErrorIconLambda, made fresh on each call, as content.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.a;

import java.lang.invoke.VarHandle;

public final class ComposableCountdownLambda implements Function2 {
    public final int kind;
    public Modifier2 modifier;
    public int step;
    public long timeMillis;

    public ComposableCountdownLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = 0;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        long j;
        Modifier2 modifier;
        int i3;
        ga2 composer;
        if (i != 0) {
            if (i != 1) {
                j = this.timeMillis;
                modifier = this.modifier;
                i3 = this.step;
                ComposeScope composeScope = (ComposeScope) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                // z becomes false only for flags whose low two bits are 2, such as 2 or 6; N then
                // gets bit 0 of flags with z, and a false result leads to Q() instead of drawing.
                if ((intValue & 3) == 2) {
                    z = false;
                }
                composer = (ga2) composeScope;
                if (composer.N(intValue & 1, z)) {
                    Modifier2 paddedModifier = a.l(ModifierCompanion.INSTANCE, 8.0f);
                    composer.W(-1003410150);
                    composer.W(212064437);
                    composer.p(false);
                    DensityScope densityScope = (DensityScope) composer.j(LocalDensityKey.DENSITY);
                    Object K = composer.K();
                    ServiceFactory serviceFactory = ComposerHolder.EMPTY;
                    // The measurer is created from the DensityScope read through j only when the
                    // slot holds EMPTY; otherwise the cached value is reused.
                    LayoutMeasurer f2 = (LayoutMeasurer) (K == serviceFactory ? AppUtils.rememberMeasurer(densityScope, composer) : K);
                    K = composer.K();
                    if (K == serviceFactory) {
                        K = AppUtils.rememberScope(composer);
                    }
                    MaterialTheme2 materialTheme2 = (MaterialTheme2) K;
                    K = composer.K();
                    if (K == serviceFactory) {
                        // The boolean flag state starts as Boolean.FALSE and, once stored with h0,
                        // is reused on later passes.
                        K = n2a.p(Boolean.FALSE);
                        composer.h0(K);
                    }
                    MutableValue2 mutableValue2 = (MutableValue2) K;
                    K = composer.K();
                    if (K == serviceFactory) {
                        K = AppUtils.rememberDirtyFlag(materialTheme2, composer);
                    }
                    DirtyFlag dirtyFlag = (DirtyFlag) K;
                    K = composer.K();
                    if (K == serviceFactory) {
                        K = AppUtils.rememberMutableState(unit, StatePolicies.MUTATION_POLICY, composer);
                    }
                    MutableValue2 mutableValue22 = (MutableValue2) K;
                    // The non-short-circuit | runs both h(f2) and d(257) every time; the measure
                    // policy is rebuilt when either returns true or nothing is cached.
                    if (composer.h(f2) | composer.d(257)) {
                        i2 = 1;
                    }
                    K = composer.K();
                    if (i2 != 0 || K == serviceFactory) {
                        // The policy captures the unit-valued state, the measurer, the dirty flag
                        // and the boolean state; the fence orders these writes before h0 stores
                        // the object.
                        StateHolderLambda stateHolderLambda = new StateHolderLambda(12);
                        stateHolderLambda.stateValue = mutableValue22;
                        stateHolderLambda.measurer = f2;
                        stateHolderLambda.dirtyFlag = dirtyFlag;
                        stateHolderLambda.flagState = mutableValue2;
                        K = stateHolderLambda;
                        VarHandle.storeStoreFence();
                        composer.h0(K);
                    }
                    ii7 measurePolicy = (ii7) K;
                    K = composer.K();
                    if (K == serviceFactory) {
                        // Built once from the flag state and dirty flag, then reused on every
                        // later pass.
                        K = new StateActionLambda(mutableValue2, dirtyFlag, 12);
                        composer.h0(K);
                    }
                    SimpleAction stateAction = (SimpleAction) K;
                    boolean measurerChanged = composer.h(f2);
                    Object K2 = composer.K();
                    // Recreated whenever h(f2) returns true, so the transform follows the current
                    // measurer.
                    if (measurerChanged || K2 == serviceFactory) {
                        K2 = new ActionDispatcher2(f2, 12);
                        composer.h0(K2);
                    }
                    Modifier2 a2 = SelectableModifier.withMergedProperties(paddedModifier, false, (ValueTransform) K2);
                    // Created on each call, so it always sees the current step, timeMillis and
                    // modifier values.
                    ErrorIconLambda errorIconLambda = new ErrorIconLambda(mutableValue22, materialTheme2, stateAction, i3, j, modifier);
                    UiUtils2.ScrollableBox(a2, ComposableLambdaFactory.create(1200550679, (Object) errorIconLambda, composer), measurePolicy, composer, 48);
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return unit;
            }
            i3 = this.step;
            j = this.timeMillis;
            modifier = this.modifier;
            ((Integer) obj2).intValue();
            // Kinds 0 and 1 unbox flags only to enforce the Integer type and pass updateFlags(7)
            // in place of the incoming flags.
            WireCodecUtil.RenderStatusRow(i3, BindingAdapterUtil.updateFlags(7), j, (ComposeScope) obj, modifier);
            return unit;
        } else {
            j = this.timeMillis;
            modifier = this.modifier;
            i3 = this.step;
            ((Integer) obj2).intValue();
            CountdownIndicator.RenderIndicator(BindingAdapterUtil.updateFlags(7), i3, j, (ComposeScope) obj, modifier);
        }
        return unit;
    }
}
