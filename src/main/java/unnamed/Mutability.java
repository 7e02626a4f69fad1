package unnamed;

public enum Mutability {
   READ_ONLY,
   MUTABLE;

   /**
    * Built once from values() in declaration order: READ_ONLY, then MUTABLE.
    */
   private static final EnumEntryList ENTRIES = CollectionUtils.enumEntries(values());
}
