/*
 * Sizes and draws content from a painter, scaled by contentScale and placed by alignment within
 * the node's bounds. measure turns incoming constraints into a size through constrainScaledSize,
 * which derives a target from the painter's intrinsic size and scales it with scaleOffsetToBounds.
 * The four intrinsic methods pass indexConverter's answers through the same scaling. draw scales
 * the canvas size, aligns it, translates, paints and undoes the translation. When the intrinsic
 * size is the unspecified value, each method falls back to the constraints or to indexConverter.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ContentScaleNode extends AnimatedValueBase implements DrawingNode, SizeAware {
    /**
     * Passed to the painter as its alpha on every draw.
     */
    public float alpha;
    public ContentAlignment alignment;
    public ContentPainter painter;
    public ScaleStrategy contentScale;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    public final long scaleOffsetToBounds(long offset) {
        // An empty destination yields 0; with an unspecified intrinsic size, the destination is
        // returned unchanged.
        if (PackedSize.isEmpty(offset)) {
            return 0L;
        }
        long packedSize = painter.getIntrinsicSize();
        // 9205357640488583168L is the packed value of an unspecified size
        if (packedSize != 9205357640488583168L) {
            // A non-finite intrinsic width or height is replaced by the destination's, so
            // intrinsic width 100 with infinite height drawn into 200x300 is scaled as 100x300.
            float scaleWidth = PackedSize.getWidth(packedSize);
            float sourceWidth = Float.isInfinite(scaleWidth) || Float.isNaN(scaleWidth) ? PackedSize.getWidth(offset) : scaleWidth;
            float scaleHeight = PackedSize.getHeight(packedSize);
            long packedSize2 = ParserUtil.packFloats(sourceWidth,
                    Float.isInfinite(scaleHeight) || Float.isNaN(scaleHeight) ? PackedSize.getHeight(offset) : scaleHeight);
            long scaleFactor = contentScale.scale(packedSize2, offset);
            float scaleX = Float.intBitsToFloat((int) (scaleFactor >> 32));
            // The scaled size is used only when both factors from contentScale are finite;
            // otherwise the destination is returned. Example: source 100x50 with factor 2 in both
            // axes gives 200x100.
            if (!Float.isInfinite(scaleX) && !Float.isNaN(scaleX)) {
                float scaleY = Float.intBitsToFloat((int) (0xffffffffL & scaleFactor));
                if (!Float.isInfinite(scaleY) && !Float.isNaN(scaleY)) {
                    return EventSenderKt.applyScale(packedSize2, scaleFactor);
                }
            }
        }

        return offset;
    }

    public final long constrainScaledSize(long constraints) {
        boolean hasFixedWidth = DimensionUtils.hasFixedWidth(constraints);
        boolean hasFixedHeight = DimensionUtils.hasFixedHeight(constraints);
        // Constraints fixed in both dimensions leave nothing to choose and are returned unchanged.
        if (hasFixedWidth && hasFixedHeight) {
            return constraints;
        } else {
            boolean hasBoundedDimens = DimensionUtils.hasBoundedWidth(constraints) && DimensionUtils.hasBoundedHeight(constraints);
            long intrinsicSize = painter.getIntrinsicSize();
            // With an unspecified intrinsic size, bounded constraints are rebuilt from their max
            // width and height, and unbounded ones are returned unchanged.
            if (intrinsicSize == 9205357640488583168L) {
                return !hasBoundedDimens ? constraints : DimensionUtils.constrain(constraints, DimensionUtils.maxWidth(constraints), 0, DimensionUtils.maxHeight(constraints), 0, 10);
            } else {
                float boundedWidth;
                float boundedHeight;
                // With bounded constraints and one fixed dimension, the target is the max size.
                // Otherwise each intrinsic dimension is coerced into its min..max range, so width
                // 500 with range 0..300 becomes 300, and a non-finite dimension takes the minimum.
                if (hasBoundedDimens && (hasFixedWidth || hasFixedHeight)) {
                    boundedWidth = DimensionUtils.maxWidth(constraints);
                    boundedHeight = DimensionUtils.maxHeight(constraints);
                } else {
                    float intrinsicWidth = PackedSize.getWidth(intrinsicSize);
                    float intrinsicHeight = PackedSize.getHeight(intrinsicSize);
                    if (!Float.isInfinite(intrinsicWidth) && !Float.isNaN(intrinsicWidth)) {
                        boundedWidth = FloatRanges.coerceIn(intrinsicWidth, DimensionUtils.minWidth(constraints), DimensionUtils.maxWidth(constraints));
                    } else {
                        boundedWidth = DimensionUtils.minWidth(constraints);
                    }

                    if (!Float.isInfinite(intrinsicHeight) && !Float.isNaN(intrinsicHeight)) {
                        boundedHeight = FloatRanges.coerceIn(intrinsicHeight, DimensionUtils.minHeight(constraints), DimensionUtils.maxHeight(constraints));
                    } else {
                        boundedHeight = DimensionUtils.minHeight(constraints);
                    }
                }
                // The target is scaled, rounded to ints and coerced into the constraints before
                // the result is built.
                long scaledSize = scaleOffsetToBounds(ParserUtil.packFloats(boundedWidth, boundedHeight));
                float scaledWidth = PackedSize.getWidth(scaledSize);
                float scaledHeight = PackedSize.getHeight(scaledSize);
                return DimensionUtils.constrain(constraints, ConstraintUtils.coerceWidth(IntRounding.roundToInt(scaledWidth), constraints), 0, ConstraintUtils.coerceHeight(IntRounding.roundToInt(scaledHeight), constraints), 0, 10);
            }
        }
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, IndexConverter indexConverter, int width) {
        // With an unspecified intrinsic size, the answer is indexConverter.lengthOf(width).
        // Otherwise the width goes through constrainScaledSize, lengthOf is asked at the resulting
        // max width, and that pair is scaled. The larger of the scaled height and lengthOf's
        // answer is returned.
        long intrinsicSize = painter.getIntrinsicSize();
        if (intrinsicSize != 9205357640488583168L) {
            long constrainedSize = constrainScaledSize(ConstraintUtils.packRange(width, 0, 0xd));
            int minHeight = indexConverter.lengthOf(DimensionUtils.maxWidth(constrainedSize));

            constrainedSize = ParserUtil.packFloats(width, minHeight);
            constrainedSize = scaleOffsetToBounds(constrainedSize);
            float scaledHeight = PackedSize.getHeight(constrainedSize);
            return Math.max(IntRounding.roundToInt(scaledHeight), minHeight);
        } else {
            return indexConverter.lengthOf(width);
        }
    }

    @Override
    public final MeasuredLayout measure(LayoutScope measureScope, IndexConverter indexConverter, long constraints) {
        // Measures with the constraints from constrainScaledSize and lays out at the resulting
        // placeable's size. The fence orders the write of placeAction.placeable before the action
        // is handed to layout.
        SingleFrameDelayedSource placeable = indexConverter.timeToFrame(constrainScaledSize(constraints));
        int width = placeable.width;
        int height = placeable.height;
        DispatchAction placeAction = new DispatchAction(1);
        placeAction.placeable = placeable;
        VarHandle.storeStoreFence();
        return measureScope.layout(width, height, EmptyMaps.EMPTY, placeAction);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, IndexConverter indexConverter, int height) {
        // Mirrors minIntrinsicHeight with width and height swapped, asking
        // indexConverter.clampValue instead.
        long intrinsicSize = painter.getIntrinsicSize();
        if (intrinsicSize != 9205357640488583168L) {
            long constrainedSize = constrainScaledSize(ConstraintUtils.packRange(0, height, 0x7));
            int minWidth = indexConverter.clampValue(DimensionUtils.maxHeight(constrainedSize));

            constrainedSize = ParserUtil.packFloats(minWidth, height);
            constrainedSize = scaleOffsetToBounds(constrainedSize);
            float scaledWidth = PackedSize.getWidth(constrainedSize);
            return Math.max(IntRounding.roundToInt(scaledWidth), minWidth);
        } else {
            return indexConverter.clampValue(height);
        }
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, IndexConverter indexConverter, int width) {
        // Follows the same steps as minIntrinsicHeight but asks indexConverter.offsetOf.
        long intrinsicSize = painter.getIntrinsicSize();

        if (intrinsicSize != 9205357640488583168L) {
            long constrainedSize = constrainScaledSize(ConstraintUtils.packRange(width, 0, 0xd));
            int minHeight = indexConverter.offsetOf(DimensionUtils.maxWidth(constrainedSize));
            constrainedSize = ParserUtil.packFloats(width, minHeight);
            constrainedSize = scaleOffsetToBounds(constrainedSize);
            float scaledHeight = PackedSize.getHeight(constrainedSize);
            return Math.max(IntRounding.roundToInt(scaledHeight), minHeight);
        } else {
            return indexConverter.offsetOf(width);
        }
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, IndexConverter indexConverter, int height) {
        // Follows the same steps as minIntrinsicWidth but asks indexConverter.frameOfWidth.
        long intrinsicSize = painter.getIntrinsicSize();

        if (intrinsicSize != 9205357640488583168L) {
            long constrainedSize = constrainScaledSize(ConstraintUtils.packRange(0, height, 0x7));
            int minWidth = indexConverter.frameOfWidth(DimensionUtils.maxHeight(constrainedSize));
            constrainedSize = ParserUtil.packFloats(minWidth, height);
            constrainedSize = scaleOffsetToBounds(constrainedSize);
            float scaledWidth = PackedSize.getWidth(constrainedSize);
            return Math.max(IntRounding.roundToInt(scaledWidth), minWidth);
        } else {
            return indexConverter.frameOfWidth(height);
        }
    }

    @Override
    public final void draw(Finishable scope) {
        DrawingContext drawingContext = scope.drawingContext;

        // The scaled size is aligned inside the canvas size, both rounded to ints. The packed
        // result gives the x shift in its high 32 bits and the y shift in its low 32 bits.
        long scaledSize = scaleOffsetToBounds(drawingContext.getSize());
        long canvasSize = drawingContext.getSize();
        long alignedOffset = alignment.computeDelay(BorderFactory.packOffset(IntRounding.roundToInt(PackedSize.getWidth(scaledSize)), IntRounding.roundToInt(PackedSize.getHeight(scaledSize))),
                BorderFactory.packOffset(IntRounding.roundToInt(PackedSize.getWidth(canvasSize)), IntRounding.roundToInt(PackedSize.getHeight(canvasSize))),
                scope.getLayoutDirection());
        float centerH = (int) (alignedOffset >> 32);
        float centerV = (int) (alignedOffset & 0xFFFFFFFFL);
        ((Trigger) drawingContext.transform.trigger).translateBy(centerH, centerV);
        painter.paintTo(scope, scaledSize, alpha, null);
        ((Trigger) drawingContext.transform.trigger).translateBy(-centerH, -centerV);
        scope.finish();
    }
}
