/*
 * Handles a handler message by walking the registered listener entries and delivering each pending
 * iteration-finished event with the flags collected for that entry, then starting a fresh flags
 * builder. The walk stops early whenever another message with code 1 is already queued, leaving
 * the remaining entries to that later message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

public final class CallbackHandler implements Handler.Callback {
   public TarSettingsLoader listeners;

   @Override
   public final boolean handleMessage(Message message) {
      TarSettingsLoader listeners = this.listeners;
      for (ListenerEntry entry : (CopyOnWriteArraySet<ListenerEntry>) listeners.observers) {
         IterationCallback callback = (IterationCallback) listeners.callback;
         // Delivers the collected flags once per iteration to entries that are still active.
         if (!entry.released && entry.needsIterationFinishedEvent) {
            EventFlags flags = entry.flagsBuilder.build();
            entry.flagsBuilder = new TypedPair();
            entry.needsIterationFinishedEvent = false;
            callback.onIterationFinished(entry.listener, flags);
         }

         if (((HandlerHolder) listeners.handlerHolder).handler.hasMessages(1)) {
            break;
         }
      }

      return true;
   }
}
