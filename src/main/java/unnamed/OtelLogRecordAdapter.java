/*
 * Writes typed attributes into an OpenTelemetry log record and reads them back. Each put method
 * builds an AttributeKey for one AttributeType through InternalAttributeKeyImpl.create and sets it
 * on the record held in logRecord. That field must be assigned before any method is called.
 */
package unnamed;

import io.opentelemetry.api.common.AttributeType;
import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.internal.InternalAttributeKeyImpl;
import io.opentelemetry.sdk.logs.ReadWriteLogRecord;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class OtelLogRecordAdapter implements ValueSink {
   public ReadWriteLogRecord logRecord;

   public final ModelInfo toReadableRecord() {
      // requireNonNull throws NullPointerException when a() returns null, and no view is built in
      // that case.
      return new LogRecordView(Objects.requireNonNull(this.logRecord.a()));
   }

   @Override
   public final void putBoolean(String key, boolean value) {
      this.logRecord.setAttribute(InternalAttributeKeyImpl.create(key, AttributeType.BOOLEAN), value);
   }

   @Override
   public final void putDouble(String key, double value) {
      this.logRecord.setAttribute(InternalAttributeKeyImpl.create(key, AttributeType.DOUBLE), value);
   }

   /**
    * Unlike the other put methods, the value comes before the key here.
    */
   @Override
   public final void putLong(long value, String key) {
      this.logRecord.setAttribute(InternalAttributeKeyImpl.create(key, AttributeType.LONG), value);
   }

   @Override
   public final void putString(String key, String value) {
      this.logRecord.setAttribute(InternalAttributeKeyImpl.create(key, AttributeType.STRING), value);
   }

   @Override
   public final void putFloatList(String key, List value) {
      this.logRecord.setAttribute(InternalAttributeKeyImpl.create(key, AttributeType.BOOLEAN_ARRAY), value);
   }

   @Override
   public final void putIntList(String key, List value) {
      this.logRecord.setAttribute(InternalAttributeKeyImpl.create(key, AttributeType.DOUBLE_ARRAY), value);
   }

   @Override
   public final Map getAttributes() {
      Attributes attributes = this.logRecord.getAttributes();
      // Copies the record's current attributes into a map, so later puts are not seen through the
      // returned map.
      return MiscUtils2.toLinkedHashMap(attributes);
   }

   @Override
   public final void putStringList(String key, List value) {
      this.logRecord.setAttribute(InternalAttributeKeyImpl.create(key, AttributeType.STRING_ARRAY), value);
   }

   @Override
   public final void putStringArray(String key, List value) {
      this.logRecord.setAttribute(InternalAttributeKeyImpl.create(key, AttributeType.LONG_ARRAY), value);
   }
}
