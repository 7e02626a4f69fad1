/*
 * Unparcels a PostBrushingStatisticsConfiguration.Marker by looking up its constant name.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PostBrushingEnumCreator implements Parcelable.Creator<PostBrushingStatisticsConfiguration.Marker> {
    @Override // android.os.Parcelable.Creator
    public final PostBrushingStatisticsConfiguration.Marker createFromParcel(Parcel parcel) {
        parcel.getClass();
        // valueOf throws IllegalArgumentException for a name with no matching constant, and
        // NullPointerException for a null string.
        return PostBrushingStatisticsConfiguration.Marker.valueOf(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final PostBrushingStatisticsConfiguration.Marker[] newArray(int size) {
        return new PostBrushingStatisticsConfiguration.Marker[size];
    }
}
