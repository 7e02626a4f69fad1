/*
 * Pacer modes, each tied to a one-byte code from 1 to 5 that getValue returns. getEntries returns
 * an entries list built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PacerMode {
  POSITION_DETECTION((byte) 1),
  PACER((byte) 2),
  PACER_ALTERNATIVE_1((byte) 3),
  PACER_ALTERNATIVE_2((byte) 4),
  POSITION_DETECTION_WITH_STUTTERS((byte) 5);

  private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
  private final byte value;

  private PacerMode(byte value) {
    this.value = value;
  }

  public static EnumEntries getEntries() {
    return ENTRIES;
  }

  public final byte getValue() {
    return this.value;
  }
}
