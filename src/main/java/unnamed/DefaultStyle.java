/*
 * Holds a single shared DefaultStyle, a FlowFactory that adds no members.
 */
package unnamed;

public final class DefaultStyle extends FlowFactory {
    public static final DefaultStyle INSTANCE = new DefaultStyle();
}
