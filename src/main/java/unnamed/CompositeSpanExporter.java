/*
 * Exports a batch of spans in two steps. Each span is first converted and the results are appended
 * to the sink's queue. If that succeeded and external exporters are registered, each exporter then
 * gets the original spans minus those marked as excluded. The method is synchronized, so one batch
 * is queued and forwarded at a time. When the enabled check returns false, nothing is queued and
 * success is reported.
 */
package unnamed;

import android.os.Trace;

import androidx.startup.StartupException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeSpanExporter implements SpanBatchExporter {
    public SpanSink sink;
    public List exporters;
    public EnabledCheck enabled;

    @Override
    public final synchronized ExportResult export(ArrayList spans) {
        if (!((Boolean) this.enabled.invoke()).booleanValue()) {
            return ExportSucceeded.INSTANCE;
        }
        SpanSink sink2 = this.sink;
        ArrayList span2 = new ArrayList<>(IterableHelpers.sizeOrDefault(spans, 10));
        Iterator it = spans.iterator();
        while (it.hasNext()) {
            span2.add(RuntimeHelpers.convertSpan((SpanRecord) it.next()));
        }
        // The sink is cast to DrainingQueue, and the converted spans go into its queue.
        DrainingQueue drainingQueue = (DrainingQueue) sink2;
        ExportOutcome cacheResult;
        // Any throwable while adding to the queue becomes a FAILURE outcome, which also skips the
        // external export below.
        try {
            CollectionHelpers.addAll(drainingQueue.queue, span2);
            cacheResult = ExportOutcome.SUCCESS;
        } catch (Throwable th) {
            cacheResult = ExportOutcome.FAILURE;
        }
        if (!this.exporters.isEmpty() && cacheResult == ExportOutcome.SUCCESS) { // exporting immediately
            try {
                // The trace section name is truncated to 127 characters, and the finally block
                // ends the section even if iteration throws.
                Trace.beginSection(StringLimits.truncate(127, "emb-" + "otel-external-export"));
                List iterable = this.exporters;
                Iterator iterator4 = iterable.iterator();
                while (iterator4.hasNext()) {
                    SpanBatchExporter exporter = (SpanBatchExporter) iterator4.next();
                    // A failure in one exporter marks the whole result as failed but does not stop
                    // the remaining exporters from running.
                    try {
                        // spans carrying the exclusion attribute are not handed to external exporters
                        ArrayList spans2 = new ArrayList<>();
                        Iterator it2 = spans.iterator();
                        while (it2.hasNext()) {
                            Object span = it2.next();
                            if (!((SpanRecord) span).getAttributes().containsKey(SpanAttributeKeys.EXCLUDED_FROM_EXPORT)) {
                                spans2.add(span);
                            }
                        }
                        exporter.export(spans2);
                    } catch (Throwable th) {
                        cacheResult = ExportOutcome.FAILURE;
                    }
                }
            } finally {
                Trace.endSection();
            }
        }
        // Only SUCCESS and FAILURE are ever assigned above, so the default branch is not reached.
        switch (cacheResult) {
            case SUCCESS:
                return ExportSucceeded.INSTANCE;
            case FAILURE:
                return ExportFailed.INSTANCE;
            default:
                throw new StartupException(0);
        }
    }
}
