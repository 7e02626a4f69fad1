/*
 * Produces a PointValue from float x and y coordinates.
 */
package unnamed;

public interface PointFactory {
    PointValue roundPoint(float x, float y);
}
