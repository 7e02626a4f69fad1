/*
 * execute runs an ExecuteBlock for the coordinator and instruction under InputMode.Default through
 * CoroutineScopes.runInScope, suspending on the given continuation.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class RequestCoordinator {
   public LoadingFlag listener;
   public AtomicReference pendingRequest;

   public static Object execute(
      RequestCoordinator coordinator, ValueTransform instruction, kotlin.coroutines.Continuation sender
   ) {
      InputMode executionPolicy = InputMode.Default;
      return CoroutineScopes.runInScope(new ExecuteBlock(executionPolicy, coordinator, instruction, null), sender);
   }
}
