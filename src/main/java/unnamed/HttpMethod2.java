package unnamed;

public enum HttpMethod2 {
   Get(),
   Post(),
   Query();

   /**
    * Built once from values(), so callers don't copy the array on every call.
    */
   private static final z94 entries = gfd.G(values());

   public static z94 getEntries() {
      return entries;
   }

   private HttpMethod2() {
   }
}
