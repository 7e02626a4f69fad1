/*
 * Immutable parcelable wrapper around a single int port value, compared, hashed and parceled by
 * that int alone.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DateTimeUtilsKt;
import unnamed.IndexedParcelCreator;

public final class MqttPort extends BaseCharacteristic {

    public final int value;

    @Override
    public int describeContents() {
        return 0;
    }

    public MqttPort(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MqttPort) && this.value == ((MqttPort) obj).value;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so MqttPort(42) hashes to 42.
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return DateTimeUtilsKt.concatInt("MqttPort(value=", this.value, ")");
    }

    @Override 
    public void writeToParcel(Parcel parcel, int flags) {
        // The whole state is this one int, so one int is all a reader has to take back.
        parcel.writeInt(this.value);
    }

    public static final Parcelable.Creator<MqttPort> CREATOR = new IndexedParcelCreator(1);
}
