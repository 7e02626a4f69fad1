/*
 * Consumes what-0 messages carrying a WeakCacheEntry, and cancels that entry's pending message
 * when the holder still references it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class ConnectionMessageHandler implements Handler.Callback {
   public ComponentHolder holder;

   @Override
   public final boolean handleMessage(Message message) {
      // Returning false for other codes lets the Handler fall through to its own handleMessage.
      if (message.what != 0) {
         return false;
      } else {
         ComponentHolder holder = this.holder;
         WeakCacheEntry entry = (WeakCacheEntry)message.obj;
         synchronized (holder.source) {
            // Identity comparison. A stale entry is ignored, but the message still counts as
            // handled.
            if ((WeakCacheEntry)holder.payload == entry || (WeakCacheEntry)holder.extra == entry) {
               holder.cancelPendingMessage(entry, 2);
            }
            return true;
         }
      }
   }
}
