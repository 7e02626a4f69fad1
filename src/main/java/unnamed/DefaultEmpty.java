/*
 * A stateless BaseFlowHandler with one shared instance held in INSTANCE.
 */
package unnamed;

public final class DefaultEmpty extends BaseFlowHandler {
    public static final DefaultEmpty INSTANCE = new DefaultEmpty();
}
