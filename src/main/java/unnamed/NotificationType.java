/*
 * Enum of four notification kinds, each carrying a fixed string form returned by getStringValue;
 * getEntries exposes entries built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotificationType {
   BRUSH_HEAD_NOTIFICATION("brush_head_notification"),
   BRUSH_HEAD_NOTIFICATION_DTC("brush_head_notification_DTC"),
   /**
    * Its string form differs from the constant name.
    */
   CHALLENGE_AVAILABLE("30_day_challenge_available"),
   SEE_YOUR_PROGRESS("see_your_progress");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final String stringValue;

   NotificationType(String stringValue) {
      this.stringValue = stringValue;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final String getStringValue() {
      return this.stringValue;
   }
}
