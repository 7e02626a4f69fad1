/*
 * Mutable set of four boolean flags that can travel through a Parcel, with equality and hashing
 * over all four. There is no explicit constructor, so a new instance has every flag false until
 * its fields are assigned. A static UUID is built once from FF24.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import unnamed.DateTimeUtilsKt;
import unnamed.ModelParcelCreator2;
import unnamed.UuidFactory;

public final class BrushTimerSettings extends BaseCharacteristic {
    /**
     * Shared creator built with argument 5; it must read four ints in the same order that
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<BrushTimerSettings> CREATOR = new ModelParcelCreator2(5);
    public static final UUID brushTimerUuid;
    public boolean vibrateEnabled;
    public boolean vibrateAllSignals;
    public boolean flashingEnabled;
    public boolean flashingAllSignals;

    static {
        brushTimerUuid = UuidFactory.createUuid("FF24");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            equal = true;
        } else
            equal = other instanceof BrushTimerSettings &&
                    this.vibrateEnabled == ((BrushTimerSettings) other).vibrateEnabled &&
                    this.vibrateAllSignals == ((BrushTimerSettings) other).vibrateAllSignals &&
                    this.flashingEnabled == ((BrushTimerSettings) other).flashingEnabled &&
                    this.flashingAllSignals == ((BrushTimerSettings) other).flashingAllSignals;

        return equal;
    }

    @Override
    public final int hashCode() {
        // The flags are public and mutable, so reassigning any of them changes the hash. An
        // instance should not be altered while it is stored as a key in a hash-based collection.
        int result = DateTimeUtilsKt.mixBooleanHash(DateTimeUtilsKt.mixBooleanHash(Boolean.hashCode(this.vibrateEnabled) * 31, 31, this.vibrateAllSignals), 31, this.flashingEnabled);
        return Boolean.hashCode(this.flashingAllSignals) + result;
    }

    @Override
    public final String toString() {
        // The printed label is BrushTimer rather than the class name.
        return "BrushTimer(vibrateEnabled=" + this.vibrateEnabled + ", vibrateAllSignals=" + this.vibrateAllSignals + ", flashingEnabled=" + this.flashingEnabled + ", flashingAllSignals=" + this.flashingAllSignals + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Each boolean is stored as an int, 1 for true and 0 for false, in declaration order.
        dest.writeInt(this.vibrateEnabled ? 1 : 0);
        dest.writeInt(this.vibrateAllSignals ? 1 : 0);
        dest.writeInt(this.flashingEnabled ? 1 : 0);
        dest.writeInt(this.flashingAllSignals ? 1 : 0);
    }
}
