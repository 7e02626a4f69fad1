package unnamed;

/**
 * A handler for specific types of {@link SwitchingSuspendAction}s.
 */
public interface ActionHandler {

    /**
     * @return The name of this {@link ActionHandler}.
     */
    String getName();

    /**
     * @param action       The {@link SwitchingSuspendAction} to process asynchronously.
     * @param continuation The continuation for the asynchronous task.
     * @return Whatever this {@link ActionHandler} returns.
     */
    Object handle(SwitchingSuspendAction action, kotlin.coroutines.Continuation continuation);
}
