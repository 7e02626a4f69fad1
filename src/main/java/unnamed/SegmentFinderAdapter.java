/*
 * Adapts a ListenerHolder to the platform SegmentFinder by forwarding each of the four boundary
 * queries with the same offset and returning the answer unchanged. All boundary logic lives in the
 * delegate.
 */
package unnamed;

import android.text.SegmentFinder;

public final class SegmentFinderAdapter extends SegmentFinder {
    public final ListenerHolder delegate;

    public SegmentFinderAdapter(ListenerHolder listenerHolder) {
        this.delegate = listenerHolder;
    }

    public final int nextEndBoundary(int i) {
        return this.delegate.nextEndBoundary(i);
    }

    public final int nextStartBoundary(int i) {
        return this.delegate.nextStartBoundary(i);
    }

    public final int previousEndBoundary(int i) {
        return this.delegate.previousEndBoundary(i);
    }

    public final int previousStartBoundary(int i) {
        return this.delegate.previousStartBoundary(i);
    }
}
