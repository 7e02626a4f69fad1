/*
 * Immutable pair of start and end day bytes, with value equality over both fields.
 */
package unnamed;

public final class DayRange {

    public final byte endDay;
    public final byte startDay;

    @Override
    public final boolean equals(Object hashCode) {
        if (this == hashCode) {
            return true;
        }
        if (!(hashCode instanceof DayRange)) {
            return false;
        }
        DayRange s = (DayRange) hashCode;
        if (this.startDay != s.startDay) {
            return false;
        }
        return this.endDay == s.endDay;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * start + end, so start 1 with end 5 hashes to 36, while start 5 with end 1
        // hashes to 156.
        return Byte.hashCode(this.endDay) + (Byte.hashCode(this.startDay) * 31);
    }

    @Override
    public final String toString() {
        return DateTimeUtilsKt.format("Day(start=", this.startDay, ", end=", this.endDay, ")");
    }

    public DayRange(byte start, byte end) {
        this.startDay = start;
        this.endDay = end;
    }
}
