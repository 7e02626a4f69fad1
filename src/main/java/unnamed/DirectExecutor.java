/*
 * Runs each command immediately on the calling thread, with no queue or thread switch.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
   @Override
   public final void execute(Runnable command) {
      command.run();
   }
}
