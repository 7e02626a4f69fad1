/*
 * Serializable value class for session settings: an enabled flag, a sampling rate, a timeout and a
 * cache duration in seconds, and a cache update time in seconds. Every field is nullable, and the
 * no-argument constructor leaves all of them null. equals, hashCode and toString all cover the
 * five fields in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@SerialModel
public final class SessionConfigs {

    public static final SessionConfigsCompanion Companion = new SessionConfigsCompanion();
    public Double sessionSamplingRate;
    public Integer sessionTimeoutSeconds;
    public Boolean sessionsEnabled;
    public Integer cacheDurationSeconds;
    public Long cacheUpdatedTimeSeconds;

    public SessionConfigs() {
    }

    /**
     * The parameter order differs from the field declaration order: the enabled flag comes first,
     * then rate, timeout, cache duration and update time.
     */
    public SessionConfigs(final Boolean sessionsEnabled, final Double sessionSamplingRate, final Integer sessionTimeoutSeconds, final Integer cacheDurationSeconds, final Long cacheUpdatedTimeSeconds) {
        this.sessionsEnabled = sessionsEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionTimeoutSeconds = sessionTimeoutSeconds;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.cacheUpdatedTimeSeconds = cacheUpdatedTimeSeconds;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionConfigs)) {
            return false;
        }
        final SessionConfigs that = (SessionConfigs) other;
        // Compares field by field. Two nulls count as equal, and a null never equals a value.
        return Intrinsics.areEqual(this.sessionsEnabled, that.sessionsEnabled) && Intrinsics.areEqual(this.sessionSamplingRate, that.sessionSamplingRate) && Intrinsics.areEqual(this.sessionTimeoutSeconds, that.sessionTimeoutSeconds) && Intrinsics.areEqual(this.cacheDurationSeconds, that.cacheDurationSeconds) && Intrinsics.areEqual(this.cacheUpdatedTimeSeconds, that.cacheUpdatedTimeSeconds);
    }

    @Override
    public final int hashCode() {
        final Boolean sessionsEnabled = this.sessionsEnabled;
        int hashCode;
        if (sessionsEnabled == null) {
            hashCode = 0;
        } else {
            hashCode = sessionsEnabled.hashCode();
        }
        // Usual 31-multiplier hash in which a null field adds 0. Example: all fields null gives 0,
        // and only sessionsEnabled = true gives 1231 * 31^4 = 1136854351.
        int n = hashCode * 31;
        final Double sessionSamplingRate = this.sessionSamplingRate;
        int hashCode2;
        if (sessionSamplingRate == null) {
            hashCode2 = 0;
        } else {
            // Double.hashCode depends on the value's bit pattern, so 0.0 and -0.0 hash
            // differently, which fits Double.equals telling them apart.
            hashCode2 = sessionSamplingRate.hashCode();
        }
        int n2 = (n + hashCode2) * 31;
        final Integer sessionTimeoutSeconds = this.sessionTimeoutSeconds;
        int hashCode3;
        if (sessionTimeoutSeconds == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = sessionTimeoutSeconds.hashCode();
        }
        int n3 = (n2 + hashCode3) * 31;
        final Integer cacheDurationSeconds = this.cacheDurationSeconds;
        int hashCode4;
        if (cacheDurationSeconds == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = cacheDurationSeconds.hashCode();
        }
        int n4 = (n3 + hashCode4) * 31;
        final Long cacheUpdatedTimeSeconds = this.cacheUpdatedTimeSeconds;
        int hashCode5;
        if (cacheUpdatedTimeSeconds == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = cacheUpdatedTimeSeconds.hashCode();
        }
        return n4 + hashCode5;
    }

    @Override
    public final String toString() {
        return "SessionConfigs(sessionsEnabled=" + this.sessionsEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate + ", sessionTimeoutSeconds=" + this.sessionTimeoutSeconds + ", cacheDurationSeconds=" + this.cacheDurationSeconds + ", cacheUpdatedTimeSeconds=" + this.cacheUpdatedTimeSeconds + ")";
    }
}
