/*
 * Value record of one session: id, start time, number, app state, cold-start flag and start type,
 * with equals, hashCode and toString over all six fields.
 */
package unnamed;

public final class SessionZygote {
    public String sessionId;
    public long startTime;
    public int number;
    public AppState appState;
    public boolean isColdStart;
    public UpdateMode2 startType;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SessionZygote) {
                SessionZygote that = (SessionZygote) other;
                // sessionId is called directly, so it must be non-null on this side; appState and
                // startType compare by reference.
                if (this.sessionId.equals(that.sessionId) && this.startTime == that.startTime && this.number == that.number && this.appState == that.appState && this.isColdStart == that.isColdStart && this.startType == that.startType) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in with multiplier 31, in declaration order, matching the fields
        // equals compares; appState and startType must be non-null here.
        int result = this.sessionId.hashCode() * 31;
        int withStartTime = DateTimeUtilsKt.hashLong(this.startTime, result, 31);
        int withNumber = AppUtils.hashInt(this.number, withStartTime, 31);
        int withColdStart = DateTimeUtilsKt.hashBoolean((this.appState.hashCode() + withNumber) * 31, 31, this.isColdStart);
        return this.startType.hashCode() + withColdStart;
    }

    @Override
    public final String toString() {
        return "SessionZygote(sessionId=" + this.sessionId + ", startTime=" + this.startTime + ", number=" + this.number + ", appState=" + this.appState + ", isColdStart=" + this.isColdStart + ", startType=" + this.startType + ')';
    }
}
