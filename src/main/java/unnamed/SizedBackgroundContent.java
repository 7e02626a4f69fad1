/*
 * Composable box body that draws a background scaled to the box. It remembers one drawer object
 * and rebuilds it only when the scale or another input changes. All six fields must be set before
 * invoke.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class SizedBackgroundContent implements TernaryFunction {
    public Painter3 primary;
    public boolean animate;
    public Painter3 trackColor;
    public ShapeSpec shape;
    public List items;
    public ValueSupplier3 brush;

    @Override
    public final Object invoke(Object scopeArg, Object scope, Object flagsArg) {
        Painter3 primary = this.primary;
        boolean animate = this.animate;
        Painter3 trackColor = this.trackColor;
        ShapeSpec shape = this.shape;
        List items = this.items;
        ValueSupplier3 brush = this.brush;
        androidx.compose.foundation.layout.c boxScope = (androidx.compose.foundation.layout.c) scopeArg;
        ComposeScope scope2 = (ComposeScope) scope;
        int flags = (Integer) flagsArg;
        boxScope.getClass();
        // When bits 2 and 4 are clear, the composer is asked whether the box scope changed: 4
        // means changed and 2 means unchanged.
        if ((flags & 6) == 0) {
            flags |= ((UiComposer)scope2).changed(boxScope) ? 4 : 2;
        }
        // Only flags whose bits 1, 2 and 16 read 18 mark the call as skippable, and shouldExecute
        // makes the final decision.
        boolean shouldCompose = (flags & 0x13) != 18;
        int forceFlag = flags & 1;
        UiComposer composer = (UiComposer)scope2;
        if (composer.shouldExecute(forceFlag, shouldCompose)) {
            // Scale relative to a 304x304 reference size
            float min = Math.min(boxScope.d() / 304.0f, boxScope.c() / 304.0f);
            Modifier2 modifier = androidx.compose.foundation.layout.d.d(ModifierCompanion.instance, 1.0f);

            // The non-short-circuit |= makes every changed call run, so each input's stored value
            // is updated on every pass. min is one of the inputs, so a resize alone forces a new
            // drawer. For example, box measures 608 and 456 give min(2.0, 1.5) = 1.5.
            boolean changed = composer.changedFloat(min);
            changed |= composer.changedInstance(primary);
            changed |= composer.changedBoolean(animate);
            changed |= composer.changedInstance(trackColor);
            changed |= composer.changedInstance(shape);
            changed |= composer.changedInstance(items);
            changed |= composer.changed(brush);
            Object value = composer.rememberedValue();

            // A new BackgroundDrawer replaces the remembered one when any input changed or when
            // the slot is still empty on first composition. Otherwise the earlier drawer is
            // reused, so the same function object is passed to DrawWithModifier.
            if (changed || value == ComposerHolder.empty) {
                BackgroundDrawer holder = new BackgroundDrawer();
                value = holder;
                holder.size = min;
                holder.primary = primary;
                holder.trackColor = trackColor;
                holder.items = items;
                holder.animate = animate;
                holder.shape = shape;
                holder.brush = brush;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(value);
            }
            UiUtils2.DrawWithModifier(6, composer, (UnaryFunction)value, modifier);
        } else {
            UiComposer composer2 = composer;
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
