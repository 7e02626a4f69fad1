/*
 * Immutable record of one stored brushing session: identifiers, a sync flag, session data, session
 * and brush types, and optional reminder and coverage records. The three methods follow the
 * data-class pattern. equals compares every field, and hashCode mixes every field with a
 * multiplier of 31 in declaration order. toString prints each field as name=value in that same
 * order.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Brush;
import kotlin.jvm.internal.Intrinsics;

public final class LocalBrushingSession {

    public final String uuid;
    public final String macAddress;
    public final boolean platformSynced;
    public final BrushingSessionData sessionData;
    public final BrushingSessionType type;
    public final DeviceKind guidedSessionType;
    public final Brush.Type brushType;
    /**
     * These last three records may be null, and equals, hashCode and toString all accept null for
     * them.
     */
    public final BrushRecord reminders;
    public final BrushScoreInput sixZoneCoverage;
    public final PdSixteenZoneRecord sixteenZoneCoverage;

    public LocalBrushingSession(String uuid, String macAddress, boolean platformSynced, BrushingSessionData session, BrushingSessionType type, DeviceKind guidedSessionType, Brush.Type brushType, BrushRecord reminders, BrushScoreInput sixZoneCoverage, PdSixteenZoneRecord sixteenZoneCoverage) {
        this.uuid = uuid;
        this.macAddress = macAddress;
        this.platformSynced = platformSynced;
        this.sessionData = session;
        this.type = type;
        this.guidedSessionType = guidedSessionType;
        this.brushType = brushType;
        this.reminders = reminders;
        this.sixZoneCoverage = sixZoneCoverage;
        this.sixteenZoneCoverage = sixteenZoneCoverage;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once. uuid, macAddress and the three trailing records
        // use the null-safe areEqual. sessionData calls equals directly, so it must not be null.
        // The three type fields compare by identity with ==.
        if (this != other) {
            if (other instanceof LocalBrushingSession) {
                LocalBrushingSession b = (LocalBrushingSession) other;
                if (Intrinsics.areEqual(this.uuid, b.uuid) && Intrinsics.areEqual(this.macAddress, b.macAddress) && this.platformSynced == b.platformSynced
                        && this.sessionData.equals(b.sessionData)
                        && this.type == b.type
                        && this.guidedSessionType == b.guidedSessionType
                        && this.brushType == b.brushType
                        && Intrinsics.areEqual(this.reminders, b.reminders)
                        && Intrinsics.areEqual(this.sixZoneCoverage, b.sixZoneCoverage)
                        && Intrinsics.areEqual(this.sixteenZoneCoverage, b.sixteenZoneCoverage)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // uuid, sessionData, type, guidedSessionType and brushType are dereferenced here, so a
        // null in any of them throws NullPointerException.
        int hashCode2 = this.uuid.hashCode() * 31;
        // macAddress and platformSynced are folded in through helper calls that take the running
        // hash and the multiplier 31.
        int combined = DateTimeUtilsKt.combineBooleanHash(DateTimeUtilsKt.combineStringHash(this.macAddress, hashCode2, 31), 31, this.platformSynced);
        hashCode2 = (this.sessionData.hashCode() + combined) * 31;
        hashCode2 = (this.type.hashCode() + hashCode2) * 31;
        hashCode2 = (this.guidedSessionType.hashCode() + hashCode2) * 31;
        hashCode2 = (this.brushType.hashCode() + hashCode2) * 31;
        BrushRecord reminders = this.reminders;
        hashCode2 = (hashCode2 + (reminders == null ? 0 : reminders.hashCode())) * 31;
        BrushScoreInput sixZoneCoverage = this.sixZoneCoverage;
        hashCode2 = (hashCode2 + (sixZoneCoverage == null ? 0 : sixZoneCoverage.hashCode())) * 31;
        PdSixteenZoneRecord sixteenZoneCoverage = this.sixteenZoneCoverage;
        // Worked case: with all three trailing records null and h the value after the brushType
        // step, the result is (h*31)*31 + 0 = 961*h, and int overflow wraps silently.
        int hashCode9 = 0;
        if (sixteenZoneCoverage != null) {
            hashCode9 = sixteenZoneCoverage.hashCode();
        }
        return hashCode2 + hashCode9;
    }

    @Override
    public final String toString() {
        // Output looks like LocalBrushingSession(uuid=..., macAddress=..., ...) in declaration
        // order, with null fields printed as null.
        StringBuilder stringBuilder = new StringBuilder("LocalBrushingSession(uuid=");
        stringBuilder = stringBuilder.append(this.uuid);
        stringBuilder = stringBuilder.append(", macAddress=");
        stringBuilder = stringBuilder.append(this.macAddress);
        stringBuilder = stringBuilder.append(", platformSynced=");
        stringBuilder = stringBuilder.append(this.platformSynced);
        stringBuilder = stringBuilder.append(", sessionData=");
        stringBuilder = stringBuilder.append(this.sessionData);
        stringBuilder = stringBuilder.append(", type=");
        stringBuilder = stringBuilder.append(this.type);
        stringBuilder = stringBuilder.append(", guidedSessionType=");
        stringBuilder = stringBuilder.append(this.guidedSessionType);
        stringBuilder = stringBuilder.append(", brushType=");
        stringBuilder = stringBuilder.append(this.brushType);
        stringBuilder = stringBuilder.append(", reminders=");
        stringBuilder = stringBuilder.append(this.reminders);
        stringBuilder = stringBuilder.append(", sixZoneCoverage=");
        stringBuilder = stringBuilder.append(this.sixZoneCoverage);
        stringBuilder = stringBuilder.append(", sixteenZoneCoverage=");
        stringBuilder = stringBuilder.append(this.sixteenZoneCoverage);
        stringBuilder = stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
