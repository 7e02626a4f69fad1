/*
 * Composable invoker that calls PageIndicator in the given compose scope, using the stored count,
 * modifier, enabled flag, style and fraction, and then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LambdaInvokerB implements Function2 {
    public Modifier2 modifier;
    public ItemStyle style;
    public boolean enabled;

    public float fraction;
    public int count;

    public int changed;
    public int flags;

    @Override
    public final Object invoke(Object scope, Object param2) {
        ((Integer) param2).getClass();
        // The int argument is only cast-checked. The changed mask is passed with its lowest bit
        // set.
        MiscUtils2.PageIndicator(
                this.count,
                this.modifier,
                this.enabled,
                this.style,
                this.fraction,
                (ComposeScope) scope,
                ArgumentFactory.adjustFlags(this.changed | 1),
                this.flags
        );

        return Unit.INSTANCE;
    }
}
