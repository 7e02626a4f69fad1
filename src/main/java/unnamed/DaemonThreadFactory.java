/*
 * Creates threads that take namePrefix as their whole name and the daemon flag as set, so every
 * thread from one factory shares the same name.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
   public boolean daemon;
   public String namePrefix;

   @Override
   public final Thread newThread(Runnable runnable) {
      // Both fields are read on each call, so changing them affects only threads created
      // afterwards.
      Thread newThread = new Thread(runnable, this.namePrefix);
      newThread.setDaemon(this.daemon);
      return newThread;
   }
}
