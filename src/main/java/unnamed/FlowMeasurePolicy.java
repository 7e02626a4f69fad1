/*
 * Measure policy for a horizontal flow layout. It works out how much cross-axis room the wrapped
 * lines of items need, fills main-axis positions through the horizontal arrangement, and builds a
 * place action that carries the placement arrays into the final layout. Main size is read as
 * measured width and cross size as measured height. All seven configuration fields take part in
 * equality, hashing and the text form.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FlowMeasurePolicy implements CodecStageHandler {
    public HorizontalArrangement2 horizontalArrangement;
    public PreScrollDispatcher verticalArrangement;
    public float mainAxisSpacing;
    public CrossAlignment crossAxisAlignment;
    public float crossAxisArrangementSpacing;
    public int maxItemsInMainAxis;
    public FlowOverflow overflow;

    // Walks the items line by line and returns the cross-axis size they need.
    public final int measureItems(List measurables, int maxSlotSize, int spacingPx, int crossAxisSize, int measureMode, FlowOverflow overflow) {
        long measureOrLayout;
        if (measurables.isEmpty()) {
            measureOrLayout = PackedPoint.pack(0, 0);
        } else {
            long constraints = ConstraintsUtil.constraints(0, maxSlotSize, 0, Integer.MAX_VALUE);
            ScrollTreeLayout scrollTreeLayout = new ScrollTreeLayout(measureMode, overflow, constraints, spacingPx, crossAxisSize);
            IndexConverter first = (IndexConverter) ListUtils.getOrNull(0, measurables);
            int itemCross = first != null ? first.crossSize(maxSlotSize) : 0;
            int itemMain = first != null ? first.mainSize(itemCross) : 0;
            boolean hasMany = measurables.size() > 1;
            long remaining = PackedPoint.pack(maxSlotSize, Integer.MAX_VALUE);
            PackedPoint firstSize = first == null ? null : PackedPoint.box(PackedPoint.pack(itemMain, itemCross));
            int totalCross = 0;
            // If the first probe already reports isLast, the result is the low half of the
            // overflow's ellipsis size, or 0 when there is none.
            if (!scrollTreeLayout.layoutRange(hasMany, 0, remaining, firstSize, 0, 0, 0, false, false).isLast) {
                int count = ((Collection) measurables).size();
                int leftover = maxSlotSize;
                int index = 0;
                int nextIndex = 0;
                int lineStart = 0;
                int lineIndex = 0;
                int lineCross = 0;
                // Each pass charges the current item's main size against the line's leftover room
                // and prefetches the next item's sizes. index += 2 only feeds the hasNext check
                // for the item after next, and index = nextIndex then advances by one.
                while (index < count) {
                    leftover -= itemMain;
                    nextIndex = index + 1;
                    lineCross = Math.max(lineCross, itemCross);
                    IndexConverter next = (IndexConverter) ListUtils.getOrNull(nextIndex, measurables);
                    itemCross = next != null ? next.crossSize(maxSlotSize) : 0;
                    // Spacing is added in front of every following item; when a line breaks it is
                    // taken back off, because that item then opens a new line.
                    itemMain = next != null ? next.mainSize(itemCross) + spacingPx : 0;
                    index += 2;
                    boolean hasNext = index < measurables.size();
                    int itemsInLine = nextIndex - lineStart;
                    LayoutBounds layoutRange = scrollTreeLayout.layoutRange(hasNext, itemsInLine, PackedPoint.pack(leftover, Integer.MAX_VALUE), next == null ? null : PackedPoint.box(PackedPoint.pack(itemMain, itemCross)), lineIndex, totalCross, lineCross, false, false);
                    if (layoutRange.breaksLine) {
                        // crossAxisSize acts as the gap after each line, so a closed line adds its
                        // tallest item plus that gap. Example: two closed lines with tallest items
                        // 10 and 12, a gap of 4 and no extra slot give 14 + 16 = 30, and the final
                        // pack removes the trailing gap, giving 26.
                        totalCross = lineCross + crossAxisSize + totalCross;
                        LayoutSlot createSlot = scrollTreeLayout.createSlot(layoutRange, next != null, lineIndex, totalCross, leftover, itemsInLine);
                        itemMain -= spacingPx;
                        lineIndex++;
                        if (layoutRange.isLast) {
                            if (createSlot != null) {
                                long slotSize = createSlot.size;
                                if (!createSlot.onLastLine) {
                                    // A slot that is not on the last line adds its own cross size,
                                    // taken from the low half of its packed size, plus one more
                                    // gap.
                                    totalCross += (int) (slotSize & 0xffffffffL) + crossAxisSize;
                                }
                            }
                            break;
                        }
                        lineCross = 0;
                        lineStart = nextIndex;
                        leftover = maxSlotSize;
                    }
                    index = nextIndex;
                    nextIndex = index;
                }
                measureOrLayout = PackedPoint.pack(totalCross - crossAxisSize, nextIndex);
            } else {
                PackedPoint ellipsis = overflow.ellipsisSize(0, 0, first != null);
                measureOrLayout = PackedPoint.pack(ellipsis != null ? (int) (ellipsis.value & 0xffffffffL) : 0, 0);
            }
        }
        return (int) (measureOrLayout >> 32);
    }

    @Override
    public final void populateMainAxisPositions(int mainAxisLayoutSize, int[] childrenMainAxisSize, int[] mainAxisPositions, LayoutScope scope) {
        // The arrangement writes each child's offset into mainAxisPositions using the scope's
        // layout direction.
        this.horizontalArrangement.arrange(scope, mainAxisLayoutSize, childrenMainAxisSize, scope.getLayoutDirection(), mainAxisPositions);
    }

    @Override
    public final long calculateOffset(int minMain, int maxMain, int maxCross, boolean prioritize) {
        AxisConfig axisConfig = AxisConfigs.DEFAULT;
        if (!prioritize) {
            return ConstraintsUtil.constraints(minMain, maxMain, 0, maxCross);
        }
        return FlowConstraints.constraintsOf(minMain, maxMain, 0, maxCross);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FlowMeasurePolicy) {
                FlowMeasurePolicy flowMeasurePolicy = (FlowMeasurePolicy) obj;
                // The spacing floats are compared through FloatValueHelper.areEqual, and overflow
                // through Intrinsics.areEqual, which also accepts two nulls.
                if (this.horizontalArrangement.equals(flowMeasurePolicy.horizontalArrangement) && this.verticalArrangement.equals(flowMeasurePolicy.verticalArrangement) && FloatValueHelper.areEqual(this.mainAxisSpacing, flowMeasurePolicy.mainAxisSpacing) && this.crossAxisAlignment.equals(flowMeasurePolicy.crossAxisAlignment) && FloatValueHelper.areEqual(this.crossAxisArrangementSpacing, flowMeasurePolicy.crossAxisArrangementSpacing) && this.maxItemsInMainAxis == flowMeasurePolicy.maxItemsInMainAxis && Intrinsics.areEqual(this.overflow, flowMeasurePolicy.overflow)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final LayoutResult decodeFrame(PlacedItem[] frame, LayoutScope input, int[] srcBuffer, int startSample, int sampleCount, int[] outBuffer, int outStart, int channelCount, int channelLayout) {
        LayoutDirection2 layoutDirection = LayoutDirection2.Ltr;
        FlowPlaceAction placeAction = new FlowPlaceAction();
        placeAction.crossAxisOffset = outBuffer;
        placeAction.currentLineIndex = outStart;
        placeAction.startIndex = channelCount;
        placeAction.endIndex = channelLayout;
        placeAction.placeables = frame;
        placeAction.policy = this;
        placeAction.crossAxisLayoutSize = sampleCount;
        placeAction.layoutDirection = layoutDirection;
        placeAction.mainAxisPositions = srcBuffer;
        VarHandle.storeStoreFence();
        return input.layout(startSample, sampleCount, EmptyMaps.EMPTY, placeAction);
    }

    @Override
    public final int getStageIndex(PlacedItem measurable) {
        return measurable.measuredWidth();
    }

    @Override
    public final int hashCode() {
        // Mixes in the constant true, then the fields in declaration order, with Integer.MAX_VALUE
        // just before overflow; these two constants match the isHorizontal and maxLines text that
        // toString prints.
        int seed = Boolean.hashCode(true) * 31;
        int horizontalHash = (this.horizontalArrangement.hashCode() + seed) * 31;
        int spacingHash = AppUtils.hashFloat((this.verticalArrangement.hashCode() + horizontalHash) * 31, this.mainAxisSpacing, 31);
        int crossHash = AppUtils.hashFloat((this.crossAxisAlignment.hashCode() + spacingHash) * 31, this.crossAxisArrangementSpacing, 31);
        int countHash = AppUtils.hashInt(Integer.MAX_VALUE, AppUtils.hashInt(this.maxItemsInMainAxis, crossHash, 31), 31);
        return this.overflow.hashCode() + countHash;
    }

    @Override
    public final int getStageCount(PlacedItem measurable) {
        return measurable.measuredHeight();
    }

    @Override
    public final String toString() {
        return "FlowMeasurePolicy(isHorizontal=true, horizontalArrangement=" + this.horizontalArrangement + ", verticalArrangement=" + this.verticalArrangement
                + ", mainAxisSpacing=" + FloatValueHelper.format(this.mainAxisSpacing) + ", crossAxisAlignment=" + this.crossAxisAlignment + ", crossAxisArrangementSpacing="
                + FloatValueHelper.format(this.crossAxisArrangementSpacing) + ", maxItemsInMainAxis=" + this.maxItemsInMainAxis + ", maxLines=2147483647, overflow=" + this.overflow + ")";
    }
}
