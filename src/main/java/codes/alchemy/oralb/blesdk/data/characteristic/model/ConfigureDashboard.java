/*
 * Holds a session id and a Kind value for the dashboard characteristic, with value equality,
 * hashing, a text form and Parcel writing over both fields; its UUID constant is built once at
 * class load.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import unnamed.Kind;
import unnamed.ModelParcelCreator2;
import unnamed.UuidFactory;

public final class ConfigureDashboard extends BaseCharacteristic {
    public static final Parcelable.Creator<ConfigureDashboard> CREATOR = new ModelParcelCreator2(13);
    public static final UUID dashboardUuid;
    public final int sessionId;
    public final Kind divider;

    static {
        BaseCharacteristic.Companion.getClass();
        dashboardUuid = UuidFactory.createUuid("FF2C");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public ConfigureDashboard(int sessionId, Kind divider) {
        this.sessionId = sessionId;
        this.divider = divider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigureDashboard)) {
            return false;
        }
        ConfigureDashboard configureDashboard = (ConfigureDashboard) obj;
        if (this.sessionId != configureDashboard.sessionId) {
            return false;
        }
        return this.divider == configureDashboard.divider;
    }

    @Override
    public final int hashCode() {
        // Computed as the sessionId hash times 31 plus the divider hash; divider must be non-null
        // here, and in writeToParcel, which calls name().
        return this.divider.hashCode() + (Integer.hashCode(this.sessionId) * 31);
    }

    @Override
    public final String toString() {
        return "ConfigureDashboard(sessionID=" + this.sessionId + ", divider=" + this.divider + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The int goes first and the divider's constant name second; a reader has to follow this
        // order because Parcel values carry no labels.
        dest.writeInt(this.sessionId);
        dest.writeString(this.divider.name());
    }
}
