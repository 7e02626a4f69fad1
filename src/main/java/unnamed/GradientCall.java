/*
 * Recomposition lambda that stores every argument of a BodyTextSource.render call and repeats that
 * call when invoked with a composer. Fourteen values are kept as final fields; the constructor's
 * last argument is accepted but not stored.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

public final class GradientCall extends kotlin.jvm.internal.Lambda implements Function2 {
    public final List items;
    public final int count;
    public final String text;
    public final GradientPoint startOffset;
    public final float startSize;
    public final GradientPoint endOffset;
    public final float endSize;
    public final float cornerRadius;
    public final int maxLines;
    public final int flags;
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final float paddingBottom;

    /**
     * super(2) declares the lambda's arity as two, matching Function2.invoke; the trailing ignored
     * parameter has no effect on rendering.
     */
    public GradientCall(List items, int count, String text, GradientPoint startOffset, float startSize, GradientPoint endOffset, float endSize, float cornerRadius, int maxLines, int flags, float paddingStart, float paddingTop, float paddingEnd, float paddingBottom, int ignored) {
        super(2);
        this.items = items;
        this.count = count;
        this.text = text;
        this.startOffset = startOffset;
        this.startSize = startSize;
        this.endOffset = endOffset;
        this.endSize = endSize;
        this.cornerRadius = cornerRadius;
        this.maxLines = maxLines;
        this.flags = flags;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public Object invoke(Object composer, Object slotTable) {
        ComposeScope scope = (ComposeScope) composer;
        ((Number) slotTable).intValue();
        // The change flags always come from updateFlags(1) rather than from the caller's value, so
        // each invocation passes render flags built from the same input.
        int changed = BindingAdapterUtil.updateFlags(1);
        // Arguments go to render in the order they were given to the constructor, followed by the
        // composer and the computed flags.
        BodyTextSource.render(this.items, this.count, this.text, this.startOffset, this.startSize, this.endOffset, this.endSize, this.cornerRadius, this.maxLines, this.flags, this.paddingStart, this.paddingTop, this.paddingEnd, this.paddingBottom, scope, changed);
        return Unit.INSTANCE;
    }
}
