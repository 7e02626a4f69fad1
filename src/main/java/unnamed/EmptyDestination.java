/*
 * Shared single instance of a Destination subclass that adds no members.
 */
package unnamed;

public final class EmptyDestination extends Destination {
    public static final EmptyDestination INSTANCE = new EmptyDestination();
}
