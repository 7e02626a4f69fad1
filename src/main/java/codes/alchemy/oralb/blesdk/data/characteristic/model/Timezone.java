/*
 * Holds an offsetMinutes int, tied to the UUID made from "FF23", with value equality and Parcel
 * support.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import unnamed.IndexedParcelCreator;
import unnamed.UuidFactory;

public final class Timezone extends BaseCharacteristic {
    public static final UUID serviceUuid;
    public static final Parcelable.Creator<Timezone> CREATOR;
    /**
     * Not final, and both equals and hashCode read it. Changing it while the object is a HashSet
     * element or a HashMap key leaves it filed under its old hash.
     */
    public int offsetMinutes;

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Timezone)) {
            return false;
        } else {
            return offsetMinutes == ((Timezone)other).offsetMinutes;
        }
    }

    public int hashCode() {
        return Integer.hashCode(offsetMinutes);
    }

    public String toString() {
        return new StringBuilder("Timezone(")
                .append("offsetMinutes=").append(offsetMinutes)
                .append(")")
                .toString();
    }

    /**
     * The single int is the whole parcel payload.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(offsetMinutes);
    }

    static {
        serviceUuid = UuidFactory.createUuid("FF23");
        CREATOR = new IndexedParcelCreator(20);
    }
}
