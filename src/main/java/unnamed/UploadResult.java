package unnamed;

public enum UploadResult {
   UPLOADED,
   SKIPPED,
   RETRY;

   /**
    * Built once from values(), so getEntries returns the same list on every call.
    */
   private static final EnumEntryList $ENTRIES = CollectionUtils.enumEntries(values());

   public static EnumEntryList getEntries() {
      return $ENTRIES;
   }

}
