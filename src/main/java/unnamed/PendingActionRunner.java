/*
 * Lifecycle observer that, on each resume, invokes every queued Function0 in list order and then
 * empties the queue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class PendingActionRunner implements LifecycleObserver {
  public ArrayList pendingActions;

  @Override
  public final void onResume(LifecycleProvider lifecycleProvider) {
    // getClass() here only forces a null check on the provider.
    lifecycleProvider.getClass();
    ArrayList actions = this.pendingActions;
    Iterator it = actions.iterator();
    while (it.hasNext()) {
      ((Function0) it.next()).invoke();
    }
    actions.clear();
  }
}
