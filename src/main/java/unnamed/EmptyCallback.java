/*
 * Shared single instance of a FlowFactory subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyCallback extends FlowFactory {
   public static final EmptyCallback INSTANCE = new EmptyCallback();
}
