/*
 * Unparcels a PostBrushingStatisticsConfiguration.Screen by looking up its constant name.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ScreenCreator implements Parcelable.Creator<PostBrushingStatisticsConfiguration.Screen> {
    @Override // android.os.Parcelable.Creator
    public final PostBrushingStatisticsConfiguration.Screen createFromParcel(Parcel parcel) {
        parcel.getClass();
        // An unknown name makes valueOf throw IllegalArgumentException, and a null string makes it
        // throw NullPointerException.
        return PostBrushingStatisticsConfiguration.Screen.valueOf(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final PostBrushingStatisticsConfiguration.Screen[] newArray(int size) {
        return new PostBrushingStatisticsConfiguration.Screen[size];
    }
}
