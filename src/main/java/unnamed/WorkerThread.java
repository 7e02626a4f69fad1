/*
 * Thread whose run behaviour is chosen by mode: 0 runs WorkTask items, 3 idles at low priority
 * until interrupted, and any other mode runs the Runnable passed in. The label constructor selects
 * mode 0 and the ThreadGroup constructor selects mode 3.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class WorkerThread extends Thread {
   public final int mode;

   @Override
   public void run() {
      switch (this.mode) {
         case 0:
            while (true) {
               try {
                  while (true) {
                     ReentrantLock lock = WorkTask.lock;
                     lock.lock();
                     WorkTask task;
                     try {
                        task = Dimensions.take();
                        // Taking the task stored in WorkTask.pending ends the thread. pending is
                        // cleared while the lock is held, and that task is not executed.
                        if (task == WorkTask.pending) {
                           WorkTask.pending = null;
                           return;
                        }
                     } finally {
                        lock.unlock();
                     }

                     // Runs after the lock is released, so other threads can take work meanwhile.
                     // A null from take is skipped.
                     if (task != null) {
                        task.execute();
                     }
                  }
               } catch (InterruptedException e) {
                  // interrupted: keep taking work
               }
            }
         case 3:
            // 19 is the lowest thread priority that Android's Process allows.
            android.os.Process.setThreadPriority(19);
            synchronized (this) {
               try {
                  while (true) {
                     wait();
                  }
               } catch (InterruptedException e) {
                  // interrupted: stop waiting
               }
            }
            return;
         default:
            super.run();
            return;
      }
   }

   public WorkerThread(String label) {
      super(label);
      this.mode = 0;
   }

   public WorkerThread(Runnable runnable, String name, int mode) {
      super(runnable, name);
      this.mode = mode;
   }

   public WorkerThread(ThreadGroup group, String name) {
      super(group, name);
      this.mode = 3;
   }
}
