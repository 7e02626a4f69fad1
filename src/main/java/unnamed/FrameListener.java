/*
 * Extends LifecycleListener2 with a single onFrame callback that takes a FrameEvent.
 */
package unnamed;

public interface FrameListener extends LifecycleListener2 {
    void onFrame(FrameEvent frame);
}
