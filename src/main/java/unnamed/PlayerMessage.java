/*
 * A message bound for a playback thread's handler. send() may be called only once. If the playback
 * looper's thread is no longer alive, it logs a warning and marks the message processed; otherwise
 * it posts itself as message 14.
 */
package unnamed;

import android.os.Looper;

public final class PlayerMessage {
    public ViewListener target;
    public RendererSource internalPlayer;
    public int messageType;
    public Object payload;
    public Looper looper;
    public boolean isSent;

    /**
     * notifyAll wakes any thread waiting on this message's monitor.
     */
    public final synchronized void markProcessed(boolean isProcessed) {
        notifyAll();
    }

    public final void send() {
        // A second call to send fails this assertion.
        ComposeUtils4.requireAssertion(!isSent);
        isSent = true;
        RendererSource internalPlayer = this.internalPlayer;
        if (!internalPlayer.playbackLooper.getThread().isAlive()) {
            AppUtils4.logWarning("ExoPlayerImplInternal", "Ignoring messages sent after release.");
            markProcessed(false);
        } else {
            internalPlayer.handler.obtainMessage(14, this).sendToTarget();
        }
    }
}
