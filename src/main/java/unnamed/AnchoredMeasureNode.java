/*
 * Measures a node by turning the constraints into a pair of ints, packing the pair into one long
 * and laying out with it, optionally smoothed through a cache. Outside lookahead, the packed value
 * it uses is stored in lastPosition, and resetPosition returns that field to its unset marker.
 */
package unnamed;

public final class AnchoredMeasureNode extends MeasureNodeBase {
    public ValueProvider3 timeline;
    public MutableValue2 scale;
    public LazyCache cache;
    public long lastPosition;

    public AnchoredMeasureNode(int flags) {
        super(flags);
    }

    @Override
    public final void resetPosition() {
        // both packed halves set to Int.MIN_VALUE, meaning "not set"
        lastPosition = -9223372034707292160L;
    }

    @Override
    public final ji7 measure(ki7 scope, IndexConverter converter, long constraints) {
        e89 measured = converter.timeToFrame(constraints);
        long offsetValue;
        // Lookahead passes use the raw pair and leave lastPosition untouched.
        if (scope.isLookingAhead()) {
            // Packs first into the high 32 bits and second into the low 32. The mask stops a
            // negative second from sign-extending over the high half; for example, first 3 and
            // second -1 give 0x00000003FFFFFFFF.
            offsetValue = (long) measured.first << 32 | measured.second & 0xFFFFFFFFL;
        } else {
            if (cache == null) {
                offsetValue = (long) measured.first << 32 | measured.second & 0xFFFFFFFFL;
                lastPosition = offsetValue;
            } else {
                long sourceOffset = (long) measured.first << 32 | measured.second & 0xFFFFFFFFL;

                LazyCache cache2 = this.cache;
                OffsetAnimationLambda animationLambda = new OffsetAnimationLambda(this, sourceOffset, 2);
                OffsetLambda positionLambda = new OffsetLambda(this, sourceOffset, 0);
                // Both lambdas receive the raw packed offset, and the cached value's packed result
                // replaces the raw pair from here on.
                DelegatedValue source = cache2.getOrCreate(animationLambda, positionLambda);

                RoundedPairPacker layout = (RoundedPairPacker) source.getValue();
                long finalAnimatedOffset = layout.value;
                offsetValue = finalAnimatedOffset;
                lastPosition = finalAnimatedOffset;
            }
        }

        int offsetX = (int) (offsetValue >> 32);
        int offsetY = (int) (offsetValue & 0xFFFFFFFFL);
        BreadcrumbLambda breadcrumbLambda = new BreadcrumbLambda(this, measured, offsetValue, 0);
        ji7 measureResult = scope.layout(offsetX,
                offsetY,
                EmptyMaps.EMPTY,
                breadcrumbLambda);

        return measureResult;
    }
}
