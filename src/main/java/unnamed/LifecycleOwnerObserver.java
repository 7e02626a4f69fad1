/*
 * Binds a value observer to a lifecycle owner. The observer is active only while the owner is at
 * least STARTED, and each lifecycle change updates that active state. Once the owner is destroyed,
 * the observer is removed from the source. isAttachedTo compares owners by identity, and
 * detachObserver unregisters from the owner's lifecycle.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleOwnerObserver extends TrackingPolicy implements LifecycleEventObserver {
   public final FlowSource liveData;
   public final LifecycleOwner owner;

   public LifecycleOwnerObserver(FlowSource liveData, LifecycleOwner owner, ValueObserver observer) {
      super(liveData, observer);
      this.liveData = liveData;
      this.owner = owner;
   }

   public final void detachObserver() {
      this.owner.getLifecycle().removeObserver(this);
   }

   public final boolean isAttachedTo(LifecycleOwner other) {
      boolean attached;
      if(this.owner == other) {
         attached = true;
      } else {
         attached = false;
      }

      return attached;
   }

   public final boolean shouldBeActive() {
      return this.owner.getLifecycle().getCurrentState().isAtLeast(LifecycleState.STARTED);
   }

   public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
      LifecycleOwner current = this.owner;
      LifecycleState state = current.getLifecycle().getCurrentState();
      if(state == LifecycleState.DESTROYED) {
         // On destruction the observer is removed from the source instead of merely being
         // deactivated.
         this.liveData.removeObserver(this.observer);
      } else {
         LifecycleState previous = null;

         // repeat until the state stops changing while observers are notified
         while(previous != state) {
            // Each pass recomputes activity from the current state, so if a notification moves the
            // lifecycle again, the next pass acts on the new state.
            this.activeStateChanged(this.shouldBeActive());
            previous = state;
            state = current.getLifecycle().getCurrentState();
         }

      }
   }
}
