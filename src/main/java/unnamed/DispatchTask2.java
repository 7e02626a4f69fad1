/*
 * Runnable that forwards one captured analytics event to the playback analytics collector's
 * listeners on whatever thread runs it.
 */
package unnamed;

import android.util.Pair;

public final class DispatchTask2 implements Runnable {
    public Host host;
    /**
     * first must be the Integer id and second the Callback3 event; run casts both unchecked.
     */
    public Pair idAndEvent;
    public Callback5 listener;
    public Source2 source;
    public int flags;

    @Override
    public final void run() {
        Host host = this.host;
        Pair pair = this.idAndEvent;
        Callback5 callback5 = this.listener;
        Source2 source2 = this.source;
        int i = this.flags;
        ((PlaybackAnalyticsCollector) host.holder.collector).dispatchToListeners((Integer) pair.first, (Callback3) pair.second, callback5, source2, i);
    }
}
