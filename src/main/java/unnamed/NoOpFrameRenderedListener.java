/*
 * A VideoFrameListener whose rendered-frame callback ignores all its arguments and does nothing.
 */
package unnamed;

import android.media.MediaFormat;

public final class NoOpFrameRenderedListener implements VideoFrameListener {
    @Override // unnamed.VideoFrameListener
    public final void onFrameRendered(long presentationTimeUs, long releaseTimeNs, MediaFormat2 format, MediaFormat mediaFormat) {
    }
}
