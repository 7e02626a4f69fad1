/*
 * Immutable routine entry made of a start time, a guided flag and an optional BrushRecord,
 * compared by all three; reminders may be null.
 */
package unnamed;

public final class RoutineDisplayItem {
    public final boolean guided;
    public final long startTime;
    public final BrushRecord reminders;

    @Override
    public int hashCode() {
        // Seeds the hash with startTime's hash times 31, folds in guided, then adds the record's
        // hash, or 0 when reminders is null.
        int n = InlineHelpers.hashFlag(Long.hashCode(this.startTime) * 31, 31, this.guided);
        BrushRecord brushRecord = this.reminders;
        int n2 = brushRecord == null ? 0 : brushRecord.hashCode();
        return n + n2;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RoutineDisplayItem)) {
            return false;
        }
        RoutineDisplayItem other = (RoutineDisplayItem) object;
        // Compares the cheap primitives first and the nullable record last with null-safe
        // equality, matching the fields hashCode uses.
        if (this.startTime != other.startTime) {
            return false;
        }
        if (this.guided != other.guided) {
            return false;
        }
        return Equality.areEqual(this.reminders, other.reminders);
    }

    @Override
    public String toString() {
        long l = this.startTime;
        boolean bl = this.guided;
        return "RoutineDisplayItem(startTime=" + l + ", guided=" + bl + ", reminders=" + this.reminders + ")";
    }

    public RoutineDisplayItem(long l, boolean bl, BrushRecord brushRecord) {
        this.startTime = l;
        this.guided = bl;
        this.reminders = brushRecord;
    }
}
