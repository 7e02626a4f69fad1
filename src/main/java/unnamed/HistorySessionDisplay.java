/*
 * Immutable value describing one session for a history display. Its equals, hashCode and toString
 * are built from all nine fields. The constructor rejects a null uuid, sessionType, displayType or
 * macAddress with NullPointerException. It also requires the uuid to parse as base 16.
 */
package unnamed;

import java.math.BigInteger;
import kotlin.jvm.internal.Intrinsics;

public final class HistorySessionDisplay {
    public final PlatformState displayType;
    public final String macAddress;
    public final int score;
    public final boolean showScore;
    public final int sessionId;
    public final DeviceKind sessionType;
    public final long time;
    public final int duration;
    public final String uuid;

    public HistorySessionDisplay(String uuid, long time, int duration, int score, DeviceKind sessionType, boolean showScore, PlatformState displayType, String macAddress, int sessionId) {
        uuid.getClass();
        sessionType.getClass();
        displayType.getClass();
        macAddress.getClass();
        this.uuid = uuid;
        this.time = time;
        this.duration = duration;
        this.score = score;
        this.sessionType = sessionType;
        this.showScore = showScore;
        this.displayType = displayType;
        this.macAddress = macAddress;
        this.sessionId = sessionId;
        ValidityState.INVALID.getClass();
        // The uuid is passed through RegionMatcher.replace with "-" and "" and then parsed in base
        // 16. If the resulting text is not valid hexadecimal, BigInteger throws
        // NumberFormatException and no instance is created.
        new BigInteger(RegionMatcher.replace(this.uuid, "-", ""), 16).longValue();
    }

    public final String toString() {
        return "HistorySessionDisplay(uuid=" + this.uuid + ", time=" + this.time + ", duration=" + this.duration + ", score=" + this.score + ", sessionType="
                + this.sessionType + ", showScore=" + this.showScore + ", displayType=" + this.displayType + ", macAddress=" + this.macAddress + ", sessionId=" + this.sessionId + ")";
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof HistorySessionDisplay)) {
                return false;
            }
            HistorySessionDisplay historySessionDisplay = (HistorySessionDisplay) obj;
            // sessionType and displayType are compared by reference, the two strings with
            // null-aware equality, and the numbers and flag by value.
            if (!Intrinsics.areEqual(this.uuid, historySessionDisplay.uuid) || this.time != historySessionDisplay.time || this.duration != historySessionDisplay.duration || this.score != historySessionDisplay.score || this.sessionType != historySessionDisplay.sessionType || this.showScore != historySessionDisplay.showScore || this.displayType != historySessionDisplay.displayType || !Intrinsics.areEqual(this.macAddress, historySessionDisplay.macAddress) || this.sessionId != historySessionDisplay.sessionId) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Mixes the same nine fields that equals compares, using 31 as the multiplier, so equal
        // instances get equal hashes.
        int hashCode = this.sessionType.hashCode();
        return Integer.hashCode(this.sessionId) + DateTimeUtilsKt.hashString(this.macAddress, (this.displayType.hashCode() + DateTimeUtilsKt.hashBoolean((hashCode + AppUtils.hashInt(this.score, AppUtils.hashInt(this.duration, DateTimeUtilsKt.hashLong(this.time, this.uuid.hashCode() * 31, 31), 31), 31)) * 31, 31, this.showScore)) * 31, 31);
    }
}
