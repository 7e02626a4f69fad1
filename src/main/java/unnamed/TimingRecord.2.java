/*
 * Four long values compared field by field through o8c.a. hashCode starts from the hash of first
 * times 31, folds in second and third through mixHash, and then adds the hash of fourth.
 */
package unnamed;

public final class TimingRecord {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public TimingRecord(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; null or any other type gives false.
        if (this != obj) {
            if (obj != null && obj instanceof TimingRecord) {
                TimingRecord other = (TimingRecord) obj;
                int marker = ShapeUtils.marker;
                if (o8c.a(this.first, other.first) && o8c.a(this.second, other.second) && o8c.a(this.third, other.third) && o8c.a(this.fourth, other.fourth)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int marker = ShapeUtils.marker;
        return Long.hashCode(this.fourth) + DateTimeUtilsKt.mixHash(this.third, DateTimeUtilsKt.mixHash(this.second, Long.hashCode(this.first) * 31, 31), 31);
    }
}
