/*
 * Decides, while items are placed into lines, whether the layout runs out of room, and builds a
 * slot for an overflow indicator when it does. Sizes and available space are longs that pack two
 * ints: the high 32 bits compare along a line and the low 32 bits across lines. layoutRange tests
 * the next item against the current line. If the item does not fit, it recurses once to test it on
 * a fresh line, and when the config supplies an indicator size it also checks that the item and
 * indicator fit together. createSlot takes the LayoutBounds that layoutRange returns and builds a
 * slot only when lastInContainer is set and the mode is an expand mode.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ScrollTreeLayout {
    /**
     * An upper bound that lineIndex is compared against in layoutRange and itemCount is compared
     * against in createSlot.
     */
    public final int childCount;
    public final LayoutConfig config;
    public final int endOffset;
    /**
     * Packed; only its width part, read with unpackWidth, seeds the high half of the available
     * space on a new line.
     */
    public final long spacing;
    public final int startOffset;

    public ScrollTreeLayout(int childCount, LayoutConfig config, long spacing, int startOffset, int endOffset) {
        this.childCount = childCount;
        this.config = config;
        this.spacing = spacing;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    public final LayoutSlot createSlot(LayoutBounds bounds, boolean primary, int lineIndex, int itemIndex, int remainingSpace, int itemCount) {
        LayoutSlot item;
        // Without a lastInContainer flag there is nothing to place, so no slot is built.
        if (!bounds.lastInContainer) {
            return null;
        }
        LayoutConfig layoutConfig = this.config;
        switch (layoutConfig.mode) {
            case ExpandIndicator:
            case ExpandOrCollapseIndicator:
                IndexConverter indexConverter;
                Measurable measurable;
                PackedPoint packedPoint;
                if (primary) {
                    indexConverter = layoutConfig.primaryConverter;
                    packedPoint = layoutConfig.primarySize;
                    measurable = layoutConfig.primaryMeasurable;
                } else {
                    // A secondary slot needs lineIndex of at least -1 and a non-negative
                    // itemIndex; otherwise the converter stays null and the method returns null
                    // below.
                    if (lineIndex >= -1 && itemIndex >= 0) {
                        indexConverter = layoutConfig.secondaryConverter;
                    } else {
                        indexConverter = null;
                    }
                    packedPoint = layoutConfig.secondarySize;
                    measurable = layoutConfig.secondaryMeasurable;
                }
                if (indexConverter == null) {
                    return null;
                }
                long size = packedPoint.packedValue;
                item = new LayoutSlot();
                item.converter = indexConverter;
                item.measurable = measurable;
                item.size = size;
                item.visible = true;
                // Orders the slot's field stores before the visibility is rewritten and the slot
                // is returned.
                VarHandle.storeStoreFence();
                break;
            case Visible:
            case Clip:
                return null;
            default:
                Logger2.unexpectedValue();
                return null;
        }
        // A slot is visible only on a non-negative line, and either with no items yet or when its
        // high-half size fits the remaining space and itemCount is below childCount: with 100
        // remaining, size 40 and childCount 3, itemCount 2 is visible but itemCount 3 is not.
        boolean visible = lineIndex >= 0 && (itemCount == 0 || remainingSpace - ((int) (item.size >> 32)) >= 0 && itemCount < this.childCount);
        item.visible = visible;
        return item;
    }

    public final LayoutBounds layoutRange(boolean primary, int lineIndex, long available, PackedPoint itemSize, int lineCount, int usedSpace, int lineSize, boolean isLastLine, boolean forIndicator) {
        PackedPoint indicatorSize;
        // Used space after this line, which is passed on when the item moves to a new line.
        int nextUsedSpace = usedSpace + lineSize;
        // A missing item size is treated as overflow, with both flags true.
        if (itemSize == null) {
            return new LayoutBounds(true, true);
        }
        long size = itemSize.packedValue;
        LayoutConfig layoutConfig = this.config;
        // Outside Visible mode, overflow also occurs when lineCount reaches Integer.MAX_VALUE or
        // the item's low half exceeds the low half of the space: 60 against 50 available gives
        // overflow.
        if (layoutConfig.mode != ExpandMode.Visible && (lineCount >= Integer.MAX_VALUE || ((int) (available & 4294967295L)) - ((int) (size & 4294967295L)) < 0)) {
            return new LayoutBounds(true, true);
        }
        int start = this.startOffset;
        int end = this.endOffset;
        long spacingValue = this.spacing;
        int maxItems = this.childCount;
        // An item other than the first in its line does not fit when the line already holds
        // childCount items or its high half exceeds the available high half; on the last line that
        // means overflow.
        if (lineIndex != 0 && (lineIndex >= maxItems || ((int) (available >> 32)) - ((int) (size >> 32)) < 0)) {
            if (isLastLine) {
                return new LayoutBounds(true, true);
            }
            // Retries on a new line: the available high half becomes the spacing width, and the
            // low half drops by endOffset and the current line size. The item's high half shrinks
            // by startOffset, and lastInContainer is taken from that attempt.
            LayoutBounds nextLine = layoutRange(primary, 0, PackedPoint.pack(PackedUtils.unpackWidth(spacingValue), (((int) (available & 4294967295L)) - end) - lineSize), PackedPoint.of(PackedPoint.pack(((int) (size >> 32)) - start, (int) (size & 4294967295L))), lineCount + 1, nextUsedSpace, 0, true, false);
            return new LayoutBounds(true, nextLine.lastInContainer);
        }
        int crossSize = (int) (size & 4294967295L);
        // The line grows to its larger of line and item: lineSize 20, crossSize 30 and usedSpace
        // 100 give 130.
        int newUsedSpace = Math.max(lineSize, crossSize) + usedSpace;
        if (forIndicator) {
            indicatorSize = null;
        } else {
            // Indicator sizing is skipped while the indicator itself is being tested, so that pass
            // cannot recurse again; a null size means no indicator for this line.
            indicatorSize = layoutConfig.resolveSize(lineCount, newUsedSpace, primary);
        }
        if (indicatorSize != null) {
            long indicator = indicatorSize.packedValue;
            // The indicator must fit after this item: lineIndex + 1 must stay below childCount,
            // and the remaining high half must not go negative. With 200 available, item 80,
            // startOffset 10 and indicator 50, 60 remains and it fits.
            if (lineIndex + 1 >= maxItems || ((int) (available >> 32)) - ((int) (size >> 32)) - start - ((int) (indicator >> 32)) < 0) {
                if (forIndicator) {
                    return new LayoutBounds(true, true);
                }
                // Otherwise the indicator is tested alone on a new line with forIndicator true,
                // and both flags come from that test.
                LayoutBounds nextLine = layoutRange(false, 0, PackedPoint.pack(PackedUtils.unpackWidth(spacingValue), (((int) (available & 4294967295L)) - end) - Math.max(lineSize, crossSize)), indicatorSize, lineCount + 1, newUsedSpace, 0, true, true);
                return new LayoutBounds(nextLine.lastInContainer, nextLine.lastInContainer);
            }
        }
        // The item fits, and so does any indicator, so neither flag is set.
        return new LayoutBounds(false, false);
    }
}
