/*
 * Rebuilds a metadata object from a parcel. Java evaluates constructor arguments left to right, so
 * the reads happen in argument order and must match the writer: three enum names, a nested
 * BrushModes, an int, another enum name, then a flag where 0 means no
 * PostBrushingStatisticsConfiguration.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SonosMetadataCreator implements Parcelable.Creator {
    public SonosMetadata createFromParcel(Parcel parcel) {
        return new SonosMetadata(SonosMetadata.Model.valueOf(parcel.readString()), SonosMetadata.Color.valueOf(parcel.readString()), SonosMetadata.Language.valueOf(parcel.readString()), BrushModes.CREATOR.createFromParcel(parcel),
                parcel.readInt(), SonosMetadata.GumGuardSetting.valueOf(parcel.readString()),
                parcel.readInt() == 0 ? null : PostBrushingStatisticsConfiguration.CREATOR.createFromParcel(parcel));
    }

    public SonosMetadata[] newArray(int size) {
        return new SonosMetadata[size];
    }
}
