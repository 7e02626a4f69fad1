/*
 * Marker interface that adds no members to those of ErrorCallback2.
 */
package unnamed;

public interface Restorable extends ErrorCallback2 {
}
