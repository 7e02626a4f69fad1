/*
 * Enumerates device models, each carrying a fixed grouping string that its constructor stores and
 * getGrouping returns. Several constants share a common prefix in their strings. getEntries
 * returns the Kotlin EnumEntries list built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeviceModel {
   D21("D21"),
   D36("D36"),
   D601("D601"),
   D700("D700"),
   D701("D701"),
   D706("D706"),
   SONOS_UNKNOWN("Sonos Unknown"),
   SONOS_M4("Sonos M4"),
   SONOS_M5("Sonos M5"),
   SONOS_M6("Sonos M6"),
   SONOS_M7("Sonos M7"),
   SONOS_M8("Sonos M8"),
   SONOS_M9("Sonos M9"),
   SONOS_M10("Sonos M10"),
   UNKNOWN("Unknown");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   private final String grouping;

   private DeviceModel(String grouping) {
      this.grouping = grouping;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final String getGrouping() {
      return this.grouping;
   }
}
