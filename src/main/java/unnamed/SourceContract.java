/*
 * Adds no members of its own and names the ObjectQueue contract as a separate type.
 */
package unnamed;

public interface SourceContract extends ObjectQueue {
}
