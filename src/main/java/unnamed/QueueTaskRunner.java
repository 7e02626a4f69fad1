/*
 * Shared task runner in which named WorkQueues hold future tasks and pool threads take the next
 * due task across all queues. A queue sits in readyQueues while it has tasks and nothing running,
 * and in executingQueues while its activeTask runs. takeNextTask moves a queue from the first list
 * to the second, and finishTask moves it back if tasks remain. When nothing is due, one caller
 * becomes coordinator and waits on this object until the earliest task. wait and notify require
 * callers to hold this runner's monitor.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

public final class QueueTaskRunner {
  public static final QueueTaskRunner INSTANCE;
  
  /**
   * Count of threads started through startThread, checked against maxThreadCount before each
   * start.
   */
  public int runningThreadCount;
  
  public TaskRunnable runnable;
  
  public int maxThreadCount;
  
  public ArrayList<WorkQueue> executingQueues;
  
  public ConstructorResolver backend;
  
  public boolean awaitingCoordinator;
  
  public ArrayList<WorkQueue> readyQueues;
  
  public Logger logger;
  
  public int queueCounter;
  
  /**
   * Absolute nanoTime at which the waiting coordinator plans to wake; it is meaningful only while
   * awaitingCoordinator is true.
   */
  public long nextExecuteNanos;
  
  /**
   * paramLong is the next run time for a repeating task, with -1 meaning no rerun. No rerun is
   * scheduled when the queue asked to cancel the task or has shut down. The task must be its
   * queue's activeTask, or Checks.fail is called. With paramBoolean true, no thread is started for
   * the requeued queue.
   */
  public final void finishTask(QueuedTask paramTask, long paramLong, boolean paramBoolean) {
    TimeZone timeZone = PlatformDefaults.UTC;
    WorkQueue taskQueue = paramTask.queue;
    taskQueue.getClass();
    if (taskQueue.activeTask == paramTask) {
      // The cancel request is read and cleared together, so it affects only this finished run.
      boolean bool = taskQueue.cancelActiveTask;
      taskQueue.cancelActiveTask = false;
      taskQueue.activeTask = null;
      this.executingQueues.remove(taskQueue);
      if (paramLong != -1L && !bool && !taskQueue.shutdown)
        taskQueue.scheduleTask(paramTask, paramLong, true); 
      if (!taskQueue.futureTasks.isEmpty()) {
        this.readyQueues.add(taskQueue);
        if (!paramBoolean)
          startThread(); 
      } 
      return;
    } 
    Checks.fail("Check failed.");
  }
  
  /**
   * Returns the next due task, or null when no queue is ready or another thread is already
   * coordinating.
   */
  public final QueuedTask takeNextTask() {
    ArrayList<WorkQueue> arrayList2 = this.executingQueues;
    ArrayList<WorkQueue> arrayList1 = this.readyQueues;
    TimeZone timeZone = PlatformDefaults.UTC;
    while (!arrayList1.isEmpty()) {
      long l1 = System.nanoTime();
      Iterator<WorkQueue> iterator = arrayList1.iterator();
      long l2 = Long.MAX_VALUE;
      QueuedTask task = null;
      boolean bool1;
      while (true) {
        if (!iterator.hasNext()) {
          bool1 = false;
          break;
        } 
        // Only each queue's first future task is examined. This relies on every ready queue being
        // non-empty, which scheduleQueue and finishTask ensure.
        QueuedTask task1 = (QueuedTask)iterator.next().futureTasks.get(0);
        // The delay is clamped at 0, so an overdue task counts as due, and the smallest positive
        // delay becomes the wait time.
        long l = Math.max(0L, task1.nextExecuteNanoTime - l1);
        if (l > 0L) {
          l2 = Math.min(l, l2);
        } else {
          // A second due task means another thread should be started
          if (task != null) {
            bool1 = true;
            break;
          } 
          task = task1;
        } 
      } 
      if (task != null) {
        TimeZone timeZone1 = PlatformDefaults.UTC;
        task.nextExecuteNanoTime = -1L;
        WorkQueue taskQueue = task.queue;
        taskQueue.getClass();
        taskQueue.futureTasks.remove(task);
        arrayList1.remove(taskQueue);
        taskQueue.activeTask = task;
        arrayList2.add(taskQueue);
        // Another thread is started when a second task is also due, or when queues remain and
        // nobody is coordinating.
        if (bool1 || (!this.awaitingCoordinator && !arrayList1.isEmpty()))
          startThread(); 
        return task;
      } 
      // Another thread is already waiting. It is notified only when this scan found a task due
      // before its planned wake-up, so it can recompute; this call then returns null.
      if (this.awaitingCoordinator) {
        if (l2 < this.nextExecuteNanos - l1)
          notify(); 
        return null;
      } 
      this.awaitingCoordinator = true;
      this.nextExecuteNanos = l1 + l2;
      try {
        TimeZone timeZone1 = PlatformDefaults.UTC;
        if (l2 > 0L) {
          // Nanoseconds are split into milliseconds and a remainder for wait; for example,
          // 2,500,000 ns gives wait(2, 500000).
          long l = l2 / 1000000L;
          long l3 = l2 - 1000000L * l;
          if (l > 0L || l2 > 0L)
            wait(l, (int)l3); 
        } 
      } catch (InterruptedException interruptedException) {
        TimeZone timeZone1 = PlatformDefaults.UTC;
        // An interrupt cancels everything in both lists and drops ready queues left empty, and
        // then the loop scans again.
        for (int i = arrayList2.size() - 1; -1 < i; i--)
          arrayList2.get(i).cancelAll(); 
        for (int i = arrayList1.size() - 1; -1 < i; i--) {
          WorkQueue taskQueue = arrayList1.get(i);
          taskQueue.cancelAll();
          if (taskQueue.futureTasks.isEmpty())
            arrayList1.remove(i); 
        } 
      } finally {
        // The flag is cleared on every exit from the wait, so a later caller can become
        // coordinator.
        this.awaitingCoordinator = false;
      } 
    } 
    return null;
  }
  
  /**
   * Adds the queue to readyQueues at most once when it has tasks and none running, or removes it
   * when it has none. A queue with an active task is left for finishTask to requeue.
   */
  public final void scheduleQueue(WorkQueue paramTaskQueue) {
    paramTaskQueue.getClass();
    TimeZone timeZone = PlatformDefaults.UTC;
    if (paramTaskQueue.activeTask == null) {
      boolean empty = paramTaskQueue.futureTasks.isEmpty();
      ArrayList<WorkQueue> arrayList = this.readyQueues;
      if (!empty) {
        byte[] arrayOfByte = ByteConstants.EMPTY_BYTE_ARRAY;
        arrayList.getClass();
        if (!arrayList.contains(paramTaskQueue))
          arrayList.add(paramTaskQueue); 
      } else {
        arrayList.remove(paramTaskQueue);
      } 
    } 
    if (this.awaitingCoordinator) {
      notify();
    } else {
      startThread();
    } 
  }
  
  static {
    // The pool has no core threads, no upper limit, a 60-second idle keep-alive and a
    // SynchronousQueue handoff, so each execute reuses an idle thread or creates one. Threads are
    // daemons named from the client name plus " TaskRunner".
    Logger logger = Logger.getLogger(QueueTaskRunner.class.getName());
    logger.getClass();
    StringBuilder stringBuilder = new StringBuilder();
    String threadName = StringAppender.appendBoth(PlatformDefaults.CLIENT_NAME, " TaskRunner", stringBuilder);
    NamedThreadFactory threadFactory = new NamedThreadFactory();
    threadFactory.name = threadName;
    threadFactory.daemon = true;
    VarHandle.storeStoreFence();
    ConstructorResolver constructorResolver = new ConstructorResolver(24);
    SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
    TimeUnit unit = TimeUnit.SECONDS;
    constructorResolver.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
    VarHandle.storeStoreFence();
    QueueTaskRunner runner = new QueueTaskRunner();
    runner.backend = constructorResolver;
    runner.logger = logger;
    // Queue numbering starts at 10000, and each newQueue call takes the next value.
    runner.queueCounter = 10000;
    runner.executingQueues = new ArrayList<>();
    runner.readyQueues = new ArrayList<>();
    TaskRunnable taskRunnable = new TaskRunnable(14);
    taskRunnable.owner = runner;
    VarHandle.storeStoreFence();
    runner.runnable = taskRunnable;
    VarHandle.storeStoreFence();
    INSTANCE = runner;
  }
  
  public final WorkQueue newQueue() {
    int i;
    // The counter is incremented under this runner's monitor, so two callers never get the same
    // number.
    synchronized (this) {
      i = this.queueCounter++;
    } 
    String name = StringConcat.withNumber("Q", i);
    WorkQueue taskQueue = new WorkQueue();
    taskQueue.runner = this;
    taskQueue.name = name;
    taskQueue.futureTasks = new ArrayList<>();
    VarHandle.storeStoreFence();
    return taskQueue;
  }
  
  /**
   * Increments runningThreadCount and hands the shared TaskRunnable to the pool; nothing starts
   * once the count exceeds maxThreadCount.
   */
  public final void startThread() {
    TimeZone timeZone = PlatformDefaults.UTC;
    int count = this.runningThreadCount;
    if (count > this.maxThreadCount)
      return; 
    count++;
    this.runningThreadCount = count;
    ConstructorResolver constructorResolver = this.backend;
    TaskRunnable taskRunnable = this.runnable;
    taskRunnable.getClass();
    ((ThreadPoolExecutor)constructorResolver.target).execute(taskRunnable);
  }
}
