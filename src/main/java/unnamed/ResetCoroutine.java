/*
 * Runs one of two cleanup steps as a three-argument suspend lambda, chosen by kind. Kind 0 resets
 * a SensorWindowProcessor, marks that shutdown has begun and shuts down its classifier's thread
 * pool. Any other kind closes the ClosableResource held by a MutableRef. Both steps first rethrow
 * a failure passed in as a q4a, and both finish with kotlin.Unit.INSTANCE.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ResetCoroutine extends SuspendLambda3 implements ComposableFunction {
   public final int kind;
   public final Object target;

   /**
    * The 3 given to the superclass matches the three arguments of invoke.
    */
   public ResetCoroutine(Object target, em2 continuation, int kind) {
      super(3, continuation);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object scope, Object error, Object continuation) {
      em2 completion = (em2)continuation;
      switch(this.kind) {
      case 0:
         (new ResetCoroutine((SensorWindowProcessor)this.target, completion, 0)).invokeSuspend(kotlin.Unit.INSTANCE);
         return kotlin.Unit.INSTANCE;
      default:
         (new ResetCoroutine((MutableRef)this.target, completion, 1)).invokeSuspend(kotlin.Unit.INSTANCE);
         return kotlin.Unit.INSTANCE;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Kind 0 casts target to SensorWindowProcessor; any other kind casts it to MutableRef, so a
      // target of the wrong type throws ClassCastException.
      switch(this.kind) {
      case 0:
         // A q4a result is rethrown before any cleanup runs.
         ComposeHelpers.throwIfFailure(result);
         TaggedLogger logger = AppLog.a;
         logger.o("COMINO");
         logger.b("Complete resetting and shutdown");
         SensorWindowProcessor processor = (SensorWindowProcessor)this.target;
         processor.reset2();
         // The flag is set after reset2 and before shutdown. ThreadPoolExecutor.shutdown takes no
         // new tasks but still runs those already submitted.
         processor.shutdownInitiated = true;
         ((ThreadPoolExecutor)((ClassifierHost)processor.classifier).c.b).shutdown();
         return kotlin.Unit.INSTANCE;
      default:
         ComposeHelpers.throwIfFailure(result);
         MutableRef ref = (MutableRef)this.target;

         // A null value is skipped. A failing close is wrapped and dropped, so the coroutine still
         // completes with kotlin.Unit.INSTANCE.
         try {
            ClosableResource resource = (ClosableResource)ref.value;
            if(resource != null) {
               resource.close();
            }
         } catch (Throwable error) {
            ComposeHelpers.wrapError(error);
         }

         return kotlin.Unit.INSTANCE;
      }
   }
}
