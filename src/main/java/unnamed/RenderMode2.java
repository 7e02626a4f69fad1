package unnamed;

public enum RenderMode2 {
   RENDER_OVERRIDE,
   RENDER_OPEN,
   RENDER_OPEN_OVERRIDE;

   /**
    * Built once from values(), so entries follow declaration order.
    */
   private static final z94 $ENTRIES = CollectionUtils.entriesOf(values());
}
