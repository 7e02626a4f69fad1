/*
 * Broadcasts change events to registered RangeObserver instances. Each notify method walks the
 * inherited observer list from last to first and passes its arguments unchanged to the matching
 * callback. Registration comes from the Observable base class, and hasRegisteredObservers lets
 * callers skip building events when nobody is listening.
 */
package unnamed;

import android.database.Observable;

import java.util.ArrayList;

public final class RangeObservable extends Observable {
    public final boolean hasRegisteredObservers() {
        return !this.mObservers.isEmpty();
    }

    public final void dispatchChanged() {
        ArrayList arrayList = this.mObservers;
        // Iterating backwards means an observer that unregisters itself inside its callback only
        // shifts entries already visited, so no remaining observer is skipped. The same holds for
        // every dispatch loop below.
        for (int size = arrayList.size() - 1; -1 < size; size--) {
            ((RangeObserver) arrayList.get(size)).onChanged();
        }
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount) {
        ArrayList arrayList = this.mObservers;
        for (int size = arrayList.size() - 1; -1 < size; size--) {
            ((RangeObserver) arrayList.get(size)).onItemRangeChanged(positionStart, itemCount);
        }
    }

    public final void notifyItemRangeChangedWithPayload(int positionStart, int itemCount, Object payload) {
        ArrayList arrayList = this.mObservers;
        for (int size = arrayList.size() - 1; -1 < size; size--) {
            ((RangeObserver) arrayList.get(size)).onItemRangeChangedWithPayload(positionStart, itemCount, payload);
        }
    }

    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
        ArrayList arrayList = this.mObservers;
        for (int size = arrayList.size() - 1; -1 < size; size--) {
            ((RangeObserver) arrayList.get(size)).onItemRangeInserted(positionStart, itemCount);
        }
    }

    public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
        ArrayList arrayList = this.mObservers;
        for (int size = arrayList.size() - 1; -1 < size; size--) {
            ((RangeObserver) arrayList.get(size)).onItemRangeRemoved(positionStart, itemCount);
        }
    }
}
