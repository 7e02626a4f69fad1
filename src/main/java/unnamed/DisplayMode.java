/*
 * Enum of five display modes, each carrying a position and a byte value, that can be written to a
 * Parcel. Writing stores only the constant's name, so reading back relies on the same names
 * existing on the reading side; CREATOR is a ParcelCreator2 built with case 10.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import android.os.Parcel;
import android.os.Parcelable;

public enum DisplayMode implements Parcelable {
    SPECIAL(19, (byte) -128),
    HIGH_RESOLUTION(18, (byte) 8),
    CALIBRATION(18, (byte) 7),
    DASHBOARD(18, (byte) 32),
    COMINO(18, (byte) 16);

    public static final Parcelable.Creator<DisplayMode> CREATOR = new ParcelCreator2(10);
    /**
     * Built once from values(), so it lists all five constants in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int position;
    private final byte value;

    DisplayMode(int i, byte b) {
        this.position = i;
        this.value = b;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getPosition() {
        return this.position;
    }

    public final byte getValue() {
        return this.value;
    }

    @Override
    public final int describeContents() {
        // Only a string is written, with no file descriptors, so the flags are 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        String strName;
        // getClass() acts as a null check: a null parcel throws NullPointerException before
        // anything is written; the flags argument i is not used.
        parcel.getClass();
        strName = name();
        parcel.writeString(strName);
    }
}
