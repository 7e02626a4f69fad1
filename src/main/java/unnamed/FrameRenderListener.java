/*
 * Forwards each MediaCodec rendered-frame notice to callback with its presentation time. callback
 * must be set first.
 */
package unnamed;

import android.media.MediaCodec;

public final class FrameRenderListener implements MediaCodec.OnFrameRenderedListener {

    public FrameCallback callback;

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        this.callback.onFrame(presentationTimeUs);
    }
}
