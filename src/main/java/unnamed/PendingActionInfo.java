/*
 * Groups a handler, a target component and a pending intent into one mutable record with no
 * behaviour.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;

public final class PendingActionInfo
{

    public ServiceCallbackStub handler;
    public ComponentName component;
    public PendingIntent pendingIntent;

    public PendingActionInfo()
    {
    }
}
