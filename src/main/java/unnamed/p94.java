/*
 * Layout node that measures content during an enter or exit transition. Outside lookahead it
 * either measures plainly or, when condition returns true, combines a cached lookahead size,
 * animated values from several LazyCaches and a delay calculator from resolveDelay into a size and
 * placement. cachedTime carries the lookahead size to the main pass, and onReset returns it to a
 * sentinel.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class p94 extends BaseTransition {

    public Transition2 transition;

    public EnterHolder enterHolder;

    public ExitHolder exitHolder;

    public LazyCache sizeCache;

    public LazyCache offsetCache;

    public LazyCache scaleCache;

    public TransitionParams params;

    public Function0 condition;

    public long cachedTime;
    public DelayCalculator delayCalculator;
    public DispatchLambda2 offsetKey;
    public DispatchLambda scaleKey;

    @Override
    public final void onReset() {
        // This sentinel means no lookahead size is stored; b compares against it and falls back to
        // the freshly measured size.
        this.cachedTime = -9223372034707292160L;
    }

    public final DelayCalculator resolveDelay() {
        // While the segment runs from PreEnter to Visible, the enter animation's delay wins and
        // the exit one is the fallback; in any other segment the order is reversed. The result can
        // be null.
        if (this.transition.getTransitionSegment().isBetween(d94.PreEnter, d94.Visible)) {
            TransitionAnimation animation = this.enterHolder.state.animation;
            if (animation != null) {
                DelayCalculator delay = animation.delay;
                if (delay != null) {
                    return delay;
                }
            }
            TransitionAnimation animation2 = this.exitHolder.state.animation;
            if (animation2 != null) {
                return animation2.delay;
            }
            return null;
        }
        TransitionAnimation animation3 = this.exitHolder.state.animation;
        if (animation3 != null) {
            DelayCalculator delay2 = animation3.delay;
            if (delay2 != null) {
                return delay2;
            }
        }
        TransitionAnimation animation4 = this.enterHolder.state.animation;
        if (animation4 != null) {
            return animation4.delay;
        }
        return null;
    }

    @Override
    public final ji7 b(ki7 measureScope, IndexConverter indexConverter, long constraints) {
        Object currentValue = this.transition.getCurrentValue();
        Object value = this.transition.currentState.getValue();
        DelayedValue offsetCache = null;
        // Compared by identity: once the current and target states match, the delay is dropped.
        // During a change it is resolved once and kept, with TOP_START used when resolveDelay
        // gives null.
        if (currentValue == value) {
            this.delayCalculator = null;
        } else if (this.delayCalculator == null) {
            DelayCalculator resolved = resolveDelay();
            if (resolved == null) {
                resolved = MediaDecoderFactory.TOP_START;
            }
            this.delayCalculator = resolved;
        }
        boolean isLookahead = measureScope.a0();
        EmptyMaps emptyMap = EmptyMaps.EMPTY;
        if (isLookahead) {
            PackedLongHasher measured = indexConverter.timeToFrame(constraints);
            // Packs width into the upper 32 bits and height into the lower 32; for example, 100 by
            // 40 gives (100 << 32) | 40, which is kept for the main pass.
            long packed = (long) measured.width << 32 | measured.height & 0xffffffffL;
            this.cachedTime = packed;
            return measureScope.f0((int) (packed >> 32), (int) (4294967295L & packed), emptyMap, new PlacementAction(measured, 1));
        }
        // When condition is false, the content is measured and placed without animated values, as
        // at the end of b.
        if (((Boolean) this.condition.invoke()).booleanValue()) {
            TransitionParams transitionParams = this.params;
            LazyCache enterCache = transitionParams.enterCache;
            LazyCache exitCache = transitionParams.exitCache;
            Transition2 transition2 = transitionParams.transition;
            EnterHolder enterHolder = transitionParams.enterHolder;
            ExitHolder exitHolder = transitionParams.exitHolder;
            LazyCache spatialCache = transitionParams.sizeCache;
            // Enter and exit animations are created lazily through their caches and stay null when
            // a cache is absent.
            DelayedValue enterAnim = enterCache != null ? enterCache.getOrCreate(new EnterLambda(enterHolder, exitHolder, 0), new ExitLambda(enterHolder, exitHolder, 0)) : null;
            DelayedValue exitAnim = exitCache != null ? exitCache.getOrCreate(new ExitLambda(enterHolder, exitHolder, 1), new EnterLambda(enterHolder, exitHolder, 1)) : null;
            if (transition2.getCurrentValue() == d94.PreEnter) {
                TransitionSettings exitState = exitHolder.state;
            } else {
                TransitionSettings exitState = exitHolder.state;
            }
            DelayedValue delayedValueOrFallback2 = spatialCache != null ? spatialCache.getOrCreate(AnimationSpecs.offsetSpec, new EnvelopeStreamAction((DelayedValue) null, enterHolder, exitHolder, 3)) : null;
            EnvelopeStreamAction animationValues = new EnvelopeStreamAction(enterAnim, exitAnim, delayedValueOrFallback2, 2);
            PackedLongHasher measured2 = indexConverter.timeToFrame(constraints);
            long packed2 = (long) measured2.width << 32 | measured2.height & 0xffffffffL;
            // The base size is the lookahead size from cachedTime when it is set, and otherwise
            // this pass's measured size.
            long packed3 = !RoundedPairPacker.isEqual(this.cachedTime, -9223372034707292160L) ? this.cachedTime : packed2;
            LazyCache offsetCache2 = this.offsetCache;
            if (offsetCache2 != null) {
                offsetCache = offsetCache2.getOrCreate(this.offsetKey, new OffsetAnimationLambda(this, packed3, 0));
            }
            // The offset cache's packed value, or the measured size when there is no cache, is
            // reconciled with the incoming constraints to give the reported width and height.
            long packed4 = offsetCache != null ? ((RoundedPairPacker) offsetCache.getValue()).packed : packed2;
            long adjusted = TimeMath.adjust(constraints, packed4);

            LazyCache sizeCache2 = this.sizeCache;
            // Without a size or scale cache, the corresponding packed value is 0.
            long packed5 = sizeCache2 != null ? ((PackedPoint) sizeCache2.getOrCreate(AnimationSpecs.sizeSpec, new OffsetAnimationLambda(this, packed3, 1)).getValue()).packed : 0L;

            LazyCache scaleCache2 = this.scaleCache;
            long packed6 = scaleCache2 != null ? ((PackedPoint) scaleCache2.getOrCreate(this.scaleKey, new SizeLambda(this, packed3, 2)).getValue()).packed : 0L;

            DelayCalculator delayCalculator = this.delayCalculator;
            // The placement offset is the delay calculator's result for the base and final sizes,
            // laid out left to right, plus the scale cache's value; with no calculator only that
            // value is used.
            return measureScope.f0((int) (adjusted >> 32), (int) (adjusted & 4294967295L), emptyMap, new DrawOffsetAction(measured2, PackedPoint.add(delayCalculator != null ? delayCalculator.computeDelay(packed3, adjusted, LayoutDirection2.Ltr) : 0L, packed6), packed5, animationValues));
        }
        // On the non-animated path the layout size equals the measured content size.
        PackedLongHasher measured3 = indexConverter.timeToFrame(constraints);
        return measureScope.f0(measured3.width, measured3.height, emptyMap, new PlacementAction(measured3, 2));
    }

    public p94(int i) {
        super(i);
    }
}
