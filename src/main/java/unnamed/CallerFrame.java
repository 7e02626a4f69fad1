/*
 * Declares a frame that can return its caller's frame, so frames form a chain.
 */
package unnamed;

public interface CallerFrame {
   CallerFrame getCallerFrame();
}
