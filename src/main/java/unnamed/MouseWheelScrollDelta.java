/*
 * Immutable mouse-wheel scroll delta made of an offset value held as a long, the event time and an
 * apply-immediately flag. merge folds two deltas into one.
 */
package unnamed;

public final class MouseWheelScrollDelta {
    public final long value;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

    public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    /**
     * Adds the offsets through OffsetValues, keeps the later time and keeps this delta's flag.
     * Merging times 100 and 250 gives 250 in either order, while the argument's flag is dropped.
     */
    public final MouseWheelScrollDelta merge(MouseWheelScrollDelta other) {
        long value = OffsetValues.add(this.value, other.value);
        long timeMillis = Math.max(this.timeMillis, other.timeMillis);
        return new MouseWheelScrollDelta(value, timeMillis, this.shouldApplyImmediately);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MouseWheelScrollDelta)) return false;
        MouseWheelScrollDelta that = (MouseWheelScrollDelta) other;
        return OffsetValues.areEqual(value, that.value) &&
                timeMillis == that.timeMillis &&
                shouldApplyImmediately == that.shouldApplyImmediately;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(value);
        result = 31 * result + Long.hashCode(timeMillis);
        result = 31 * result + Boolean.hashCode(shouldApplyImmediately);
        return result;
    }

    /**
     * Renders the offset through OffsetValues.format rather than printing the raw long.
     */
    @Override
    public final String toString() {
        return "MouseWheelScrollDelta(value=" + OffsetValues.format(value) +
                ", timeMillis=" + timeMillis +
                ", shouldApplyImmediately=" + shouldApplyImmediately + ')';
    }
}
