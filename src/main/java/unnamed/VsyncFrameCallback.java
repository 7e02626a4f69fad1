/*
 * Choreographer callback that forwards each frame's delay, the owner's vsync period and
 * lastFrameTime to flutterJni.onVsync. It then hands itself back to its owner as vsyncCallback.
 */
package unnamed;

import android.view.Choreographer;

public final class VsyncFrameCallback implements Choreographer.FrameCallback {
    public final DisplayRefreshManager owner;
    public long lastFrameTime;

    public VsyncFrameCallback(DisplayRefreshManager displayRefreshManager, long j) {
        this.owner = displayRefreshManager;
        this.lastFrameTime = j;
    }



    @Override
    public final void doFrame(long timestampMs) {
        // Choreographer passes a frame time in nanoseconds, so this is the delay since the frame
        // began, clamped at 0.
        long now = System.nanoTime() - timestampMs;
        if (now < 0) {
            now = 0;
        }
        DisplayRefreshManager displayRefreshManager = this.owner;
        displayRefreshManager.flutterJni.onVsync(now, displayRefreshManager.vsyncPeriodNanos, this.lastFrameTime);
        this.owner.vsyncCallback = this;
    }
}
