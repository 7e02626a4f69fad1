/*
 * Adapts a two-argument call into a panel render, sending the stored modifier and content lambda
 * to one of two panel helpers.
 */
package unnamed;

public final class SuspendInvoker2 implements TwoArgFunction {
    public Modifier2 scope;

    public ComposableLambda4 action;

    // Selects which composable is rendered.
    public final int variant;

    public SuspendInvoker2(int variant) {
        this.variant = variant;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Modifier2 scope = this.scope;
                ComposableLambda4 action = this.action;
                ((Integer) obj2).intValue();
                // Both variants send the fixed flag value 49, adjusted by the helper, instead of a
                // stored flags field.
                CoroutineLauncher.renderPanel(scope, action, (ComposeScope) obj, BindingAdapterUtil.adjustFlags(49));
                return UnitResult.VALUE;
            default:
                Modifier2 scope2 = this.scope;
                ComposableLambda4 action2 = this.action;
                ((Integer) obj2).intValue();
                ComposeUtils5.renderCompactPanel(scope2, action2, (ComposeScope) obj, BindingAdapterUtil.adjustFlags(49));
                return UnitResult.VALUE;
        }
    }
}
