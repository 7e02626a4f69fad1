/*
 * Single-method contract that decides whether two objects count as equivalent.
 */
package unnamed;

public interface EquivalenceChecker {
    boolean areEquivalent(Object obj, Object obj2);
}
