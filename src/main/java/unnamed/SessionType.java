/*
 * Lists the known session types, each carrying a raw string equal to its constant name, with
 * UNKNOWN__ for values not matched. The static block builds a list of the known names, which
 * excludes UNKNOWN__, and a named type holder labelled SessionType.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SessionType {
   COMINO("COMINO"),
   DZM("DZM"),
   GATEWAY("GATEWAY"),
   GATEWAY_GOZO("GATEWAY_GOZO"),
   GOZO("GOZO"),
   OFFLINE("OFFLINE"),
   TIMER("TIMER"),
   UNKNOWN__("UNKNOWN__");

   /**
    * Built once from values(), so getEntries returns the same list on every call.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   public static final SessionTypeCompanion Companion = new SessionTypeCompanion();
   static final NamedStringHolder type;
   private final String rawValue;

   static {
      // The list leaves out UNKNOWN__, so only the first seven raw values count as known.
      AppUtils3.listOf(new String[]{"COMINO", "DZM", "GATEWAY", "GATEWAY_GOZO", "GOZO", "OFFLINE", "TIMER"});
      type = new NamedStringHolder("SessionType");
   }

   SessionType(String rawValue) {
      this.rawValue = rawValue;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final String getRawValue() {
      return this.rawValue;
   }
}
