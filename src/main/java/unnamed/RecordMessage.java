/*
 * Protocol buffer style message with five optional sub-message fields, whose presence is tracked
 * by bits 1, 2, 4, 8 and 16 of bitField, plus preserved unknown fields. getSerializedSize sums the
 * present fields once and caches the result, and writeTo emits them in field-number order.
 * Builders come from RecordMessageBuilder. A shared default instance has no bits set.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class RecordMessage extends MessageInput {
   public static final RecordMessage DEFAULT_INSTANCE;
   public static final ConstantFactory CONSTANT_TWO = new ConstantFactory(2);
   public ListItem unknownFields;
   public FirstFieldType firstField;
   public SecondFieldType secondField;
   public SecondFieldType thirdField;
   public SecondFieldType fourthField;
   public SecondFieldType fifthField;
   public int bitField;
   /**
    * Both memo fields use -1 to mean not yet computed.
    */
   public byte memoizedIsInitialized;
   public int memoizedSerializedSize;

   static {
      RecordMessage result = new RecordMessage();
      result.memoizedIsInitialized = -1;
      result.memoizedSerializedSize = -1;
      result.unknownFields = ListItem.EMPTY;
      // publish the instance before its default field values are filled in
      VarHandle.storeStoreFence();
      DEFAULT_INSTANCE = result;
      DEFAULT_INSTANCE.firstField = FirstFieldType.DEFAULT_VALUE;
      SecondFieldType defaultValue = SecondFieldType.DEFAULT_VALUE;
      DEFAULT_INSTANCE.secondField = defaultValue;
      DEFAULT_INSTANCE.thirdField = defaultValue;
      DEFAULT_INSTANCE.fourthField = defaultValue;
      DEFAULT_INSTANCE.fifthField = defaultValue;
   }

   @Override
   public final boolean isInitialized() {
      // No required fields are checked, so both branches return true; the first call only records
      // 1.
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         // Example: bitField 5 (binary 101) counts only field 1 and field 3, then adds the unknown
         // fields' size; the total is cached and returned unchanged by later calls.
         size = 0;
         if ((this.bitField & 1) == 1) {
            size = 0 + CodedWriter.computeMessageSize(1, this.firstField);
         }

         if ((this.bitField & 2) == 2) {
            size += CodedWriter.computeMessageSize(2, this.secondField);
         }

         if ((this.bitField & 4) == 4) {
            size += CodedWriter.computeMessageSize(3, this.thirdField);
         }

         if ((this.bitField & 8) == 8) {
            size += CodedWriter.computeMessageSize(4, this.fourthField);
         }

         if ((this.bitField & 16) == 16) {
            size += CodedWriter.computeMessageSize(5, this.fifthField);
         }

         size += this.unknownFields.size();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public final AbstractBuilder newBuilderForType() {
      return RecordMessageBuilder.create();
   }

   @Override
   public final AbstractBuilder toBuilder() {
      // Starts from an empty builder and merges this message in, so the builder begins with this
      // message's fields.
      RecordMessageBuilder builder = RecordMessageBuilder.create();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final void writeTo(CodedWriter output) {
      // Called for its side effect of filling the size cache before any field is written; the
      // result is not used here.
      this.getSerializedSize();
      if ((this.bitField & 1) == 1) {
         output.writeMessage(1, this.firstField);
      }

      if ((this.bitField & 2) == 2) {
         output.writeMessage(2, this.secondField);
      }

      if ((this.bitField & 4) == 4) {
         output.writeMessage(3, this.thirdField);
      }

      if ((this.bitField & 8) == 8) {
         output.writeMessage(4, this.fourthField);
      }

      if ((this.bitField & 16) == 16) {
         output.writeMessage(5, this.fifthField);
      }

      // Unknown fields are written last, after fields 1 to 5.
      output.writeUnknownFields(this.unknownFields);
   }

   public final boolean hasThirdField() {
      return (this.bitField & 4) == 4;
   }
}
