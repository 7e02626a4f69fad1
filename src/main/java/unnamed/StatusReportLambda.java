/*
 * Adapts a two-argument call into one status report render, passing the stored flag, text,
 * transform and modifier.
 */
package unnamed;

public final class StatusReportLambda implements TwoArgFunction {
    public boolean enabled;
    public String title;
    public String message;

    public ValueTransform source;

    public Modifier2 scope;

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The second argument is only unboxed and then ignored. The base flag value 1 is adjusted
        // by the helper before it is passed to the renderer.
        CollectionUtils.renderStatusReport(this.enabled, this.title, this.message, this.source, this.scope, (ComposeScope) obj, BindingAdapterUtil.adjustFlags(1));
        return UnitResult.VALUE;
    }
}
