/*
 * One-argument function that places a stored measurable with a layer at its offset plus its size,
 * then returns Unit.
 */
package unnamed;

public final class DrawOffsetAction extends kotlin.jvm.internal.Lambda implements ValueTransform {
    public final Measurable drawScope;
    public final long offset;
    public final long size;
    public final EnvelopeStreamAction paint;

    public DrawOffsetAction(Measurable measurable, long j, long j2, EnvelopeStreamAction envelopeStreamAction) {
        super(1);
        this.drawScope = measurable;
        this.offset = j;
        this.size = j2;
        this.paint = envelopeStreamAction;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutScope layoutScope = (LayoutScope) obj;
        Measurable noopSink = this.drawScope;
        long j = this.offset;
        long j2 = this.size;
        EnvelopeStreamAction paintOverride = this.paint;
        // Each long packs x in the high 32 bits and y in the low 32. For example, offset (3,4) and
        // size (10,20) place the measurable at (13,24), with 0.0 as the float argument.
        layoutScope.placeWithLayer(noopSink, ((int) (j2 >> 32)) + ((int) (j >> 32)), ((int) (j2 & 4294967295L)) + ((int) (j & 4294967295L)), 0.0f, paintOverride);
        return Unit.INSTANCE;
    }
}
