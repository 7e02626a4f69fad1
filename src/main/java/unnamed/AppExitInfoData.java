/*
 * Holds the details of one process exit: memory sizes, pid, session id or its error, importance,
 * reason, status, timestamp and three pieces of text. equals, hashCode and toString all cover the
 * same twelve fields, so two records are equal only when every field matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AppExitInfoData {
    public Long pss;
    public Long rss;
    public int pid;
    public String sessionId;
    public String sessionIdError;
    public Integer importance;
    public Integer reason;
    public Integer status;
    public Long timestamp;
    public String trace;
    public String description;
    public String traceStatus;

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof AppExitInfoData) {
                AppExitInfoData other = (AppExitInfoData) object;
                // The first eight fields are compared by calling equals on this object's value, so
                // they must be non-null or a NullPointerException is thrown. trace, description
                // and traceStatus use a null-tolerant comparison, so two nulls count as equal.
                if (!this.sessionId.equals(other.sessionId) || !this.sessionIdError.equals(other.sessionIdError) || !this.importance.equals(other.importance) || !this.pss.equals(other.pss) || !this.reason.equals(other.reason) || !this.rss.equals(other.rss) || !this.status.equals(other.status) || !this.timestamp.equals(other.timestamp) || !Intrinsics.areEqual(this.trace, other.trace) || !Intrinsics.areEqual(this.description, other.description) || !Intrinsics.areEqual(this.traceStatus, other.traceStatus) || this.pid != other.pid) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The same precondition holds here: the eight fields hashed directly must be non-null,
        // while the three text fields below hash to 0 when null.
        int sessionIdHash = this.sessionId.hashCode();
        int sessionIdErrorHash = this.sessionIdError.hashCode();
        int importanceHash = this.importance.hashCode();
        int pssHash = this.pss.hashCode();
        int reasonHash = this.reason.hashCode();
        int rssHash = this.rss.hashCode();
        int statusHash = this.status.hashCode();
        int timestampHash = this.timestamp.hashCode();
        String text = this.trace;
        int traceStatusHash = 0;
        int traceHash = text == null ? 0 : text.hashCode();
        text = this.description;
        int descriptionHash = text == null ? 0 : text.hashCode();
        String status = this.traceStatus;
        if (status != null) {
            traceStatusHash = status.hashCode();
        }
        int pidHash = Integer.hashCode(this.pid);
        // Each step multiplies the running value by 31 and adds the next hash, in the same field
        // order as equals, so swapping two fields' values changes the result. Int overflow wraps
        // silently.
        return ((((((((((sessionIdHash * 31 + sessionIdErrorHash) * 31 + importanceHash) * 31 + pssHash) * 31 + reasonHash) * 31 + rssHash) * 31 + statusHash) * 31 + timestampHash) * 31 + traceHash) * 31 + descriptionHash) * 31 + traceStatusHash) * 31 + pidHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Fields print in the same order as in equals, and a null field prints as the text null.
        sb.append("AppExitInfoData(sessionId=");
        sb.append(this.sessionId);
        sb.append(", sessionIdError=");
        sb.append(this.sessionIdError);
        sb.append(", importance=");
        sb.append(this.importance);
        sb.append(", pss=");
        sb.append(this.pss);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", rss=");
        sb.append(this.rss);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", trace=");
        sb.append(this.trace);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", traceStatus=");
        sb.append(this.traceStatus);
        sb.append(", pid=");
        sb.append(this.pid);
        sb.append(')');
        return sb.toString();
    }
}
