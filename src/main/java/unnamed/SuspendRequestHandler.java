package unnamed;

public interface SuspendRequestHandler {
    Object handle(String state, ValueTransform transform, ContinuationBase continuation);
}
