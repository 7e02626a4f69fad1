/*
 * Listens for the audio-becoming-noisy broadcast and reacts by posting a task to an event queue
 * instead of acting on the broadcast thread. The task carries this receiver as its payload, so the
 * owner and handler fields are reached from there.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.invoke.VarHandle;

public final class AudioBecomingNoisyReceiver extends BroadcastReceiver {
   public final ApiClient owner;
   public final EventQueue eventBus;
   public final NoisyAudioListener handler;

   public AudioBecomingNoisyReceiver(ApiClient broadcastManager, EventQueue eventBus, NoisyAudioListener broadcastHandler) {
      super();
      this.owner = broadcastManager;
      this.eventBus = eventBus;
      this.handler = broadcastHandler;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      // Any other action is ignored.
      if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
         TaskDispatchRunnable task = new TaskDispatchRunnable(6);
         task.payload = this;
         // The fence orders the payload write before the post, so a consumer on another thread
         // sees the payload set.
         VarHandle.storeStoreFence();
         this.eventBus.post(task);
      }
   }
}
