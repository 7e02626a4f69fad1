/*
 * Composable invoker that, given a compose scope and an int argument, calls one of two composables
 * with its stored fields and returns Unit. Kind 0 selects DateItem and every other kind selects
 * ShadowedSurface. The five captured slots are untyped and are cast per branch, so they must be
 * filled to match the chosen kind.
 */
package unnamed;

import java.time.ZonedDateTime;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LambdaInvokerA implements Function2 {
    public final int kind;

    public LambdaInvokerA(int kind) {
        this.kind = kind;
    }

    /**
     * The meaning of these slots depends on kind. For kind 0 they hold a ZonedDateTime, a String
     * and three Function0 values. Otherwise they hold a shape, color, border, float provider and
     * content lambda.
     */
    public Object captured1;
    public Object captured2;
    public Object captured3;
    public Object captured4;
    public kotlin.Function captured5;

    public boolean enabled;
    public int changed;
    public int flags;

    public Modifier2 modifier;
    public Function0 action;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0:
                ((Integer) arg2).getClass();
                // The changed mask is passed with its lowest bit forced on through adjustFlags,
                // and flags is passed unchanged.
                DateComposables.DateItem(
                        (ZonedDateTime) captured1,
                        modifier,
                        (String) captured2,
                        action,
                        (Function0) captured3,
                        (Function0) captured4,
                        (Function0) captured5,
                        enabled,
                        (ComposeScope) arg1,
                        ArgumentFactory.adjustFlags(changed | 1),
                        (int) flags
                );
                return unit;

            default:
                ((Integer) arg2).getClass();
                AppUtils2.ShadowedSurface(
                        action,
                        modifier,
                        enabled,
                        (SurfaceShape) captured1,
                        (SurfaceColor) captured2,
                        (SurfaceBorder) captured3,
                        (FloatProvider) captured4,
                        (ComposableLambda4) captured5,
                        (ComposeScope) arg1,
                        ArgumentFactory.adjustFlags(changed | 1),
                        flags
                );
                return unit;
        }
    }
}
