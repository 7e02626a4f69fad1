/*
 * Immutable wrapper for a single epochMillis long, tied to the UUID made from "FF22", with value
 * equality and Parcel support.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import unnamed.IndexedParcelCreator;
import unnamed.UuidFactory;

public final class RealTimeClock extends BaseCharacteristic {
    public static final UUID serviceUuid;
    public static final Parcelable.Creator<RealTimeClock> CREATOR;
    public final long epochMillis;

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RealTimeClock)) {
            return false;
        } else {
            // Equal only when the two millisecond values are identical. hashCode uses
            // Long.hashCode on the same value, so the two stay consistent.
            return epochMillis == ((RealTimeClock)other).epochMillis;
        }
    }

    public int hashCode() {
        return Long.hashCode(epochMillis);
    }

    public String toString() {
        return new StringBuilder("RTC(")
                .append("epochMillis=").append(epochMillis)
                .append(")")
                .toString();
    }

    /**
     * The single long is the whole parcel payload, so the reader takes it back with one long read.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(epochMillis);
    }

    public RealTimeClock(long epochMillis) {
        super();
        this.epochMillis = epochMillis;
    }

    static {
        serviceUuid = UuidFactory.createUuid("FF22");
        CREATOR = new IndexedParcelCreator(12);
    }
}
