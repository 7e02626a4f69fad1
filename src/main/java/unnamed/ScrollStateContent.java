/*
 * Restart lambda that calls ScrollStateComposable.content again with the arguments captured in its
 * fields, so the composer can recompose that call on its own.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScrollStateContent implements Function2 {
    public CornerShape cornerOwner;
    public ComposableLambda4 modifierShape;
    public Modifier2 alignment;
    public boolean isEnabled;
    public ContentStyle indicatorState;
    public Action animationSpec;
    public float fraction;
    public SyncController controller;
    public long startOffset;
    public long durationNanos;
    public int flagsTwo;
    public int flagsOne;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean isEnabled = this.isEnabled;
        Action animationSpec = this.animationSpec;
        Modifier2 alignment = this.alignment;
        long durationNanos = this.durationNanos;
        SyncController controller = this.controller;
        CornerShape cornerOwner = this.cornerOwner;
        ContentStyle indicatorState = this.indicatorState;
        long startOffset = this.startOffset;
        float fraction = this.fraction;
        ComposableLambda4 modifierShape = this.modifierShape;
        int flags = this.flagsOne;
        int flagsTwo = this.flagsTwo;
        ComposeScope composer = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        // The boxed flag argument is only null-checked, and the captured flagsOne is used instead;
        // setting its bit 0 before updateChangedFlags forces the call to execute rather than skip.
        ScrollStateComposable.content(isEnabled, animationSpec, alignment, durationNanos, controller, cornerOwner, indicatorState, startOffset, fraction, modifierShape, composer, BindingAdapterUtil.updateChangedFlags(flags | 1), flagsTwo);
        return Unit.INSTANCE;
    }
}
