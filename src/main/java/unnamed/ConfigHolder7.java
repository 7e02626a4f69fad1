/*
 * Builds one shared ComposableLambda4 when the class loads, wrapping a ComposeContentDispatcher
 * constructed with argument 2.
 */
package unnamed;

public abstract class ConfigHolder7 {
    public static final ComposableLambda4 DEFAULT_SPEC;

    static {
        ComposeContentDispatcher content = new ComposeContentDispatcher(2);
        DEFAULT_SPEC = new ComposableLambda4(532811273, content, false);
    }
}
