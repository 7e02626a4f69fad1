/*
 * Immutable record of three colour components plus an identifier. It is parcelled as four ints in
 * declaration order and compared on all four fields. No range check is applied, so any int value
 * is stored as given. A static UUID is built once from FF2B.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import unnamed.AppUtils;
import unnamed.DateTimeUtilsKt;
import unnamed.IndexedParcelCreator;
import unnamed.UuidFactory;

public final class RgbColor extends BaseCharacteristic {
    /**
     * Shared creator built with argument 2; it must read red, green, blue and identifier in that
     * order.
     */
    public static final Parcelable.Creator<RgbColor> CREATOR = new IndexedParcelCreator(2);
    public static final UUID serviceUuid;
    public final int red;
    public final int green;
    public final int blue;
    public final int identifier;

    static {
        serviceUuid = UuidFactory.createUuid("FF2B");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public RgbColor(int red, int green, int blue, int identifier) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.identifier = identifier;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RgbColor)) {
            return false;
        } else {
            if (this.red != ((RgbColor)other).red) {
                return false;
            } else if (this.green != ((RgbColor)other).green) {
                return false;
            } else if (this.blue != ((RgbColor)other).blue) {
                return false;
            } else {
                return this.identifier == ((RgbColor)other).identifier;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash starts at red times 31; for example, red 255 gives 7905. Green and blue are
        // mixed in next, and identifier is added last with no further multiply.
        int result = Integer.hashCode(this.red) * 31;
        result = AppUtils.mixHash(this.green, result, 31);
        result = AppUtils.mixHash(this.blue, result, 31);
        return result + Integer.hashCode(this.identifier);
    }

    @Override
    public final String toString() {
        // The printed label is MyColor rather than the class name.
        return DateTimeUtilsKt.builderOf("MyColor(red=", this.red, ", green=", this.green, ", blue=").append(this.blue)
                .append(", identifier=").append(this.identifier).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // This is the wire order. Changing it without changing the creator would swap the
        // components on reading.
        dest.writeInt(this.red);
        dest.writeInt(this.green);
        dest.writeInt(this.blue);
        dest.writeInt(this.identifier);
    }
}
