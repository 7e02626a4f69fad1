/*
 * One Parcelable creator serving five types chosen by kind. Kind 0 reads a ValueList, kinds 1 to 3
 * use the parcel constructors of ParcelRecord, ParcelState and ViewSavedState, and other kinds
 * build a ParcelPayload, then read two ints and a nested parcelable. The one-argument
 * createFromParcel passes a null class loader. readValuesFromParcel replaces that null with this
 * class's loader, while the other constructors receive it as is. newArray returns an array of the
 * type matching the same kind.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelableCreator(int i) {
        this.kind = i;
    }

    /**
     * Reads an int count followed by that many values stored with Parcel.writeValue. A count of 0
     * returns an empty ValueList directly.
     */
    public static ValueList readValuesFromParcel(Parcel parcel, ClassLoader classLoader) {
        if (classLoader == null) {
            // Parcel.readValue needs a class loader for application classes, so this class's
            // loader stands in when the caller passed none.
            classLoader = ParcelableCreator.class.getClassLoader();
        }
        int readInt = parcel.readInt();
        if (readInt == 0) {
            return new ValueList();
        }
        // Values go into a builder started from the empty persistent list and are frozen once into
        // the ValueList.
        ValueListBuilder builderOf = PersistentValueList.EMPTY.builder();
        // A negative count skips the loop and yields an empty list, just as zero does.
        for (int i = 0; i < readInt; i++) {
            builderOf.add(parcel.readValue(classLoader));
        }
        return new ValueList(builderOf.build());
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return readValuesFromParcel(parcel, null);
            case 1:
                return new ParcelRecord(parcel, null);
            case 2:
                return new ParcelState(parcel, null);
            case 3:
                return new ViewSavedState(parcel, null);
            default:
                ParcelPayload parcelPayload = new ParcelPayload(parcel, null);
                // These reads run after the constructor has consumed its part of the parcel, so
                // the order position, offset, child state must match how the payload was written.
                parcelPayload.position = parcel.readInt();
                parcelPayload.offset = parcel.readInt();
                parcelPayload.childState = parcel.readParcelable(null);
                return parcelPayload;
        }
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                return readValuesFromParcel(parcel, classLoader);
            case 1:
                return new ParcelRecord(parcel, classLoader);
            case 2:
                return new ParcelState(parcel, classLoader);
            case 3:
                return new ViewSavedState(parcel, classLoader);
            default:
                ParcelPayload parcelPayload = new ParcelPayload(parcel, classLoader);
                parcelPayload.position = parcel.readInt();
                parcelPayload.offset = parcel.readInt();
                parcelPayload.childState = parcel.readParcelable(classLoader);
                return parcelPayload;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new ValueList[i];
            case 1:
                return new ParcelRecord[i];
            case 2:
                return new ParcelState[i];
            case 3:
                return new ViewSavedState[i];
            default:
                return new ParcelPayload[i];
        }
    }
}
