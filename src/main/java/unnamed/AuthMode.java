package unnamed;

public enum AuthMode {
   LOGIN,
   MANAGE;

   /**
    * Built once from values() and shared by every getEntries call.
    */
   private static final EnumEntries $ENTRIES = CollectionUtils.entriesOf(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
