/*
 * Restart lambda that calls NullChecks.invokeComposable again with thirteen captured values plus
 * two flag words. All of these live in public fields that must be set before invoke runs. The
 * first invoke argument is the composer, and the second is not read.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableCall2 implements Function2 {
    public Function2 content;
    public Function2 leading;
    public Function2 footer;
    public Function3 modifier;
    public Function2 background;
    public Function2 trailing;
    public Function2 header;
    public FloatProvider style;
    public ComposableLambda4 elevation;
    public TextStyle3 colors;

    public Function2 overlay;
    public boolean enabled;
    public FloatStateFunction shape;
    public int flags;
    public int extraFlags;

    @Override
    public final Object invoke(Object scope, Object composer) {
        // Fields are copied in the callee's parameter order, which differs from their declaration
        // order. Reordering the call arguments would put values into the wrong parameter slots.
        final Function2 function2 = this.content;
        final Function2 function22 = this.header;
        final Function3 function3 = this.modifier;
        final Function2 function23 = this.leading;
        final Function2 function24 = this.trailing;
        final Function2 function25 = this.footer;
        final Function2 function26 = this.background;
        final boolean z = this.enabled;
        final TextStyle3 textStyle3 = this.colors;
        final FloatStateFunction floatStateFunction = this.shape;
        final ComposableLambda4 composableLambda4 = this.elevation;
        final Function2 function27 = this.overlay;
        final FloatProvider floatProvider = this.style;
        final int i = this.flags;
        final int i2 = this.extraFlags;
        ComposeScope composer2 = (ComposeScope) scope;
        // Only the first flag word gets its lowest bit set before updateChangedFlags. extraFlags
        // goes through updateChangedFlags as it is.
        NullChecks.invokeComposable(function2, function22, function3, function23, function24, function25, function26, z, textStyle3, floatStateFunction, composableLambda4, function27, floatProvider, composer2, BindingAdapterUtil.updateChangedFlags(i | 1), BindingAdapterUtil.updateChangedFlags(i2));
        return Unit.INSTANCE;
    }

}
