/*
 * Passes adapter-change callbacks to one of three targets, chosen by kind. Kind 0 treats target as
 * a ContentRefresher and turns every event into refresh(true). Kind 1 treats target as a
 * RecyclerView and queues each range event as an update op in its AdapterUpdateHelper. Any other
 * kind calls b() on a material tabs target for every event. target is assigned after construction
 * and must match kind, otherwise the cast fails.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class RecyclerUpdateObserver extends RangeObserver {
    public Object target;
    public final int kind;

    public RecyclerUpdateObserver(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void onChanged() {
        switch (kind) {
            case 0:
                ((ContentRefresher) this.target).refresh(true);
                return;
            case 1:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.k(null);
                recyclerView.h0.f = true;
                recyclerView.a0(true);
                // After the calls above, a layout is requested only when the helper holds no
                // queued ops; otherwise nothing more is done.
                if (!recyclerView.e_2.hasPendingUpdates()) {
                    recyclerView.requestLayout();
                    return;
                }
                return;
            default:
                ((com.google.android.material.tabs.i) this.target).b();
                return;
        }
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object obj) {
        switch (kind) {
            case 0:
                onChanged();
                return;
            case 1:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.k(null);
                AdapterUpdateHelper helper = recyclerView.e_2;
                ArrayList updates = (ArrayList) helper.pendingUpdates;
                // Empty or negative ranges are dropped. Each op carries a type code (4 change, 1
                // insert, 2 remove, 8 move), and the same code is ORed into updateTypes.
                if (itemCount >= 1) {
                    updates.add(helper.obtainUpdateOp(obj, 4, positionStart, itemCount));
                    helper.updateTypes |= 4;
                    // Only the op that makes the queue non-empty schedules a pass. For example,
                    // inserting 2 items at 3 into an empty queue gives size 1 and calls
                    // scheduleUpdate, while a removal queued after it gives size 2 and relies on
                    // the earlier call.
                    if (updates.size() == 1) {
                        scheduleUpdate();
                        return;
                    }
                    return;
                }
                return;
            default:
                ((com.google.android.material.tabs.i) this.target).b();
                return;
        }
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        switch (kind) {
            case 0:
                onChanged();
                return;
            case 1:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.k(null);
                AdapterUpdateHelper helper = recyclerView.e_2;
                ArrayList updates = (ArrayList) helper.pendingUpdates;
                if (itemCount >= 1) {
                    updates.add(helper.obtainUpdateOp(null, 1, positionStart, itemCount));
                    helper.updateTypes |= 1;
                    if (updates.size() == 1) {
                        scheduleUpdate();
                        return;
                    }
                    return;
                }
                return;
            default:
                ((com.google.android.material.tabs.i) this.target).b();
                return;
        }
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition) {
        switch (kind) {
            case 0:
                onChanged();
                return;
            case 1:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.k(null);
                AdapterUpdateHelper helper = recyclerView.e_2;
                ArrayList updates = (ArrayList) helper.pendingUpdates;
                // A move to the same position is ignored. The from and to positions ride in the
                // op's start and count slots.
                if (fromPosition != toPosition) {
                    updates.add(helper.obtainUpdateOp(null, 8, fromPosition, toPosition));
                    helper.updateTypes |= 8;
                    if (updates.size() == 1) {
                        scheduleUpdate();
                        return;
                    }
                    return;
                }
                return;
            default:
                ((com.google.android.material.tabs.i) this.target).b();
                return;
        }
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        switch (kind) {
            case 0:
                onChanged();
                return;
            case 1:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.k(null);
                AdapterUpdateHelper helper = recyclerView.e_2;
                ArrayList updates = (ArrayList) helper.pendingUpdates;
                if (itemCount >= 1) {
                    updates.add(helper.obtainUpdateOp(null, 2, positionStart, itemCount));
                    helper.updateTypes |= 2;
                    if (updates.size() == 1) {
                        scheduleUpdate();
                        return;
                    }
                    return;
                }
                return;
            default:
                ((com.google.android.material.tabs.i) this.target).b();
                return;
        }
    }

    /**
     * When recyclerView.t and recyclerView.s are both true, the helper's runnable i is posted for
     * the next animation frame. Otherwise A is set to true and a layout is requested.
     */
    public void scheduleUpdate() {
        RecyclerView recyclerView = (RecyclerView) this.target;
        if (!recyclerView.t || !recyclerView.s) {
            recyclerView.A = true;
            recyclerView.requestLayout();
        } else {
            PendingUpdatesRunnable updateRunnable = recyclerView.i;
            WeakHashMap weakHashMap = AccessibilityViewCompat.viewInfoCache;
            recyclerView.postOnAnimation(updateRunnable);
        }
    }
}
