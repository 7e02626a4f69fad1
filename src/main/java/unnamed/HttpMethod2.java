/*
 * Three request methods, Get, Post and Query, with their entries cached once as a Kotlin
 * EnumEntries list.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HttpMethod2 {
   Get(),
   Post(),
   Query();

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return entries;
   }

   private HttpMethod2() {
   }
}
