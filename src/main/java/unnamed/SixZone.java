/*
 * Parcelable record of brush, pressure and completion times for one ZoneId. equals checks the zone
 * by identity and each double with Double.compare, so NaN equals NaN while 0.0 and -0.0 differ.
 * writeToParcel writes the zone's name() followed by the three doubles in field order. A reader
 * must consume them in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SixZone implements Parcelable {
    public static final Parcelable.Creator<SixZone> CREATOR = new IndexedParcelCreator(16);

    public final ZoneId zoneId;
    public final double brushTime;
    public final double pressureTime;
    public final double completionTime;

    public SixZone(ZoneId zoneId, double brushTime, double pressureTime, double completionTime) {
        this.zoneId = zoneId;
        this.brushTime = brushTime;
        this.pressureTime = pressureTime;
        this.completionTime = completionTime;
    }

    public final double getProgressPercent() {
        double brushTime = this.brushTime;
        double completionTime = this.completionTime;
        // Brush time is capped at completion time, so progress tops out at 100. Example: brush 90
        // and completion 120 give 75.0, and brush 150 gives 100.0. A completion time of 0 with a
        // non-negative brush time gives NaN.
        return Math.min(brushTime, completionTime) * 100.0 / completionTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SixZone)) {
            return false;
        }
        SixZone other = (SixZone) o;
        if (this.zoneId != other.zoneId) {
            return false;
        }
        if (Double.compare(this.brushTime, other.brushTime) != 0) {
            return false;
        }
        if (Double.compare(this.pressureTime, other.pressureTime) != 0) {
            return false;
        }
        return Double.compare(this.completionTime, other.completionTime) == 0;
    }

    @Override
    public int hashCode() {
        // A null zoneId throws here, although equals accepts two null zones as equal.
        int hash = this.zoneId.hashCode() * 31;
        int withBrushTime = DateTimeUtilsKt.combine(this.brushTime, hash, 31);
        int withPressureTime = DateTimeUtilsKt.combine(this.pressureTime, withBrushTime, 31);
        return Double.hashCode(this.completionTime) + withPressureTime;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SixZone(zoneId=");
        builder.append(this.zoneId);
        builder.append(", brushTime=");
        builder.append(this.brushTime);
        BuilderAppends.appendField(builder, ", pressureTime=", this.pressureTime, ", completionTime=");
        return builder.append(this.completionTime).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.zoneId.name());
        dest.writeDouble(this.brushTime);
        dest.writeDouble(this.pressureTime);
        dest.writeDouble(this.completionTime);
    }
}
