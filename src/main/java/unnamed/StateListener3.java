/*
 * Callback with one method that receives the new boolean state.
 */
package unnamed;

public interface StateListener3 {
   void onStateChanged(boolean state);
}
