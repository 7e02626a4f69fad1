/*
 * Implements four callback interfaces whose work depends on what the caller stored in owner, data
 * and result. apply turns a cursor of dropped-event rows into a batch summary. It groups the rows
 * by source with their drop reasons, then adds the metrics window from global_log_event_state, the
 * database size from SQLite page counts, and a name from the store's supplier. get stores one
 * event for a destination and then schedules work for that destination. create scores each track
 * of a group by language, role and format support. parseResponse either opens a prepared HTTP
 * connection once two installation lookups succeed, or stores newly fetched config and chains
 * activation onto it.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Callback object shared by several interfaces; the interface method called and, for
 * {@link #parseResponse}, {@code kind} decide what it does with its three references.
 */
public final class TaskDispatcher2 implements JsonResponseParser, ValueSupplier4, TrackScoreFactory, MagicChecker {

    /**
     * Chooses the parseResponse branch: 0 builds the update-listener connection, and any other
     * value handles fetched config.
     */
    public final int kind;
    /**
     * Each method casts these three references to different types, so the creator must fill them
     * with the types the invoked method expects; otherwise the casts fail with ClassCastException.
     */
    public Object owner;
    public Object data;
    public Object result;

    public TaskDispatcher2(int arg) {
        kind = arg;
    }
    
    @Override
    public Object apply(Object object) {
        // Expects owner to be the event store, data a HashMap that collects drops per source, and
        // result the CallResult being built. Each cursor row holds the source, the reason number
        // and the timestamp in columns 0 to 2.
        EventDispatcher2 store = (EventDispatcher2)owner;

        Map<String, List<DroppedEvent>> summary = (HashMap)this.data;
        CallResult orderBatch = (CallResult)this.result;
        Cursor cursor = (Cursor)object;

        // Fails at once with a NullPointerException when owner is null.
        store.getClass();
        while(cursor.moveToNext()) {
            String source = cursor.getString(0);
            int reasonNumber = cursor.getInt(1);
            // Tries each known DropReason number in turn and stops at the first match; for
            // example, the number of CACHE_FULL fails the first two checks and matches the third.
            // A number matching none of the seven logs a warning and is recorded as
            // REASON_UNKNOWN.
            DropReason reason = DropReason.REASON_UNKNOWN;
            if(reasonNumber != reason.getNumber()) {
                DropReason candidate = DropReason.MESSAGE_TOO_OLD;
                if(reasonNumber != candidate.getNumber()) {
                    candidate = DropReason.CACHE_FULL;
                    if(reasonNumber != candidate.getNumber()) {
                        candidate = DropReason.PAYLOAD_TOO_BIG;
                        if(reasonNumber != candidate.getNumber()) {
                            candidate = DropReason.MAX_RETRIES_REACHED;
                            if(reasonNumber != candidate.getNumber()) {
                                candidate = DropReason.INVALID_PAYLOD;
                                if(reasonNumber != candidate.getNumber()) {
                                    candidate = DropReason.SERVER_ERROR;
                                    if(reasonNumber != candidate.getNumber()) {
                                        ClipDataFactoryKt.warn("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonNumber);
                                    }
                                    else {
                                        reason = candidate;
                                    }
                                }
                                else {
                                    reason = candidate;
                                }
                            }
                            else {
                                reason = candidate;
                            }
                        }
                        else {
                            reason = candidate;
                        }
                    }
                    else {
                        reason = candidate;
                    }
                }
                else {
                    reason = candidate;
                }
            }

            long timestamp = cursor.getLong(2);
            // Creates the list on a source's first row so that later rows for the same source
            // append to it, keeping cursor order within each list.
            if(!summary.containsKey(source)) {
                summary.put(source, new ArrayList<>());
            }

            List<DroppedEvent> events = summary.get(source);
            DroppedEvent dropped = new DroppedEvent();
            dropped.timestamp = timestamp;
            dropped.reason = reason;
            VarHandle.storeStoreFence();
            events.add(dropped);
        }

        // Each source becomes one DroppedEventGroup whose event list is an unmodifiable view. The
        // group is appended to the batch's droppedGroups, which must already be an ArrayList.
        for(Object entry0 : summary.entrySet()) {
            Map.Entry entry = (Map.Entry)entry0;
            int i = DroppedEventGroup.defaultCapacity;
            new ArrayList();
            String key = (String)entry.getKey();
            List drops = Collections.unmodifiableList(((List)entry.getValue()));
            DroppedEventGroup group = new DroppedEventGroup();
            group.source = key;
            group.events = drops;
            VarHandle.storeStoreFence();
            ((ArrayList)orderBatch.droppedGroups).add(group);
        }

        // Reads the last metrics upload time inside a transaction. MetricsWindowReader receives
        // the current clock time in now and turns the cursor into the TimestampRange stored as
        // timeRange. endTransaction runs in finally even when the query throws; if
        // setTransactionSuccessful was never reached, SQLite rolls the transaction back.
        long nowMs = store.clock.getTime();
        SQLiteDatabase db = store.getDatabase();
        TimestampRange stats = null;
        db.beginTransaction();
        try {
            Cursor lastUpload = db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
            MetricsWindowReader reader = new MetricsWindowReader();
            reader.now = nowMs;
            VarHandle.storeStoreFence();
            stats = (TimestampRange)EventDispatcher2.withCursor(lastUpload, reader);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        orderBatch.timeRange = stats;

        // The current database size is page_count times page_size; 250 pages of 4096 bytes give
        // 1,024,000 bytes. That size is reported next to the default maxSizeBytes.
        long pageCount = store
                .getDatabase()
                .compileStatement("PRAGMA page_count")
                .simpleQueryForLong();

        long pageSize = store
                .getDatabase()
                .compileStatement("PRAGMA page_size")
                .simpleQueryForLong();

        long localDefault = StoreConfig.defaults.maxSizeBytes;
        StorageStats storage = new StorageStats();
        storage.currentBytes = pageCount * pageSize;
        storage.maxBytes = localDefault;
        VarHandle.storeStoreFence();

        ConfigHolder2 truth = new ConfigHolder2();
        truth.storage = storage;
        VarHandle.storeStoreFence();
        orderBatch.storageInfo = truth;

        String nextRequestWaitMillis = (String)store.nameSupplier.get();
        orderBatch.name = nextRequestWaitMillis;

        // Copies the four collected values into a new EmptyListHolder, wrapping droppedGroups in
        // an unmodifiable view so that the returned object cannot change the batch's list through
        // it.
        stats    = (TimestampRange)orderBatch.timeRange;
        List groups = Collections.unmodifiableList((ArrayList)orderBatch.droppedGroups);
        truth    = (ConfigHolder2)orderBatch.storageInfo;
        nextRequestWaitMillis = (String)orderBatch.name;
        EmptyListHolder emptyList = new EmptyListHolder();
        emptyList.timeRange = stats;
        emptyList.droppedGroups = groups;
        emptyList.storageInfo = truth;
        emptyList.name = nextRequestWaitMillis;
        VarHandle.storeStoreFence();
        return emptyList;
    }

    @Override
    public Object get() {
        // Expects owner to be an EventScheduler, data the Destination and result the EventRecord.
        // The debug line is built only when the TRuntime.SQLiteEventStore tag is loggable at
        // DEBUG.
        EventScheduler scheduler = (EventScheduler)this.owner;
        Destination destination = (Destination)this.data;
        EventRecord event = (EventRecord)this.result;
        EventDispatcher2 store = scheduler.eventStore;
        store.getClass();
        EventPriority priority = destination.priority;
        String instrumentationName = event.name;
        String destinationName = destination.name;

        String tag = "TRuntime." + "SQLiteEventStore";
        if(Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(
                    tag,
                    "Storing event with priority=" + priority + ", name=" + instrumentationName + " for destination " + destinationName
            );
        }

        // A WorkRequest of kind 3 carries the store, event and destination into store.insert,
        // which returns a row id. An id of 1 or more leads to StoredEvent.create. Scheduling for
        // the destination follows whether or not the insert produced such an id.
        WorkRequest request = new WorkRequest(3);
        request.store = store;
        request.event = event;
        request.destination = destination;
        VarHandle.storeStoreFence();
        long  rowId     = (Long)store.insert(request);
        if(rowId >= 1L) {
            StoredEvent.create(rowId, destination, event);
        }

        scheduler.workScheduler.schedule(destination, 1, false);
        return null;
    }

    @Override
    public RoutePolicy create(int groupIndex, TrackSet trackGroup, int[] formatSupport) {
        // owner holds the SelectionParams, data a language string str, and result a string str2.
        // When str2 is non-null, it replaces the preferred languages as the only candidate and
        // sets the required roles to 1088.
        SelectionParams params = (SelectionParams)this.owner;
        String str = (String)this.data;
        String str2 = (String)this.result;
        ListBuilder list = ByteReader.builder();
        // Builds one SortableItem2 per track in the group, so formatSupport needs at least
        // trackGroup.length entries.
        for(int trackIndex = 0; trackIndex < trackGroup.length; ++trackIndex) {
            int support = formatSupport[trackIndex];
            SortableItem2 trackScore = new SortableItem2(groupIndex, trackGroup, trackIndex);
            trackScore.pinned = RendererHolder.supports(support, false);
            MediaFormat2 format = trackScore.format;

            int flags = format.flags;
            int roles = format.roleMask;
            int excluded = params.excludedFlags;
            ByteReader languages = params.preferredLanguages;
            // Flags excluded by the params are masked out before bit 0 is read into archived and
            // bit 1 into visible. With flags 3 and excludedFlags 2, the masked value is 1, so only
            // archived is set.
            int maskedFlags = flags & ~excluded;
            trackScore.archived = (maskedFlags & 1) != 0;
            trackScore.visible = (maskedFlags & 2) != 0;

            ByteReader candidates;
            // The candidates are str2 alone; otherwise the preferred languages; otherwise, when
            // there are none, a single empty string.
            if(str2 != null) {
                candidates = ByteReader.of(str2);
            }
            else if(languages.isEmpty()) {
                candidates = ByteReader.of("");
            }
            else {
                candidates = languages;
            }

            // Scans the candidates in order and stops at the first with a positive languageScore,
            // leaving matchIndex at its position and bestScore at its score. Scores of 0 then 3
            // give matchIndex 1 and bestScore 3. If nothing matches, matchIndex becomes
            // Integer.MAX_VALUE and bestScore 0.
            int matchIndex = 0;
            int bestScore;
            int roleScore;
            while(true) {
                int size = candidates.size();
                roleScore = Integer.MAX_VALUE;
                if(matchIndex >= size) {
                    bestScore = 0;
                    matchIndex = Integer.MAX_VALUE;
                    break;
                }
                bestScore = TrackMatcher.languageScore(format, (String)candidates.get(matchIndex), false);
                if(bestScore > 0) {
                    break;
                }
                matchIndex++;
            }

            trackScore.score = matchIndex;
            trackScore.priority = bestScore;

            // roleScore stays Integer.MAX_VALUE only when roles is nonzero and equals
            // requiredRoles. Otherwise it counts the bits that roles shares with requiredRoles, so
            // it is always 0 when str2 is null. With roles 0x40 and required 1088 (0x440), it is
            // 1.
            int requiredRoles = str2 != null ? 1088 : 0;
            ScoreOrdering ordering = TrackMatcher.ordering;
            if(roles == 0 || roles != requiredRoles) {
                roleScore = Integer.bitCount(requiredRoles & roles);
            }
            int weight = trackScore.weight = roleScore;

            // enabled is set when either bit of 0x440 is in roles. index is the language score
            // against str, with true as the third argument when TrackMatcher.normalize(str) is
            // null.
            trackScore.enabled = (roles & 0x440) != 0;
            int index = trackScore.index = TrackMatcher.languageScore(
                    format,
                    str,
                    TrackMatcher.normalize(str) == null);

            // A track qualifies when it matched a candidate, when there are no preferred languages
            // but roleScore is positive, when it is archived, or when it is visible with a
            // positive index. Because && binds tighter than ||, the index test applies only to
            // visible.
            boolean hasValidLanguage = false;
            if(bestScore > 0 || (languages.isEmpty() && weight > 0) || trackScore.archived || trackScore.visible
                    && index > 0) {
                hasValidLanguage = true;
            }

            // rank is 1 only when the format support passes RendererHolder.supports with
            // allowExceeding and the language test above holds; otherwise it is 0.
            trackScore.rank = ((RendererHolder.supports(support, params.allowExceeding) && hasValidLanguage) ? 1 : 0);
            VarHandle.storeStoreFence();
            list.add(trackScore);
        }

        // The built list holds one entry per track, in track order.
        return list.build();
    }

    @Override
    public Object parseResponse(HandlerQueue task) {
        switch(this.kind) {
            case 0:
                // owner is the client, data the token lookup and result the ID lookup. The token
                // lookup is checked first, so when both fail only the token error is reported.
                ScheduledTask client = (ScheduledTask)this.owner;
                HandlerQueue tokenTask = (HandlerQueue)this.data;
                HandlerQueue idTask = (HandlerQueue)this.result;
                client.getClass();
                if(!tokenTask.succeeded()) {
                    task = oz9.forError(new FirebaseRemoteConfigClientException
                            ("Firebase Installations failed to get installation auth token for config update listener connection."
                            , tokenTask.error()));
                }
                else if(!idTask.succeeded()) {
                    task = oz9.forError(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.", idTask.error()));
                }
                else {
                    // On success, opens a connection to the URL built from the client's namespace.
                    // prepareConnection then receives the connection, the installation ID and the
                    // token, and the prepared connection is passed to oz9.forValue.
                    try {
                        URL url = null;
                        try {
                            url = new URL(client.buildUrl(client.namespace));
                        } catch (MalformedURLException unused) {
                            Log.e("FirebaseRemoteConfig", "URL is malformed");
                        }

                        HttpURLConnection connection = (HttpURLConnection)url.openConnection();
                        String token = ((InstallationToken)tokenTask.result()).token;
                        client.prepareConnection(connection, (String)idTask.result(), token);
                        task = oz9.forValue(connection);
                    }
                    catch(IOException e) {
                        task = oz9.forError(new FirebaseRemoteConfigClientException
                                ("Failed to open HTTP stream connection", e));
                    }
                }

                return task;
            default:
                // Answers Boolean.FALSE through oz9.forValue when the fetch failed or gave null,
                // or when a successful active config has the same fetchTime. Otherwise it stores
                // the fetched config and chains ActivationCallback onto the storage result on the
                // reporter's executor. A failed active lookup also leads to storing.
                CrashReporter reporter = (CrashReporter)this.owner;
                HandlerQueue fetchedTask = (HandlerQueue)this.data;
                HandlerQueue activeTask = (HandlerQueue)this.result;
                reporter.getClass();
                if(!fetchedTask.succeeded() || fetchedTask.result() == null) {
                    task = oz9.forValue(Boolean.FALSE);
                }
                else {
                    ConfigContainer config = (ConfigContainer)fetchedTask.result();
                    if(activeTask.succeeded()) {
                        ConfigContainer activeConfig = (ConfigContainer)activeTask.result();
                        if(activeConfig != null && config.fetchTime.equals(activeConfig.fetchTime)) {
                            return oz9.forValue(Boolean.FALSE);
                        }
                    }
                    HandlerQueue stored = reporter.storage.put(config);
                    Executor executor = reporter.executor;
                    ActivationCallback callback = new ActivationCallback();
                    callback.reporter = reporter;
                    VarHandle.storeStoreFence();
                    task = stored.chain(executor, callback);
                }

                return task;
        }
    }
}
