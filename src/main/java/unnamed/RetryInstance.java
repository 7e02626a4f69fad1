/*
 * Value recording how many attempts have failed and when the next retry is due, in milliseconds.
 */
package unnamed;

public final class RetryInstance {
    public int failedAttempts;
    public long nextRetryTimeMs;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetryInstance)) {
            return false;
        }
        RetryInstance retryInstance = (RetryInstance) obj;
        if (this.failedAttempts != retryInstance.failedAttempts) {
            return false;
        }
        return this.nextRetryTimeMs == retryInstance.nextRetryTimeMs;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 times the attempt count plus the time's hash. For example, 2
        // attempts and time 100 give 62 + 100 = 162.
        return Long.hashCode(this.nextRetryTimeMs) + (Integer.hashCode(this.failedAttempts) * 31);
    }

    @Override
    public final String toString() {
        return "RetryInstance(failedAttempts=" + this.failedAttempts + ", nextRetryTimeMs=" + this.nextRetryTimeMs + ")";
    }
}
