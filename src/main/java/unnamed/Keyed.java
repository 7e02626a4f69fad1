/*
 * Marker interface that extends Named and adds no members of its own.
 */
package unnamed;

public interface Keyed extends Named {
}
