package unnamed;

/**
 * Selectable item that compareTo orders by a chain of keys from the fields below.
 */
public final class SortableItem2 extends SelectableItem implements Comparable {
    public boolean pinned;
    public int score;
    public boolean archived;
    public int priority;
    public int weight;
    public int index;
    public boolean enabled;
    public int rank;
    public boolean visible;

    @Override
    public final int getEligibility() {
        return this.rank;
    }

    @Override
    public final boolean isCompatibleWith(SelectableItem other) {
        // Any other item type fails this cast with ClassCastException; otherwise the answer is
        // always false.
        SortableItem2 content = (SortableItem2) other;
        return false;
    }

    @Override
    public final int compareTo(Object other) {
        return compareWith((SortableItem2) other);
    }

    public SortableItem2(int index, ItemGroup payload, int flags) {
        super(index, payload, flags);
    }

    /**
     * The first key that differs decides the order. The keys are, in order: pinned, score with the
     * reverse order, priority, weight, archived, visible, then index. Visible uses the natural
     * order when priority is 0 and the reverse order otherwise.
     */
    public final int compareWith(SortableItem2 other) {
        ValueOrder order = ReverseOrder.INSTANCE;
        CompareChain chain = CompareChain.START.compareFlags(this.pinned, other.pinned)
                .compareObjects(Integer.valueOf(this.score), Integer.valueOf(other.score), order)
                .compareInts(this.priority, other.priority)
                .compareInts(this.weight, other.weight)
                .compareFlags(this.archived, other.archived)
                .compareObjects(Boolean.valueOf(this.visible), Boolean.valueOf(other.visible), this.priority == 0 ? NaturalOrder.INSTANCE : order)
                .compareInts(this.index, other.index);
        // Only when weight is 0 is a final tie-breaker on enabled, compared reversed, added to the
        // chain.
        return (this.weight == 0 ? chain.compareFlagsReversed(this.enabled, other.enabled) : chain)
                .result();
    }
}
