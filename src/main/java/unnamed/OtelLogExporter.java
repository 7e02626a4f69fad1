/*
 * Converts OpenTelemetry log records into the SDK's Log payloads, queues them in a buffered sink,
 * and then forwards the original records to any extra exporters. When the enabled check returns
 * false, nothing is done and the default result comes back. Logs whose send-mode attribute is
 * "immediate" or "defer" go to the priority queue, the rest to the normal queue, and the sink's
 * listener is notified once per batch. Extra exporters run only after buffering succeeded, and
 * records carrying the skip key are withheld from them. Any failure turns the result into the
 * failed instance.
 */
package unnamed;

import android.os.Trace;

import io.embrace.android.embracesdk.internal.payload.Attribute;
import io.embrace.android.embracesdk.internal.payload.Log;
import io.opentelemetry.api.common.Value;
import io.opentelemetry.api.logs.Severity;
import io.opentelemetry.sdk.logs.ReadWriteLogRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class OtelLogExporter implements LogExporter {
   public LogSink logSink;
   public List exporters;
   public EnabledCheck enabledCheck;

   @Override
   public final ComposeAppUtils export(ArrayList logs) {
      List exporters = this.exporters;
      ComposeAppUtils result = DefaultSingleton.INSTANCE;
      // A disabled exporter reports the same default result that a successful export does.
      if (!(Boolean) this.enabledCheck.invoke()) {
         return result;
      }
      LogSink sink = this.logSink;
      ArrayList converted = new ArrayList<>(CollectionExtensions.capacityFor(logs, 10));
      Iterator iterator = logs.iterator();
      while (iterator.hasNext()) {
         OtelLogRecordAdapter adapter = (OtelLogRecordAdapter) iterator.next();
         ReadWriteLogRecord record = adapter.logRecord;
         // Trace and span ids are copied only from a valid span context; otherwise both stay null.
         boolean valid = ((SpanContextData) adapter.getSpanContext()).valid;
         String traceId = valid ? ((SpanContextData) adapter.getSpanContext()).traceId : null;
         String spanId = valid ? ((SpanContextData) adapter.getSpanContext()).spanId : null;
         Long timestamp = record.g();
         Severity severity = record.c();
         SeverityLevel level = EventSenderKt.fromSeverity(severity);
         // The severity number is the ordinal of the mapped level, or null when the severity has
         // no mapping.
         Integer severityNumber = level != null ? Integer.valueOf(level.ordinal()) : null;
         String severityText = record.f();
         Value bodyValue = record.e();
         String body = bodyValue != null ? bodyValue.a() : null;
         Map attributes = adapter.getAttributes();
         ArrayList<Attribute> attributeList = new ArrayList<>(attributes.size());
         // Attributes must be a LinkedHashMap, whose insertion order carries into the list, and
         // each value becomes text through toString.
         for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) attributes).entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            attributeList.add(new Attribute(key, value.toString()));
         }
         converted.add(new Log(timestamp, severityNumber, severityText, body, attributeList, traceId, spanId));
      }

      BufferedLogSink bufferedSink = (BufferedLogSink) sink;
      ExportResult exportResult;
      // Any throwable while queuing marks the export as failed, which also stops the extra
      // exporters from running.
      try {
         for (Log log : (ArrayList<Log>) converted) {
            List logAttributes = log.e;
            String mode;
            if (logAttributes != null) {
               mode = AttributeLookup.find(AttributeKeys.SEND_MODE, logAttributes);
            } else {
               mode = null;
            }
            String normalizedMode;
            if (mode != null) {
               // Locale.ROOT keeps matching independent of the device language, so "IMMEDIATE" and
               // "Defer" both match.
               normalizedMode = mode.toLowerCase(Locale.ROOT);
            } else {
               normalizedMode = null;
            }
            SendMode sendMode;
            if (EqualityHelper.areEqual(normalizedMode, "immediate")) {
               sendMode = SendMode.IMMEDIATE;
            } else if (EqualityHelper.areEqual(normalizedMode, "defer")) {
               sendMode = SendMode.DEFER;
            } else {
               sendMode = SendMode.DEFAULT;
            }
            if (sendMode != SendMode.DEFAULT) {
               // The flag is true only for "defer"; an "immediate" log is queued with false.
               bufferedSink.priorityLogs.add(new PriorityLog(log, sendMode == SendMode.DEFER));
               continue;
            }
            bufferedSink.logs.add(log);
         }
         // The listener fires once after the whole batch is queued, not once per log.
         NoArgFunction onLogsAdded = bufferedSink.onLogsAdded;
         if (onLogsAdded != null) {
            onLogsAdded.invoke();
         }
         exportResult = ExportResult.SUCCESS;
      } catch (Throwable e) {
         exportResult = ExportResult.FAILURE;
      }

      try {
         // The platform rejects trace section names longer than 127 characters, so the prefixed
         // name is cut to that length.
         Trace.beginSection(TextLimits.truncate(127, "emb-".concat("otel-external-export")));
         if (!exporters.isEmpty() && exportResult == ExportResult.SUCCESS) {
            for (LogExporter exporter : (List<LogExporter>) exporters) {
               try {
                  // The filter runs over the original records rather than the converted payloads,
                  // and it is rebuilt for each exporter.
                  ArrayList filtered = new ArrayList<>();
                  Iterator recordIterator = logs.iterator();
                  while (recordIterator.hasNext()) {
                     Object next = recordIterator.next();
                     if (!((OtelLogRecordAdapter) next).getAttributes().containsKey(ExportFlags.SKIP_KEY)) {
                        filtered.add(next);
                     }
                  }
                  exporter.export(filtered);
               } catch (Throwable e) {
                  // One exporter throwing does not stop the rest, but it marks the whole export as
                  // failed.
                  exportResult = ExportResult.FAILURE;
               }
            }
         }
      } finally {
         // Closing the section in finally keeps begin and end paired even when exporting throws.
         Trace.endSection();
      }

      switch (exportResult) {
         case SUCCESS:
            break;
         case FAILURE:
            result = FailedResult.INSTANCE;
            break;
         default:
            // Only SUCCESS and FAILURE are ever assigned above, so this branch logs and returns
            // null.
            Logger2.logUnhandledState();
            return null;
      }
      return result;
   }
}
