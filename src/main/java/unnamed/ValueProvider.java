/*
 * Adds a single getValue accessor to the StateHolder2 contract.
 */
package unnamed;

public interface ValueProvider extends StateHolder2 {
   Object getValue();
}
