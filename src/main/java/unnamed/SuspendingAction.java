package unnamed;

public abstract class SuspendingAction implements ValueCollector {

    /**
     * @param continuation continuation resumed when the action completes
     * @return the result, or COROUTINE_SUSPENDED
     */
    public abstract Object execute(kotlin.coroutines.Continuation continuation);
}
