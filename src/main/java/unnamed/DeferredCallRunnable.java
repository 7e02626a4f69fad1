/*
 * Defers one of two calls, chosen by kind, until run: kind 0 reports an activity resize to a
 * service callback, and any other kind starts a foreground service with a notification.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.work.impl.foreground.SystemForegroundService;

public final class DeferredCallRunnable implements Runnable {
    public int id;
    public int flags;
    /**
     * Set id, flags, target and extra before run. Target and extra are cast by kind: a
     * ServiceCallbackStub and a Bundle for kind 0, otherwise a SystemForegroundService and a
     * Notification.
     */
    public Object target;
    public Parcelable extra;
    public final int kind;

    public DeferredCallRunnable(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ServiceCallbackStub)this.target).callback.onActivityResized(this.id, this.flags, (Bundle)this.extra);
                return;
            default:
                SystemForegroundService foregroundService = (SystemForegroundService)this.target;
                ForegroundServiceCompat.startForegroundCompat(foregroundService, this.id, (Notification)this.extra, this.flags);
                return;
        }
    }
}
