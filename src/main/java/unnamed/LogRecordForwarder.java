/*
 * OpenTelemetry log processor that passes each emitted record straight to the LogExporter held in
 * sink's delegate.
 */
package unnamed;

import io.opentelemetry.context.Context;
import io.opentelemetry.sdk.logs.LogRecordProcessor;
import io.opentelemetry.sdk.logs.ReadWriteLogRecord;

public final class LogRecordForwarder implements LogRecordProcessor {
   public forReceive sink;

   @Override
   public final void onEmit(Context context, ReadWriteLogRecord logRecord) {
      forReceive target = this.sink;
      // Each record is wrapped in its own adapter and exported as a one-element list, so records
      // are never batched here.
      OtelLogRecordAdapter[] adapters = new OtelLogRecordAdapter[1];
      OtelLogRecordAdapter adapter = new OtelLogRecordAdapter();
      adapter.record = logRecord;
      adapters[0] = adapter;
      ((LogExporter) target.delegate).export(ArrayListsKt.arrayListOf(adapters));
   }
}
