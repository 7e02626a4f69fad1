/*
 * Holds view-model fields for a device screen; each of the two shown setters changes its field and
 * raises a property-change notification only when the new value differs.
 */
package unnamed;

import android.os.Handler;

import codes.alchemy.oralb.blesdk.devices.model.Brush;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceViewModel extends io0 {
    public Brush brush;
    public ArrayList scanResults;
    public BrushSyncManager repository;
    public CalendarViewModel resources;
    public volatile long lastUpdated;
    public ChangeDispatcher sessionStore;
    public volatile boolean isScanning;
    public TaskRunner3 callback;
    public no0 navigator;
    public DeviceConnection connection;
    public boolean isBusy;
    public List choices;
    public ChangeDispatcher2 stateHolder;
    public int selectedIndex;
    public HandlerJob job;
    public List items;
    public Handler handler;
    public FilterHolder filterState;
    public Kind schedule;
    public boolean hasError;
    public String title;
    public ArrayList pending;

    public final void setTitle(String s) {
        // Intrinsics.areEqual is null-safe, so going from null to null is no change and going from
        // null to a value notifies. An equal but distinct object also skips the notification.
        if (!Intrinsics.areEqual(this.title, s)) {
            this.title = s;
            this.notifyPropertyChanged(211);
        }
    }

    public final void setItems(List list) {
        // The same rule applies to items: for an equal list with a different identity, the old
        // reference is kept.
        if (!Intrinsics.areEqual(this.items, list)) {
            this.items = list;
            this.notifyPropertyChanged(212);
        }
    }
}
