/*
 * Timeout watchdog for one HTTP stream. When it fires, timedOut cancels the stream. Unless a ping
 * is already waiting for its pong, it also counts a new ping, sets a pong deadline and schedules a
 * ping task on the connection's writer queue. exitAndThrowIfTimedOut runs after the guarded work
 * and turns a fired timeout into a SocketTimeoutException.
 */
package unnamed;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.net.SocketTimeoutException;

public final class PingTimeoutHandler extends TimeoutWatchdog {
   public final HttpStream stream;

   public PingTimeoutHandler(HttpStream stream) {
      this.stream = stream;
   }

   @Override
   public final IOException newTimeoutException(IOException cause) {
      return new SocketTimeoutException("timeout");
   }

   @Override
   public final void timedOut() {
      this.stream.closeLater(StreamErrorCode.CANCEL);
      HttpConnection connection = this.stream.connection;
      // The ping counters are read and updated under the connection's lock, so two timeouts cannot
      // both count a new ping.
      synchronized (connection) {
         long pongsReceived = connection.pongsReceived;
         long pingsSent = connection.pingsSent;
         // a ping is already awaiting its pong
         if (pongsReceived < pingsSent) {
            return;
         }
         connection.pingsSent = pingsSent + 1L;
         // one second from now
         connection.pongDeadlineNs = System.nanoTime() + 1000000000L;
      }
      TaskQueueRunner writerQueue = connection.writerQueue;
      StringBuilder builder = new StringBuilder();
      String taskName = StringHelpers.concat(connection.name, " ping", builder);
      SwitchRunnable task = new SwitchRunnable(22);
      task.target = connection;
      VarHandle.storeStoreFence();
      // The task is scheduled only after the lock is released; it gets the connection as its
      // target.
      TaskQueueRunner.schedule(writerQueue, taskName, 0L, task, 6);
   }

   public final void exitAndThrowIfTimedOut() {
      try {
         if (exit()) {
            throw newTimeoutException(null);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
