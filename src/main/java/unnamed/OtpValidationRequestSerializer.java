/*
 * Converts OtpValidationRequestDto to and from nine string fields, using a descriptor built once
 * in the static block whose indexes 0 to 8 line up with the deserialize switch and the serialize
 * writes. deserialize records each field it meets as a bit, refuses input lacking a field without
 * a default, and fills channel, regSource and customer with fixed values when absent. serialize
 * can skip those three when they hold their defaults, which the deserialize fallbacks restore.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class OtpValidationRequestSerializer implements fc5 {
   public static final OtpValidationRequestSerializer INSTANCE;
   private static final gna descriptor;

   @Override
   public final ci6[] childSerializers() {
      // The same vdb.a serves every field, one entry per descriptor index, in order.
      ci6 stringSerializer = vdb.a;
      return new ci6[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
   }

   @Override
   public final Object deserialize(a03 decoder) {
      gna descriptor = this.getDescriptor();
      ja2 input = decoder.c(descriptor);
      boolean reading = true;
      // one bit per field that was present in the input
      int seenMask = 0;
      String tenant = null;
      String channel = null;
      String mobile = null;
      String smsCode = null;
      String smsTemplateCode = null;
      String unionId = null;
      String bindId = null;
      String regSource = null;
      String customer = null;

      while(reading) {
         // -1 ends the loop and any index above 8 throws UnknownFieldException; a repeated index
         // overwrites the earlier value and sets the same bit again.
         int index = input.h(descriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            tenant = input.n(descriptor, 0);
            seenMask |= 1;
            break;
         case 1:
            channel = input.n(descriptor, 1);
            seenMask |= 2;
            break;
         case 2:
            mobile = input.n(descriptor, 2);
            seenMask |= 4;
            break;
         case 3:
            smsCode = input.n(descriptor, 3);
            seenMask |= 8;
            break;
         case 4:
            smsTemplateCode = input.n(descriptor, 4);
            seenMask |= 16;
            break;
         case 5:
            unionId = input.n(descriptor, 5);
            seenMask |= 32;
            break;
         case 6:
            bindId = input.n(descriptor, 6);
            seenMask |= 64;
            break;
         case 7:
            regSource = input.n(descriptor, 7);
            seenMask |= 128;
            break;
         case 8:
            customer = input.n(descriptor, 8);
            seenMask |= 256;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      input.a(descriptor);
      // 125 covers the fields that have no default value
      if (125 != (seenMask & 125)) {
         // No DTO is built on this path: if oz0.a1 returns, throw null raises a
         // NullPointerException.
         oz0.a1(seenMask, 125, this.getDescriptor());
         throw null;
      } else {
         OtpValidationRequestDto dto = new OtpValidationRequestDto();
         dto.tenant = tenant;
         // Presence is decided by the bit, not by the value, so a channel read from the input is
         // kept as is even when it matches "439".
         if ((seenMask & 2) == 0) {
            dto.channel = "439";
         } else {
            dto.channel = channel;
         }

         dto.mobile = mobile;
         dto.smsCode = smsCode;
         dto.smsTemplateCode = smsTemplateCode;
         dto.unionId = unionId;
         dto.bindId = bindId;
         if ((seenMask & 128) == 0) {
            dto.regSource = "mobile_app";
         } else {
            dto.regSource = regSource;
         }

         if ((seenMask & 256) == 0) {
            dto.customer = "ACME";
         } else {
            dto.customer = customer;
         }

         // The store-store fence orders the writes to dto's fields before any later store, such as
         // one that publishes the returned reference.
         VarHandle.storeStoreFence();
         return dto;
      }
   }

   @Override
   public final gna getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(i84 encoder, Object value) {
      OtpValidationRequestDto dto = (OtpValidationRequestDto) value;
      gna descriptor = this.getDescriptor();
      ma2 output = encoder.c(descriptor);
      String tenant = dto.tenant;
      String customer = dto.customer;
      String regSource = dto.regSource;
      String channel = dto.channel;
      gdb writer = (gdb) output;
      writer.x(descriptor, 0, tenant);
      // fields holding their default value are written only when the format asks for defaults
      if (writer.e(descriptor) || !Intrinsics.areEqual(channel, "439")) {
         writer.x(descriptor, 1, channel);
      }

      // Indexes 2 to 6 have no default and are written every time, in index order.
      writer.x(descriptor, 2, dto.mobile);
      writer.x(descriptor, 3, dto.smsCode);
      writer.x(descriptor, 4, dto.smsTemplateCode);
      writer.x(descriptor, 5, dto.unionId);
      writer.x(descriptor, 6, dto.bindId);
      // Example: regSource "mobile_app" with writer.e false is skipped, and deserialize restores
      // "mobile_app" because bit 128 stays clear.
      if (writer.e(descriptor) || !Intrinsics.areEqual(regSource, "mobile_app")) {
         writer.x(descriptor, 7, regSource);
      }

      if (writer.e(descriptor) || !Intrinsics.areEqual(customer, "ACME")) {
         writer.x(descriptor, 8, customer);
      }

      output.a(descriptor);
   }

   static {
      OtpValidationRequestSerializer serializer = new OtpValidationRequestSerializer();
      INSTANCE = serializer;
      // Names are registered in index order, which the deserialize switch and the writer.x indexes
      // rely on; the true flag marks exactly channel, regSource and customer, the three fields
      // deserialize defaults.
      ec9 builder = new ec9("com.pg.oralb.guardianservice.api.dto.OtpValidationRequestDto", serializer, 9);
      builder.j("tenant", false);
      builder.j("channel", true);
      builder.j("mobile", false);
      builder.j("smsCode", false);
      builder.j("smsTemplateCode", false);
      builder.j("unionId", false);
      builder.j("bindId", false);
      builder.j("regSource", true);
      builder.j("customer", true);
      descriptor = builder;
   }
}
