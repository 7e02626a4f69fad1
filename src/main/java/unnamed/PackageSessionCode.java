package unnamed;

public enum PackageSessionCode {
   SESSION_ID_INVALID((byte) -16),
   FIRST_PACKAGE((byte) 1),
   PACKAGES_PENDING((byte) 2),
   LAST_PACKAGE((byte) 8);

   /**
    * Built once from values(), in declaration order.
    */
   private static final z94 entries = gfd.G(values());
   private final byte value;

   PackageSessionCode(byte value) {
      this.value = value;
   }

   public static z94 getEntries() {
      return entries;
   }

   public final byte getValue() {
      return value;
   }
}
