/*
 * Builds StartupConfig messages in protobuf-lite builder style. Major, minor and scope each have a
 * presence bit in bitField (1, 2 and 4). buildPartial copies the values and presence bits into a
 * new message, and build also throws if that message fails isValid. mergeFromImpl copies only the
 * fields whose bits are set on the other message and appends its unknown fields. mergeFrom parses
 * a message from a stream and merges it. On a parse error it first merges whatever was read, then
 * rethrows.
 */
package unnamed;

import androidx.startup.StartupException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class MessageBuilder2 extends AbstractBuilder implements MessageBuilderInterface {
   public int bitField;
   public int major;
   public int minor;
   public StartupScope scope;

   /** Rethrows any throwable without declaring it. */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so checked exceptions pass through without a throws clause.
      throw (T) thrown;
   }

   @Override
   public final MessageLite build() {
      StartupConfig msg = this.buildPartial();

      if (!msg.isValid()) {
         throw new StartupException();
      } else {
         return msg;
      }
   }

   public final StartupConfig buildPartial() {
      StartupConfig result = new StartupConfig();
      result.memoizedIsInitialized = -1;
      result.memoizedSize = -1;
      result.unknownFields = this.unknownFields;
      int fromBitField = this.bitField;
      int to_bit_field = 0;
      // Values are copied unconditionally, but only their presence bits mark them as set. For
      // example, bitField 0b101 yields a message with major and scope marked present, and its
      // minor value copied but unmarked.
      if ((fromBitField & 1) == 1) {
         to_bit_field = 0 | 1;
      }

      result.major = this.major;
      if ((fromBitField & 2) == 2) {
         to_bit_field |= 2;
      }

      result.minor = this.minor;
      if ((fromBitField & 4) == 4) {
         to_bit_field |= 4;
      }

      result.scope = this.scope;
      result.bitField = to_bit_field;
      return result;
   }

   @Override
   public final Object clone() {
      MessageBuilder2 builder = new MessageBuilder2();
      // A clone starts from the defaults major -1 and scope PACKAGE, with minor left at 0. It then
      // merges the current state, so fields without presence bits keep these defaults.
      builder.major = -1;
      builder.scope = StartupScope.PACKAGE;
      builder.mergeFromImpl(this.buildPartial());
      return builder;
   }

   public final void mergeFromImpl(StartupConfig other) {
      // Identity check: merging the shared default instance changes nothing, not even the unknown
      // fields.
      if (other == StartupConfig.defaultInstance) {
         return;
      } else {
         int otherBits = other.bitField;
         if ((otherBits & 1) == 1) {
            int major = other.major;
            this.bitField |= 1;
            this.major = major;
         }

         if ((otherBits & 2) == 2) {
            int minor = other.minor;
            this.bitField |= 2;
            this.minor = minor;
         }

         if ((otherBits & 4) == 4) {
            StartupScope scope = other.scope;
            // getClass makes a null scope fail here with a NullPointerException before any builder
            // state changes.
            scope.getClass();
            this.bitField |= 4;
            this.scope = scope;
         }

         this.unknownFields = this.unknownFields.concat(other.unknownFields);
      }
   }

   @Override
   public final AbstractBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) {
      try {
         StartupConfig partial = null;
         StartupConfig parsed;
         try {
            try {
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               parsed = (StartupConfig) StartupConfig.PARSER.parsePartialFrom(input, registry);
            } catch (InvalidProtocolBufferException e) {
               // Keeps the partly parsed message carried by the exception so its fields can still
               // be merged.
               partial = (StartupConfig) e.unfinishedMessage;
               throw e;
            }
         } catch (Throwable e) {
            if (partial != null) {
               // Fields read before the failure are merged into the builder before the error
               // propagates.
               this.mergeFromImpl(partial);
            }
            throw e;
         }
         this.mergeFromImpl(parsed);
         return this;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final AbstractBuilder mergeFromMessage(MessageInput message) {
      this.mergeFromImpl((StartupConfig) message);
      return this;
   }
}
