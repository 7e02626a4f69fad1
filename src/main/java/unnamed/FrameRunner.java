/*
 * Adapts a Runnable into a Choreographer frame callback that runs action and ignores the frame
 * time.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameRunner implements Choreographer.FrameCallback {

    public Runnable action;

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.action.run();
    }
}
