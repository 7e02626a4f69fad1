/*
 * Two padding presets, each with a horizontal and a vertical value: SMALL is 8 by 2 and LARGE is
 * 12 by 5. $ENTRIES is built once from values() and is returned by getEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaddingSize {
   SMALL(8.0F, 2.0F),
   LARGE(12.0F, 5.0F);

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final float horizontalPadding;
   private final float verticalPadding;

   private PaddingSize(float horizontalPadding, float verticalPadding) {
      this.horizontalPadding = horizontalPadding;
      this.verticalPadding = verticalPadding;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final float getHorizontalPadding_D9Ej5fM() {
      return this.horizontalPadding;
   }

   public final float getVerticalPadding_D9Ej5fM() {
      return this.verticalPadding;
   }
}
