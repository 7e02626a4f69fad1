/*
 * Mutable pair of int bounds with value equality over both fields, and a string form that lists
 * start and then end.
 */
package unnamed;

public final class Interval {
    public int end;
    public int start;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) obj;
        if (this.start != interval.start) {
            return false;
        }
        return this.end == interval.end;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the result is start*31 + end. For example,
        // start 2 and end 5 gives 67.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Interval(start=");
        sb.append(this.start);
        sb.append(", end=");
        return AppUtils.finishAppend(sb, this.end, ')');
    }
}
