/*
 * Adds no members; it only marks a type as a Closeable2.
 */
package unnamed;

public interface ReadOnlyMarker extends Closeable2 {
}
