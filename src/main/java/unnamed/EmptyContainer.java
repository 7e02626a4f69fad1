/*
 * Implementation of Container that declares no members of its own.
 */
package unnamed;

public final class EmptyContainer implements Container {
}
