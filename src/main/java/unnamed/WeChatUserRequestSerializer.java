/*
 * Serializes and deserializes the user request as a structure of seven string elements, whose
 * names, order and flags are set once in the static block. Decoding records in a bit mask which
 * elements arrived and fails when any required one is absent. It fills brand, channel_id and
 * grant_type from fixed defaults when they are missing. Encoding always writes the four required
 * elements, and it leaves out an optional one whose value equals its default unless the encoder
 * asks for defaults.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class WeChatUserRequestSerializer implements ParameterizedSerializer {
   public static final WeChatUserRequestSerializer INSTANCE;
   private static final SerialDescriptor descriptor;


   @Override
   public final SerialDescriptorRef[] childSerializers() {
      StringSerializer serializer = StringSerializer.INSTANCE;
      // There is one string serializer per element, in the same index order as the descriptor.
      return new SerialDescriptorRef[]{serializer, serializer, serializer, serializer, serializer, serializer, serializer};
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      int reading = 1;
      int presentMask = 0;
      SerialDescriptor serialDescriptor = descriptor;
      ProtoReader reader = decoder.beginStructure(serialDescriptor);
      String apiKey = null;
      String brand = null;
      String channelId = null;
      String clientId = null;
      String code = null;
      String environment = null;
      String grantType = null;

      // The loop takes element indices as the decoder supplies them until the decoder returns -1.
      while(reading != 0) {
         int index = reader.decodeElementIndex(serialDescriptor);
         switch(index) {
         case -1:
            reading = 0;
            break;
         case 0:
            apiKey = reader.decodeStringElement(serialDescriptor, 0);
            // Element i sets bit 1 << i, so apiKey sets 1 and grantType sets 64.
            presentMask |= 1;
            break;
         case 1:
            brand = reader.decodeStringElement(serialDescriptor, 1);
            presentMask |= 2;
            break;
         case 2:
            channelId = reader.decodeStringElement(serialDescriptor, 2);
            presentMask |= 4;
            break;
         case 3:
            clientId = reader.decodeStringElement(serialDescriptor, 3);
            presentMask |= 8;
            break;
         case 4:
            code = reader.decodeStringElement(serialDescriptor, 4);
            presentMask |= 16;
            break;
         case 5:
            environment = reader.decodeStringElement(serialDescriptor, 5);
            presentMask |= 32;
            break;
         case 6:
            grantType = reader.decodeStringElement(serialDescriptor, 6);
            presentMask |= 64;
            break;
         default:
            // An index outside 0 to 6 ends decoding with UnknownFieldException.
            throw new UnknownFieldException(index);
         }
      }

      reader.endStructure(serialDescriptor);
      // Bits 0, 3, 4 and 5 mark the fields without a default value.
      if(57 != (presentMask & 57)) {
         // For example, with every element except code present, the mask is 111. 111 & 57 gives
         // 41, not 57, so the missing-fields error is raised.
         Dimensions.throwMissingFields(presentMask, 57, descriptor);
         // throw null stops this branch from continuing if throwMissingFields returns, by raising
         // NullPointerException.
         throw null;
      } else {
         WeChatUserRequest request = new WeChatUserRequest();
         request.apiKey = apiKey;
         String value;
         // A clear bit means brand was absent, so the default is used. A present value is kept as
         // decoded, even one equal to the default.
         if((presentMask & 2) == 0) {
            value = "EXAMPLEBRAND";
         } else {
            value = brand;
         }

         request.brand = value;
         if((presentMask & 4) == 0) {
            value = "439";
         } else {
            value = channelId;
         }

         request.channelId = value;
         request.clientId = clientId;
         request.code = code;
         request.environment = environment;
         if((presentMask & 64) == 0) {
            value = "authorization_code_access_token";
         } else {
            value = grantType;
         }

         request.grantType = value;
         // The fence orders the field writes before the request is returned and shared.
         VarHandle.storeStoreFence();
         return request;
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      WeChatUserRequest request = (WeChatUserRequest)value;
      request.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      Encoder structure = encoder.beginStructure(serialDescriptor);
      String apiKey = request.apiKey;
      String grantType = request.grantType;
      String channelId = request.channelId;
      String brand = request.brand;
      ProtoWriterImpl writer = (ProtoWriterImpl)structure;
      writer.encodeStringElement(serialDescriptor, 0, apiKey);
      // Optional elements are skipped when they hold their default and the encoder does not ask
      // for defaults, so decoding restores the same value.
      if(writer.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(brand, "EXAMPLEBRAND")) {
         writer.encodeStringElement(serialDescriptor, 1, brand);
      }

      if(writer.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(channelId, "439")) {
         writer.encodeStringElement(serialDescriptor, 2, channelId);
      }

      writer.encodeStringElement(serialDescriptor, 3, request.clientId);
      writer.encodeStringElement(serialDescriptor, 4, request.code);
      writer.encodeStringElement(serialDescriptor, 5, request.environment);
      if(writer.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(grantType, "authorization_code_access_token")) {
         writer.encodeStringElement(serialDescriptor, 6, grantType);
      }

      structure.endStructure(serialDescriptor);
   }

   static {
      WeChatUserRequestSerializer serializer = new WeChatUserRequestSerializer();
      INSTANCE = serializer;
      SerialDescriptorBuilder builder = new SerialDescriptorBuilder("com.pg.oralb.guardianservice.api.dto.WeChatUserRequestDto", serializer, 7);
      // The second argument is true exactly for brand, channel_id and grant_type. These are the
      // three elements that get defaults in deserialize and lie outside mask 57.
      builder.addElement("api_key", false);
      builder.addElement("brand", true);
      builder.addElement("channel_id", true);
      builder.addElement("client_id", false);
      builder.addElement("code", false);
      builder.addElement("environment", false);
      builder.addElement("grant_type", true);
      descriptor = builder;
   }
}
