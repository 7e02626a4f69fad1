/*
 * Single-method interface that computes a long delay from two long inputs and a layout direction.
 */
package unnamed;

public interface DelayCalculator {
  long computeDelay(long p0, long p1, LayoutDirection2 p2);
}
