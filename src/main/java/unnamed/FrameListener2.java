/*
 * Adds optional layout-change and frame-time callbacks that do nothing unless an implementer
 * overrides them.
 */
package unnamed;

public interface FrameListener2 extends LifecycleListener2 {
   default void onLayoutChanged(Transform transform) {
   }

   default void onFrameTime(long frameTime) {
   }
}
