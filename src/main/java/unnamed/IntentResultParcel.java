/*
 * Parcelable carrying a result code, a request code and an optional Intent. It is written as a
 * sized header followed by fields numbered 1 to 3, and CREATOR comes from IndexedParcelCreator
 * with index 23.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentResultParcel extends AbstractParcelable {
    public static final Parcelable.Creator<IntentResultParcel> CREATOR = new IndexedParcelCreator(23);
    public int resultCode;
    public int requestCode;
    public Intent data;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int resultCode = this.resultCode;
        // 20293 marks the object header
        int headerStart = WireCodecUtil.beginSizedHeader(parcel, 20293);
        // Each int field gets a header with its id and a size of 4 bytes. The header opened above
        // must be closed with finishSizedHeader, using the position it returned, after the last
        // field.
        WireCodecUtil.writeShortPairHeader(parcel, 1, 4);
        parcel.writeInt(resultCode);
        int requestCode = this.requestCode;
        WireCodecUtil.writeShortPairHeader(parcel, 2, 4);
        parcel.writeInt(requestCode);
        WireCodecUtil.writeParcelableField(parcel, 3, this.data, flags);
        WireCodecUtil.finishSizedHeader(parcel, headerStart);
    }
}
