/*
 * Adds no members of its own to DataFlow.
 */
package unnamed;

public interface OtaObserver extends DataFlow {
}
