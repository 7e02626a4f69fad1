/*
 * OTA state that carries one StargateV3OTAInfo. Equality and the string form depend only on that
 * info.
 */
package unnamed;

import com.pg.oralb.oralbapp.data.ota.stargate.StargateV3OTAInfo;
import kotlin.jvm.internal.Intrinsics;

public final class OtaResult extends OtaState {
    public StargateV3OTAInfo info;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof OtaResult)) {
                return false;
            }
        } else return true;
        OtaResult otaResult1 = (OtaResult) other;
        // areEqual accepts null on either side, but hashCode calls info.hashCode() directly, so it
        // needs a non-null info.
        return Intrinsics.areEqual(this.info, otaResult1.info);
    }

    @Override
    public final int hashCode() {
        return info.hashCode();
    }

    @Override
    public final String toString() {
        return "Result(info=" + this.info + ")";
    }

}
