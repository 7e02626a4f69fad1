/*
 * Wraps a one-window timeline so that it exposes only the span from startUs to endUs of that
 * window. The constructor checks and clamps the requested bounds once and stores them. getWindow
 * and getPeriod then read the wrapped window and period 0 on each call and shift their positions
 * and durations by startUs. The value -9223372036854775807L (C.TIME_UNSET) marks durations and
 * positions that are not known.
 */
package unnamed;

import androidx.media3.exoplayer.source.ClippingMediaSource$IllegalClippingException;

public final class ClippedTimeline extends ForwardingTimeline {
    public final long durationUs;
    public final boolean isDynamic;
    public final long startUs;
    public final long endUs;

    public ClippedTimeline(SourceTimeline source, long startPositionUs, long endingPositionUs) throws ClippingMediaSource$IllegalClippingException {
        super(source);
        // An end of Long.MIN_VALUE means clip to the window's own end; any other end below the
        // start throws.
        if (endingPositionUs == Long.MIN_VALUE || endingPositionUs >= startPositionUs) {
            // Only a source with exactly one window can be clipped.
            if (source.getWindowCount() != 1) {
                throw new ClippingMediaSource$IllegalClippingException(0);
            }
            WindowInfo window = source.getWindow(0, new WindowInfo(), 0L);
            startPositionUs = Math.max(0L, startPositionUs);
            // A nonzero start is allowed only when the window is seekable or is still a
            // placeholder; otherwise the clip is rejected.
            if (window.isPlaceholder || startPositionUs == 0 || window.isSeekable) {
                long actualEndPositionUs = endingPositionUs == Long.MIN_VALUE ? window.durationUs : Math.max(0L, endingPositionUs);
                // Clamping happens only when the window duration is known. Example: duration
                // 10_000_000, start 2_000_000 and end 15_000_000 give an end of 10_000_000 and a
                // durationUs of 8_000_000. A start of 12_000_000 would be pulled down to the end,
                // leaving a duration of 0.
                if (window.durationUs != -9223372036854775807L) {
                    if (actualEndPositionUs > window.durationUs) {
                        actualEndPositionUs = window.durationUs;
                    }
                    if (startPositionUs > actualEndPositionUs) {
                        startPositionUs = actualEndPositionUs;
                    }
                }
                this.startUs = startPositionUs;
                this.endUs = actualEndPositionUs;
                this.durationUs = actualEndPositionUs != -9223372036854775807L ? actualEndPositionUs - startPositionUs : -9223372036854775807L;
                // The clip stays dynamic only when it runs to the live edge, meaning the end is
                // unset or equals the full known duration.
                boolean isDynamic = window.isDynamic && (actualEndPositionUs == -9223372036854775807L || (window.durationUs != -9223372036854775807L && actualEndPositionUs == window.durationUs));
                this.isDynamic = isDynamic;
                return;
            }
            throw new ClippingMediaSource$IllegalClippingException(1);
        }
        throw new ClippingMediaSource$IllegalClippingException(2, startPositionUs, endingPositionUs);
    }

    @Override
    public final PeriodInfo getPeriod(int index, PeriodInfo period, boolean setIds) {
        // Shifts the period so its positions count from startUs. Example: a period at 0 in the
        // window, with startUs 2_000_000 and durationUs 8_000_000, gives positionInWindowUs
        // -2_000_000 and a period duration of 10_000_000.
        this.wrapped.getPeriod(0, period, setIds);
        long positionInWindowUs = period.positionInWindowUs - this.startUs;
        long durationUs = this.durationUs;
        long adjustedDuration = durationUs != -9223372036854775807L ? durationUs - positionInWindowUs : -9223372036854775807L;
        Object id = period.id;
        Object uid = period.uid;
        AdState adState = AdState.NONE;
        period.set(id, uid, 0, adjustedDuration, positionInWindowUs, false);
        return period;
    }

    @Override
    public final WindowInfo getWindow(int index, WindowInfo window, long defaultPositionProjectionUs) {
        this.wrapped.getWindow(0, window, 0L);
        long positionInFirstPeriodUs = window.positionInFirstPeriodUs;
        long adjustedStart = this.startUs;
        window.positionInFirstPeriodUs = positionInFirstPeriodUs + adjustedStart;
        window.durationUs = this.durationUs;
        window.isDynamic = this.isDynamic;
        if (window.defaultPositionUs != -9223372036854775807L) {
            // The default position is clamped into [startUs, endUs] and then made relative to
            // startUs, so a default of 1_000_000 with startUs 2_000_000 becomes 0.
            long adjustedDefaultPosition = Math.max(window.defaultPositionUs, adjustedStart);
            window.defaultPositionUs = adjustedDefaultPosition;
            if (this.endUs != -9223372036854775807L) {
                adjustedDefaultPosition = Math.min(adjustedDefaultPosition, this.endUs);
            }
            window.defaultPositionUs = adjustedDefaultPosition - adjustedStart;
        }
        // Wall-clock start times move forward by the clip start converted to milliseconds, but
        // only when they are known.
        long startMs = Constants2.usToMs(adjustedStart);
        if (window.presentationStartTimeMs != -9223372036854775807L) {
            window.presentationStartTimeMs += startMs;
        }
        if (window.windowStartTimeMs != -9223372036854775807L) {
            window.windowStartTimeMs += startMs;
        }
        return window;
    }
}
