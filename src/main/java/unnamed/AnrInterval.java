/*
 * Immutable record of an interval: a required start time, optional last-known and end times, a
 * type, an optional sample list and an optional code. equals, hashCode and toString each cover all
 * six fields, in the same order. The five-argument constructor sets code to 0 and delegates to the
 * six-argument one.
 */
package unnamed;

public final class AnrInterval {
    public final AnrSampleList anrSampleList;
    public final Integer code;
    public final Long lastKnownTime;
    public final Long endTime;
    public final AnrType type;

    public final long startTime;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnrInterval)) {
            return false;
        }
        AnrInterval that = (AnrInterval) other;
        if (this.startTime != that.startTime) {
            return false;
        }
        if (!(CoroutineLauncher.equal(this.lastKnownTime, that.lastKnownTime))) {
            return false;
        }
        if (!(CoroutineLauncher.equal(this.endTime, that.endTime))) {
            return false;
        }
        // type is compared by reference, so distinct but equal-looking type objects make the
        // intervals unequal.
        if (!(this.type == that.type)) {
            return false;
        }
        if (!(CoroutineLauncher.equal(this.anrSampleList, that.anrSampleList))) {
            return false;
        }
        if (!(CoroutineLauncher.equal(this.code, that.code))) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the fields, in the same order equals checks them. A null
        // optional field adds 0, but a null type would throw here.
        int _hash = Long.hashCode(this.startTime);
        Long _lastKnownMillis = this.lastKnownTime;
        int _hashLastKnownTime = _lastKnownMillis == null ? 0 : _lastKnownMillis.hashCode();
        _hash = _hash * 31 + _hashLastKnownTime;
        Long _endMillis = this.endTime;
        int _hashEndMillis = _endMillis == null ? 0 : _endMillis.hashCode();
        _hash = _hash * 31 + _hashEndMillis;
        _hash = _hash * 31 + this.type.hashCode();
        AnrSampleList anrSampleList = this.anrSampleList;
        // The sample list adds the hash of its samples field, not of the list object. The extra
        // multiply on the next line then folds in code.
        _hash = (anrSampleList == null ? 0 : anrSampleList.samples.hashCode()) + _hash * 31;
        _hash = _hash * 31;
        Integer code = this.code;
        return _hash + (code != null ? code.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder _stringBuilder = new StringBuilder("AnrInterval(startTime=").append(this.startTime).append(", lastKnownTime=").append(this.lastKnownTime).append(", endTime=").append(this.endTime).append(", type=").append(this.type).append(", anrSampleList=").append(this.anrSampleList).append(", code=");
        _stringBuilder.append(this.code);
        _stringBuilder.append(")");

        return _stringBuilder.toString();
    }

    public AnrInterval(long startTime, Long lastKnownTime, Long endTime, AnrType type, AnrSampleList anrSampleList, Integer code) {

        this.startTime = startTime;
        this.lastKnownTime = lastKnownTime;
        this.endTime = endTime;
        this.type = type;
        this.anrSampleList = anrSampleList;
        this.code = code;
    }

    public AnrInterval(long startTime, Long lastKnownTime, Long endTime, AnrType type, AnrSampleList anrSampleList) {
        // A missing code defaults to 0, not null.
        Integer code = 0x0;
        this(startTime, lastKnownTime, endTime, type, anrSampleList, code);
    }
}
