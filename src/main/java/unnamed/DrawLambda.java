/*
 * Holds the arguments for ComposeUtils4.AnimatedBox in fields. When invoked with a ComposeScope2
 * and an Integer, it calls AnimatedBox with those fields and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

public final class DrawLambda implements Function2 {

    public float width;
    public float height;
    public long duration;
    public long delay;
    public float alpha;
    public Modifier2 shape;
    public boolean clip;
    public Function3 onEnd;
    /**
     * Base value for the changed flags given to AnimatedBox; it is read on each invoke and never
     * written here.
     */
    public int flags;

    @Override
    public final Object invoke(Object scope, Object flags) {
        float width = this.width;
        float height = this.height;
        long duration = this.duration;
        long delay = this.delay;
        float alpha = this.alpha;
        Modifier2 shape = this.shape;
        boolean clip = this.clip;
        Function3 onEnd = this.onEnd;
        int newCount = this.flags;
        ComposeScope2 composeScope = (ComposeScope2) scope;
        ((Integer) flags).getClass();

        // The stored flags get their lowest bit set before ArgumentFactory.updateChangedFlags
        // transforms them, so stored flags of 6 are passed in as 7.
        ComposeUtils4.
    AnimatedBox(
                    width,
                    height,
                    duration,
                    delay,
                    alpha,
                    shape,
                    clip,
                    onEnd,
                    composeScope,
                    ArgumentFactory.updateChangedFlags(newCount | 1)
    );
        // Always returns kotlin.Unit.INSTANCE, whatever AnimatedBox did.
        return kotlin.Unit.INSTANCE;
    }
}
