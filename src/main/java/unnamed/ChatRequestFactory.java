/*
 * Builds one SpanAttributeSetter per request. It copies the factory's five shared collaborators
 * into it and derives per-request state from the request: an embedded flag, a session id, option
 * and header maps, empty queues and zeroed counters. All collaborator fields must be set before
 * create. The clock and the request's fields are dereferenced during the build, so null
 * collaborators or request fields fail there.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function2;

public final class ChatRequestFactory implements ChatRequestCreator {
    public ClientConfig clientConfig;
    public Tokenizer tokenizer;
    public Clock clock;
    public ValueTransform logger;
    public Function2 onComplete;

    @Override // unnamed.ChatRequestCreator
    public final SpanAttributeSetter create(RudderstackOptsSender request) {
        ClientConfig clientConfig = this.clientConfig;
        Tokenizer tokenizer = this.tokenizer;
        Clock clock = this.clock;
        ValueTransform valueTransform = this.logger;
        Function2 function2 = this.onComplete;
        // Each call returns a fresh setter. Only the collaborators are shared between setters.
        SpanAttributeSetter spanAttributeSetter = new SpanAttributeSetter();
        spanAttributeSetter.sender = request;
        spanAttributeSetter.clientConfig = clientConfig;
        spanAttributeSetter.tokenizer = tokenizer;
        spanAttributeSetter.clock = clock;
        spanAttributeSetter.logger = valueTransform;
        spanAttributeSetter.onComplete = function2;
        spanAttributeSetter.embedded = request.embedded;
        spanAttributeSetter.pendingHolder = new AtomicReference<>(null);
        // Both casts throw ClassCastException if the request holds other types in these fields.
        spanAttributeSetter.timestamp = (Long) request.timestamp;
        spanAttributeSetter.syncMode = (BackgroundSyncMode) request.features;
        // Depends on embedded, which is assigned just above, so the two lines cannot swap.
        spanAttributeSetter.sessionId = clock.createSessionId(request.programNumber, spanAttributeSetter.embedded);
        spanAttributeSetter.pendingSync = new ConcurrentLinkedQueue<>();
        spanAttributeSetter.pendingAsync = new ConcurrentLinkedQueue<>();
        ConcurrentHashMap<String, Object> concurrentHashMap = new ConcurrentHashMap<>();
        ArrayList arrayList = (ArrayList) request.client;
        // Sizes the temporary map from the client list's size, or 10 as the fallback passed to
        // sizeOrDefault, with a floor of 16.
        int capacity = Dimensions.mapCapacity(CollectionExtensions.sizeOrDefault(arrayList, 10));
        int mapSize = capacity < 16 ? 16 : capacity;
        Map optionMap = new LinkedHashMap<>(mapSize);
        for (OptAttribute attr : (ArrayList<OptAttribute>) arrayList) {
            // A repeated key keeps its last value, and LinkedHashMap keeps the first insertion
            // order.
            optionMap.put(attr.key(), attr.getValue());
        }
        // ConcurrentHashMap rejects null keys and values, so an option with a null key or value
        // throws here.
        concurrentHashMap.putAll(optionMap);
        spanAttributeSetter.options = concurrentHashMap;
        ConcurrentHashMap<String, String> concurrentHashMap2 = new ConcurrentHashMap<>();
        // Copies sender.sourceId, which must be a LinkedHashMap. Null entries throw as with the
        // options.
        concurrentHashMap2.putAll((LinkedHashMap) spanAttributeSetter.sender.sourceId);
        spanAttributeSetter.headers = concurrentHashMap2;
        spanAttributeSetter.retryQueue = new ConcurrentLinkedQueue<>();
        spanAttributeSetter.failureQueue = new ConcurrentLinkedQueue<>();
        // All four counters start at zero for every new setter.
        spanAttributeSetter.successCount = new AtomicInteger(0);
        spanAttributeSetter.failureCount = new AtomicInteger(0);
        spanAttributeSetter.pendingCount = new AtomicInteger(0);
        spanAttributeSetter.completedCount = new AtomicInteger(0);
        RudderstackOptsSender rudderstackOptsSender = spanAttributeSetter.sender;
        TelemetryScope telemetryScope = (TelemetryScope) rudderstackOptsSender.countryProvider;
        spanAttributeSetter.telemetry = telemetryScope;
        StateScope scope = (StateScope) rudderstackOptsSender.advertisingOptText;
        // The capture action is resolved through the same telemetry scope, using the tracer of the
        // advertisingOptText scope, so telemetry must be assigned first.
        spanAttributeSetter.captureAction = (CaptureAction) telemetryScope.resolve(MiscUtils2.getTracer(scope));
        return spanAttributeSetter;
    }
}
