/*
 * Carries one activity layout event (activity id, bounds and extras) so that run() can forward it
 * later to the host's callback.
 */
package unnamed;

import android.os.Bundle;

public final class ActivityLayoutRunnable implements Runnable {
  public int activityId;
  public Bundle extras;
  public int left;
  public int top;
  public int right;
  public int bottom;
  public ServiceCallbackStub host;

  @Override
  public final void run() {
    this.host.callback.onActivityLayout(this.activityId, this.left, this.top, this.right, this.bottom,
            this.extras);
  }
}
