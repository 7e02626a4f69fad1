/*
 * A callback interface whose single method receives a long timestamp.
 */
package unnamed;

public interface TimeListener2 {
    void onTimestamp(long timestampMs);
}
