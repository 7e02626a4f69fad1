package unnamed;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
   public boolean daemon;
   public String namePrefix;

   @Override
   public final Thread newThread(Runnable runnable) {
      String prefix = this.namePrefix;
      boolean daemon = this.daemon;
      // Every thread is named exactly namePrefix, with no counter. The daemon flag is read when
      // each thread is created.
      Thread newThread = new Thread(runnable, prefix);
      newThread.setDaemon(daemon);
      return newThread;
   }
}
