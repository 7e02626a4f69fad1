/*
 * Parcelable placeholder with no instance fields. It exposes a static UUID built once from FF10
 * and a fixed three-byte marker array, and writes only a single int to a parcel.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import unnamed.ModelParcelCreator2;
import unnamed.UuidFactory;

public final class ServiceMarker extends BaseCharacteristic {
    /**
     * Shared creator built with argument 0; it must consume exactly the one int written below.
     */
    public static final Parcelable.Creator<ServiceMarker> CREATOR = new ModelParcelCreator2(0);
    public static final UUID serviceUuid;
    /**
     * A public static array whose contents any caller can overwrite, so code should treat it as
     * read-only.
     */
    public static final byte[] marker;

    static {
        serviceUuid = UuidFactory.createUuid("FF10");
        marker = new byte[]{77, 71, 83};
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Singleton: only a placeholder value is written
        dest.writeInt(1);
    }
}
