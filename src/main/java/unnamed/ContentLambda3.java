/*
 * Restart lambda that calls a composable function again with its captured arguments and the
 * current composer, returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentLambda3 extends kotlin.jvm.internal.Lambda implements Function2 {
    public final boolean enabled;
    public final String label;
    public final ComposableLambda4 colors;
    public final int flags;
    public final Modifier2 modifier;
    public final EnterTransitionSpec onClick;
    public final ExitTransitionSpec shape;
    public final int changedBits;

    public ContentLambda3(boolean enabledArg, Modifier2 modifierArg, EnterTransitionSpec onClickArg, ExitTransitionSpec shapeArg, String labelArg, ComposableLambda4 colorsArg, int flagsArg, int changedBitsArg) {
        super(2);
        this.enabled = enabledArg;
        this.modifier = modifierArg;
        this.onClick = onClickArg;
        this.shape = shapeArg;
        this.label = labelArg;
        this.colors = colorsArg;
        this.flags = flagsArg;
        this.changedBits = changedBitsArg;
    }

    @Override
    public final Object invoke(Object scope, Object changed) {
        ComposeScope invoke = (ComposeScope) scope;
        ((Number) changed).intValue();
        // Bit 0 is set on the captured flags before they pass through updateChangedFlags. The
        // result becomes the changed argument for the call below.
        int captured1 = BindingAdapterUtil.updateChangedFlags(this.flags | 1);
        int captured = this.changedBits;
        int captured2 = captured1;
        // Arguments are forwarded in a fixed order: enabled, modifier, onClick, shape, label,
        // colors, composer, changed flags, then the captured changedBits.
        androidx.compose.animation.a.e(this.enabled, this.modifier, this.onClick, this.shape, this.label, this.colors, invoke, captured2, captured);
        return Unit.INSTANCE;
    }
}
