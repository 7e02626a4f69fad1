/*
 * Adapter whose behaviour is fixed by kind. Kinds 0 and 1 forward a Boolean or a StepResult to
 * next and return unit, while any other kind wraps a SnapshotState in a new ObservedSnapshot that
 * next observes.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class StepHandler implements ValueTransform {
   public ValueTransform next;
   public final int kind;

   public StepHandler(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object p1) {
      switch (kind) {
         case 0: {
            Boolean it = (Boolean) p1;
            this.next.invoke(it);
            return UnitValue.INSTANCE;
         }
         case 1: {
            StepResult result = (StepResult) p1;
            this.next.invoke(result);
            return UnitValue.INSTANCE;
         }
         default: {
            SnapshotState state = (SnapshotState) p1;
            long id;
            // The counter is read and incremented under the registry lock, so concurrent callers
            // each get a distinct id.
            synchronized (SnapshotRegistry.lock) {
               id = SnapshotRegistry.idCounter++;
            }
            ValueTransform observer = this.next;
            ObservedSnapshot snapshot = new ObservedSnapshot(id, state);
            snapshot.observer = observer;
            snapshot.flags = 1;
            // The fence publishes the observer and flags before the snapshot escapes.
            VarHandle.storeStoreFence();
            return snapshot;
         }
      }
   }
}
