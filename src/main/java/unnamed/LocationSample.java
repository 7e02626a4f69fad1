/*
 * Read-only view of a location fix: its time in milliseconds, a position and an accuracy value.
 */
package unnamed;

public interface LocationSample {
    long getTimeMillis();

    GeoPosition getPosition();

    float getAccuracy();
}
