/*
 * Three crossing states, with an EnumEntries list built once from values() and returned by
 * getEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CrossingState {
  CROSSED,
  NOT_CROSSED,
  COLLAPSED;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
      return $ENTRIES;
  }
}
