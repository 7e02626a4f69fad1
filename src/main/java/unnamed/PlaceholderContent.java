/*
 * A Compose lambda that, when the composer does not skip it, draws the stored content, style,
 * footer and shape with two spacing values inside a replace group. A skipped call jumps to the end
 * of the group instead. Every input comes from fields set before invocation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PlaceholderContent implements Function2 {
    public Function2 content;
    public ComposableLambda4 style;
    public Function2 footer;
    public TextStyle3 shape;
    public long startSpacing;
    public long endSpacing;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        int intValue = ((Number) obj2).intValue();
        // changed is false only when the low two bits equal 2. For example, flags 2 allow a skip,
        // while flags 3 or 0 count as changed. Bit 0 is passed to shouldExecute alongside changed.
        boolean changed = (intValue & 3) != 2;
        int skipFlag = intValue & 1;
        Composer composer = (Composer) composeScope;
        if (composer.shouldExecute(skipFlag, changed)) {
            composer.startReplaceGroup(-168976609);
            DecimalFormatter.format(this.style, this.content, this.footer, this.shape, this.startSpacing, this.endSpacing, composer, 0);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
