/*
 * Three immutable byte channels, red, green and blue, with field-by-field equality and a Parcel
 * form of exactly three bytes.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ByteFormat;
import unnamed.SqlStrings;
import unnamed.ModelParcelCreator;

public final class ChargerRingColor extends BaseCharacteristic {
    public static final Parcelable.Creator<ChargerRingColor> CREATOR = new ModelParcelCreator(10);
    public final byte blue;
    public final byte green;
    public final byte red;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public ChargerRingColor(byte r, byte g, byte b) {
        this.red = r;
        this.green = g;
        this.blue = b;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChargerRingColor)) {
            return false;
        }
        ChargerRingColor chargerRingColor = (ChargerRingColor) other;
        if (this.red != chargerRingColor.red) {
            return false;
        }
        if (this.green != chargerRingColor.green) {
            return false;
        }
        return this.blue == chargerRingColor.blue;
    }

    @Override
    public final int hashCode() {
        // Polynomial over red, green and blue: (r * 31 + g) * 31 + b. For r=1, g=2, b=3 that is
        // (31 + 2) * 31 + 3 = 1026. Byte.hashCode keeps the sign, so a byte of 0xFF contributes
        // -1.
        return Byte.hashCode(this.blue) + ((Byte.hashCode(this.green) + (Byte.hashCode(this.red) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String redText = ByteFormat.format(this.red);
        String greenText = ByteFormat.format(this.green);
        // Red and green are formatted first. The formatted blue is then joined after the prefix
        // that ends at the blue label, followed by the closing parenthesis.
        return SqlStrings.concatAfter(ByteFormat.format(this.blue), ")", SqlStrings.concatFive("ChargerRingColor(r=", redText, ", g=", greenText, ", b="));
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // Written in the order red, green, blue, which is also the constructor's parameter order;
        // a reader must take the bytes in that order.
        parcel.writeByte(this.red);
        parcel.writeByte(this.green);
        parcel.writeByte(this.blue);
    }
}
