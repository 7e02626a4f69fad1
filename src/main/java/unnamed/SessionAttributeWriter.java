/*
 * Writes string attributes onto whatever span the holder's currentSpan reference points to.
 * writeResultAttributes marks a session started and records its number, cold start, start type and
 * app state. writeSessionAttributes marks it ended and records termination cause, end type,
 * heartbeat interval, error count and elapsed time. The reference is re-read before each
 * attribute, and a write is skipped whenever it is null.
 */
package unnamed;

import io.embrace.android.embracesdk.Severity;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

/** Adds attributes to an existing session span. */
public final class SessionAttributeWriter implements AttributeWriter {

    /**
     * Must be a SessionSpanHolderImpl; both methods cast it to reach currentSpan.
     */
    public SessionSpanHolder attributeContainer;
    public ReadOnlyMarker session;
    public MetricsSource timing;
    public SessionParameters parameters;

    public final void writeSessionAttributes(
            UpdateMode2 endType, String appTerminationCause, boolean sessionFound) {
        SessionSpanHolderImpl holder = (SessionSpanHolderImpl) attributeContainer;
        // finished is set to true and active to false, reversing what writeResultAttributes wrote
        // at start.
        SessionSpan span = (SessionSpan) holder.currentSpan.get();
        if (span != null) {
            ((SessionSpanImpl) span).addAttribute(SessionKeys.finishedKey, "true");
        }
        span = (SessionSpan) holder.currentSpan.get();
        if (span != null) {
            ((SessionSpanImpl) span).addAttribute(SessionKeys.activeKey, "false");
        }
        if (appTerminationCause != null) {
            span = (SessionSpan) holder.currentSpan.get();
            if (span != null) {
                ((SessionSpanImpl) span).addAttribute(SessionKeys.terminationCauseKey, appTerminationCause);
            }
        }
        if (endType != null) {
            String endTypeType = endType.toString();
            if (endTypeType != null) {
                Locale locale = Locale.US;
                String lowerCase = endTypeType.toLowerCase(locale);
                span = (SessionSpan) holder.currentSpan.get();
                if (span != null) {
                    ((SessionSpanImpl) span).addAttribute(SessionKeys.endTypeKey, lowerCase);
                }
            }
        }
        // The heartbeat interval is taken from the parameters' timeout. It is written only when
        // sessionFound is true and the timeout is non-null, as its long value in decimal; for
        // example, 5000 becomes "5000".
        if (sessionFound) {
            Number heartbeatInterval = ((SessionParametersImpl) parameters).timeout;
            if (heartbeatInterval != null) {
                long heartbeatIntervalInMillis = heartbeatInterval.longValue();
                span = (SessionSpan) holder.currentSpan.get();
                if (span != null) {
                    ((SessionSpanImpl) span).addAttribute(SessionKeys.heartbeatIntervalKey,
                            String.valueOf(heartbeatIntervalInMillis));
                }
            }
        }
        // The error count is the current counter of the rate limiter stored for Severity.ERROR in
        // the session's rateLimiters map.
        int errorCount = ((RateLimiter) MapUtils.getValue(((SessionMarker) session).rateLimiters, Severity.ERROR)).count.get();
        span = (SessionSpan) holder.currentSpan.get();
        if (span != null) {
            ((SessionSpanImpl) span).addAttribute(SessionKeys.errorCountKey, String.valueOf(errorCount));
        }
        MetricsSnapshot metrics = ((SessionMetricsTask) timing).metrics;
        // Elapsed time is written only once a metrics snapshot exists.
        if (metrics != null) {
            long timeElapsed = metrics.elapsed.longValue();
            span = (SessionSpan) holder.currentSpan.get();
            if (span != null) {
                ((SessionSpanImpl) span).addAttribute(SessionKeys.timeElapsedKey, String.valueOf(timeElapsed));
            }
        }
    }

    public final void writeResultAttributes(SessionZygote result) {
        AtomicReference currentSpan = ((SessionSpanHolderImpl) attributeContainer).currentSpan;
        SessionSpan span = (SessionSpan) currentSpan.get();
        if (span != null) {
            ((SessionSpanImpl) span).addAttribute(SessionKeys.numberKey, String.valueOf(result.number));
        }
        span = (SessionSpan) currentSpan.get();
        if (span != null) {
            ((SessionSpanImpl) span).addAttribute(SessionKeys.coldStartKey, String.valueOf(result.coldStart));
        }
        // The enum name is lowercased with the US locale, so ABC_DEF is stored as abc_def.
        String cachedMetricState = result.startType.name();
        Locale locale = Locale.US;
        String lowerCase = cachedMetricState.toLowerCase(locale);
        span = (SessionSpan) currentSpan.get();
        if (span != null) {
            ((SessionSpanImpl) span).addAttribute(SessionKeys.startTypeKey, lowerCase);
        }
        // finished=false and active=true mark the session as started; writeSessionAttributes later
        // flips both.
        span = (SessionSpan) currentSpan.get();
        if (span != null) {
            ((SessionSpanImpl) span).addAttribute(SessionKeys.finishedKey, "false");
        }
        span = (SessionSpan) currentSpan.get();
        if (span != null) {
            ((SessionSpanImpl) span).addAttribute(SessionKeys.activeKey, "true");
        }
        // appState is lowercased from its toString form, not from an enum name.
        String launchType = result.appState.toString().toLowerCase(locale);
        span = (SessionSpan) currentSpan.get();
        if (span == null) {
            return;
        }
        ((SessionSpanImpl) span).addAttribute(SessionKeys.appStateKey, launchType);
    }
}
