/*
 * Returns the single shared OTP response serializer instance.
 */
package unnamed;

public final class SerializerHolder2 {
   public final KSerializerRef serializer() {
      return OtpResponseSerializer.instance;
   }
}
