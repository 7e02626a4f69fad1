/*
 * An item that carries many ranking fields, with a total ordering for choosing among items and a
 * test for whether two items share format identifiers. compareTo casts to SortableItem and
 * delegates to compareWith, which feeds the fields to a CompareChain in a fixed order and returns
 * its result. The direction of the final steps depends on this item's own selected and visible
 * flags.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public final class SortableItem extends SortableBase implements Comparable {
    public int sortKey;
    public boolean selected;
    public String label;
    public OwnerInfo owner;
    public boolean visible;
    public int groupIndex;
    public int rank;
    public int weight;
    public boolean pinned;
    public boolean tag;
    public int depth;
    public int order;
    public boolean enabled;
    public int startOffset;
    public int endOffset;
    public int baseScore;
    public int extraScore;
    public boolean locked;
    public boolean hidden;
    public boolean archived;

    @Override
    public final int getSortKey() {
        return this.sortKey;
    }

    /**
     * Matches only when both trackIds are equal and not -1, the mime types are equal (checked only
     * when this item is not pinned, and a null mime type here fails), both streamIds are equal and
     * not -1, and the locked and hidden flags agree. For example, trackId 3 against 3, pinned true
     * and streamId 7 against 7 with equal flags gives true even when the mime types differ.
     */
    @Override
    public final boolean isSameItem(SortableBase sortableBase) {
        SortableItem other = (SortableItem) sortableBase;
        MediaFormat2 otherFormat = other.format;
        // getClass on owner throws NullPointerException when owner is null, so an item without an
        // owner cannot be matched.
        this.owner.getClass();
        MediaFormat2 format = this.format;
        int trackId = format.trackId;
        if (trackId != -1 && trackId == otherFormat.trackId) {
            if (!this.pinned) {
                String mimeType = format.mimeType;
                if (mimeType == null || !TextUtils.equals(mimeType, otherFormat.mimeType)) {
                    return false;
                }
            }
            int streamId = format.streamId;
            if (streamId != -1 && streamId == otherFormat.streamId && this.locked == other.locked && this.hidden == other.hidden) {
                return true;
            }
        }
        return false;
    }

    public final int compareWith(SortableItem sortableItem) {
        int baseScore = this.baseScore;
        boolean visible = this.visible;
        boolean selected = this.selected;
        SortOrder ordering;
        // Offsets and base score follow defaultOrdering only when this item is both selected and
        // visible; otherwise that ordering is reversed. The choice uses this item's flags alone,
        // so swapping the two operands can change which ordering applies.
        if (selected && visible) {
            ordering = SortContext.defaultOrdering;
        } else {
            ordering = SortContext.defaultOrdering.reverse();
        }
        boolean otherVisible = sortableItem.visible;
        int otherBaseScore = sortableItem.baseScore;
        // Visibility is the first field compared, so it outranks every later field.
        CompareChain chain = CompareChain.INITIAL.compareFalseFirst(visible, otherVisible);
        Integer rank = this.rank;
        Integer otherRank = sortableItem.rank;
        NaturalOrder naturalOrder = NaturalOrder.INSTANCE;
        CompareChain chain1 = chain.compare(rank, otherRank, naturalOrder).compare(this.groupIndex, sortableItem.groupIndex)
                .compare(weight, sortableItem.weight).compareFalseFirst(enabled, sortableItem.enabled)
                .compareFalseFirst(tag, sortableItem.tag).compare(depth, sortableItem.depth, naturalOrder)
                .compare(order, sortableItem.order).compareFalseFirst(selected, sortableItem.selected)
                .compare(extraScore, sortableItem.extraScore, naturalOrder);
        // Throws NullPointerException when owner is null, before the remaining fields are
        // compared.
        owner.getClass();
        CompareChain chain2 = chain1.compareFalseFirst(locked, sortableItem.locked).compareFalseFirst(hidden, sortableItem.hidden)
                .compareFalseFirst(archived, sortableItem.archived).compare(this.startOffset, sortableItem.startOffset, ordering)
                .compare(endOffset, sortableItem.endOffset, ordering);
        // baseScore takes part only when the labels are equal under Objects.equals, where two null
        // labels count as equal; with different labels, baseScore is ignored.
        return (Objects.equals(label, sortableItem.label)
                ? chain2.compare(Integer.valueOf(baseScore), Integer.valueOf(otherBaseScore), ordering)
                : chain2).result();
    }

    @Override
    public final int compareTo(Object obj) {
        return compareWith((SortableItem) obj);
    }

    public SortableItem(int position, ItemGroup group, int itemIndex) {
        super(position, group, itemIndex);
    }
}
