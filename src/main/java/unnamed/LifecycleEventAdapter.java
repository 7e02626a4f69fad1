/*
 * Lifecycle observer whose behaviour is chosen by kind. target and next hold kind-specific
 * collaborators that are assigned after construction. Kind 0 sends each event to the matching
 * callback method and then to an optional chained observer. Kind 1 removes a pending delayed task
 * and unregisters on destroy. Kind 2 runs a start action on ON_START and unregisters. Any other
 * kind runs the handler lists registered for the event and for ON_ANY.
 */
package unnamed;

import android.os.Handler;

import java.util.HashMap;
import java.util.List;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleEventAdapter implements LifecycleEventObserver {
   public final int kind;

   public Object target;
   public Object next;

   public LifecycleEventAdapter(int kind) {
      this.kind = kind;
   }

   public final void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
      switch(this.kind) {
      case 0:
         LifecycleCallbacks callbacks = (LifecycleCallbacks)this.target;
         switch(event) {
         case ON_CREATE:
            callbacks.onCreate(owner);
            break;
         case ON_START:
            callbacks.onStart(owner);
            break;
         case ON_RESUME:
            callbacks.onResume(owner);
            break;
         case ON_PAUSE:
            callbacks.onPause(owner);
            break;
         case ON_STOP:
            callbacks.onStop(owner);
            break;
         case ON_DESTROY:
            callbacks.onDestroy(owner);
            break;
         case ON_ANY:
            // ON_ANY is reported as a failure and returns before the chained observer is called.
            ErrorReporter2.fail("ON_ANY must not been send by anybody");
            return;
         default:
            ErrorReporter2.unreachable();
            return;
         }

         // The chained observer sees the event only after this adapter's callback has run.
         LifecycleEventObserver nextObserver = (LifecycleEventObserver)this.next;
         if(nextObserver != null) {
            nextObserver.onStateChanged(owner, event);
         }
         break;
      case 1:
         if(event == LifecycleEvent.ON_DESTROY) {
            ((Handler)this.target).removeCallbacks((DelayedTask)this.next);
            owner.getLifecycle().removeObserver(this);
         }
         break;
      case 2:
         if(event == LifecycleEvent.ON_START) {
            ((Lifecycle)this.target).removeObserver(this);
            ((StartAction)this.next).perform();
         }
         break;
      default:
         CallbackInfo info = (CallbackInfo)this.next;
         LifecycleTarget instance = (LifecycleTarget)this.target;
         HashMap handlers = info.handlersByEvent;
         // Handlers for the specific event run before those registered for ON_ANY. Both lists
         // receive the actual event, and a missing list is passed as null.
         CallbackInfo.invokeHandlers((List)handlers.get(event), owner, event, instance);
         CallbackInfo.invokeHandlers((List)handlers.get(LifecycleEvent.ON_ANY), owner, event, instance);
      }

   }
}
