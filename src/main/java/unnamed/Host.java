/*
 * Forwards media source load and format events to a handler. Each listener method first translates
 * the window index and period id through resolvePair, and only if that succeeds does it post a
 * task carrying this host, the translated pair and the event data. Events whose period is not
 * among the holder's period ids are dropped, so nothing is posted for them. builder and
 * mediaPeriod must be set before any event arrives.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;
import java.lang.invoke.VarHandle;

public final class Host implements SourceEventListener, SessionEventListener {
    public PlaybackContext builder;
    public MediaSourceHolder mediaPeriod;

    /**
     * Returns a pair of the shifted window index and the rewritten event. A null mediaPeriodId
     * passes through as a null event. Otherwise the event is matched by sequenceNumber against
     * mediaPeriod.periodIds, and its periodUid is replaced by a pair of the holder's uid and the
     * original periodUid; no match returns null.
     */
    public final Pair resolvePair(int windowIndex, Event mediaPeriodId) {
        Event resolvedEvent = null;

        if (mediaPeriodId != null) {
            for (int i = 0; i < this.mediaPeriod.periodIds.size(); i++) {
                if (((Event) this.mediaPeriod.periodIds.get(i)).sequenceNumber == mediaPeriodId.sequenceNumber) {
                    Object periodUid = mediaPeriodId.periodUid;
                    Object holderUid = this.mediaPeriod.uid;
                    int unsetIndex = MediaConstants.INDEX_UNSET;
                    resolvedEvent = mediaPeriodId.withPeriodUid(Pair.create(holderUid, periodUid));
                    break;
                }
            }

            if (resolvedEvent == null) {
                return null;
            }
        }

        // The offset is added even when the event is null. Example: windowIndex 2 with
        // windowOffset 5 yields 7.
        return Pair.create(windowIndex + this.mediaPeriod.windowOffset, resolvedEvent);
    }

    @Override
    public final void onFormatChanged(int windowIndex, Event mediaPeriodId, Source2 mediaData) {
        Pair pair = this.resolvePair(windowIndex, mediaPeriodId);
        if (pair != null) {
            HandlerWrapper handler = (HandlerWrapper) this.builder.handler;
            DispatchTask task = new DispatchTask(2);
            task.target = this;
            task.pair = pair;
            task.mediaData = mediaData;
            // The fence orders the field stores on the task before the task is handed to the
            // handler.
            VarHandle.storeStoreFence();
            handler.post(task);
        }

    }

    @Override
    public final void onLoadStarted(int windowIndex, Event mediaPeriodId, Callback5 loadInfo, Source2 mediaData, int value) {
        Pair pair = this.resolvePair(windowIndex, mediaPeriodId);
        if (pair != null) {
            HandlerWrapper handler = (HandlerWrapper) this.builder.handler;
            DispatchTask2 task = new DispatchTask2();
            task.target = this;
            task.pair = pair;
            task.loadInfo = loadInfo;
            task.mediaData = mediaData;
            task.value = value;
            VarHandle.storeStoreFence();
            handler.post(task);
        }

    }

    @Override
    public final void onLoadCompleted(int windowIndex, Event mediaPeriodId, Callback5 loadInfo, Source2 mediaData) {
        Pair pair = this.resolvePair(windowIndex, mediaPeriodId);
        if (pair != null) {
            HandlerWrapper handler = (HandlerWrapper) this.builder.handler;
            // Completed and canceled events share LoadDispatchTask and differ only by its
            // constructor argument: 0 here and 1 in onLoadCanceled.
            LoadDispatchTask task = new LoadDispatchTask(0);
            task.target = this;
            task.pair = pair;
            task.loadInfo = loadInfo;
            task.mediaData = mediaData;
            VarHandle.storeStoreFence();
            handler.post(task);
        }

    }

    @Override
    public final void onLoadCanceled(int windowIndex, Event mediaPeriodId, Callback5 loadInfo, Source2 mediaData) {
        Pair pair = this.resolvePair(windowIndex, mediaPeriodId);
        if (pair != null) {
            HandlerWrapper handler = (HandlerWrapper) this.builder.handler;
            LoadDispatchTask task = new LoadDispatchTask(1);
            task.target = this;
            task.pair = pair;
            task.loadInfo = loadInfo;
            task.mediaData = mediaData;
            VarHandle.storeStoreFence();
            handler.post(task);
        }

    }

    @Override
    public final void onLoadError(int windowIndex, Event mediaPeriodId, Callback5 loadInfo, Source2 mediaData, IOException error, boolean wasCanceled) {
        Pair pair = this.resolvePair(windowIndex, mediaPeriodId);
        if (pair != null) {
            HandlerWrapper handler = (HandlerWrapper) this.builder.handler;
            DeliveryRunnable task = new DeliveryRunnable();
            task.target = this;
            task.pair = pair;
            task.loadInfo = loadInfo;
            task.mediaData = mediaData;
            task.error = error;
            task.wasCanceled = wasCanceled;
            VarHandle.storeStoreFence();
            handler.post(task);
        }

    }
}
