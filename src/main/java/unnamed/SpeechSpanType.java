package unnamed;

public enum SpeechSpanType {
   Paragraph,
   Span,
   VerbatimTts,
   Url,
   Link,
   Clickable,
   String;

   /**
    * The entry list is built once from values() in declaration order.
    */
   private static final EnumEntries $ENTRIES = CollectionUtils.entriesOf(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
