package unnamed;

public enum TimePeriod {

   WEEK,
   MONTH,
   YEAR;

   /**
    * Built once from values(), so getEntries returns the same instance without copying the array
    * on each call.
    */
   private static final z94 entries = CollectionUtils.enumEntriesOf(values());

   public static z94 getEntries() {
      return entries;
   }

}
