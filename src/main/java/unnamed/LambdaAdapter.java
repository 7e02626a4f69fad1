/*
 * Adapts a two-argument call into one of two composable renders, passing the stored result,
 * modifier and flags through.
 */
package unnamed;

public final class LambdaAdapter implements TwoArgFunction {
    public AdviceResult scope;

    public Modifier2 flow;

    public int flags;

    // Selects which composable is rendered.
    public final int variant;

    public LambdaAdapter(int variant) {
        this.variant = variant;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                AdviceResult adviceResult = this.scope;
                Modifier2 modifier2 = this.flow;
                // The flags value is read once here and adjusted below before being passed on to
                // the renderer.
                int flags = this.flags;
                ((Integer) obj2).intValue();
                // Sets the lowest bit of the stored flags before the helper adjusts them, so 4
                // becomes 5.
                WireCodecUtil.RenderCardContent(adviceResult, modifier2, (ComposeScope) obj, BindingAdapterUtil.adjustFlags(flags | 1));
                return UnitResult.VALUE;
            default:
                AdviceResult adviceResult2 = this.scope;
                Modifier2 modifier22 = this.flow;
                int flags2 = this.flags;
                ((Integer) obj2).intValue();
                WireCodecUtil.RenderMessageSection(adviceResult2, modifier22, (ComposeScope) obj, BindingAdapterUtil.adjustFlags(flags2 | 1));
                return UnitResult.VALUE;
        }
    }
}
