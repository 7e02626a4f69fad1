/*
 * Turns a log call into an event. It bounds or sanitises the caller's properties, redacts keys as
 * configured, adds an id and attachment attributes, and sends any attachment. Then, subject to
 * feature gates and a per-severity rate limit, it truncates the message and passes the event to
 * the session log context. All collaborator fields must be set before emit runs. rateLimiters is
 * shared with resetRateLimiters, which zeroes every counter so the limits start over. If building
 * the property map throws, the error is wrapped, and when the wrapper is a Failure the empty map
 * is used.
 */
package unnamed;

import android.os.Parcelable;

import io.embrace.android.embracesdk.LogExceptionType;
import io.embrace.android.embracesdk.Severity;
import io.embrace.android.embracesdk.internal.config.remote.LogRemoteConfig;
import io.embrace.android.embracesdk.internal.payload.Envelope;
import io.opentelemetry.semconv.incubating.LogIncubatingAttributes;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class LogDispatcher implements ReadOnlyMarker {
    public SdkProvider config = null;
    public PropertyProvider propertyProvider = null;
    public LogContext sessionBuilder = null;
    public LogDelivery attachmentSink = null;
    public RemoteConfigSource remoteConfigSource = null;
    public Map rateLimiters = null;
    /**
     * When true, values are only checked for serializability; the 100-entry and length bounds of
     * the other branch do not apply.
     */
    public boolean sanitizeValues = false;

    public final void emit(
            String message,
            Severity severity,
            LogExceptionType exceptionType,
            Map inputProperties,
            LinkedHashMap attachmentProperties,
            Attachment attachment) {
        SdkProvider configuration = config;
        message.getClass();
        severity.getClass();

        // 128 is the message limit used when the platform is not Unity and no remote log limit is
        // set.
        int maxMessageLength = 128;
        boolean sanitize = sanitizeValues;
        // Starting from the empty map means a null inputProperties leaves the event with no
        // properties.
        Map properties = EmptyMaps.INSTANCE;
        Object finalProperties = properties;
        if (inputProperties != null) {
            Object map;
            try {
                if (sanitize) {
                    Iterable entries = (Iterable) inputProperties.entrySet();
                    int capacity = MapUtils.mapCapacity(CollectionExtensions.collectionSizeOrDefault(entries, 10));
                    // The initial capacity never goes below 16.
                    LinkedHashMap sanitized = new LinkedHashMap(capacity >= 16 ? capacity : 16);
                    map = sanitized;

                    for (Object entry : entries) {
                        Object obj = ((Map.Entry) entry).getValue();
                        // Values that are neither Parcelable nor Serializable are replaced by a
                        // placeholder string; keys and all other values are kept as they are.
                        if (!(obj instanceof Parcelable) && !(obj instanceof Serializable)) {
                            obj = "not serializable";
                        }
                        sanitized.put(((Map.Entry) entry).getKey(), obj);
                    }
                } else {
                    // At most 100 entries, keys up to 128 and values up to 1024 characters.
                    Iterable entries = (Iterable) ListUtils.take((Iterable) inputProperties.entrySet(), 100);
                    int capacity = MapUtils.mapCapacity(CollectionExtensions.collectionSizeOrDefault(entries, 10));
                    LinkedHashMap limit = new LinkedHashMap(capacity >= 16 ? capacity : 16);
                    map = limit;

                    for (Object entry : entries) {
                        String key = (String) ((Map.Entry) entry).getKey();
                        key.getClass();
                        if (key.length() > 128) {
                            // Long keys are cut to 125 characters plus "...", so a 200-character
                            // key comes out at exactly 128.
                            key = StringUtils.take(125, key).concat("...");
                        }
                        Object objValue = ((Map.Entry) entry).getValue();
                        if (!(objValue instanceof Parcelable) && !(objValue instanceof Serializable)) {
                            objValue = "not serializable";
                        }
                        // Every value is turned into a string here, so the bounded map holds only
                        // strings.
                        String valueStr = objValue.toString();
                        valueStr.getClass();
                        if (valueStr.length() > 1024) {
                            // 1021 characters plus "..." makes exactly 1024.
                            valueStr = StringUtils.take(1021, valueStr).concat("...");
                        }
                        limit.put(key, valueStr);
                    }
                }
            } catch (Throwable throwable) {
                map = ComposeHelpers.wrapError(throwable);
            }
            // Only a map built without error replaces the empty default.
            if (!(map instanceof Failure)) {
                finalProperties = map;
            }
            properties = (Map) finalProperties;
            finalProperties = properties;
        }
        // Redaction runs on the sanitised or bounded map: a matching key keeps its name and only
        // its value is replaced.
        Map scrubbedProperties = new LinkedHashMap(MapUtils.mapCapacity(properties.size()));

        for (Object entry : properties.entrySet()) {
            Object name = ((Map.Entry) entry).getKey();
            // Keys must be strings here or this cast fails.
            String keyString = (String) ((Map.Entry) entry).getKey();
            Object value = ((Map.Entry) entry).getValue();
            if (((SdkHolder) configuration).redaction.shouldRedact(keyString)) {
                value = "<redacted>";
            }
            ((LinkedHashMap) scrubbedProperties).put(name, value);
        }

        SdkHolder sdk = (SdkHolder) configuration;
        Platform platform = sdk.platform;
        ListenerHolder configuration2 = sdk.featureGates;
        ReferenceFunction usedProperties;
        // Unless "s_props" is gated, the event gets a function that reads
        // propertyProvider.getProperties; otherwise it gets a null provider.
        if (!configuration2.isGated("s_props")) {
            usedProperties = new ReceiverFunction(0, propertyProvider, PropertyProvider.class, "getProperties", "getProperties()Ljava/util/Map;", 0, 11);
        } else {
            usedProperties = CompositionDefaultProvider.nullProvider5;
        }

        LinkedHashMap stringifiedProperties;
        // A copy with string values is built only when "log_pr" is not gated; otherwise null goes
        // to the builder.
        if (!configuration2.isGated("log_pr")) {
            stringifiedProperties = new LinkedHashMap(MapUtils.mapCapacity(scrubbedProperties.size()));
            for (Object entry : scrubbedProperties.entrySet()) {
                Object mapKey = ((Map.Entry) entry).getKey();
                String stringValue = ((Map.Entry) entry).getValue().toString();
                stringifiedProperties.put(mapKey, stringValue);
            }
        } else {
            stringifiedProperties = null;
        }

        LogBuilder eventBuilder = new LogBuilder(usedProperties, stringifiedProperties);

        String messageKey = LogIncubatingAttributes.a.b;
        messageKey.getClass();
        // This attribute uses the same key that the send step checks below, so an event without
        // this id is never sent.
        eventBuilder.setAttribute(messageKey, IdGenerator.newId(), true);

        // attachmentProperties must be non-null; each entry is added as a string attribute with
        // the same flag as the id.
        for (Object attachmentEntry : attachmentProperties.entrySet()) {
            eventBuilder.setAttribute((String) ((Map.Entry) attachmentEntry).getKey(), (String) ((Map.Entry) attachmentEntry).getValue(), true);
        }

        LogExceptionType noException = LogExceptionType.NONE;
        // NONE gets the plain mapper; any other exception type gets the Flutter mapper on Flutter
        // and the default mapper elsewhere.
        final ValueTransform transform = exceptionType == noException
                ? NoExceptionLogMapper.INSTANCE
                : (platform == Platform.FLUTTER ? FlutterExceptionLogMapper.INSTANCE : ExceptionLogMapper.INSTANCE);

        if (exceptionType != noException) {
            String exceptionValue = exceptionType.getValue();
            LogBuilder.putAttribute(eventBuilder, LogAttributeKeys.exceptionType, exceptionValue);
        }
        // The attachment is sent before the gate and rate-limit checks below, so it goes out even
        // when the log itself is dropped, but only when attachmentSink is set.
        if (attachment != null) {
            Attachment attachmentObj = attachment;
            ValuePair3 bytePair = new ValuePair3(attachmentObj.id, attachmentObj.content);
            Envelope envelope = new Envelope(null, null, null, null, bytePair, 15, null);

            LogDelivery logDelivery = attachmentSink;
            if (logDelivery != null) {
                LogDeliveryImpl deliveryImpl = (LogDeliveryImpl) logDelivery;
                EnvelopeSender sender = deliveryImpl.sender;
                DeliveryTarget target = deliveryImpl.createTarget(ApiRequest.ATTACHMENT, true, PayloadType.ATTACHMENT);
                ((EnvelopeSenderImpl) sender).send(envelope, target);
            }
        }

        boolean isEnabled;
        // A WARNING or INFO log is dropped when its gate is on; other severities are not gated
        // here.
        switch (severity) {
            case WARNING:
                isEnabled = configuration2.isGated("log_war");
                break;
            case INFO:
                isEnabled = configuration2.isGated("log_in");
                break;
            default:
                isEnabled = false;
                break;
        }

        if (!isEnabled) {
            String sessionKey = LogIncubatingAttributes.a.b;
            sessionKey.getClass();
            if ((String) eventBuilder.attributes.get(sessionKey) != null) {
                // Per-severity rate limit.
                RateLimiter limiter = (RateLimiter) MapUtils.getValue(rateLimiters, severity);
                AtomicInteger current = limiter.count;
                int count = current.get();
                int limit = ((Number) limiter.limitProvider.invoke()).intValue();
                // The counter is raised by compare-and-set only while it is below the limit, and
                // the limit is re-read on every call. With limit 3 and count 2, the set to 3
                // succeeds and count stays 2, so the event is sent. The next caller reads 3, so 3
                // < 3 fails and that event is dropped.
                while (count < limit && !current.compareAndSet(count, count + 1)) {
                    count = current.get();
                }
                if (count < limit) {
                    LogContext builder = sessionBuilder;
                    EventParams params = (EventParams) transform.invoke(eventBuilder);

                    int maxLength;
                    // Unity allows 16384 characters; other platforms use the remote config's a
                    // when present, otherwise 128.
                    if (platform == Platform.UNITY) {
                        maxLength = 16384;
                    } else {
                        LogRemoteConfig logConfig = remoteConfigSource.logConfig;
                        Integer cfgLimit;
                        if (logConfig != null && (cfgLimit = logConfig.a) != null) {
                            maxLength = cfgLimit;
                        } else {
                            maxLength = maxMessageLength;
                        }
                    }

                    String finalMessage = message;
                    if (message.length() > maxLength) {
                        // A limit of 3 or less gives a plain cut. Otherwise a 200-character
                        // message with limit 128 becomes 125 characters plus "...", 128 in all.
                        if (maxLength <= 3) {
                            finalMessage = StringUtils.take(maxLength, message);
                        } else {
                            finalMessage = StringUtils.take(maxLength - 3, message).concat("...");
                        }
                    }

                    AppUtils4.logEvent(builder, params, severity, finalMessage, null, 56);
                }
            }
        }
    }

    @Override
    public final void resetRateLimiters() {
        // Each counter goes back to zero, so every severity may send up to its limit again.
        for (Object entry : rateLimiters.entrySet()) {
            RateLimiter limiter = (RateLimiter) ((Map.Entry) entry).getValue();
            limiter.count.set(0);
        }

    }
}
