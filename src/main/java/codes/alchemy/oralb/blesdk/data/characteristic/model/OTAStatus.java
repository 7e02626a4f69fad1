/*
 * Pairs a FirmwareState with a progress figure as an immutable parcelable value; two instances are
 * equal only when both fields match.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator2;
import unnamed.FirmwareState;

public final class OTAStatus extends BaseCharacteristic {
    public static final Parcelable.Creator<OTAStatus> CREATOR = new ParcelCreator2(4);
    /**
     * Stored exactly as given; nothing here limits it to the range 0 through 100.
     */
    public final int progressPercent;
    public final FirmwareState status;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public OTAStatus(FirmwareState status, int progressPercent) {
        this.status = status;
        this.progressPercent = progressPercent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OTAStatus)) {
            return false;
        }
        OTAStatus otaStatus = (OTAStatus) other;
        if (this.status != otaStatus.status) {
            return false;
        }
        return this.progressPercent == otaStatus.progressPercent;
    }

    @Override
    public final int hashCode() {
        // The status hash times 31 plus the progress. Because the enum hash is identity-based, the
        // result is consistent within one process but changes between processes.
        int i = this.status.hashCode() * 31;
        return Integer.hashCode(this.progressPercent) + i;
    }

    @Override
    public final String toString() {
        return "OTAStatus(status=" + this.status + ", progressPercent=" + this.progressPercent + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // Writes the status name first and the progress int second; a reader must follow this
        // order, and status must be non-null.
        parcel.writeString(this.status.name());
        parcel.writeInt(this.progressPercent);
    }
}
