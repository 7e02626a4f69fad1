/*
 * Mutable record describing one session. It holds the session ids, the index, the event time in
 * microseconds, the data collection status, and the installation id and token. equals, hashCode
 * and toString cover all seven fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionInfo {
    public String sessionId;
    public String firstSessionId;
    public int sessionIndex;
    public long eventTimestampUs;
    public DataCollectionStatus dataCollectionStatus;
    public String firebaseInstallationId;
    public String firebaseAuthenticationToken;

    
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionInfo)) {
            return false;
        }
        SessionInfo sessionInfo = (SessionInfo) other;
        // The two session ids are compared with areEqual, so either may be null. The last three
        // fields use equals on this object's value, so a null there throws a NullPointerException.
        return Intrinsics.areEqual(this.sessionId, sessionInfo.sessionId) && Intrinsics.areEqual(this.firstSessionId, sessionInfo.firstSessionId) && this.sessionIndex == sessionInfo.sessionIndex && this.eventTimestampUs == sessionInfo.eventTimestampUs && this.dataCollectionStatus.equals(sessionInfo.dataCollectionStatus) && this.firebaseInstallationId.equals(sessionInfo.firebaseInstallationId) && this.firebaseAuthenticationToken.equals(sessionInfo.firebaseAuthenticationToken);
    }

    
    public int hashCode() {
        // sessionId is dereferenced directly, so hashing throws a NullPointerException when it is
        // null.
        int result = this.sessionId.hashCode() * 31;
        // Each step folds the next field into the running result with multiplier 31, in the same
        // order that equals compares them.
        result = DateTimeUtilsKt.hashStringStep(this.firstSessionId, result, 31);
        result = AppUtils.hashIntStep(this.sessionIndex, result, 31);
        result = DateTimeUtilsKt.hashLongStep(this.eventTimestampUs, result, 31);
        result = (this.dataCollectionStatus.hashCode() + result) * 31;
        result = DateTimeUtilsKt.hashStringStep(this.firebaseInstallationId, result, 31);
        // The last field is added without a further multiply by 31.
        return this.firebaseAuthenticationToken.hashCode() + result;
    }

    
    public String toString() {
        // The text lists every field in declaration order, including the authentication token.
        StringBuilder append = new StringBuilder("SessionInfo(sessionId=").append(this.sessionId).append(", firstSessionId=").append(this.firstSessionId).append(", sessionIndex=").append(this.sessionIndex).append(", eventTimestampUs=").append(this.eventTimestampUs).append(", dataCollectionStatus=").append(this.dataCollectionStatus).append(", firebaseInstallationId=").append(this.firebaseInstallationId).append(", firebaseAuthenticationToken=");
        String str = this.firebaseAuthenticationToken;
        return DateTimeUtilsKt.appendStringAndClose(append, str, ')');
    }
}
