/*
 * Captures the arguments of a slider render call so it can run again with the same values. The
 * stored changed flags get bit 0 set before going through updateChangedFlags, so 6 becomes 7
 * first.
 */
package unnamed;

public final class RecomposeHandle implements Invokable2 {
    public SliderState value;
    public boolean enabled;
    public SliderLayout layoutDirection;
    public boolean hasLabel;
    public long timeoutMillis;
    public float strokeWidth;
    public Modifier2 shape;
    public int changedFlags;

    @Override
    public final Object invoke(Object scope, Object changed) {
        SliderState value = this.value;
        boolean enabled = this.enabled;
        SliderLayout layoutDirection = this.layoutDirection;
        boolean hasLabel = this.hasLabel;
        long timeoutMillis = this.timeoutMillis;
        float strokeWidth = this.strokeWidth;
        Modifier2 shape = this.shape;
        int changedFlags = this.changedFlags;
        // The scope is cast, so anything other than a ComposeScope throws ClassCastException.
        ComposeScope composeScope = (ComposeScope) scope;
        ClipDataFactoryKt.renderSlider(value, enabled, layoutDirection, hasLabel, timeoutMillis, strokeWidth, shape, composeScope, BindingAdapterUtil.updateChangedFlags(changedFlags | 1));
        return UnitResult.INSTANCE;
    }
}
