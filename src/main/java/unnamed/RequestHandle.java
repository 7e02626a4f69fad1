/*
 * Cancellable request handle that exposes a completion stream and a result sink.
 */
package unnamed;

public interface RequestHandle {
   void cancel();

   SourceStream getCompletable();

   Sink getResult();
}
