/*
 * Parcelable holding a type code with a start and an end time, written as a sized header followed
 * by three tagged fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeWindowParcel extends AbstractParcelable {
    public static final Parcelable.Creator<TimeWindowParcel> CREATOR = new IndexedParcelCreator(26);
    public final long startMillis;
    public final int typeCode;
    public final long endMillis;

    public TimeWindowParcel(int typeCode, long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.typeCode = typeCode;
        this.endMillis = endMillis;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header's size is filled in by finishSizedHeader once every field is written, so the
        // fields must go between the two calls.
        int headerPosition = WireCodecUtil.beginSizedHeader(parcel, 20293);
        // Each field is preceded by its id and byte length: 8 for the longs and 4 for the int. Ids
        // 1 to 3 and their order fix the wire layout.
        WireCodecUtil.writeShortPairHeader(parcel, 1, 8);
        parcel.writeLong(this.startMillis);
        WireCodecUtil.writeShortPairHeader(parcel, 2, 4);
        parcel.writeInt(this.typeCode);
        WireCodecUtil.writeShortPairHeader(parcel, 3, 8);
        parcel.writeLong(this.endMillis);
        WireCodecUtil.finishSizedHeader(parcel, headerPosition);
    }
}
