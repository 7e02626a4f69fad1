package unnamed;

public enum BrushSize {
   LITTLE,
   BIG;

   /**
    * Built once when the class loads, so getEntries always returns this same instance.
    */
   private static final EnumEntries<BrushSize> entries = CollectionUtils.enumEntries(values());

   public static EnumEntries<BrushSize> getEntries() {
      return entries;
   }
}
