/*
 * Builds session envelopes and session metadata. buildEnvelope reads resource, metadata and
 * properties, may stop root spans that end on background, snapshots the active spans and gathers
 * completed spans, then wraps them in a SessionPayload. Each capture step reports failures to the
 * payload source's error handler and falls back to null instead of throwing. When an
 * enabled-component set is present, metadata, spans and span events for missing components are
 * stripped, except for crashed sessions or error sessions configured for full capture.
 * buildMetadata makes sure a session span exists, reads the session id from it, and increments a
 * stored foreground or background counter.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import io.embrace.android.embracesdk.Severity;
import io.embrace.android.embracesdk.internal.config.instrumented.schema.SessionConfig;
import io.embrace.android.embracesdk.internal.config.remote.RemoteConfig;
import io.embrace.android.embracesdk.internal.config.remote.SessionRemoteConfig;
import io.embrace.android.embracesdk.internal.payload.Envelope;
import io.embrace.android.embracesdk.internal.payload.EnvelopeMetadata;
import io.embrace.android.embracesdk.internal.payload.EnvelopeResource;
import io.embrace.android.embracesdk.internal.payload.SessionPayload;
import io.embrace.android.embracesdk.internal.payload.Span;
import io.embrace.android.embracesdk.internal.payload.SpanEvent;
import io.opentelemetry.semconv.incubating.SessionIncubatingAttributes;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import kotlin.jvm.internal.Intrinsics;

public final class SessionEnvelopeBuilder implements SessionEnvelopeSource {
    public ConfigHolder config;
    public EnvelopeSources providers;
    public LogContext attributes;
    public SessionSpanSource spanRepository;

    /**
     * record supplies the crash id, the end state and the flush flag that drive the branches
     * below.
     */
    public final Envelope buildEnvelope(ApiClient record) {
        ConfigHolder configHolder = this.config;
        String crashId = (String) record.crashId;
        // crashed is 1 exactly when a crash id is present. A crashed session skips trimming, and
        // its completed spans end with the FAILURE reason.
        int crashed = 0;
        if (crashId != null) {
            crashed = 1;
        }
        EnvelopeSources providers = this.providers;
        EndState endState = (EndState) record.endState;
        boolean flush = record.flush;
        EnvelopeSourcesImpl sources = (EnvelopeSourcesImpl) providers;
        endState.getClass();
        Object companion = Envelope.f;
        EnvelopeResource resource = sources.resourceSource.create();
        EnvelopeMetadata metadata = sources.metadataSource.create();
        SessionPayloadSource payloadSource = sources.payloadSource;
        Restorable errorHandler = payloadSource.errorHandler;
        Function0 propertiesProvider = payloadSource.propertiesProvider;
        Object properties;
        // If the property provider fails, the failure is reported and the payload gets a null
        // properties map.
        try {
            properties = propertiesProvider.invoke();
        } catch (Throwable e) {
            CaptureFailure failure = CaptureFailure.SAFE_DATA_CAPTURE_FAIL;
            ((ErrorReporter) errorHandler).report(failure, e);
            properties = null;
        }
        Map map = (Map) properties;
        // A periodic cache snapshot keeps private spans, and reads completed spans from the queue
        // instead of completing them.
        int periodicCache = endState == EndState.PERIODIC_CACHE ? 1 : 0;
        // For a JVM crash the active-span snapshot becomes an empty list.
        int notJvmCrash = endState == EndState.JVM_CRASH ? 0 : 1;
        if (!endState.getForceQuit() && ((SpanFeatureConfig) payloadSource.featureConfig).enabled) {
            // Build the span tree and stop the root spans that end when the app goes to the background.
            SpanRegistry registry = payloadSource.spanRegistry;
            long now = payloadSource.clock.now();
            List active;
            synchronized (registry.lock) {
                active = CollectionUtils2.toList((Iterable) registry.activeSpans.values());
            }
            // A span that appears in both lists maps to the node put last. Children are then
            // attached to that node.
            ArrayList allSpans = CollectionUtils2.plus((Collection) active, (Iterable) registry.getTrackedSpans());
            int capacity = CollectionUtils3.collectionSizeOrDefault(allSpans, 10);
            ArrayList nodes = new ArrayList(capacity);
            for (CaptureAction action : (ArrayList<CaptureAction>) allSpans) {
                ArrayList children = new ArrayList();
                action.getClass();
                SpanNode node = new SpanNode();
                node.span = action;
                node.children = children;
                VarHandle.storeStoreFence();
                nodes.add(node);
            }
            int mapCapacity = MapUtils.mapCapacity(CollectionUtils3.collectionSizeOrDefault(nodes, 10));
            // The map starts with a capacity of at least 16.
            int initialCapacity = mapCapacity < 16 ? 16 : mapCapacity;
            LinkedHashMap nodesBySpan = new LinkedHashMap(initialCapacity);
            for (Object item : nodes) {
                Object current = item;
                nodesBySpan.put(((SpanNode) current).span, item);
            }
            ArrayList roots = new ArrayList();
            for (CaptureAction action : (ArrayList<CaptureAction>) allSpans) {
                SpanNode node = (SpanNode) nodesBySpan.get(action);
                if (node != null) {
                    // A span with no parent becomes a root. A span whose parent is not in the map
                    // is neither a root nor anyone's child.
                    if (((SpanAttributeSetter) action).parent != null) {
                        SpanNode parentNode = (SpanNode) nodesBySpan.get(((SpanAttributeSetter) action).parent);
                        if (parentNode != null) {
                            parentNode.children.add(node);
                        }
                    } else {
                        roots.add(node);
                    }
                }
            }
            Iterable rootList = (Iterable) CollectionUtils2.toList(roots);
            ArrayList backgroundRoots = new ArrayList();
            // Only root nodes whose termination mode is ON_BACKGROUND are passed to stopSpans with
            // the current time.
            for (Object item : rootList) {
                if (((SpanAttributeSetter) ((SpanNode) item).span).terminationMode == BackgroundSyncMode.ON_BACKGROUND) {
                    backgroundRoots.add(item);
                }
            }
            SpanRegistry.stopSpans(now, backgroundRoots);
        }
        List spans;
        if (notJvmCrash != 0) {
            Restorable spanErrorHandler = payloadSource.errorHandler;
            try {
                Iterable tracked = (Iterable) payloadSource.spanRegistry.getTrackedSpans();
                ArrayList included = new ArrayList();
                for (Object item : tracked) {
                    CaptureAction action = (CaptureAction) item;
                    // Outside periodic caching, spans whose private attribute equals the marker
                    // value are left out.
                    if (periodicCache == 0) {
                        EmbedKey key = PrivateSpanAttribute.INSTANCE;
                        SpanAttributeSetter setter = (SpanAttributeSetter) action;
                        setter.getClass();
                        key.getClass();
                        if (Intrinsics.areEqual(setter.attributes.get(key.getType()), key.getValue())) {
                        } else {
                            included.add(item);
                        }
                    } else {
                        included.add(item);
                    }
                }
                ArrayList converted = new ArrayList();
                spans = converted;
                for (CaptureAction action : (ArrayList<CaptureAction>) included) {
                    // Spans whose snapshot is null are skipped.
                    Span span = ((SpanAttributeSetter) action).snapshot();
                    if (span != null) {
                        converted.add(span);
                    }
                }
            } catch (Throwable e) {
                CaptureFailure failure = CaptureFailure.SAFE_DATA_CAPTURE_FAIL;
                ((ErrorReporter) spanErrorHandler).report(failure, e);
                spans = null;
            }
        } else {
            spans = EmptyList2.INSTANCE;
        }
        SpanSink spanSink = payloadSource.spanSink;
        Restorable sinkErrorHandler = payloadSource.errorHandler;
        ArrayList snapshots;
        try {
            if (periodicCache == 0) {
                // On a full end the sink is reset first. Spans are then completed with the FAILURE
                // reason if there is a crash id, or with a null reason otherwise.
                EndReason reason = crashId != null ? EndReason.FAILURE : null;
                ((SpanSinkImpl) spanSink).reset();
                Iterable completed = (Iterable) ((SessionSpanSourceImpl) payloadSource.spanSource).completeSpans(flush, reason);
                int capacity = CollectionUtils3.collectionSizeOrDefault(completed, 10);
                snapshots = new ArrayList(capacity);
                for (y44 data : (Iterable<y44>) completed) {
                    snapshots.add(SpanMapper.toSpan(data));
                }
            } else {
                ConcurrentLinkedQueue queue = ((DrainingQueue) payloadSource.completedQueue).queue;
                // Takes as many items as the queue held when size was read, maps them, and appends
                // the sink's current spans.
                Iterable pending = (Iterable) MiscUtils2.take(queue, queue.size());
                int capacity = CollectionUtils3.collectionSizeOrDefault(pending, 10);
                ArrayList mapped = new ArrayList(capacity);
                for (y44 data : (Iterable<y44>) pending) {
                    mapped.add(SpanMapper.toSpan(data));
                }
                snapshots = CollectionUtils2.plus(mapped, (Iterable) ((SpanSinkImpl) spanSink).getSpans());
            }
        } catch (Throwable e) {
            CaptureFailure failure = CaptureFailure.SAFE_DATA_CAPTURE_FAIL;
            ((ErrorReporter) sinkErrorHandler).report(failure, e);
            snapshots = null;
        }
        SessionPayload payload = new SessionPayload(snapshots, spans, map);
        // The envelope is tagged with version "0.1.0" and type "spans".
        Envelope envelope = new Envelope<>(resource, metadata, "0.1.0", "spans", payload);
        SdkConfig sdkConfig = (SdkConfig) configHolder;
        SdkHolder holder = (SdkHolder) sdkConfig.holder;
        Set set = holder.listeners.getEnabledComponents();
        l2:
        {
            // Trimming applies only when the holder reports an enabled-component set.
            if (set != null && holder.listeners.getEnabledComponents() != null) {
                // Sessions with errors are left untrimmed when full capture of error sessions is configured.
                if (((Counter) MapUtils.getValue(((LogDispatcher) sdkConfig.dispatcher).counts, Severity.ERROR)).value.get() > 0) {
                    ListenerHolder listeners = holder.listeners;
                    RemoteConfig remoteConfig = (RemoteConfig) listeners.remoteConfig;
                    Collection collection;
                    SessionRemoteConfig sessionConfig;
                    Set events;
                    // The remote session config's event set wins; otherwise the local full-session
                    // events are used. Values are lowercased with Locale.US, so "ERRORS" also
                    // matches "errors".
                    if (remoteConfig != null && (sessionConfig = remoteConfig.g) != null && (events = sessionConfig.c) != null) {
                        collection = (Collection) events;
                    } else {
                        collection = (Collection) ((SessionConfig) listeners.localConfig).getFullSessionEvents();
                    }
                    Iterable iterable = (Iterable) collection;
                    int capacity = CollectionUtils3.collectionSizeOrDefault(iterable, 10);
                    ArrayList lowered = new ArrayList(capacity);
                    for (String s : (Iterable<String>) iterable) {
                        Locale locale = Locale.US;
                        locale.getClass();
                        String lower = s.toLowerCase(locale);
                        lower.getClass();
                        lowered.add(lower);
                    }
                    if (CollectionUtils2.toSet(lowered).contains("errors")) {
                        break l2;
                    }
                }
                if (crashed == 0) {
                    EnvelopeMetadata envelopeMetadata = envelope.b;
                    if (envelopeMetadata == null) {
                        // Missing metadata is replaced with a metadata object whose fields are all
                        // null.
                        envelopeMetadata = new EnvelopeMetadata(null, null, null, null, null, null, 63, null);
                    }
                    // Without "ur_per", the fourth metadata field is cleared and the rest are
                    // copied.
                    if (!set.contains("ur_per")) {
                        envelopeMetadata = envelopeMetadata.copy(envelopeMetadata.a, envelopeMetadata.b, envelopeMetadata.c, null, envelopeMetadata.e, envelopeMetadata.f);
                    }
                    SessionPayload sessionPayload = (SessionPayload) envelope.e;
                    List payloadSpans = sessionPayload.a;
                    if (payloadSpans != null) {
                        Iterable iterable = (Iterable) payloadSpans;
                        ArrayList filtered = new ArrayList();
                        for (Object item : iterable) {
                            Span span = (Span) item;
                            // Builds a copy without view breadcrumb spans unless "br_vb" is
                            // enabled, and without "emb-thread-blockage" spans unless "pr_anr" is
                            // enabled.
                            if (SpanAttributeMatcher.matches(span, ViewBreadcrumbAttribute.INSTANCE) && !set.contains("br_vb") || Intrinsics.areEqual(span.d, "emb-thread-blockage") && !set.contains("pr_anr")) {
                            } else {
                                filtered.add(item);
                            }
                        }
                        ArrayList result = new ArrayList(filtered);
                        Iterator iterator = result.iterator();
                        Object single = null;
                        int found = 0;
                        // Only a single session span is rewritten; otherwise the spans stay as they were.
                        while (true) {
                            if (iterator.hasNext()) {
                                Object candidate = iterator.next();
                                if (!Intrinsics.areEqual(((Span) candidate).d, "emb-session")) {
                                    continue;
                                }
                                if (found == 0) {
                                    single = candidate;
                                    found = 1;
                                    continue;
                                }
                                // A second match clears the candidate, and the null check below
                                // then ends the loop without a rewrite.
                                single = null;
                            } else if (found == 0) {
                                single = null;
                            }
                            Span span = (Span) single;
                            if (span == null) {
                                break;
                            }
                            // The session span is removed and its rewrite is added at the end, so
                            // its position in the list changes.
                            result.remove(span);
                            List spanEvents = span.h;
                            ArrayList keptEvents;
                            if (spanEvents != null) {
                                Iterable eventItems = (Iterable) spanEvents;
                                ArrayList kept = new ArrayList();
                                for (Object item : eventItems) {
                                    SpanEvent event = (SpanEvent) item;
                                    // Custom, tap and web view breadcrumb events are dropped
                                    // unless "br_cb", "br_tb" or "br_wv" is enabled, respectively.
                                    if ((SpanEventMatcher.matches(event, CustomBreadcrumbAttribute.INSTANCE) && !set.contains("br_cb")) || ((SpanEventMatcher.matches(event, TapBreadcrumbAttribute.INSTANCE) && !set.contains("br_tb")) || (SpanEventMatcher.matches(event, WebViewBreadcrumbAttribute.INSTANCE) && !set.contains("br_wv")))) {
                                    } else {
                                        kept.add(item);
                                    }
                                }
                                keptEvents = kept;
                            } else {
                                keptEvents = null;
                            }
                            String traceId = span.a;
                            String spanId = span.b;
                            String parentId = span.c;
                            // A null parent id is replaced with TraceIdDefaults.EMPTY.
                            String parent = parentId == null ? TraceIdDefaults.EMPTY : parentId;
                            String name = span.d;
                            Long startTime = span.e;
                            Long endTime = span.f;
                            Span.a status = span.g;
                            List spanAttributes = span.i;
                            List links = span.j;
                            result.add(new Span(traceId, spanId, parent, name, startTime, endTime, status, keptEvents, spanAttributes, links));
                            payloadSpans = result;
                            break;
                        }
                    } else {
                        payloadSpans = null;
                    }
                    // Copies the envelope with the adjusted metadata and payload spans.
                    envelope = Envelope.a(envelope, envelopeMetadata, SessionPayload.a(sessionPayload, payloadSpans, 6), 13);
                }
            }
        }
        EnvelopeResource finalResource = envelope.a;
        EnvelopeMetadata finalMetadata = envelope.b;
        SessionPayload finalPayload = (SessionPayload) envelope.e;
        String version = envelope.c;
        String type = envelope.d;
        // The result is always a new Envelope built from the final fields, including when no
        // trimming took place.
        return new Envelope<>(finalResource, finalMetadata, version, type, finalPayload);
    }

    public final ora buildMetadata(SessionParams params) {
        SessionSpanSourceImpl source = (SessionSpanSourceImpl) this.spanRepository;
        l1:
        {
            // Double-checked start: the session span is created under the reference's monitor only
            // when none exists. The start time is the clock value divided by 1000000, so
            // 5000000000 becomes 5000.
            if (source.sessionSpan.get() == null) {
                synchronized (source.sessionSpan) {
                    if (source.sessionSpan.get() == null) {
                        source.sessionSpan.set(source.startSessionSpan(source.clock.now() / 1000000L));
                        CaptureAction span = (CaptureAction) source.sessionSpan.get();
                        if (span != null) {
                            ((SpanAttributeSetter) span).refresh();
                        }
                        // The creating path refreshes the new span inside the lock and skips the
                        // refresh below. The other paths refresh the existing span there.
                        break l1;
                    }
                }
            }
            CaptureAction span = (CaptureAction) source.sessionSpan.get();
            if (span != null) {
                ((SpanAttributeSetter) span).refresh();
            }
        }
        String sessionId;
        CaptureAction sessionSpan = (CaptureAction) ((SessionSpanSourceImpl) this.spanRepository).sessionSpan.get();
        if (sessionSpan != null) {
            String key = SessionIncubatingAttributes.a.b;
            key.getClass();
            // The session id comes from the span's session-id attribute. It is "" when there is no
            // span or no such attribute.
            sessionId = (String) ((SpanAttributeSetter) sessionSpan).attributes.get(key);
            if (sessionId == null) {
                sessionId = "";
            }
        } else {
            sessionId = "";
        }
        long startTime = params.startTime;
        boolean coldStart = params.coldStart;
        AppState appState = params.appState;
        UpdateMode2 lifeEventType = params.lifeEventType;
        LogContext preferences = this.attributes;
        int number;
        // Foreground increments the session counter and background the background activity
        // counter. Any other state calls Logger2.fail and returns null.
        switch (appState) {
            case FOREGROUND:
                number = ((EmbracePreferences) preferences).incrementAndGet("io.embrace.sessionnumber");
                break;
            case BACKGROUND:
                number = ((EmbracePreferences) preferences).incrementAndGet("io.embrace.bgactivitynumber");
                break;
            default:
                Logger2.fail();
                return null;
        }
        appState.getClass();
        lifeEventType.getClass();
        ora info = new ora();
        info.a = sessionId;
        info.b = startTime;
        info.c = number;
        info.d = appState;
        info.e = coldStart;
        info.f = lifeEventType;
        // The fence orders the field writes before the info object is returned.
        VarHandle.storeStoreFence();
        return info;
    }
}
