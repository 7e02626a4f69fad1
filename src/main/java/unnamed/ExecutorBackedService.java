/*
 * Abstract coroutine dispatcher that can also be closed and that exposes the Executor it runs on,
 * which subclasses supply.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class ExecutorBackedService extends CoroutineDispatcher3 implements Closeable, AutoCloseable {

  static {
    CoroutineDispatcher3.KEY.getClass();
  }

  public abstract Executor getExecutor();
}
