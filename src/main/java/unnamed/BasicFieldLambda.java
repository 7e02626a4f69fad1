/*
 * Captures nine values when built and, on each two-argument invoke, forwards them all in one call
 * to androidx.compose.animation.a.b, with the first argument cast to ComposeScope as the composer;
 * the second argument is ignored and the result is always Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class BasicFieldLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final Boolean visible;
    public final Modifier2 textStyle;
    public final ValueTransform onValueChange;
    public final DelayCalculator colors;
    public final String text;
    public final ValueTransform onTextChange;
    public final ComposableContent shape;
    public final int flags;
    public final int changedBits;

    public BasicFieldLambda(Boolean bool, Modifier2 textStyle, ValueTransform function1, DelayCalculator textFieldColors, String str, ValueTransform function12, ComposableContent function2, int flags, int changedBits) {
        super(2);
        this.visible = bool;
        this.textStyle = textStyle;
        this.onValueChange = function1;
        this.colors = textFieldColors;
        this.text = str;
        this.onTextChange = function12;
        this.shape = function2;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposeScope composer = (ComposeScope) p1;
        // The stored flags get their lowest bit forced on before BindingAdapterUtil.P transforms
        // them, and the field itself stays unchanged, so repeated invokes pass the same value; for
        // example, flags 6 becomes 7 before the call.
        int flags = BindingAdapterUtil.P(this.flags | 1);
        androidx.compose.animation.a.b(this.visible, this.textStyle, this.onValueChange, this.colors, this.text, this.onTextChange, this.shape, composer, flags, this.changedBits);
        return Unit.INSTANCE;
    }
}
