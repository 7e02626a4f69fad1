/*
 * Suspend-style handler taking a state string and a transform, with the coroutine continuation as
 * the last parameter.
 */
package unnamed;

public interface SuspendRequestHandler {
    Object handle(String state, ValueTransform transform, kotlin.coroutines.Continuation continuation);
}
