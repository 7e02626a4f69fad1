/*
 * A zero-argument callback whose behavior depends on kind: kind 0 removes a pending request by
 * index from a tracker and returns Unit, and any other kind looks up a slice by index in a
 * reader's data.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
   public final int kind;
   public Object target;
   public int index;

   public DeferredAction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            RequestTracker tracker = (RequestTracker)this.target;
            int requestIndex = this.index;
            // Throws NullPointerException here if the tracker has no client, before anything is
            // removed.
            tracker.client.getClass();
            synchronized (tracker) {
               tracker.pendingRequests.remove(requestIndex);
            }

            return kotlin.Unit.INSTANCE;
         default:
            BitReader reader = (BitReader)this.target;
            int idx = this.index;
            return ((SliceModel)reader.data).slices.lookup(idx);
      }
   }
}
