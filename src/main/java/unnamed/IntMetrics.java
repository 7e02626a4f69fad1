/*
 * Reports three integer dimensions: width, height and depth.
 */
package unnamed;

public interface IntMetrics {
    int getWidth();
    int getHeight();
    int getDepth();
}
