package unnamed;

public enum Severity2 {
   WARNING,
   ERROR,
   HIDDEN;

   /**
    * Built once from values(), so the entries follow declaration order.
    */
   private static final EnumEntries ENTRIES = CollectionUtils.entriesOf(values());

   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
