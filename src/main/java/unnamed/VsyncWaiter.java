package unnamed;

import android.view.Choreographer;

import io.flutter.embedding.engine.FlutterJNI;

/**
 * AsyncWaitForVsyncDelegate class for Flutter engine to await a VSync event to trigger the next frame production
 */
public final class VsyncWaiter implements FlutterJNI.AsyncWaitForVsyncDelegate {
    public DisplayRefreshManager renderer;

    @Override
    public final void asyncWaitForVsync(final long frameTimeNanos) {
        Choreographer instance = Choreographer.getInstance();
        VsyncFrameCallback vsyncFrameCallback = renderer.vsyncCallback;
        if (vsyncFrameCallback != null) {
            vsyncFrameCallback.lastFrameTime = frameTimeNanos;
            renderer.vsyncCallback = null;
        } else {
            vsyncFrameCallback = new VsyncFrameCallback(renderer, frameTimeNanos);
        }
        instance.postFrameCallback(vsyncFrameCallback);
    }
}
