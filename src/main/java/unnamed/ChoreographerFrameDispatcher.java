/*
 * Frame callback and Runnable that run the callbacks queued on owner. doFrame cancels the pending
 * run posted on owner.d, calls owner.q0, then under the owner.e lock swaps the lists g and h and
 * clears the flag j. It runs every callback of the swapped-out list outside the lock and then
 * clears that list. run calls q0 and, when no callbacks are pending, unregisters itself from the
 * Choreographer and clears j.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class ChoreographerFrameDispatcher implements Choreographer.FrameCallback, Runnable {
    public gt owner;

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.owner.d.removeCallbacks(this);
        this.owner.q0();
        gt owner = this.owner;
        int index;
        ArrayList callbacks;
        // Swap the pending and running callback lists under the lock
        synchronized (owner.e) {
            // When j is false nothing is scheduled, so the frame returns without running any
            // callback.
            if (owner.j) {
                index = 0;
                owner.j = false;
                // After the swap, new callbacks are queued into a different list from the one
                // being run, so the loop below needs no lock.
                callbacks = owner.g;
                owner.g = owner.h;
                owner.h = callbacks;
            } else {
                return;
            }
        }

        int size = callbacks.size();
        while (index < size) {
            ((Choreographer.FrameCallback) callbacks.get(index)).doFrame(frameTimeNanos);
            index = index + 1;
        }

        // Clearing after the loop leaves this list empty for its next turn as the pending list.
        callbacks.clear();
    }

    @Override
    public final void run() {
        this.owner.q0();
        gt owner = this.owner;
        synchronized (owner.e) {
            if (owner.g.isEmpty()) {
                owner.c.removeFrameCallback(this);
                owner.j = false;
            }
        }
    }
}
