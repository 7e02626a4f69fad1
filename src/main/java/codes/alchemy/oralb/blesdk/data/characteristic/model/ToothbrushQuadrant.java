/*
 * Pairs a Quadrant value with a quadrant count as an immutable parcelable characteristic, and
 * exposes a static UUID built from a short form. Equality needs the same quadrant reference and
 * the same count. The parcel carries the quadrant by name, then the count.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import unnamed.ParcelCreator2;
import unnamed.Quadrant;
import unnamed.UuidFactory;

public final class ToothbrushQuadrant extends BaseCharacteristic {

    public final int numberOfQuadrants;

    /**
     * Must be non-null, because hashCode and writeToParcel both dereference it.
     */
    public final Quadrant quadrant;
    // Characteristic UUID built from its short form
    public static final UUID quadrantUuid = UuidFactory.fromShortUuid("FF09");

    @Override
    public int describeContents() {
        return 0;
    }

    public ToothbrushQuadrant(Quadrant quadrant, int numberOfQuadrants) {
        this.quadrant = quadrant;
        this.numberOfQuadrants = numberOfQuadrants;
    }

    @Override
    public boolean equals(Object obj) {
        ToothbrushQuadrant sectorData;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToothbrushQuadrant) || this.quadrant != (sectorData = (ToothbrushQuadrant) obj).quadrant || this.numberOfQuadrants != sectorData.numberOfQuadrants) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Count plus 31 times the quadrant's hash; for example, count 4 with a quadrant hash of 10
        // gives 4 + 310 = 314.
        return Integer.hashCode(this.numberOfQuadrants) + (this.quadrant.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "ToothbrushQuadrant(quadrant=" + this.quadrant + ", numberOfQuadrants=" + this.numberOfQuadrants + ")";
    }

    @Override 
    public void writeToParcel(Parcel parcel, int flags) {
        // Written as the constant's name, so the parcel holds a string here followed by an int.
        parcel.writeString(this.quadrant.name());
        parcel.writeInt(this.numberOfQuadrants);
    }

    public static final Parcelable.Creator<ToothbrushQuadrant> CREATOR = new ParcelCreator2(20);
}
