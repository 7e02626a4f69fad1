/*
 * Enum pairing each theme variant with a packed color long taken from ColorValues; getEntries
 * returns a list built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ThemeColor {
   DEFAULT(ColorValues.textPrimary),
   LIVE(ColorValues.cardBackground);

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
   private final long color;

   private ThemeColor(long color) {
      this.color = color;
   }

   public static EnumEntries getEntries() {
      return ENTRIES;
   }

   public final long getColor_0d7_KjU() {
      return this.color;
   }
}
