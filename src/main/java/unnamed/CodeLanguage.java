package unnamed;

public enum CodeLanguage {
   JAVA,
   KOTLIN;

   /**
    * Built once from values(), in declaration order: JAVA, then KOTLIN.
    */
   private static final EnumEntries ENTRIES = CollectionUtils.enumEntries(values());
}
