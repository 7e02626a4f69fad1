/*
 * Singleton holding one shared event flow that drops its oldest buffered event on overflow.
 */
package unnamed;

public final class FlowHolder2 {
    public static final FlowHolder2 INSTANCE = new FlowHolder2();
    public static final BatchProcessor events = ComposeAppUtils.createSharedFlow(1, 1, BufferOverflowPolicy.DROP_OLDEST);
}
