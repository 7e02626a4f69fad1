/*
 * Combines InteractionBase and Subscription into one type without adding members.
 */
package unnamed;

public interface Interactable extends InteractionBase, Subscription {
}
