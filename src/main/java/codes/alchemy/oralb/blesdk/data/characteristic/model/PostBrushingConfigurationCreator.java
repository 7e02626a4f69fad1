/*
 * Reads a PostBrushingStatisticsConfiguration from a Parcel as two length-prefixed lists of Screen
 * values, each element decoded by Screen.CREATOR. Both lists must be read in the same order they
 * were written.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PostBrushingConfigurationCreator implements Parcelable.Creator<PostBrushingStatisticsConfiguration> {
    @Override // android.os.Parcelable.Creator
    public final PostBrushingStatisticsConfiguration createFromParcel(Parcel parcel) {
        parcel.getClass();
        // A negative count makes the ArrayList constructor throw IllegalArgumentException. For
        // counts 2 then 0, the result has two screens in the first list and an empty second list.
        int firstSize = parcel.readInt();
        ArrayList firstList = new ArrayList(firstSize);
        int index = 0;
        for (int firstIndex = 0; firstIndex != firstSize; firstIndex++) {
            firstList.add(PostBrushingStatisticsConfiguration.Screen.CREATOR.createFromParcel(parcel));
        }
        int secondSize = parcel.readInt();
        ArrayList secondList = new ArrayList(secondSize);
        // index starts at 0 and is used only here, so this loop runs exactly secondSize times.
        while (index != secondSize) {
            secondList.add(PostBrushingStatisticsConfiguration.Screen.CREATOR.createFromParcel(parcel));
            index++;
        }
        return new PostBrushingStatisticsConfiguration(firstList, secondList);
    }

    @Override // android.os.Parcelable.Creator
    public final PostBrushingStatisticsConfiguration[] newArray(int size) {
        return new PostBrushingStatisticsConfiguration[size];
    }
}
