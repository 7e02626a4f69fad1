/*
 * Turns player and media-source callbacks into analytics events. Each callback builds an EventTime
 * snapshot, which pairs the time and position of the period the event concerns with the player's
 * current timeline, window, position and buffered duration. It then passes that snapshot, an
 * integer event type and a Setter to setter, which records the snapshot in eventsByType and
 * dispatches it through listeners. The period comes from mediaPeriodQueue's current or reading
 * entry, or from the window index and period id the callback supplies. setPlayer must run before
 * any callback, and the queue's current entry is recomputed on discontinuities and state changes
 * before their snapshot is taken.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlaybackException;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

public final class PlaybackAnalyticsCollector implements PlayerListener, MediaSourceListener, PlaybackEventCollector {
    public Clock clock;
    public LanguageStore listeners;
    /**
     * Holds the playing period (currentEvent), the period being read (readingEvent), the period
     * list, and a map from period id to Timeline that is used to place event periods.
     */
    public BleSessionState mediaPeriodQueue;
    public Player player;
    /**
     * Cleared by onPositionDiscontinuity when the reason is 1.
     */
    public boolean pendingPositionDiscontinuity;
    /**
     * Latest EventTime for each event type code, overwritten by every new event of that type.
     */
    public SparseArray eventsByType;
    /**
     * window and period are passed into Timeline.getWindow and getPeriodByUid as the objects those
     * lookups use.
     */
    public Window window;
    public Period period;

    @Override
    public final void onAvailableCommandsChanged(Commands commands) {
    }

    @Override
    public final void onSeekProcessed() {
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        Event event;
        EventTime eventTime;
        // An ExoPlaybackException that names the failing media period is timed against that
        // period, and any other error uses the current period. Event type 10 is shared with
        // onPlayerErrorChanged.
        if ((playbackException instanceof ExoPlaybackException) && (event = ((ExoPlaybackException) playbackException).mediaPeriodId) != null) {
            eventTime = generateEventTime(event);
        } else {
            eventTime = getCurrentEventTime();
        }
        setter(eventTime, 10, new ExtractorFactory(5));
    }

    @Override
    public final void onPlaybackParametersChanged(Settings settings) {
        EventTime currentEventTime = getCurrentEventTime();
        setter(currentEventTime, 28, new EventCallback(1));
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        EventTime currentEventTime = getCurrentEventTime();
        setter(currentEventTime, 1, new EventCallback(23));
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
        Event event;
        EventTime eventTime;
        if ((playbackException instanceof ExoPlaybackException) && (event = ((ExoPlaybackException) playbackException).mediaPeriodId) != null) {
            eventTime = generateEventTime(event);
        } else {
            eventTime = getCurrentEventTime();
        }
        // Unlike onPlayerError, this passes the exception itself to listeners in the adapter's
        // value.
        MultiCallbackAdapter multiCallbackAdapter = new MultiCallbackAdapter(10);
        multiCallbackAdapter.value = playbackException;
        setter(eventTime, 10, multiCallbackAdapter);
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, int muted) {
        // Volume, speed, skip-silence, first-frame and device-volume events are timed against the
        // reading period rather than the current one.
        EventTime readingEventTime = getReadingEventTime();
        setter(readingEventTime, 24, new EventCallback(10));
    }

    @Override
    public final void onLoadStarted(int windowIndex, Event mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        // Load events are timed by the window and period the media source reports. Their types are
        // 1000 started, 1001 canceled, 1002 completed, 1003 error and 1004 downstream format
        // change.
        EventTime eventTime = generateEventTimeForWindow(windowIndex, mediaPeriodId);
        setter(eventTime, 1000, new ExtractorFactory(12));
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        EventTime currentEventTime = getCurrentEventTime();
        setter(currentEventTime, 7, new ExtractorFactory(3));
    }

    public final EventTime getCurrentEventTime() {
        return generateEventTime((Event) this.mediaPeriodQueue.currentEvent);
    }

    public final EventTime generateEventTime(Event mediaPeriodId) {
        // Null check: this throws if setPlayer has not been called.
        this.player.getClass();
        // A period whose timeline is recorded in the queue's map is placed in that timeline, with
        // its window index found through the period uid.
        Timeline timeline = mediaPeriodId == null ? null : (Timeline) ((PeriodTimelineMap) this.mediaPeriodQueue.timelineMap).get(mediaPeriodId);
        if (mediaPeriodId != null && timeline != null) {
            return createEventTime(timeline, timeline.getPeriodByUid(mediaPeriodId.periodUid, this.period).windowIndex, mediaPeriodId);
        }
        int currentWindowIndex = ((ExoPlayerImpl) this.player).getCurrentWindowIndex();
        Timeline currentTimeline = ((ExoPlayerImpl) this.player).getCurrentTimeline();
        // Otherwise the player's current window is used, and an index beyond the current timeline
        // gets Timeline.EMPTY instead. Example: window 3 in a timeline of 2 windows gives an empty
        // timeline with index 3.
        if (currentWindowIndex >= currentTimeline.getWindowCount()) {
            currentTimeline = Timeline.EMPTY;
        }
        return createEventTime(currentTimeline, currentWindowIndex, null);
    }

    public final EventTime createEventTime(Timeline timeline, int windowIndex, Event mediaPeriodId) {
        // An empty timeline cannot contain the period, so the id is dropped.
        if (timeline.isEmpty()) {
            mediaPeriodId = null;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // True when the event concerns the timeline and window the player is on now.
        boolean z = timeline.equals(((ExoPlayerImpl) this.player).getCurrentTimeline()) && windowIndex == ((ExoPlayerImpl) this.player).getCurrentWindowIndex();
        long j = 0;
        if (mediaPeriodId != null && mediaPeriodId.isAd()) {
            // An ad position is only known while that same ad is playing.
            if (z && ((ExoPlayerImpl) this.player).getCurrentAdGroupIndex() == mediaPeriodId.adGroupIndex && ((ExoPlayerImpl) this.player).getCurrentAdIndexInAdGroup() == mediaPeriodId.adIndexInAdGroup) {
                j = ((ExoPlayerImpl) this.player).getCurrentPosition();
            }
        } else if (z) {
            ExoPlayerImpl exoPlayer = (ExoPlayerImpl) this.player;
            // verifyApplicationThread runs before playbackInfo is read directly, here and for the
            // buffered duration below.
            exoPlayer.verifyApplicationThread();
            j = exoPlayer.getContentPositionInternal(exoPlayer.playbackInfo);
        } else if (!timeline.isEmpty()) {
            j = Util.usToMs(timeline.getWindow(windowIndex, this.window, 0L).defaultPositionUs);
        }
        Event currentMediaPeriodId = (Event) this.mediaPeriodQueue.currentEvent;
        Timeline currentTimeline = ((ExoPlayerImpl) this.player).getCurrentTimeline();
        int currentWindowIndex = ((ExoPlayerImpl) this.player).getCurrentWindowIndex();
        long currentPosition = ((ExoPlayerImpl) this.player).getCurrentPosition();
        ExoPlayerImpl bufferingPlayer = (ExoPlayerImpl) this.player;
        bufferingPlayer.verifyApplicationThread();
        // The buffered duration is held in microseconds in playbackInfo and stored in
        // milliseconds.
        long totalBufferedDurationMs = Util.usToMs(bufferingPlayer.playbackInfo.totalBufferedDurationUs);
        EventTime eventTime = new EventTime();
        eventTime.realtimeMs = elapsedRealtime;
        eventTime.timeline = timeline;
        eventTime.windowIndex = windowIndex;
        eventTime.mediaPeriodId = mediaPeriodId;
        eventTime.eventPlaybackPositionMs = j;
        eventTime.currentTimeline = currentTimeline;
        eventTime.currentWindowIndex = currentWindowIndex;
        eventTime.currentMediaPeriodId = currentMediaPeriodId;
        eventTime.currentPlaybackPositionMs = currentPosition;
        eventTime.totalBufferedDurationMs = totalBufferedDurationMs;
        return eventTime;
    }

    public final EventTime generateEventTimeForWindow(int windowIndex, Event mediaPeriodId) {
        this.player.getClass();
        if (mediaPeriodId != null) {
            // If the period's timeline is known, the general lookup applies. Otherwise the event
            // keeps its window index and period id against Timeline.EMPTY.
            return ((Timeline) ((PeriodTimelineMap) this.mediaPeriodQueue.timelineMap).get(mediaPeriodId)) != null ? generateEventTime(mediaPeriodId) : createEventTime(Timeline.EMPTY, windowIndex, mediaPeriodId);
        }
        Timeline currentTimeline = ((ExoPlayerImpl) this.player).getCurrentTimeline();
        // Same out-of-range fallback as generateEventTime: an index past the current timeline's
        // windows gets Timeline.EMPTY.
        if (windowIndex >= currentTimeline.getWindowCount()) {
            currentTimeline = Timeline.EMPTY;
        }
        return createEventTime(currentTimeline, windowIndex, null);
    }

    public final EventTime getReadingEventTime() {
        return generateEventTime((Event) this.mediaPeriodQueue.readingEvent);
    }

    public final void setter(EventTime eventTime, int i, Setter setter) {
        // Recorded before dispatch, so the map already holds this event's time while listeners
        // run.
        this.eventsByType.put(i, eventTime);
        this.listeners.sendEvent(i, setter);
    }

    public final void setPlayer(Player player, Looper looper) {
        boolean z;
        // The assertion passes only when no player has been set yet or the period list is empty.
        if (this.player != null && !((ObservableList) this.mediaPeriodQueue.periodList).isEmpty()) {
            z = false;
        } else {
            z = true;
        }
        ErrorMessages.requireAssertion(z);
        player.getClass();
        this.player = player;
        this.clock.createHandler(looper, null);
        LanguageStore languageStore = this.listeners;
        PlayerEventSink playerEventSink = new PlayerEventSink();
        playerEventSink.owner = this;
        playerEventSink.player = player;
        // Listeners are rebuilt on the new looper, keeping the existing observer set, clock and
        // thread-check flag. A PlayerEventSink ties this collector to the player.
        this.listeners = new LanguageStore((CopyOnWriteArraySet) languageStore.observers, looper, (Clock) languageStore.listeners, playerEventSink, languageStore.checkThread);
    }

    @Override
    public final void onVolumeChanged(final VolumeInfo volumeInfo) {
        EventTime readingEventTime = getReadingEventTime();
        DispatchConsumer dispatchConsumer = new DispatchConsumer(0);
        // The new VolumeInfo reaches listeners through the consumer's value, under type 25.
        dispatchConsumer.value = volumeInfo;
        setter(readingEventTime, 25, dispatchConsumer);
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
        EventTime currentEventTime = getCurrentEventTime();
        setter(currentEventTime, 6, new ExtractorFactory(4));
    }

    @Override
    public final void onPositionDiscontinuity(PositionInfo oldPosition, final PositionInfo newPosition, final int reason) {
        if (reason == 1) {
            this.pendingPositionDiscontinuity = false;
        }
        BleSessionState bleSessionState = this.mediaPeriodQueue;
        Player player = this.player;
        player.getClass();
        // The current period is recomputed from the player before the snapshot, so the event is
        // timed against the position after the jump. Type 11 carries the reason.
        bleSessionState.currentEvent = BleSessionState.createState(player, (ObservableList) bleSessionState.periodList, (Event) bleSessionState.lastEvent, (Period) bleSessionState.period);
        EventTime currentEventTime = getCurrentEventTime();
        DiscontinuityCallback discontinuityCallback = new DiscontinuityCallback();
        discontinuityCallback.reason = reason;
        setter(currentEventTime, 11, discontinuityCallback);
    }

    @Override
    public final void onDownstreamFormatChanged(int windowIndex, Event mediaPeriodId, MediaLoadData mediaLoadData) {
        EventTime generateEventTimeForWindow = generateEventTimeForWindow(windowIndex, mediaPeriodId);
        CompletionCallback completionCallback = new CompletionCallback(7);
        completionCallback.first = generateEventTimeForWindow;
        completionCallback.second = mediaLoadData;
        // The callback carries both the event time and the new load data.
        setter(generateEventTimeForWindow, 1004, completionCallback);
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        EventTime currentEventTime = getCurrentEventTime();
        setter(currentEventTime, 19, new ExtractorFactory(19));
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        EventTime currentEventTime = getCurrentEventTime();
        setter(currentEventTime, 3, new EventCallback(21));
    }

    @Override
    public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
        EventTime currentEventTime = getCurrentEventTime();
        setter(currentEventTime, 5, new ExtractorFactory(6));
    }

    @Override
    public final void onPlaybackSpeedChanged(final float f) {
        EventTime readingEventTime = getReadingEventTime();
        setter(readingEventTime, 22, new EventCallback(0));
    }

    @Override
    public final void onLoadCompleted(int windowIndex, Event mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        EventTime eventTime = generateEventTimeForWindow(windowIndex, mediaPeriodId);
        setter(eventTime, 1002, new ExtractorFactory(16));
    }

    @Override
    public final void onRenderedFirstFrame(int reason) {
        EventTime readingEventTime = getReadingEventTime();
        setter(readingEventTime, 21, new EventCallback(16));
    }

    @Override
    public final void onShuffleModeChanged(int shuffleModeEnabled) {
        EventTime currentEventTime = getCurrentEventTime();
        setter(currentEventTime, 4, new EventCallback(7));
    }

    @Override
    public final void onLoadCanceled(int windowIndex, Event mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        EventTime eventTime = generateEventTimeForWindow(windowIndex, mediaPeriodId);
        setter(eventTime, 1001, new ExtractorFactory(17));
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        EventTime currentEventTime = getCurrentEventTime();
        setter(currentEventTime, 9, new ExtractorFactory(11));
    }

    @Override
    public final void onLoadError(int windowIndex, Event mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        EventTime eventTime = generateEventTimeForWindow(windowIndex, mediaPeriodId);
        AutoSetupResultListener autoSetupResultListener = new AutoSetupResultListener(2);
        // Only the load data reaches the callback; the exception and the cancel flag are not
        // passed on.
        autoSetupResultListener.value = mediaLoadData;
        setter(eventTime, 1003, autoSetupResultListener);
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
        EventTime currentEventTime = getCurrentEventTime();
        setter(currentEventTime, 27, new ExtractorFactory(10));
    }

    @Override
    public final void onTracksChanged(SelectedTracks tracks) {
        EventTime currentEventTime = getCurrentEventTime();
        setter(currentEventTime, 2, new EventCallback(4));
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        BleSessionState bleSessionState = this.mediaPeriodQueue;
        Player player = this.player;
        player.getClass();
        bleSessionState.currentEvent = BleSessionState.createState(player, (ObservableList) bleSessionState.periodList, (Event) bleSessionState.lastEvent, (Period) bleSessionState.period);
        // Besides refreshing the current period, the queue takes the player's current timeline
        // before the snapshot is built.
        bleSessionState.setTimeline(((ExoPlayerImpl) player).getCurrentTimeline());
        EventTime currentEventTime = getCurrentEventTime();
        setter(currentEventTime, 0, new ExtractorFactory(22));
    }

    @Override
    public final void onPlaylistMetadataChanged(PlaylistMetadata playlistMetadata) {
        EventTime currentEventTime = getCurrentEventTime();
        setter(currentEventTime, 14, new EventCallback(12));
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        EventTime currentEventTime = getCurrentEventTime();
        setter(currentEventTime, 8, new ExtractorFactory(9));
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        EventTime currentEventTime = getCurrentEventTime();
        setter(currentEventTime, 27, new ExtractorFactory(7));
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        EventTime readingEventTime = getReadingEventTime();
        setter(readingEventTime, 23, new EventCallback(20));
    }

    @Override
    public final void onPlayWhenReadyChangedReason(int playWhenReady, boolean reason) {
        EventTime currentEventTime = getCurrentEventTime();
        setter(currentEventTime, -1, new ExtractorFactory(2));
    }

    @Override
    public final void onPlaybackParametersUpdated(SpeedSettings speedSettings) {
        EventTime currentEventTime = getCurrentEventTime();
        setter(currentEventTime, 12, new ExtractorFactory(0));
    }

    @Override
    public final void onMetadata(MetadataHolder metadata) {
        EventTime currentEventTime = getCurrentEventTime();
        setter(currentEventTime, 13, new EventCallback(22));
    }
}
