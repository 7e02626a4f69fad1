/*
 * Walks a list of log-record adapters and reads each record's severity, body, resource and
 * instrumentation scope through OpenTelemetry SDK accessors. For each record it rebuilds the
 * resource from its attributes and schema URL, wraps the rebuilt resource in a MultiTypeDelegate,
 * and adds it to a new list. The private helper copies the converted scope info into a fresh
 * InstrumentationScopeInfoBuilder.
 */
package unnamed;

import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.common.Value;
import io.opentelemetry.api.logs.Severity;
import io.opentelemetry.sdk.common.InstrumentationScopeInfo;
import io.opentelemetry.sdk.common.InstrumentationScopeInfoBuilder;
import io.opentelemetry.sdk.logs.ReadWriteLogRecord;
import io.opentelemetry.sdk.logs.data.Body;
import io.opentelemetry.sdk.resources.Resource;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class LogRecordConverter implements LogExporter {
    @Override
    public final ComposeAppUtils convertLogRecords(ArrayList logs) {
        ArrayList<MultiTypeDelegate> arrayList =
            new ArrayList<>(LogRecordExtensionsAndroid.collectionSizeOrDefault(logs, 10));
        Iterator iterator = logs.iterator();

        while (iterator.hasNext()) {
            // Every element must be an OtelLogRecordAdapter; any other element type makes this
            // cast throw ClassCastException.
            OtelLogRecordAdapter logRecord = (OtelLogRecordAdapter) iterator.next();
            ReadWriteLogRecord readWriteLogRecord = logRecord.logRecord;
            NullChecks.checkNotNull(logRecord.toReadableRecord());
            Severity level = readWriteLogRecord.getSeverity();
            LogSeverity logSeverity = EventSenderKt.fromOtelSeverity(level);
            Severity severity;
            // The severity is mapped to LogSeverity and back. If either mapping returns null, the
            // result is UNDEFINED_SEVERITY_NUMBER. For example, a severity with no LogSeverity
            // counterpart ends up undefined.
            if (logSeverity == null || (severity = EventSenderKt.toOtelSeverity(logSeverity)) == null) {
                severity = Severity.UNDEFINED_SEVERITY_NUMBER;
            }
            Value<?> bodyValue = readWriteLogRecord.getBodyValue();
            String bodyText = bodyValue != null ? bodyValue.asString() : null;
            // A missing body value, or one whose string form is null, becomes an empty body rather
            // than null.
            Body body = bodyText != null ? Body.string(bodyText) : Body.empty();
            AlignmentKey.toOtelAttributes(logRecord.getAttributes());
            Resource resource = readWriteLogRecord.toLogRecordData().getResource();
            // Calling getClass() dereferences the value, so a null resource fails here with
            // NullPointerException before its attributes are read.
            resource.getClass();
            Attributes resourceAttributes = resource.getAttributes();
            resourceAttributes.getClass();
            LinkedHashMap attributeMap = AlignmentKey.toLinkedHashMap(resourceAttributes);
            String schemaUrl = resource.getSchemaUrl();
            // The copy keeps the original schema URL. Its attributes pass through a LinkedHashMap,
            // which keeps their iteration order.
            Resource copiedResource = Resource.create(AlignmentKey.toOtelAttributes(attributeMap), schemaUrl);
            InstrumentationScopeInfo scopeInfo = readWriteLogRecord.getInstrumentationScopeInfo();
            scopeInfo.getClass();
            getInstrumentationScopeInfoBuilder(scopeInfo).build();
            body.getClass();
            severity.getClass();
            MultiTypeDelegate pendingLogRecord = new MultiTypeDelegate(19);
            pendingLogRecord.delegate = copiedResource;
            // The fence keeps the store of the delegate from being reordered after the later store
            // that adds the wrapper to the list.
            VarHandle.storeStoreFence();
            arrayList.add(pendingLogRecord);
        }

        // The conversion never produces a result once all records are processed.
        throw null;
    }

    /**
     * Takes the name from the converted scope info. Version and schema URL are set only when they
     * are non-null, so null values leave the builder's defaults in place.
     */
    private static InstrumentationScopeInfoBuilder getInstrumentationScopeInfoBuilder(
        InstrumentationScopeInfo instrumentationScopeInfo
    ) {
        InstrumentationScopeInfo3 custom = ThrowableUtils.toScopeInfo(instrumentationScopeInfo);
        InstrumentationScopeInfoBuilder builder = InstrumentationScopeInfo.builder(custom.name);

        String version = custom.version;
        if (version != null) {
            builder.setVersion(version);
        }

        String schemaUrl = custom.schemaUrl;
        if (schemaUrl != null) {
            builder.setSchemaUrl(schemaUrl);
        }

        builder.setAttributes(AlignmentKey.toOtelAttributes(custom.attributes));
        return builder;
    }
}
