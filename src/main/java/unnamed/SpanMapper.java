/*
 * Converts Embrace span data into Span payload objects and converts payload attribute lists back
 * into a map. toSpan maps the status and reuses toSpanEvent and toAttributes for events and
 * attributes, while links pass through unchanged. toAttributeMap runs the reverse direction with
 * defaulting and filtering of keys and values.
 */
package unnamed;

import io.embrace.android.embracesdk.internal.payload.Attribute;
import io.embrace.android.embracesdk.internal.payload.Span;
import io.embrace.android.embracesdk.internal.payload.SpanEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class SpanMapper {
    public static final Span toSpan(EmbraceSpanData embraceSpanData) {
        String traceId = embraceSpanData.traceId;
        String spanId = embraceSpanData.spanId;
        String parentSpanId = embraceSpanData.parentSpanId;
        // A missing parent span id is replaced by the invalid trace id default so the payload
        // always has a parent value.
        String parentId = parentSpanId == null ? TraceIdDefaults.invalidTraceId : parentSpanId;
        String name = embraceSpanData.name;
        Long startTimeNanos = embraceSpanData.startTimeNanos;
        Long endTimeNanos = embraceSpanData.endTimeNanos;
        SpanStatus status = embraceSpanData.status;
        Span.a spanStatus;
        // Each of the three statuses maps to its payload status; any other value reaches
        // unreachable and toSpan returns null.
        switch (status) {
            case ERROR:
                spanStatus = Span.a.ERROR;
                break;
            case OK:
                spanStatus = Span.a.OK;
                break;
            case UNSET:
                spanStatus = Span.a.UNSET;
                break;
            default:
                Logger2.unreachable();
                return null;
        }
        Iterable events = embraceSpanData.events;
        // Pre-sizes the list from the event count, or 10 when the events are not a collection.
        ArrayList<SpanEvent> spanEvents = new ArrayList<>(CollectionExtensions.collectionSizeOrDefault(events, 10));
        for (EmbraceSpanEvent event : (Iterable<EmbraceSpanEvent>) events) {
            spanEvents.add(toSpanEvent(event));
        }
        ArrayList attributes = toAttributes(embraceSpanData.attributes);
        ArrayList links = embraceSpanData.links;
        return new Span(traceId, spanId, parentId, name, startTimeNanos, endTimeNanos, spanStatus, spanEvents,
                attributes, links);
    }

    public static final SpanEvent toSpanEvent(EmbraceSpanEvent event) {
        return new SpanEvent(event.name, Long.valueOf(event.timestampNanos), toAttributes(event.attributes));
    }

    /**
     * Each key and value is cast to String, so a non-string entry throws ClassCastException;
     * output order follows the map's iteration order.
     */
    public static final ArrayList toAttributes(Map map) {
        ArrayList arrayList = new ArrayList<>(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            arrayList.add(new Attribute(key, value));
        }
        return arrayList;
    }

    /**
     * Null keys and values become empty strings, and a repeated key keeps its first position but
     * the last value, so a, 1 then b, null then a, 2 gives a mapped to 2 and b mapped to empty.
     */
    public static final LinkedHashMap toAttributeMap(List list) {
        Iterable iterable = (Iterable) list;
        int capacity = MapUtils.mapCapacity(CollectionExtensions.collectionSizeOrDefault(iterable, 10));
        // The map capacity never goes below 16.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap linkedHashMap = new LinkedHashMap<>(initialCapacity);
        for (Attribute attribute : (Iterable<Attribute>) iterable) {
            String key = attribute.a;
            String value = "";
            if (key == null) {
                key = "";
            }
            String attributeValue = attribute.b;
            if (attributeValue != null) {
                value = attributeValue;
            }
            linkedHashMap.put(key, value);
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap<>();
        // A second pass copies entries in insertion order and drops keys that StringUtils.isBlank
        // accepts.
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            if (!StringUtils.isBlank((String) entry.getKey())) {
                linkedHashMap2.put(entry.getKey(), entry.getValue());
            }
        }
        return linkedHashMap2;
    }
}
