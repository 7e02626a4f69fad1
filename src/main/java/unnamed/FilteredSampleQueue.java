/*
 * Wraps a delegate sample stream and clips it to the range in clippingConfig. While the config has
 * a pending discontinuity, a() is false and d and h return -3 without reaching the delegate.
 * Otherwise reads pass through: format reads are rewritten for encoder gaps, and sample reads turn
 * into a single end-of-stream once the clip end is reached. sentEos latches that end, so later
 * reads never reach the delegate.
 */
package unnamed;

public final class FilteredSampleQueue implements uca {

    public uca delegate;

    public boolean sentEos;

    public ClippingConfig clippingConfig;

    @Override
    public final boolean a() {
        return !clippingConfig.hasPendingDiscontinuity() && delegate.a();
    }

    @Override
    public final int d(long i) {
        return clippingConfig.hasPendingDiscontinuity() ? -3 : delegate.d(i);
    }

    @Override
    public final int h(AnchorRef formatHolder, DecoderBuffer buffer, int skipFlags) {
        ClippingConfig _clippingConfig = this.clippingConfig;
        if (_clippingConfig.hasPendingDiscontinuity()) {
            return -3;
        }
        if (sentEos) {
            buffer.flags = 4;
            return -4;
        }
        long _lastSampleTimeUs = _clippingConfig.getLastSampleTime();
        int _delegateFlags = this.delegate.h(formatHolder, buffer, skipFlags);
        if (_delegateFlags == -5) {
            final MediaFormat2 _format = (MediaFormat2) formatHolder.format;
            int _streamEncoderPadding = _format.encoderPadding;
            int _streamEncoderDelay = _format.encoderDelay;
            if (_streamEncoderDelay == 0 && _streamEncoderPadding == 0) {
                return -5;
            }
            // Encoder delay is kept only when clipping starts at 0, and padding only when no clip
            // end is set. Otherwise each is zeroed in the rebuilt format.
            int _startIdx = (_clippingConfig.startUs != 0L ? 0 : _streamEncoderDelay);
            int _endIdx = (_clippingConfig.endUs != Long.MIN_VALUE ? 0 : _streamEncoderPadding);
            FormatBuilder formatBuilder = _format.toBuilder();
            formatBuilder.encoderDelay = (_startIdx);
            formatBuilder.encoderPadding = (_endIdx);
            formatHolder.format = (formatBuilder.build());
            return -5;
        }
        long _endUs = _clippingConfig.endUs;
        // Example: with endUs 5000000, a sample read (-4) at timeUs 5000000 is dropped. The buffer
        // is reset, flagged 4 and sentEos set, so this read and every later one returns -4 with
        // flag 4.
        if (_endUs != Long.MIN_VALUE && ((_delegateFlags == -4 && buffer.timeUs >= _endUs) || (_delegateFlags == -3 && _lastSampleTimeUs == Long.MIN_VALUE && !buffer.endOfStream))) {
            buffer.reset();
            buffer.flags = 4;
            sentEos = true;
            return -4;
        }

        return _delegateFlags;
    }

    @Override
    public final void c() {
        delegate.c();
    }
}
