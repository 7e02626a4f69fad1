package unnamed;

/**
 * Shared single instance of a FlowFactory subtype that adds no members.
 */
public final class EmptyTtsSpan extends FlowFactory {
   public static final EmptyTtsSpan INSTANCE = new EmptyTtsSpan();
}
